package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Object for storing on the server together with all the sub-configuration objects.
 */
public class ComposedConfiguration extends Configuration {
    private static final long serialVersionUID = 1587806958214014254L;

    private Map<String, Configuration> composingConfigurationsMap = new HashMap<String, Configuration>();

    /**
     * @return map of all added configuration objects for saving on the server
     */
    public Map<String, Configuration> getMapOfComposingEntries() {
        // Returns the live map, so entries put or removed through it change this object directly,
        // without touching its last modified time.
        return composingConfigurationsMap;
    }

    /**
     * Add sub-configuration object
     */
    public void addConfiguration(String id, Configuration configuration) {
        // An existing entry under the same id is replaced. Adding does not change this object's
        // last modified time.
        composingConfigurationsMap.put(id, configuration);
    }

    /**
     * Get sub-configuration object
     */
    public Configuration getConfiguration(String id) {
        return composingConfigurationsMap.get(id);
    }
}
