package com.soltevo.nwf.shared.item.stringid;

import com.soltevo.nwf.shared.item.BaseHasUniqueId;

/**
 * An item identified by a unique {@code String} id.
 */
public interface HasUniqueId extends BaseHasUniqueId<String> {
}
