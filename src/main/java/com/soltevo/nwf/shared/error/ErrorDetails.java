package com.soltevo.nwf.shared.error;

/**
 * Interface for details about an error of the user interface.
 */
public interface ErrorDetails {

    /**
     * Gets the short error message that can be displayed to the user.
     * 
     * @return the short error message
     */
    String getMessage();

    /**
     * Gets the throwable that caused this error.
     * 
     * @return the throwable that caused this error
     */
    Throwable getThrowable();

    /**
     * Gets as much additional details as possible. Some details may be technical, and just the null
     * pointer error number is given, or information like 'please contact your authorized support
     * provider with this error number', but this additional information may also be empty or null.
     * 
     * @return the additional details about the error, can be null or empty
     */
    String getDetails();

    /**
     * Gets suggestions for how resolve the error.
     * 
     * @return corrective actions to resolve the error, can be null or empty
     */
    String getCorrectiveAction();

    /**
     * Get the code location of the exception that was thrown.
     * 
     * @return The code location, or null if nothing has been set
     */
    CodeLocation getCodeLocation();
}
