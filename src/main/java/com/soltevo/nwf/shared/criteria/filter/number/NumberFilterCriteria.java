package com.soltevo.nwf.shared.criteria.filter.number;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Filter criteria expressed as set of comparisons used to match particular property of a
 * bean.
 *
 */
public class NumberFilterCriteria extends FilterCriteria {
    /**
     * Value to match lesser numbers.
     */
    protected Number lesserThanValue;

    /**
     * Value to match equal numbers.
     */
    protected Number equalsValue;

    /**
     * Value to match greater numbers.
     */
    protected Number greaterThanValue;

    /**
     * Used only by the copy constructor; propertyId stays unset until copyTo fills it.
     */
    private NumberFilterCriteria() {
    }

    public NumberFilterCriteria(String propertyId) {
        super(propertyId);
    }

    /**
     * Each value is independent and may be null; a null value takes no part in matching.
     */
    public NumberFilterCriteria(String propertyId, Number equalsValue, Number lesserThanValue, Number greaterThanValue) {
        super(propertyId);
        setEqualsValue(equalsValue);
        setLesserThanValue(lesserThanValue);
        setGreaterThanValue(greaterThanValue);
    }

        /**
         * A null source yields criteria with no property id and all three values null, so
         * isCleared() is true.
         */
        public NumberFilterCriteria(NumberFilterCriteria filterCriteriaToCopy) {
            this();
            if (filterCriteriaToCopy != null) {
                filterCriteriaToCopy.copyTo(this);
            }
        }

    /**
     * Returns value to match lesser numbers.
     *
     * @return value to match lesser numbers
     */
    public Number getLesserThanValue() {
        return lesserThanValue;
    }

    /**
     * Sets value to match lesser numbers.
     *
     * @param lesserThanValue value to match lesser numbers
     */
    public void setLesserThanValue(Number lesserThanValue) {
        this.lesserThanValue = lesserThanValue;
    }

    /**
     * Returns value to match equal numbers.
     *
     * @return value to match equal numbers
     */
    public Number getEqualsValue() {
        return equalsValue;
    }

    /**
     * Sets value to match equal numbers.
     *
     * @param equalsValue value to match equal numbers
     */
    public void setEqualsValue(Number equalsValue) {
        this.equalsValue = equalsValue;
    }

    /**
     * Returns value to match greater numbers.
     *
     * @return value to match greater numbers.
     */
    public Number getGreaterThanValue() {
        return greaterThanValue;
    }

    /**
     * Sets value to match greater numbers.
     *
     * @param greaterThanValue value to match greater numbers
     */
    public void setGreaterThanValue(Number greaterThanValue) {
        this.greaterThanValue = greaterThanValue;
    }

    /**
     * Only the three values count; the property id is ignored, so criteria for any property with
     * no values are cleared.
     */
    @Override
    public boolean isCleared() {
        return lesserThanValue == null && greaterThanValue == null &&
               equalsValue == null;
    }

    @Override
    public boolean isSame(Object object) {
        // Adds just the type check; what else counts as "same" is decided by the superclass.
        return (object instanceof NumberFilterCriteria) && super.isSame(object);
    }

    /**
     * Combines the same three values that equals compares, on top of the superclass hash, so both
     * methods must be changed together.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((equalsValue == null) ? 0 : equalsValue.hashCode());
        result = prime * result + ((greaterThanValue == null) ? 0 : greaterThanValue.hashCode());
        result = prime * result + ((lesserThanValue == null) ? 0 : lesserThanValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof NumberFilterCriteria) {
            NumberFilterCriteria that = (NumberFilterCriteria) object;
            if (this.equalsValue == that.equalsValue &&
                    this.greaterThanValue == that.greaterThanValue &&
                    this.lesserThanValue == that.lesserThanValue) {
                return super.equals(object);
            }
            // Number.equals is type-sensitive: Integer 5 and Long 5 are not equal, so criteria
            // built from different number types differ.
            if (equalsValue==null) {
                 if (that.equalsValue!=null) {
                    return false;
                }
            } else if (!equalsValue.equals(that.equalsValue)) {
                return false;
            }
            if (greaterThanValue==null) {
                 if (that.greaterThanValue!=null) {
                    return false;
                }
            } else if (!greaterThanValue.equals(that.greaterThanValue)) {
                return false;
            }
            if (lesserThanValue==null) {
                 if (that.lesserThanValue!=null) {
                    return false;
                }
            } else if (!lesserThanValue.equals(that.lesserThanValue)) {
                return false;
            }
        }
        // When the values match, the superclass comparison still decides the result.
        return super.equals(object);
    }

    @Override
    public void clear() {
        greaterThanValue = null;
        lesserThanValue = null;
        equalsValue = null;
    }

    @Override
    public void copyTo(FilterCriteria destinationFilterCriteria) {
        // The destination must be a NumberFilterCriteria; null or any other criteria type throws
        // IllegalArgumentException.
        if (destinationFilterCriteria == null ||
                !(destinationFilterCriteria instanceof NumberFilterCriteria)) {
            throw new IllegalArgumentException();
        }

        NumberFilterCriteria numberDestinationFilterCriteria =
                (NumberFilterCriteria) destinationFilterCriteria;

        // Copies references, so source and destination share the same Number instances.
        numberDestinationFilterCriteria.propertyId = this.propertyId;
        numberDestinationFilterCriteria.lesserThanValue = getLesserThanValue();
        numberDestinationFilterCriteria.equalsValue = getEqualsValue();
        numberDestinationFilterCriteria.greaterThanValue = getGreaterThanValue();
    }
}
