/*
 * Records where an error was thrown as a class name, a method name and a line number, all set once
 * in the constructor; no setters are provided, so they are only read back through the getters.
 */
package com.soltevo.nwf.shared.error;

import java.io.Serializable;

/**
 * Tells where in the code an error was thrown.
 */
public class CodeLocation implements Serializable {

    /**
     * A fixed serialVersionUID keeps the stream identifier the same across recompiles.
     */
    private static final long serialVersionUID = 4302750914733164522L;

    private String className;
    private String methodName;
    private int lineNumber;

    public CodeLocation(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
