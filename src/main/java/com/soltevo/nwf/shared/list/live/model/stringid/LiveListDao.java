package com.soltevo.nwf.shared.list.live.model.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListDao;

/**
 * Data access object for items identified by {@code String} ids.
 *
 * @param <T>
 *        the type for the item
 */
public interface LiveListDao<T extends HasUniqueId> extends BaseLiveListDao<String, T> {
}
