/*
 * Remembers where the split bar sits, and stamps the inherited modification time on every change;
 * the class carries the ResolutionDependent marker.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;
import com.soltevo.nwf.shared.configuration.common.ResolutionDependent;

/**
 * Stores split panel configuration to be saved on the server
 */
@ResolutionDependent
public class SplitPanelConfiguration extends Configuration {
    private static final long serialVersionUID = -1704284857187603487L;

    /**
     * Null until first set; the setter takes a primitive float, so the position cannot be cleared
     * afterwards.
     */
    private Float splitBarPosition;

    public Float getSplitBarPosition() {
        return splitBarPosition;
    }

    public void setSplitBarPosition(float splitBarPosition) {
        this.splitBarPosition = splitBarPosition;
        updateLastModifiedTime();
    }
}
