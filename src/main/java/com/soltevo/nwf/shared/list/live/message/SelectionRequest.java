package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;
import com.soltevo.nwf.shared.list.live.model.SelectionType;

/**
 * Asks a live list to change its selection.
 *
 * @param <I> the type for the item id
 * @param <T> the type for the item
 */
public class SelectionRequest<I extends Comparable<I>, T extends BaseHasUniqueId<I>> implements IsSerializable {
    private SelectionState<I, T> selectionState;
    private SelectionType selectionType;
    private I selectionId;
    /**
     * The target is the item this many places after the selection id: 0 for a click, -1 or 1
     * for an arrow key.
     */
    private int offset;

    public SelectionState<I, T> getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(SelectionState<I, T> selectionState) {
        this.selectionState = selectionState;
    }

    public SelectionType getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(SelectionType selectionType) {
        this.selectionType = selectionType;
    }

    public I getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(I selectionId) {
        this.selectionId = selectionId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
