package com.soltevo.nwf.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.PropertyCriteria;

/**
 * Contains criteria that can be used by a {@link Filter} to filter a collection by a property.
 */
public abstract class FilterCriteria extends PropertyCriteria {

    /**
     * Protected zero-argument constructor. This is essentially required for serialization
     */
    protected FilterCriteria() {
    }

    /**
     * Main constructor.
     * 
     * @param propertyId
     *        - propertyId, should uniquely identify the property being filtered
     */
    public FilterCriteria(String propertyId) {
        super(propertyId);
    }

    /**
     * Compare current FilterCriteria to a given object, ignoring the filter values.
     * 
     * @param object
     *        - the object to compare with
     * @return true if the object is a FilterCriteria on the same property
     */
    public boolean isSame(Object object) {
        if (object instanceof FilterCriteria) {
            // This calls PropertyCriteria.equals directly, so it skips the filter values.
            return super.equals(object);
        } else {
            return false;
        }
    }

    /**
     * @return true if the criteria hold no values, so that they match everything
     */
    public abstract boolean isCleared();

    /**
     * Removes all values from the criteria.
     */
    public abstract void clear();

    /**
     * Copies the property id and the values of these criteria to the given criteria.
     * 
     * @param destinationFilterCriteria
     *        - criteria of the same type to copy to
     */
    public abstract void copyTo(FilterCriteria destinationFilterCriteria);
}
