/*
 * Runs the string-id LiveListModel over an anonymous DAO backed by a map of Word items. The test
 * checks that fetchIds is called once with the request's criteria list. It also checks that a
 * range is taken over the ids left after a removal and that the list size counts only those ids.
 */
package com.soltevo.nwf.shared.list.live.model.stringid;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class LiveListModelTest {

    /**
     * Insertion-ordered, so fetchIds returns a, c, d once b is removed.
     */
    private final Map<String, Word> store = new LinkedHashMap<String, Word>();
    /**
     * Records each criteria list that fetchIds receives, so the test can count calls and compare
     * arguments.
     */
    private final List<CriteriaList> fetchedCriteria = new ArrayList<CriteriaList>();

    @Test
    public void pageOfStringIds() {
        for (String id : Arrays.asList("a", "b", "c", "d")) {
            store.put(id, new Word(id));
        }
        LiveListModel<Word> model = new LiveListModel<Word>(new LiveListDao<Word>() {
            @Override
            public List<String> fetchIds(CriteriaList criteriaList) {
                fetchedCriteria.add(criteriaList);
                return new ArrayList<String>(store.keySet());
            }

            @Override
            public List<Word> fetchItems(List<String> ids) {
                List<Word> words = new ArrayList<Word>();
                for (String id : ids) {
                    if (store.containsKey(id)) {
                        words.add(store.get(id));
                    }
                }
                return words;
            }
        });
        CriteriaList criteriaList = new CriteriaList();
        ItemRangeRequest<Word> request = new ItemRangeRequest<Word>();
        request.setRange(new Range(1, 2));
        request.setCriteriaList(criteriaList);
        // Removing "b" before the first request leaves three ids. Range(1, 2) then picks the
        // second and third, c and d, and the list size is 3.
        store.remove("b");

        ItemRangeResponse<Word> response = model.getItems(request);
        assertEquals(Arrays.asList(criteriaList), fetchedCriteria);
        assertEquals(2, response.getItems().size());
        assertEquals("c", response.getItems().get(0).getId());
        assertEquals("d", response.getItems().get(1).getId());
        assertEquals(3, response.getListSize());
    }

    /**
     * A minimal item whose string id is its only state.
     */
    private static class Word implements HasUniqueId {
        private final String id;

        Word(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }
    }
}
