package com.soltevo.nwf.shared.action;

import com.google.common.base.Function;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

import java.util.List;
import java.util.Set;

/**
 * Provides a means to return a list of disabled action ids for a supplied set of item ids.
 *
 * @param <I> the type of entity's id
 * @param <T> type of actual entity
 */
public interface BaseDisabledActionIdsProvider<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        extends IsSerializable {
    /**
     * Receives only the item ids plus a lookup from id to item, so implementations resolve
     * whatever items they need through getDataItemById.
     */
    List<String> getDisabledActionIds(
            Set<I> itemIds,
            Function<I, T> getDataItemById);
}
