/*
 * Remembers the collapsed or expanded state of each section, keyed by id. Each change stamps the
 * inherited modification time.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores progressive disclosure panel configuration to be saved on the server.
 */
public class ProgressiveDisclosurePanelConfiguration extends Configuration {
    private static final long serialVersionUID = 7973133868967090147L;

    private Map<String, Boolean> collapsibleStateMap = new HashMap<String, Boolean>();

    public void setCollapsed(String id, boolean state) {
        collapsibleStateMap.put(id, state);
        updateLastModifiedTime();
    }

    /**
     * Returns null for an id that was never set, not false.
     */
    public Boolean isCollapsed(String id) {
        return collapsibleStateMap.get(id);
    }
}
