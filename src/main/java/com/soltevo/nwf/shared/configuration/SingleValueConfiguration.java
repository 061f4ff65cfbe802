/*
 * Base for configurations that hold a single serializable value; setting it, including to null,
 * stamps the inherited modification time.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.io.Serializable;

/**
 * Configuration object which just stores a simple value.
 */
public abstract class SingleValueConfiguration<T extends Serializable> extends Configuration {
    private static final long serialVersionUID = 8574550379306317484L;

    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        updateLastModifiedTime();
    }
}
