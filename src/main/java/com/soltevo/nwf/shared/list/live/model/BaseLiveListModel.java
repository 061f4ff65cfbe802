package com.soltevo.nwf.shared.list.live.model;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@code BaseLiveListModel} manages scrolling and selection of a list item.
 *
 * @param <I>
 *        the type for the item id
 * @param <T>
 *        the type for the item
 * @param <Q>
 *        the type for the item range request
 * @param <R>
 *        the type for the item range response
 */
public abstract class BaseLiveListModel<I extends Comparable<I>, T extends BaseHasUniqueId<I>, Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>> {

    // Data access object for this live list model
    private final BaseLiveListDao<I, T> dao;
    // Used to manage selection state for the data access object
    private final LiveListSelectionModel<I, T> selectionModel;
    // List of item ids to be visualized
    private List<I> itemIds;

    /**
     * Constructor
     */
    public BaseLiveListModel(final BaseLiveListDao<I, T> dao) {
        this.dao = dao;
        this.selectionModel = new LiveListSelectionModel<I, T>();
        // The selection model loads single items through the dao. It gets null when the dao
        // returns nothing for the id.
        selectionModel.setItemProvider(new Function<I, T>() {
            @Override
            public T apply(I id) {
                List<T> items = dao.fetchItems(Arrays.asList(id));
                return items.isEmpty() ? null : items.get(0);
            }
        });
    }

    /**
     * This method is called to fetch items for the live list.
     *
     * @param request
     *            the item range request
     * @return the item range response
     */
    public R getItems(BaseItemRangeRequest<I, T> request) {
        CriteriaList criteriaList = request.getCriteriaList();
        // Ids are refetched when the request carries criteria or none are loaded yet. Otherwise
        // the cached id list is reused unchanged.
        if (criteriaList != null || itemIds == null) {
            this.itemIds = dao.fetchIds(criteriaList);
            // The selection model always covers the whole id list, from 0 to size.
            this.selectionModel.setItemIds(itemIds, 0, itemIds.size());
        }

        // Add the client-provided selection state to the existing model state first.
        // This gives us a chance to keep data loaded during the previous list operations.
        SelectionState<I, T> selectionState = request.getSelectionState();
        // A null state skips syncing. The response then carries null, and no range is centred on a
        // selection.
        if (selectionState != null) {
            selectionModel.setState(selectionState);
            selectionModel.syncState();
            // The synced model state replaces the client's state in the response.
            selectionState = selectionModel.getState();
        }

        return createItemRangeResponse(request.getRange(), selectionState);
    }

    /**
     * Selects the item(s) based on the {@code SelectionType}.
     *
     * @param selectionRequest
     *            the selection request
     * @return a the selection response
     */
    public SelectionResponse<I, T> selectItems(SelectionRequest<I, T> selectionRequest) {
        selectionModel.setState(selectionRequest.getSelectionState());

        // When selectItems reports false, the state is synced before it is returned.
        if (!selectionModel.selectItems(selectionRequest.getSelectionType(), selectionRequest.getSelectionId(),
                selectionRequest.getOffset())) {
            selectionModel.syncState();
        }

        SelectionResponse<I, T> response = new SelectionResponse<I, T>();
        response.setSelectionState(selectionModel.getState());

        return response;
    }

    /**
     * Allocate an instance of response to be filled.
     *
     * @return the item range response
     */
    protected abstract R createItemRangeResponse();

    /**
     * Create item range response from the specified list of items in the response.
     *
     * @param range
     *            the range of items to return
     *
     * @param selectionState
     *            the selection model state
     * @return the item range response
     */
    private R createItemRangeResponse(Range range, SelectionState<I, T> selectionState) {
        // An offset of -1 means no explicit offset was requested.
        if (range.getOffset() == -1) {
            // No explicit new offset. If a selected item has been preserved from querying the
            // model state, center the query range on this item. Otherwise, start the list from the
            // beginning.
            ItemAndPosition<I, T> firstSel = selectionState != null ? selectionState.getFirstSelectedItemPosition()
                    : null;

            if (firstSel != null) // from preserved selection state
                range.setOffset(Math.max(0, firstSel.getIndex() - range.getLength() / 2));
            else
                range.setOffset(0);
        }

        Range adjustedRange = new Range();
        // fetchItems fills adjustedRange with the clipped window that was actually returned.
        List<T> items = fetchItems(range, adjustedRange);

        // Set response properties
        R response = createItemRangeResponse();
        response.setRange(adjustedRange);
        // Reported after fetchItems, so ids dropped during the fetch are already gone.
        response.setListSize(itemIds.size());
        response.setItems(items);
        response.setSelectionState(selectionState);

        return response;
    }

