package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A window of a list: the index of its first item and the number of items.
 */
public class Range implements IsSerializable {
    /**
     * An offset of -1 means no explicit offset was requested.
     */
    private int offset;
    private int length;

    public Range() {
    }

    public Range(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
