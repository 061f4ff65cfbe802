package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

/**
 * Asks a live list for a range of its items.
 *
 * @param <I> the type for the item id
 * @param <T> the type for the item
 */
public abstract class BaseItemRangeRequest<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements IsSerializable {
    private Range range;
    /**
     * Null keeps the ids of the previous request; any criteria make the list fetch its ids anew.
     */
    private CriteriaList criteriaList;
    private SelectionState<I, T> selectionState;

    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    public CriteriaList getCriteriaList() {
        return criteriaList;
    }

    public void setCriteriaList(CriteriaList criteriaList) {
        this.criteriaList = criteriaList;
    }

    public SelectionState<I, T> getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(SelectionState<I, T> selectionState) {
        this.selectionState = selectionState;
    }
}
