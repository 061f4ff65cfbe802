package com.soltevo.nwf.shared.criteria.sort;

import com.google.common.base.Function;

import java.util.Map;

/**
 * An implementation of {@link AbstractSortComparator} that uses an Enum for a comparison mapping.
 * 
 * @param <T>
 *        The type being compared
 * @param <U>
 *        The enum type used for the mapping
 * @param <V>
 *        The type used to compare the mapped values
 */
public class EnumComparator<T, U extends Enum<U>, V extends Comparable<V>> extends AbstractSortComparator<T> {

    private EnumSortCriteria<U, V> sortCriteriaMap;
    private Function<T, U> enumPropertyExtractor;

    /**
     * Constructor
     * 
     * @param sortCriteria
     *        The {@link SortCriteria}
     * @param enumPropertyExtractor
     *        A function to retrieve a property from an object of type T
     */
    public EnumComparator(EnumSortCriteria<U, V> sortCriteria, Function<T, U> enumPropertyExtractor) {
        super(sortCriteria);
        this.sortCriteriaMap = sortCriteria;
        this.enumPropertyExtractor = enumPropertyExtractor;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.soltevo.nwf.shared.criteria.sort.AbstractSortComparator#actualCompare(java.lang.Object,
     * java.lang.Object)
     */
    @Override
    public int actualCompare(T o1, T o2) {
        Map<U, V> comparisonMap = sortCriteriaMap.getComparisonMap();

        // A null map makes every pair compare equal. Both constructors fill the map, so this only
        // happens if a subclass sets the field to null.
        if (comparisonMap == null) {
            return 0;
        }

        U enum1 = enumPropertyExtractor.apply(o1);
        U enum2 = enumPropertyExtractor.apply(o2);

        // Both extracted enums must be map keys. A null enum passes only if the map has a null
        // key.
        if (comparisonMap.containsKey(enum1) && comparisonMap.containsKey(enum2)) {
            // Sort order follows the mapped values, not the enum ordinals. With LOW→1 and HIGH→2,
            // LOW compared to HIGH is negative.
            return comparisonMap.get(enum1).compareTo(comparisonMap.get(enum2));
        } else {
            throw new IllegalStateException("Trying to compare enums that are not in the comparison map!");
        }
    }

}
