package com.soltevo.nwf.shared.error;

/**
 * Texts of the error classes. A plain class, so that it answers on the server as well as on the
 * client.
 */
public class ErrorMessages {

    public static final ErrorMessages INSTANCE = new ErrorMessages();

    protected ErrorMessages() {
    }

    /**
     * @return the text put before an error number in the error details
     */
    public String defaultErrorDetailsErrorNumberStringPrefix() {
        return "Error number: ";
    }
}