    /*
     * Fetches the requested items from persistent storage
     *
     * This is unfortunately a non-trivial method.  The reason is that we are using criteria to
     * constantly change what is in the initial "view" of the data.  Some items are constantly being
     * removed from the list.  This leads to a scenario where the user attempts to view items 1-8
     * at one point and get a response, only we're querying the DB for an item that is no longer
     * being displayed to the user.  The item could have been deleted from persistant storage or it
     * could have been "removed from view" due to the list changing.  In the case where the item was
     * removed from view, we need to remove the item ID from the item ID list.
     *
     * The reverse is true as well.  Items get appended to the end of our view.  Items are also
     * inserted in the list causing items beyond the initial range queried to be displayed.  In this
     * case,  we need to make sure that we bring the updated values back to the user.  In order for
     * this to happen, we first (tentatively) iterate and set the new range to what the client
     * requested.  We then check to see if we have informaiton on all the items being requested.  If
     * not, we assume the DB cleaned them up and we iterate again with the same range, but this time
     * we don't remove any item IDs from the item ID list.  This inluces new itemsthat were inserted
     * into our view.
     */
    private List<T> fetchItems(Range range, Range adjustedRange) {
        Range validRange;
        List<I> ids;
        List<T> items;

        // A pass repeats only after at least one id was removed from itemIds. The window is then
        // recomputed, so items that shift into view are fetched. The loop ends at the latest when
        // the list is empty.
        do {
            validRange = getValidRange(range.getOffset(), range.getLength());
            ids = itemIds.subList(validRange.getOffset(), validRange.getOffset() + validRange.getLength());

            // The dao implementation may use an immutable sublist, which will result in
            // UnsupportedOperationExceptions
            ids = new ArrayList<I>(ids);

            items = dao.fetchItems(ids);
        } while (removeInvalidIds(ids, items));

        adjustedRange.setOffset(validRange.getOffset());
        adjustedRange.setLength(validRange.getLength());

        return items;
    }

    private boolean removeInvalidIds(List<I> ids, List<T> items) {
        boolean removed = false;

        // Only a count mismatch triggers the scan. Equal counts are taken as a complete result.
        if (ids.size() != items.size()) {
            // We are missing items.

            for (I id : ids) {
                if (getIndexOfItem(items, id) < 0) {
                    // Removes from itemIds, not from ids. Because ids is a separate copy, this
                    // loop can keep iterating, whereas a subList view would fail once its backing
                    // list changes.
                    itemIds.remove(id);

                    removed = true;
                }
            }
        }

        return removed;
    }

    private int getIndexOfItem(List<T> items, I id) {
        for (int ii = 0; ii < items.size(); ++ii) {
            T item = items.get(ii);

            // Every returned item needs a non-null id.
            if (item.getId().equals(id)) {
                return ii;
            }
        }

        return -1;
    }

    /**
     * Clips the range when the range exceed bounds of valid item indexes.
     *
     * @param offset
     *            the item start index
     *
     * @param length
     *            the number of items to return
     * @return the item range adjusted to fit within valid index bounds
     */
    private Range getValidRange(int offset, int length) {
        // Adjust range to boundaries of search result
        int itemCount = itemIds.size();

        // A negative offset is clamped to the start.
        if (offset < 0) {
            offset = 0;
        }

        // The window can never be longer than the list. With 3 ids and length 5, the length
        // becomes 3.
        if (length > itemCount) {
            length = itemCount;
        }

        // The window is shifted back to end at the last id. With 10 ids, offset 8 and length 5,
        // the offset becomes 5. An empty list gives offset 0 and length 0.
        if ((offset + length) > itemCount) {
            offset = Math.max(itemCount - length, 0);
        }

        return new Range(offset, length);
    }
}
