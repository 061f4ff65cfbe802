package com.soltevo.nwf.shared.criteria.sort;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract class which contains a map of enum to comparable types to be used for sorting
 * operations.
 * 
 * @param <U>
 *        - enum type
 * @param <V>
 *        - the type used to compare the mapped values (the value associated with an enum)
 */
public abstract class EnumSortCriteria<U extends Enum<U>, V extends Comparable<V>> extends SortCriteria {

    protected Map<U, V> comparisonMap;

    /**
     * Zero-arg constructor, which is primarily used for serialization purposes
     */
    protected EnumSortCriteria() {
        // This runs from the constructor, before subclass field initialisers. initComparisonMap
        // must therefore use only the given map and constants.
        comparisonMap = new HashMap<U, V>();
        initComparisonMap(comparisonMap);
    }

    /**
     * Main constructor
     * 
     * @param propertyId
     *        - the propertyId
     */
    public EnumSortCriteria(String propertyId) {
        super(propertyId);
        comparisonMap = new HashMap<U, V>();
        initComparisonMap(comparisonMap);
    }

    /**
     * Method to define the map that is used for comparing enums.<br>
     * <b>Note:</b>This method will be called from within the constructor
     * 
     * @param map
     *        The {@code Map} instance to be used for the comparison
     */
    public abstract void initComparisonMap(Map<U, V> map);

    /**
     * Returns the comparison Map
     * 
     * @return A {@code Map} containing the comparison map, or null if not set
     */
    protected Map<U, V> getComparisonMap() {
        // Returns the live map, not a copy. Changing it changes this criteria's equals and
        // hashCode.
        return comparisonMap;
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.nwf.shared.criteria.sort.SortCriteria#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Map contents are part of the hash, matching the map check in equals.
        result = prime * result + ((comparisonMap == null) ? 0 : comparisonMap.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.nwf.shared.criteria.sort.SortCriteria#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // Any other SortCriteria skips the map check and is judged by SortCriteria.equals alone.
        if (obj instanceof EnumSortCriteria) {
            @SuppressWarnings("unchecked")
            EnumSortCriteria<U, V> other = (EnumSortCriteria<U, V>) obj;
            if (comparisonMap == null) {
                if (other.comparisonMap != null) {
                    return false;
                }
            } else if (!comparisonMap.equals(other.comparisonMap)) {
                return false;
            }
        }

        return super.equals(obj);
    }

}
