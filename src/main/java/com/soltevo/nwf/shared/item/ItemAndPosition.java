package com.soltevo.nwf.shared.item;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * An item together with its index in a list.
 *
 * @param <I> the type of the item's id
 * @param <T> the type of the item
 */
public class ItemAndPosition<I extends Comparable<I>, T extends BaseHasUniqueId<I>> implements IsSerializable {
    private T item;
    private int index;

    /**
     * GWT RPC serialization of IsSerializable types needs a no-argument constructor.
     */
    private ItemAndPosition() {
    }

    public ItemAndPosition(T item, int index) {
        this.item = item;
        this.index = index;
    }

    public T getItem() {
        return item;
    }

    public int getIndex() {
        return index;
    }
}
