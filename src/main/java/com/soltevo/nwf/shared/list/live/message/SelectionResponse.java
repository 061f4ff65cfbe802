package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

/**
 * The selection of a live list after a selection request.
 *
 * @param <I> the type for the item id
 * @param <T> the type for the item
 */
public class SelectionResponse<I extends Comparable<I>, T extends BaseHasUniqueId<I>> implements IsSerializable {
    private SelectionState<I, T> selectionState;

    public SelectionState<I, T> getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(SelectionState<I, T> selectionState) {
        this.selectionState = selectionState;
    }
}
