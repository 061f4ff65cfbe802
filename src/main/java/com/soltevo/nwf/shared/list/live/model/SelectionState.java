package com.soltevo.nwf.shared.list.live.model;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The selected items of a live list, with their positions in the list.
 *
 * @param <I>
 *        the type for the item id
 * @param <T>
 *        the type for the item
 */
public class SelectionState<I extends Comparable<I>, T extends BaseHasUniqueId<I>> implements IsSerializable {

    private Map<I, ItemAndPosition<I, T>> selectedItems = new LinkedHashMap<I, ItemAndPosition<I, T>>();

    /**
     * @return the live map from the id of each selected item to the item and its position
     */
    public Map<I, ItemAndPosition<I, T>> getSelectedItems() {
        return selectedItems;
    }

    /**
     * @return the selected item with the lowest index, or null when nothing is selected
     */
    public ItemAndPosition<I, T> getFirstSelectedItemPosition() {
        ItemAndPosition<I, T> first = null;
        for (ItemAndPosition<I, T> itemAndPosition : selectedItems.values()) {
            if (first == null || itemAndPosition.getIndex() < first.getIndex()) {
                first = itemAndPosition;
            }
        }
        return first;
    }
}
