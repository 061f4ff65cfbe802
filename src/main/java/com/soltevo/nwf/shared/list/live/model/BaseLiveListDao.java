package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

import java.util.List;

/**
 * Data access object of a live list, implemented by the user of the list.
 *
 * @param <I>
 *        the type for the item id
 * @param <T>
 *        the type for the item
 */
public interface BaseLiveListDao<I extends Comparable<I>, T extends BaseHasUniqueId<I>> {

    /**
     * Returns the ids of all items that match the criteria, in the order given by the criteria.
     * The list model removes ids from the returned list, so it must be modifiable.
     *
     * @param criteriaList
     *        the filter and sort criteria, may be null
     * @return the ids of the list
     */
    List<I> fetchIds(CriteriaList criteriaList);

    /**
     * Returns the items with the given ids. Items that no longer exist are left out.
     *
     * @param ids
     *        the ids of the items to fetch
     * @return the items that still exist
     */
    List<T> fetchItems(List<I> ids);
}
