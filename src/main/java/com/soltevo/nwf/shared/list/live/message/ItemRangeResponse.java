package com.soltevo.nwf.shared.list.live.message;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Item range response for items identified by {@code Long} ids.
 *
 * @param <T> the type for the item
 */
public class ItemRangeResponse<T extends HasUniqueId> extends BaseItemRangeResponse<Long, T> {
}
