package com.soltevo.nwf.shared.list.live.model;

/**
 * How a selection request changes the selection of a live list.
 */
public enum SelectionType {
    /** Only the target item is selected. */
    SINGLE,
    /** The target item is added to the selection, or removed if it was selected. */
    TOGGLE,
    /** Every item from the first selected one, or the target if none is, to the target. */
    RANGE,
    /** Every item of the list is selected. */
    ALL,
    /** Nothing is selected. */
    NONE
}
