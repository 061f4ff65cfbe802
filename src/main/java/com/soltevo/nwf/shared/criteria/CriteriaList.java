package com.soltevo.nwf.shared.criteria;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The filter and sort criteria of a request, handed on to the data access object.
 */
public class CriteriaList implements Serializable {

    private List<FilterCriteria> filterCriteria = new ArrayList<FilterCriteria>();
    private List<SortCriteria> sortCriteria = new ArrayList<SortCriteria>();

    /**
     * @return the live list of filter criteria; all of them must match
     */
    public List<FilterCriteria> getFilterCriteria() {
        return filterCriteria;
    }

    /**
     * @return the live list of sort criteria, the first one sorting first
     */
    public List<SortCriteria> getSortCriteria() {
        return sortCriteria;
    }
}
