package com.soltevo.nwf.shared.list.live.message;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Item range request for items identified by {@code Long} ids.
 *
 * @param <T> the type for the item
 */
public class ItemRangeRequest<T extends HasUniqueId> extends BaseItemRangeRequest<Long, T> {
}
