/*
 * Holds a dialog's saved size and position as four optional integers: width, height and the X and
 * Y position. Each setter stores its value and then calls the inherited updateLastModifiedTime, so
 * getLastModifiedTime reports when any of the four last changed. The class carries the
 * ResolutionDependent marker.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;
import com.soltevo.nwf.shared.configuration.common.ResolutionDependent;

/**
 * Stores dialog configuration to be saved on the server
 */
@ResolutionDependent
public class DialogConfiguration extends Configuration {
    private static final long serialVersionUID = 1761459931843577325L;

    /**
     * Boxed so that a value never set stays null and can be told apart from zero; the setters take
     * a primitive int, so once a field is set it cannot be put back to null.
     */
    private Integer dialogWidth;
    private Integer dialogHeight;
    private Integer dialogPositionX;
    private Integer dialogPositionY;

    public Integer getDialogWidth() {
        return dialogWidth;
    }

    public void setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        updateLastModifiedTime();
    }

    public Integer getDialogHeight() {
        return dialogHeight;
    }

    public void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
        updateLastModifiedTime();
    }

    public Integer getDialogPositionX() {
        return dialogPositionX;
    }

    public void setDialogPositionX(int dialogPositionX) {
        this.dialogPositionX = dialogPositionX;
        updateLastModifiedTime();
    }

    public Integer getDialogPositionY() {
        return dialogPositionY;
    }

    public void setDialogPositionY(int dialogPositionY) {
        this.dialogPositionY = dialogPositionY;
        updateLastModifiedTime();
    }
}
