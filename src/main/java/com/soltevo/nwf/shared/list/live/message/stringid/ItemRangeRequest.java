package com.soltevo.nwf.shared.list.live.message.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;

/**
 * Item range request for items identified by {@code String} ids.
 *
 * @param <T> the type for the item
 */
public class ItemRangeRequest<T extends HasUniqueId> extends BaseItemRangeRequest<String, T> {
}
