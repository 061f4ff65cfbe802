/*
 * Runs a list of tasks held in memory through LiveListModel. TaskDao answers id queries by
 * narrowing tasks with name patterns and sorting them by priority rank, and it returns tasks for
 * given ids. main builds a name filter and a descending priority sort, then asks the model for the
 * first page and selects the top task on it. It then deletes that task from the DAO and asks again
 * without criteria. NAME and PRIORITY are the accessors that the filter and the comparator read
 * from each task.
 */
package com.soltevo.nwf.shared.example;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.EnumComparator;
import com.soltevo.nwf.shared.criteria.sort.EnumSortCriteria;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;
import com.soltevo.nwf.shared.list.live.model.LiveListModel;
import com.soltevo.nwf.shared.list.live.model.SelectionState;
import com.soltevo.nwf.shared.list.live.model.SelectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the part of a server that uses the library: a live list of tasks held in memory,
 * filtered by name and sorted by priority.
 * <p>
 * Run with {@code mvn -q test-compile exec:java -Dexec.args="a*"}.
 */
public class LiveListExample {

    public enum Priority {
        LOW,
        NORMAL,
        HIGH
    }

    /**
     * getId must return a Long, so the primitive id given to the constructor is boxed and stored;
     * no field changes after construction.
     */
    public static class Task implements HasUniqueId {
        private final Long id;
        private final String name;
        private final Priority priority;

        public Task(long id, String name, Priority priority) {
            this.id = id;
            this.name = name;
            this.priority = priority;
        }

        @Override
        public Long getId() {
            return id;
        }

        @Override
        public String toString() {
            return name + " (" + priority + ")";
        }
    }

    /**
     * StringFilter matches the pattern against this value in fetchIds.
     */
    public static final Function<Task, String> NAME = new Function<Task, String>() {
        @Override
        public String apply(Task task) {
            return task.name;
        }
    };

    /**
     * EnumComparator ranks tasks by this value through the map filled in PrioritySortCriteria.
     */
    public static final Function<Task, Priority> PRIORITY = new Function<Task, Priority>() {
        @Override
        public Priority apply(Task task) {
            return task.priority;
        }
    };

    /**
     * Sorts by priority, LOW first unless the direction is set to descending.
     */
    public static class PrioritySortCriteria extends EnumSortCriteria<Priority, Integer> {
        public PrioritySortCriteria() {
            super("priority");
        }

        /**
         * Ranks rise from LOW 1 to HIGH 3. With ascending turned off, as in main, avocado and beta
         * (rank 3) come before alpha and almond (rank 2).
         */
        @Override
        public void initComparisonMap(Map<Priority, Integer> map) {
            map.put(Priority.LOW, 1);
            map.put(Priority.NORMAL, 2);
            map.put(Priority.HIGH, 3);
        }
    }

    /**
     * Tasks held in memory. Filter criteria apply to the name, sort criteria to the priority.
     */
    public static class TaskDao implements LiveListDao<Task> {
        /**
         * Keyed by task id, and insertion-ordered, so ids come back in the order they were added
         * when there are no sort criteria. Adding a task with an existing id replaces it but keeps
         * its place.
         */
        private final Map<Long, Task> store = new LinkedHashMap<Long, Task>();

        public void add(Task task) {
            store.put(task.getId(), task);
        }

        public void delete(Long id) {
            store.remove(id);
        }

