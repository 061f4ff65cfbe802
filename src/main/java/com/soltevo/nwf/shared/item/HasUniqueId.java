package com.soltevo.nwf.shared.item;

/**
 * An item identified by a unique {@code Long} id.
 */
public interface HasUniqueId extends BaseHasUniqueId<Long> {
}
