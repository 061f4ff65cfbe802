package com.soltevo.nwf.shared.criteria.sort;

import java.util.Comparator;

/**
 * A {@link Comparator} that sorts in the direction given by a {@link SortCriteria}.
 * 
 * @param <T>
 *        The type being compared
 */
public abstract class AbstractSortComparator<T> implements Comparator<T> {

    private SortCriteria sortCriteria;

    /**
     * Constructor
     * 
     * @param sortCriteria
     *        The {@link SortCriteria} that gives the sort direction
     */
    public AbstractSortComparator(SortCriteria sortCriteria) {
        this.sortCriteria = sortCriteria;
    }

    @Override
    public int compare(T o1, T o2) {
        // Descending order swaps the arguments rather than negating the result.
        if (sortCriteria.isSortAscending()) {
            return actualCompare(o1, o2);
        }
        return actualCompare(o2, o1);
    }

    /**
     * Compares two objects in ascending order.
     * 
     * @return a negative number, zero or a positive number as o1 sorts before, with or after o2
     */
    public abstract int actualCompare(T o1, T o2);
}
