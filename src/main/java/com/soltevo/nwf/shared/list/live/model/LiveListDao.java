package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Data access object for items identified by {@code Long} ids.
 *
 * @param <T>
 *        the type for the item
 */
public interface LiveListDao<T extends HasUniqueId> extends BaseLiveListDao<Long, T> {
}
