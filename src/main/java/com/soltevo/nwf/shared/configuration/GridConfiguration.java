/*
 * Keeps a table's saved layout: which column is sorted and in which direction, each column's width
 * and hidden flag keyed by column id, and the column order. Each column entry keeps a reference to
 * its owning grid so that changes to one column move the grid's modification time. Every setter,
 * on the grid or on a column, stamps that time through the inherited updateLastModifiedTime.
 */
package com.soltevo.nwf.shared.configuration;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores table configuration to be saved on the server
 */
public class GridConfiguration extends Configuration {
    private static final long serialVersionUID = -7495580662635517626L;

    /**
     * Its setters stamp the owning grid's modification time, not a time of their own, so a column
     * needs the grid passed to the public constructor before either setter is used.
     */
    public static class ColumnConfiguration implements Serializable, IsSerializable {
        private static final long serialVersionUID = -7455175832678111589L;

        private Integer width;
        private Boolean hidden;
        private GridConfiguration gridConfiguration;

        private ColumnConfiguration() {
        }

        public ColumnConfiguration(GridConfiguration gridConfiguration) {
            this.gridConfiguration = gridConfiguration;
        }

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
            gridConfiguration.updateLastModifiedTime();
        }

        public Boolean isHidden() {
            return hidden;
        }

        public void setHidden(Boolean hidden) {
            this.hidden = hidden;
            gridConfiguration.updateLastModifiedTime();
        }
    }

    public enum SortDirection {
        NONE,
        ASCENDING,
        DESCENDING
    }

    private String sortColumnId;
    private SortDirection sortDirection;
    /**
     * Map of column entries keyed by column id; the getter hands out this same map, so entries put
     * into it do not change the modification time, and only the column setters do.
     */
    private Map<String, ColumnConfiguration> columnConfigurations = new HashMap<String, ColumnConfiguration>();
    private List<String> columnOrder = new ArrayList<String>();

    public String getSortColumnId() {
        return sortColumnId;
    }

    public void setSortColumnId(String sortColumnId) {
        this.sortColumnId = sortColumnId;
        updateLastModifiedTime();
    }

    public SortDirection getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(SortDirection sortDirection) {
        this.sortDirection = sortDirection;
        updateLastModifiedTime();
    }

    public Map<String, ColumnConfiguration> getColumnConfigurations() {
        return columnConfigurations;
    }

    /**
     * Returns the live list; reordering it in place leaves the modification time untouched,
     * whereas replacing it through setColumnOrder updates it.
     */
    public List<String> getColumnOrder() {
        return columnOrder;
    }

    public void setColumnOrder(List<String> columnOrder) {
        this.columnOrder = columnOrder;
        updateLastModifiedTime();
    }
}
