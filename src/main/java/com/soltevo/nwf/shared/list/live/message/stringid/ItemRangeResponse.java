package com.soltevo.nwf.shared.list.live.message.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;

/**
 * Item range response for items identified by {@code String} ids.
 *
 * @param <T> the type for the item
 */
public class ItemRangeResponse<T extends HasUniqueId> extends BaseItemRangeResponse<String, T> {
}
