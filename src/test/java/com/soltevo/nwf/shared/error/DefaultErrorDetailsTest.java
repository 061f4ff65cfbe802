/*
 * Checks DefaultErrorDetails: an empty message falls back to the text given at construction,
 * toString returns the throwable's message, the code location is returned as the same object that
 * was passed in, and a numeric detail is turned into a prefixed string.
 */
package com.soltevo.nwf.shared.error;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class DefaultErrorDetailsTest {

    @Test
    public void messageFallsBackToTheThrowable() {
        DefaultErrorDetails details = new DefaultErrorDetails("Disk full");
        assertEquals("Disk full", details.getMessage());
        // Setting an empty message does not replace the constructor text, so the getter still
        // returns it.
        details.setMessage("");
        assertEquals("Disk full", details.getMessage());

        CodeLocation location = new CodeLocation("Saver", "save", 42);
        details = new DefaultErrorDetails(new IllegalStateException("No connection"), location);
        assertEquals("No connection", details.toString());
        assertSame(location, details.getCodeLocation());
    }

    @Test
    public void errorNumberGetsThePrefix() {
        DefaultErrorDetails details = new DefaultErrorDetails(new RuntimeException());
        details.setDetails(42);
        assertEquals("Error number: 42", details.getDetails());
    }
}
