package com.soltevo.nwf.shared.error;

import java.io.Serializable;

/**
 * Base class for {@link ErrorDetails} that always holds a throwable.
 */
public abstract class AbstractErrorDetails implements ErrorDetails, Serializable {

    private static final long serialVersionUID = -3166043474883945025L;

    private Throwable throwable;

    /**
     * Creates error details for an error that no throwable caused. A throwable carrying the
     * message is made, so getThrowable never returns null.
     */
    public AbstractErrorDetails(String message) {
        this(new Exception(message));
    }

    public AbstractErrorDetails(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Throwable getThrowable() {
        return throwable;
    }
}
