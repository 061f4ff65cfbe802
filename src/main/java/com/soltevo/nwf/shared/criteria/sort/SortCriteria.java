package com.soltevo.nwf.shared.criteria.sort;

import com.soltevo.nwf.shared.criteria.PropertyCriteria;

/**
 * Contains criteria that can be used by a {@link java.util.Comparator} to sort a collection. Most sort
 * operations are based on a property field and the sort direction.
 */
public class SortCriteria extends PropertyCriteria {

    /**
     * Ascending unless setSortAscending(false) is called.
     */
    protected boolean sortAscending = true;

    /**
     * Protected zero-argument constructor. This is essentially required for serialization
     */
    protected SortCriteria() {
    }

    /**
     * Main constructor.
     * 
     * @param propertyId
     *        - propertyId, should uniquely identify the property being compared
     */
    public SortCriteria(String propertyId) {
        super(propertyId);
    }

    /**
     * Returns true if the sort direction is ascending.
     * 
     * @return a boolean
     */
    public boolean isSortAscending() {
        return sortAscending;
    }

    /**
     * Sets the sort direction.
     * 
     * @param ascending
     *        - boolean sort direction
     */
    public void setSortAscending(boolean ascending) {
        this.sortAscending = ascending;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (sortAscending ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if ((object == null) || !(object instanceof SortCriteria)) {
            return false;
        }
        if (this == object) {
            return true;
        }

        SortCriteria other = (SortCriteria) object;

        // Direction is checked here, and PropertyCriteria.equals handles the rest.
        if (sortAscending != other.sortAscending) {
            return false;
        }

        return super.equals(object);
    }

    /**
     * Compare current SortCriteria to a given object, ignoring the sort direction.
     * 
     * @param object
     *        - the object to compare with
     * @return true if the object is a SortCriteria equal to this one apart from the sort direction
     */
    public boolean isSame(Object object) {
        if (object instanceof SortCriteria) {
            // This calls PropertyCriteria.equals directly, so it skips the direction check. For an
            // EnumSortCriteria it also skips the comparison map.
            return super.equals(object);
        } else {
            return false;
        }
    }
}
