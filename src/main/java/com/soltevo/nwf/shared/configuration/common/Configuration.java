package com.soltevo.nwf.shared.configuration.common;

import java.io.Serializable;
import java.util.Date;

/**
 * Superclass for all configuration objects.
 */
public class Configuration implements Serializable {
    private static final long serialVersionUID = 8551437049632054313L;

    /**
     * Stays 0 until some setter first calls updateLastModifiedTime.
     */
    protected long lastModifiedTime;

    /**
     * Get time of last change to the configuration object in milliseconds.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Update last modified time. This method must be called when configuration object is modified.
     */
    protected void updateLastModifiedTime() {
        // Wall-clock milliseconds since the epoch, taken from the current Date.
        lastModifiedTime = new Date().getTime();
    }
}
