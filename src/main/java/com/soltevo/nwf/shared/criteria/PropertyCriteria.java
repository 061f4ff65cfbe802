package com.soltevo.nwf.shared.criteria;

import java.io.Serializable;

/**
 * Superclass for all criteria that apply to a property of a bean.
 */
public class PropertyCriteria implements Serializable {

    /**
     * Identifies the property the criteria apply to.
     */
    protected String propertyId;

    /**
     * Protected zero-argument constructor. This is essentially required for serialization
     */
    protected PropertyCriteria() {
    }

    /**
     * Main constructor.
     * 
     * @param propertyId
     *        - propertyId, should uniquely identify the property
     */
    public PropertyCriteria(String propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * Returns the id of the property the criteria apply to.
     * 
     * @return the property id
     */
    public String getPropertyId() {
        return propertyId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((propertyId == null) ? 0 : propertyId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Criteria of different classes are never equal, even on the same property.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PropertyCriteria other = (PropertyCriteria) object;
        if (propertyId == null) {
            return other.propertyId == null;
        }
        return propertyId.equals(other.propertyId);
    }
}
