package com.soltevo.nwf.shared.item;

/**
 * An item that is identified by a unique id.
 *
 * @param <I> the type of the item's id
 */
public interface BaseHasUniqueId<I extends Comparable<I>> {
    /**
     * @return the unique id of the item
     */
    I getId();
}
