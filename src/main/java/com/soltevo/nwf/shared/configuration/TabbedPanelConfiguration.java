/*
 * Remembers the id of the selected tab. Setting it, including to null, stamps the inherited
 * modification time, and the getter returns null until a tab id has been set.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

/**
 * Stores tabbed panel configuration to be saved on the server.
 */
public class TabbedPanelConfiguration extends Configuration {
    private static final long serialVersionUID = 2516053753087766741L;

    private String selectedTabId;

    public String getSelectedTabId() {
        return selectedTabId;
    }

    public void setSelectedTabId(String selectedTabId) {
        this.selectedTabId = selectedTabId;
        updateLastModifiedTime();
    }
}
