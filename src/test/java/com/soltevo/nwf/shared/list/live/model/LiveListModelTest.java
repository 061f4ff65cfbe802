/*
 * Drives LiveListModel over the sample task DAO, checking paging, deleted items, centring a page
 * on the selection and each selection type. JUnit builds a new instance for each test, so each
 * test starts with fresh dao, model and state fields. select always passes the shared state, so
 * selections build on one another across calls. getItems passes state only when a test gives it,
 * and every test that selects first loads a page.
 */
package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.example.LiveListExample;
import com.soltevo.nwf.shared.example.LiveListExample.Task;
import com.soltevo.nwf.shared.example.LiveListExample.TaskDao;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LiveListModelTest {

    private final TaskDao dao = LiveListExample.createSampleDao();
    private final LiveListModel<Task> model = new LiveListModel<Task>(dao);
    /**
     * Shared by every select call in a test and by the centring request.
     */
    private final SelectionState<Long, Task> state = new SelectionState<Long, Task>();

    @Test
    public void pageFollowsTheCriteriaAndIsClippedToTheList() {
        // The "a*" filter leaves four tasks. Offset 2 with length 10 runs past the end, so the
        // returned range moves back to offset 0 and shrinks to length 4.
        ItemRangeResponse<Task> response = getItems(new Range(2, 10), namesStartingWithA(), null);
        assertEquals(Arrays.asList(1L, 3L, 4L, 6L), ids(response.getItems()));
        assertEquals(0, response.getRange().getOffset());
        assertEquals(4, response.getRange().getLength());
        assertEquals(4, response.getListSize());
    }

    @Test
    public void idsOfDeletedItemsAreDropped() {
        // The first call loads ids 1 to 6. After task 2 is deleted, the page of three is filled
        // with 1, 3 and 4, and the list size drops from 6 to 5.
        getItems(new Range(0, 3), null, null);
        dao.delete(2L);
        ItemRangeResponse<Task> response = getItems(new Range(0, 3), null, null);
        assertEquals(Arrays.asList(1L, 3L, 4L), ids(response.getItems()));
        assertEquals(5, response.getListSize());
    }

    @Test
    public void pageIsCentredOnTheFirstSelectedItem() {
        getItems(new Range(0, 2), null, null);
        select(SelectionType.RANGE, 5L, 0);
        select(SelectionType.RANGE, 6L, 0);
        // The negative offset asks for a page around the first selected item. Id 5 sits at index
        // 4, and a page of length 2 starts at offset 3, holding ids 4 and 5.
        ItemRangeResponse<Task> response = getItems(new Range(-1, 2), null, state);
        assertEquals(3, response.getRange().getOffset());
        assertEquals(Arrays.asList(4L, 5L), ids(response.getItems()));
        assertEquals(4, response.getSelectionState().getFirstSelectedItemPosition().getIndex());
    }

    @Test
    public void selectionTypesChangeTheSelection() {
        getItems(new Range(0, 2), null, null);
        assertSelected(select(SelectionType.SINGLE, 2L, 0), 2L);
        assertSelected(select(SelectionType.TOGGLE, 4L, 0), 2L, 4L);
        assertSelected(select(SelectionType.TOGGLE, 2L, 0), 4L);
        // RANGE spans from the remaining selection to the given id: {4} with 2 gives 2 to 4. Then
        // RANGE on 3 narrows it to 2 and 3.
        assertSelected(select(SelectionType.RANGE, 2L, 0), 2L, 3L, 4L);
        assertSelected(select(SelectionType.RANGE, 3L, 0), 2L, 3L);
        // Offset 1 from id 6, the last item, still selects 6. Offset -1 from 6 selects 5, the item
        // before it at index 4.
        assertSelected(select(SelectionType.SINGLE, 6L, 1), 6L);
        assertSelected(select(SelectionType.SINGLE, 6L, -1), 5L);
        assertEquals(4, state.getSelectedItems().get(5L).getIndex());
        // ALL and NONE ignore the id; ALL covers the whole list, not just the loaded page.
        assertSelected(select(SelectionType.ALL, null, 0), 1L, 2L, 3L, 4L, 5L, 6L);
        assertSelected(select(SelectionType.NONE, null, 0));
    }

    @Test
    public void selectingAnUnknownIdOnlySyncsTheSelection() {
        getItems(new Range(0, 2), null, null);
        select(SelectionType.SINGLE, 2L, 0);
        // The filter changes the list to ids 1, 3, 4 and 6, while task 2 is still in the shared
        // state.
        getItems(new Range(0, 2), namesStartingWithA(), null);

        // Task 2 is no longer in the list, so the sync drops it.
        assertSelected(select(SelectionType.SINGLE, 99L, 0));
    }

    /**
     * A single "a*" name filter with no sort, matching ids 1, 3, 4 and 6 in store order.
     */
    private static CriteriaList namesStartingWithA() {
        StringFilterCriteria nameFilter = new StringFilterCriteria("name");
        nameFilter.setPattern("a*");
        CriteriaList criteriaList = new CriteriaList();
        criteriaList.getFilterCriteria().add(nameFilter);
        return criteriaList;
    }

    /**
     * A null range, criteria or selection state is passed on to the model as it is.
     */
    private ItemRangeResponse<Task> getItems(Range range, CriteriaList criteriaList,
            SelectionState<Long, Task> selectionState) {
        ItemRangeRequest<Task> request = new ItemRangeRequest<Task>();
        request.setRange(range);
        request.setCriteriaList(criteriaList);
        request.setSelectionState(selectionState);
        return model.getItems(request);
    }

    /**
     * Always sends the test's shared state and returns the state from the response for the
     * assertions.
     */
    private SelectionState<Long, Task> select(SelectionType selectionType, Long selectionId, int offset) {
        SelectionRequest<Long, Task> request = new SelectionRequest<Long, Task>();
        request.setSelectionState(state);
        request.setSelectionType(selectionType);
        request.setSelectionId(selectionId);
        request.setOffset(offset);
        return model.selectItems(request).getSelectionState();
    }

    /**
     * Compares key sets, so order does not matter and no ids means an empty selection. It then
     * checks that each entry holds the task with its own id.
     */
    private static void assertSelected(SelectionState<Long, Task> selectionState, Long... ids) {
        assertEquals(new HashSet<Long>(Arrays.asList(ids)), selectionState.getSelectedItems().keySet());
        for (Long id : ids) {
            assertEquals(id, selectionState.getSelectedItems().get(id).getItem().getId());
        }
    }

    /**
     * Keeps the page order, so pages compare as lists.
     */
    private static List<Long> ids(List<Task> tasks) {
        List<Long> ids = new ArrayList<Long>();
        for (Task task : tasks) {
            ids.add(task.getId());
        }
        return ids;
    }
}
