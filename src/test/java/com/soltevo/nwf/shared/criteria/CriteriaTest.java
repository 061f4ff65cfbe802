/*
 * Exercises filter and sort criteria. It covers equality, copying and clearing of number filter
 * criteria, and wildcard matching of string filters through a small helper. It also sorts example
 * tasks by priority with an enum comparator, in both directions.
 */
package com.soltevo.nwf.shared.criteria;

import com.google.common.base.Functions;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.EnumComparator;
import com.soltevo.nwf.shared.example.LiveListExample.Priority;
import com.soltevo.nwf.shared.example.LiveListExample.PrioritySortCriteria;
import com.soltevo.nwf.shared.example.LiveListExample.Task;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.soltevo.nwf.shared.example.LiveListExample.PRIORITY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class CriteriaTest {

    @Test
    public void numberFilterCriteriaCopyClearAndCompare() {
        // Built from a property id and three values, one of them null; the copy constructor must
        // reproduce every value for equals and hashCode to agree.
        NumberFilterCriteria criteria = new NumberFilterCriteria("age", 5, null, 10);
        NumberFilterCriteria copy = new NumberFilterCriteria(criteria);
        assertEquals(criteria, copy);
        assertEquals(criteria.hashCode(), copy.hashCode());

        copy.clear();
        assertTrue(copy.isCleared());
        // Clearing removes the values, so equals fails, yet isSame still holds because it compares
        // only the class and the property id.
        assertNotEquals(criteria, copy);
        assertTrue(criteria.isSame(copy));
        // Same class but a different property id, so isSame is false.
        assertFalse(criteria.isSame(new NumberFilterCriteria("size")));
        // Cleared criteria on different properties are not equal.
        assertNotEquals(new NumberFilterCriteria("age"), new NumberFilterCriteria("size"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void numberFilterCriteriaCopiesOnlyToItsOwnType() {
        // Copying into another FilterCriteria subclass is rejected, the same rule
        // StringFilterCriteria.copyTo keeps with its instanceof check.
        new NumberFilterCriteria("age").copyTo(new StringFilterCriteria("age"));
    }

    @Test
    public void stringFilterMatchesWildcardPatternIgnoringCase() {
        // A '?' takes exactly one character, so 'a?c' cannot match the two-character 'ac'; the
        // longer 'ABCD' still matches, ignoring case.
        assertTrue(matches("a?c", "ABCD"));
        assertFalse(matches("a?c", "ac"));
        assertTrue(matches("*ple", "apple"));
        // The pattern a\* has a literal star, so it fails on 'ab' but matches 'a*b'.
        assertFalse(matches("a\\*", "ab"));
        assertTrue(matches("a\\*", "a*b"));
        // Inside quotes '.' and '*' are plain characters: the pattern matches 'A.*' ignoring case
        // but not the longer 'a.*b'.
        assertTrue(matches("\"a.*\"", "A.*"));
        assertFalse(matches("\"a.*\"", "a.*b"));
        // A null value never matches, not even the catch-all '*', and '|' is an ordinary character
        // rather than an alternation.
        assertFalse(matches("*", null));
        assertFalse(matches("a|b", "b"));
        assertTrue(matches("a|b", "A|B"));
    }

    /**
     * Uses the property id "name" with the identity function, so the filter checks the given value
     * itself.
     */
    private static boolean matches(String pattern, String value) {
        StringFilterCriteria criteria = new StringFilterCriteria("name");
        criteria.setPattern(pattern);
        return new StringFilter<String>(criteria, Functions.<String>identity()).matches(value);
    }

    @Test
    public void enumComparatorSortsByMappedValuesBothWays() {
        Task low = new Task(1, "low", Priority.LOW);
        Task high = new Task(2, "high", Priority.HIGH);
        Task normal = new Task(3, "normal", Priority.NORMAL);
        List<Task> tasks = new ArrayList<Task>(Arrays.asList(low, high, normal));
        PrioritySortCriteria criteria = new PrioritySortCriteria();

        // Tasks listed as low, high, normal come out ordered by priority: LOW, NORMAL, HIGH.
        Collections.sort(tasks, new EnumComparator<Task, Priority, Integer>(criteria, PRIORITY));
        assertEquals(Arrays.asList(low, normal, high), tasks);

        // Only the direction flag on the shared criteria changes, and the result is exactly the
        // reverse order.
        criteria.setSortAscending(false);
        Collections.sort(tasks, new EnumComparator<Task, Priority, Integer>(criteria, PRIORITY));
        assertEquals(Arrays.asList(high, normal, low), tasks);
    }
}