        /**
         * A null criteria list returns every id in store order. Each filter that is not cleared
         * narrows the current list in turn, so several filters must all match. The casts require
         * that every filter criteria is a StringFilterCriteria and every sort criteria is a
         * PrioritySortCriteria. Example: "a*" keeps ids 1, 3, 4 and 6.
         */
        @Override
        public List<Long> fetchIds(CriteriaList criteriaList) {
            List<Task> tasks = new ArrayList<Task>(store.values());
            if (criteriaList != null) {
                for (FilterCriteria filterCriteria : criteriaList.getFilterCriteria()) {
                    if (!filterCriteria.isCleared()) {
                        Filter<Task> filter = new StringFilter<Task>((StringFilterCriteria) filterCriteria, NAME);
                        List<Task> matching = new ArrayList<Task>();
                        for (Task task : tasks) {
                            if (filter.matches(task)) {
                                matching.add(task);
                            }
                        }
                        tasks = matching;
                    }
                }
                // The sort is stable, so sorting by the last criteria first leaves the first on top.
                for (int ii = criteriaList.getSortCriteria().size() - 1; ii >= 0; --ii) {
                    // A descending PrioritySortCriteria turns the "a*" list 1, 3, 4, 6 into 4, 1,
                    // 6, 3: HIGH first, with ties left in store order.
                    PrioritySortCriteria sortCriteria = (PrioritySortCriteria) criteriaList.getSortCriteria().get(ii);
                    Collections.sort(tasks, new EnumComparator<Task, Priority, Integer>(sortCriteria, PRIORITY));
                }
            }
            List<Long> ids = new ArrayList<Long>();
            for (Task task : tasks) {
                ids.add(task.getId());
            }
            return ids;
        }

        /**
         * Ids that are not in the store are skipped, so the result can be shorter than ids; the
         * rest keep the request order.
         */
        @Override
        public List<Task> fetchItems(List<Long> ids) {
            List<Task> tasks = new ArrayList<Task>();
            for (Long id : ids) {
                if (store.containsKey(id)) {
                    tasks.add(store.get(id));
                }
            }
            return tasks;
        }
    }

    /**
     * Ids 1 to 6 in insertion order, with four names starting with "a". LiveListModelTest relies
     * on these ids, names and priorities.
     */
    public static TaskDao createSampleDao() {
        TaskDao dao = new TaskDao();
        dao.add(new Task(1, "alpha", Priority.NORMAL));
        dao.add(new Task(2, "beta", Priority.HIGH));
        dao.add(new Task(3, "apple", Priority.LOW));
        dao.add(new Task(4, "avocado", Priority.HIGH));
        dao.add(new Task(5, "cherry", Priority.LOW));
        dao.add(new Task(6, "almond", Priority.NORMAL));
        return dao;
    }

    public static void main(String[] args) {
        // With no argument the pattern is "a*".
        String pattern = args.length > 0 ? args[0] : "a*";

        TaskDao dao = createSampleDao();
        LiveListModel<Task> model = new LiveListModel<Task>(dao);

        StringFilterCriteria nameFilter = new StringFilterCriteria("name");
        nameFilter.setPattern(pattern);
        PrioritySortCriteria highestFirst = new PrioritySortCriteria();
        // Descending order puts HIGH tasks on top.
        highestFirst.setSortAscending(false);
        CriteriaList criteriaList = new CriteriaList();
        criteriaList.getFilterCriteria().add(nameFilter);
        criteriaList.getSortCriteria().add(highestFirst);

        ItemRangeRequest<Task> request = new ItemRangeRequest<Task>();
        request.setRange(new Range(0, 10));
        request.setCriteriaList(criteriaList);
        request.setSelectionState(new SelectionState<Long, Task>());
        ItemRangeResponse<Task> page = model.getItems(request);
        System.out.println("Tasks matching \"" + pattern + "\", highest priority first: " + page.getItems());
        // A pattern that matches nothing leaves nothing to select, so the run stops here.
        if (page.getItems().isEmpty()) {
            return;
        }

        Task task = page.getItems().get(0);
        SelectionRequest<Long, Task> selectionRequest = new SelectionRequest<Long, Task>();
        // The selection request carries the state that came back with the page, not a fresh one.
        selectionRequest.setSelectionState(page.getSelectionState());
        selectionRequest.setSelectionType(SelectionType.SINGLE);
        selectionRequest.setSelectionId(task.getId());
        SelectionResponse<Long, Task> selection = model.selectItems(selectionRequest);
        System.out.println("Selected: " + selection.getSelectionState().getFirstSelectedItemPosition().getItem());

        // The delete goes straight to the DAO behind the model, so the next getItems shows how the
        // model picks up the change. That request carries no criteria and no selection state.
        dao.delete(task.getId());
        request = new ItemRangeRequest<Task>();
        request.setRange(new Range(0, 10));
        page = model.getItems(request);
        System.out.println("After deleting " + task + ": " + page.getItems() + ", " + page.getListSize() + " tasks");
    }
}
