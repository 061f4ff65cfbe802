package com.soltevo.nwf.shared.criteria.filter.string;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.filter.Filter;

/**
 * Simple implementation of Filter interface with regex filtration of string properties
 * of bean.
 *
 */
public class StringFilter<T> implements Filter<T> {
    private String regex;
    private Function<T, String> stringPropertyExtractor;

    /**
     * Return new filter with given pattern and property extractor.
     */
    public StringFilter(StringFilterCriteria filterCriteria,
                        Function<T, String> stringPropertyExtractor) {
        // The pattern is converted once here, so later changes to the criteria's pattern do not
        // affect this filter.
        this.regex = RegexConverter.convertToRegex(filterCriteria.getPattern());
        this.stringPropertyExtractor = stringPropertyExtractor;
    }

    @Override
    public boolean matches(T item) {
        String property = stringPropertyExtractor.apply(item);
        // Items whose property is null never match, not even a match-all pattern such as *.
        if (property != null) {
            // Matching is always case-insensitive and must cover the whole property value.
            return RegexConverter.matchesIgnoreCase(property, regex);
        }

        return false;
    }
}
