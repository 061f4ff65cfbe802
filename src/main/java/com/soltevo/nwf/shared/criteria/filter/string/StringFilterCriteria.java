package com.soltevo.nwf.shared.criteria.filter.string;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Filter criteria expressed as a pattern with the wildcards '?' and '*', used to match a string
 * property of a bean.
 */
public class StringFilterCriteria extends FilterCriteria {
    /**
     * Pattern to match, see {@link RegexConverter#convertToRegex(String)}.
     */
    protected String pattern;

    protected StringFilterCriteria() {
    }

    public StringFilterCriteria(String propertyId) {
        super(propertyId);
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * An empty pattern matches everything, so it counts as cleared as well.
     */
    @Override
    public boolean isCleared() {
        return pattern == null || pattern.isEmpty();
    }

    @Override
    public void clear() {
        pattern = null;
    }

    @Override
    public void copyTo(FilterCriteria destinationFilterCriteria) {
        if (!(destinationFilterCriteria instanceof StringFilterCriteria)) {
            throw new IllegalArgumentException();
        }

        StringFilterCriteria stringDestinationFilterCriteria =
                (StringFilterCriteria) destinationFilterCriteria;

        stringDestinationFilterCriteria.propertyId = this.propertyId;
        stringDestinationFilterCriteria.pattern = getPattern();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((pattern == null) ? 0 : pattern.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof StringFilterCriteria) {
            StringFilterCriteria that = (StringFilterCriteria) object;
            if (pattern == null) {
                if (that.pattern != null) {
                    return false;
                }
            } else if (!pattern.equals(that.pattern)) {
                return false;
            }
        }
        // When the patterns match, the superclass comparison still decides the result.
        return super.equals(object);
    }
}
