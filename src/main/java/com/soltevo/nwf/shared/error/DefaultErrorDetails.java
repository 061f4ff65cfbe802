/*
 * Holds an error's user-facing message, details, corrective action and code location, built from
 * either a message or a throwable that goes to the superclass. The message getter falls back to
 * the throwable's message when no non-empty message is set, and toString returns that same text.
 * Details can also be built from an error number.
 */
package com.soltevo.nwf.shared.error;

/**
 * A default implementation of {@link ErrorDetails}.
 * <p>
 * This class may be extended to implement additional fields for the details, corrective action.
 */
public class DefaultErrorDetails extends AbstractErrorDetails {

    private static final long serialVersionUID = 1526963149443599169L;
    /**
     * Read once when the class loads, so every instance shares the same prefix.
     */
    protected static final String ERROR_NUMBER_STRING_PREFIX = ErrorMessages.INSTANCE
            .defaultErrorDetailsErrorNumberStringPrefix();
    protected String message;
    protected String details;
    protected String correctiveAction;
    protected CodeLocation codeLocation;

    public DefaultErrorDetails(String message) {
        super(message);
        setMessage(message);
    }

    /**
     * No message is stored here, so getMessage returns the throwable's message.
     */
    public DefaultErrorDetails(Throwable throwable) {
        super(throwable);
    }

    public DefaultErrorDetails(Throwable throwable, CodeLocation codeLocation) {
        super(throwable);
        setCodeLocation(codeLocation);
    }

    @Override
    public String getMessage() {
        // An empty string counts as unset, so setMessage("") also falls back to the throwable.
        if (this.message == null || this.message.isEmpty()) {
            return getThrowable().getMessage();
        }
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * For 42, the details become the prefix followed by "42".
     */
    public void setDetails(int errno) {
        setDetails(ERROR_NUMBER_STRING_PREFIX + errno);
    }

    @Override
    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    @Override
    public CodeLocation getCodeLocation() {
        return codeLocation;
    }

    public void setCodeLocation(CodeLocation codeLocation) {
        this.codeLocation = codeLocation;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
