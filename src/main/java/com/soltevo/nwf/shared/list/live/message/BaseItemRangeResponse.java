package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

import java.util.List;

/**
 * The items of a live list in the range that was returned.
 *
 * @param <I> the type for the item id
 * @param <T> the type for the item
 */
public abstract class BaseItemRangeResponse<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements IsSerializable {
    private Range range;
    private int listSize;
    private List<T> items;
    private SelectionState<I, T> selectionState;

    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    /**
     * @return the number of items in the whole list
     */
    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public SelectionState<I, T> getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(SelectionState<I, T> selectionState) {
        this.selectionState = selectionState;
    }
}
