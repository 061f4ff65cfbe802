package com.soltevo.nwf.shared.list.live.model;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Changes the selection state of a live list and keeps it in line with the ids of the list.
 *
 * @param <I>
 *        the type for the item id
 * @param <T>
 *        the type for the item
 */
public class LiveListSelectionModel<I extends Comparable<I>, T extends BaseHasUniqueId<I>> {

    // Loads a single item by id, null when the item is gone
    private Function<I, T> itemProvider;
    // Ids the selection may refer to, from fromIndex up to toIndex
    private List<I> itemIds = new ArrayList<I>();
    private int fromIndex;
    private int toIndex;
    private SelectionState<I, T> state = new SelectionState<I, T>();

    public void setItemProvider(Function<I, T> itemProvider) {
        this.itemProvider = itemProvider;
    }

    /**
     * Sets the ids the selection may refer to. The list is kept, not copied, so ids that are later
     * removed from it can no longer be selected.
     */
    public void setItemIds(List<I> itemIds, int fromIndex, int toIndex) {
        this.itemIds = itemIds;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public SelectionState<I, T> getState() {
        return state;
    }

    public void setState(SelectionState<I, T> state) {
        this.state = state;
    }

    /**
     * Drops the selected ids that are no longer in the list or whose item is gone, updates the
     * positions of the others and loads the selected items that are not loaded yet.
     */
    public void syncState() {
        Map<I, ItemAndPosition<I, T>> selectedItems = state.getSelectedItems();
        Map<I, ItemAndPosition<I, T>> syncedItems = new LinkedHashMap<I, ItemAndPosition<I, T>>();
        List<I> ids = getItemIds();
        // One pass over the list, so that a large selection such as ALL syncs in linear time
        for (int ii = 0; ii < ids.size(); ++ii) {
            I id = ids.get(ii);
            if (selectedItems.containsKey(id)) {
                ItemAndPosition<I, T> itemAndPosition = selectedItems.get(id);
                T item = itemAndPosition != null ? itemAndPosition.getItem() : null;
                if (item == null) {
                    item = itemProvider.apply(id);
                }
                if (item != null) {
                    syncedItems.put(id, new ItemAndPosition<I, T>(item, fromIndex + ii));
                }
            }
        }
        selectedItems.clear();
        selectedItems.putAll(syncedItems);
    }

    /**
     * Changes the selection. The target is the id {@code offset} places after
     * {@code selectionId}, kept within the list.
     *
     * @return false when {@code selectionId} is not in the list; the selection is then unchanged
     */
    public boolean selectItems(SelectionType selectionType, I selectionId, int offset) {
        List<I> ids = getItemIds();
        Map<I, ItemAndPosition<I, T>> selectedItems = state.getSelectedItems();

        // ALL and NONE need no target.
        if (selectionType == SelectionType.ALL) {
            select(ids);
        } else if (selectionType == SelectionType.NONE) {
            selectedItems.clear();
        } else {
            int index = ids.indexOf(selectionId);
            if (index < 0) {
                return false;
            }
            int targetIndex = Math.max(0, Math.min(ids.size() - 1, index + offset));
            I targetId = ids.get(targetIndex);

            if (selectionType == SelectionType.SINGLE) {
                List<I> target = Collections.singletonList(targetId);
                selectedItems.keySet().retainAll(target);
                select(target);
            } else if (selectionType == SelectionType.TOGGLE) {
                if (selectedItems.containsKey(targetId)) {
                    selectedItems.remove(targetId);
                } else {
                    select(Collections.singletonList(targetId));
                }
            } else if (selectionType == SelectionType.RANGE) {
                // The range starts at the first selected id in list order.
                int anchorIndex = targetIndex;
                for (int ii = 0; ii < ids.size(); ++ii) {
                    if (selectedItems.containsKey(ids.get(ii))) {
                        anchorIndex = ii;
                        break;
                    }
                }
                List<I> range = ids.subList(Math.min(anchorIndex, targetIndex), Math.max(anchorIndex, targetIndex) + 1);
                selectedItems.keySet().retainAll(new HashSet<I>(range));
                select(range);
            }
        }

        syncState();
        return true;
    }

    // Adds the ids that are not selected yet; syncState loads their items
    private void select(Collection<I> ids) {
        Map<I, ItemAndPosition<I, T>> selectedItems = state.getSelectedItems();
        for (I id : ids) {
            if (!selectedItems.containsKey(id)) {
                selectedItems.put(id, null);
            }
        }
    }

    // The list may have lost ids since setItemIds, so toIndex is kept within its size
    private List<I> getItemIds() {
        return itemIds.subList(fromIndex, Math.min(toIndex, itemIds.size()));
    }
}
