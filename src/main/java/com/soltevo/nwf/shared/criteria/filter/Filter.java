package com.soltevo.nwf.shared.criteria.filter;

/**
 * Decides which items pass a filter.
 *
 * @param <T> the type of the filtered items
 */
public interface Filter<T> {
    /**
     * @param item the item to check
     * @return true if the item passes the filter
     */
    boolean matches(T item);
}
