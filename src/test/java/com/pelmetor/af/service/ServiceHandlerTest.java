/*
 * Pins down the shared handler rules on two services, each from its own factory: ordering and
 * paging on FiveTen numbers, every find operator with grouping, unique and counts, owner and guid
 * filters on deletes, and copy-in, copy-out record keeping. assertFails runs a call and compares
 * the BaseException message.
 */
package com.pelmetor.af.service;

import static com.pelmetor.af.service.ServiceFactoryTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.pelmetor.ws.ApiConsumer;
import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.FiveTen;
import com.pelmetor.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The rules that every service rests on: ordering, paging, find, count, and keeping records.
 */
public class ServiceHandlerTest
{
    /**
     * Separate factories keep FiveTen and ApiConsumer records apart; JUnit's instance per test
     * starts each test empty.
     */
    private final FiveTenService mFiveTens = new ServiceFactory().getFiveTenService();
    private final ApiConsumerService mConsumers = new ServiceFactory().getApiConsumerService();

    private List<Integer> numbers(List<FiveTen> records)
    {
        List<Integer> numbers = new ArrayList<Integer>();
        for(FiveTen record : records)
        {
            numbers.add(record.number);
        }
        return numbers;
    }

    private void createFiveTens(Integer... numbers) throws BaseException
    {
        for(Integer number : numbers)
        {
            // Even numbers get string n0, odd ones n1, and a null number a null string.
            mFiveTens.createFiveTen(number, (number == null) ? null : "n" + (number % 2));
        }
    }

    private static void assertFails(String expected, Call call)
    {
        try
        {
            call.run();
            fail("no BaseException");
        }
        catch(BaseException e)
        {
            assertEquals(expected, e.getMessage());
        }
    }

    /**
     * A service call that should throw.
     */
    private interface Call
    {
        void run() throws BaseException;
    }

    @Test
    public void ordersNumbersAsNumbersThenPagesByOffsetOrCursor() throws Exception
    {
        createFiveTens(10, 9, null, 100);
        assertEquals(list(10, 9, null, 100), numbers(mFiveTens.getAllFiveTens()));
        // Null first, then numeric order; as text, 100 would come before 9.
        assertEquals(list(null, 9, 10, 100), numbers(mFiveTens.getAllFiveTens("number", null, null)));
        // Descending gives 100, 10, 9, null; offset 1 and count 2 leave 10, 9.
        assertEquals(list(10, 9), numbers(mFiveTens.getAllFiveTens("number desc", 1L, 2)));
        // Strings n0, n1, null, n0 sorted descending put n1 first, which belongs to 9.
        assertEquals(list(9), numbers(mFiveTens.getAllFiveTens("string desc", 0L, 1)));

        StringCursor cursor = new StringCursor();
        // The cursor starts empty, so offset 0 applies and the cursor then holds 3.
        assertEquals(list(null, 9, 10), numbers(mFiveTens.getAllFiveTens("number", 0L, 3, cursor)));
        // The cursor's 3 overrides offset 0, leaving only the last key, and clears the cursor.
        List<String> rest = mFiveTens.getAllFiveTenKeys("number", 0L, 3, cursor);
        assertEquals(list(100), numbers(mFiveTens.getFiveTens(rest)));
        assertNull(cursor.getValue());
    }

    @Test
    public void findsByOperatorGroupingAndUniqueAndCounts() throws Exception
    {
        createFiveTens(5, 10, 20, 100);
        // 100.0 equals 100 numerically.
        assertEquals(list(5, 100), numbers(mFiveTens.findFiveTens(null, "number", "==", list("5", "100.0"))));
        assertEquals(list(10, 20), numbers(mFiveTens.findFiveTens(null, "number", "!=", list("5", "100"))));
        assertEquals(list(5), numbers(mFiveTens.findFiveTens(null, "number", "<", list("10"))));
        assertEquals(list(5, 10), numbers(mFiveTens.findFiveTens(null, "number", "<=", list("10"))));
        assertEquals(list(100), numbers(mFiveTens.findFiveTens(null, "number", ">", list("20"))));
        assertEquals(list(20, 100), numbers(mFiveTens.findFiveTens(null, "number", ">=", list("20"))));
        // > 5 finds 10, 20, 100; offset 0 and count 2 cut it to 10, 20.
        assertEquals(list(10, 20), numbers(mFiveTens.findFiveTens(null, "number", ">", list("5"), null, null, 0L, 2)));
        // No field filter; grouping by string keeps the first n1 (5) and the first n0 (10).
        assertEquals(list(5, 10), numbers(mFiveTens.findFiveTens(null, null, null, null, "string", null, null, null)));
        // unique stops at the first match.
        assertEquals(1, mFiveTens.findFiveTenKeys(null, "number", ">", list("5"), null, true, null, null).size());
        // 10, 20 and 100 have string n0.
        assertEquals(Long.valueOf(3), mFiveTens.getCount(null, "string", list("n0"), "count"));
        assertEquals(Long.valueOf(4), mFiveTens.getCount(null, null, null, null));

        assertFails("Unknown operator: =~", () -> mFiveTens.findFiveTens(null, "number", "=~", list("5")));
        assertFails("FiveTen has no field colour", () -> mFiveTens.findFiveTens(null, "colour", "==", list("5")));
        // The field is checked before the guid, so the unknown guid still gives the field error.
        assertFails("FiveTen has no field colour", () -> mFiveTens.getFiveTen("any", "colour"));
        assertFails("Unknown aggregate: sum", () -> mFiveTens.getCount(null, null, null, "sum"));
    }

    @Test
    public void findsOnlyTheOwnersRecordsAndDeletesByOwnerOrGuid() throws Exception
    {
        mConsumers.createApiConsumer("a1", "o1", "alpha", null, null, null);
        mConsumers.createApiConsumer("a2", "o2", "alpha", null, null, null);
        mConsumers.createApiConsumer("a3", "o1", "beta", null, null, null);
        // Owner o1 and name alpha hold only for a1.
        assertEquals(list("a1"), mConsumers.findApiConsumerKeys("o1", "name", "==", list("alpha"), null, null, null, null));
        assertEquals(Long.valueOf(1), mConsumers.deleteApiConsumers("o1", "alpha", null));
        // a9 is unknown and simply not counted.
        assertEquals(Long.valueOf(1), mConsumers.deleteApiConsumers(null, null, list("a3", "a9")));
        assertEquals(list("a2"), mConsumers.getAllApiConsumerKeys(null, null, null));

        createFiveTens(5, 10);
        // FiveTen has no owner field, so a non-null owner removes nothing, while null removes all.
        assertEquals(Long.valueOf(0), mFiveTens.deleteFiveTens("o1", null, null));
        assertEquals(Long.valueOf(2), mFiveTens.deleteFiveTens(null, null, null));
    }

    @Test
    public void keepsCopiesAndRefusesDuplicatesAndMissingRecords() throws Exception
    {
        ApiConsumer consumer = new ApiConsumer();
        consumer.guid = "a1";
        consumer.name = "alpha";
        ApiConsumer other = new ApiConsumer();
        other.guid = "a2";
        assertEquals(Integer.valueOf(2), mConsumers.createApiConsumers(list(consumer, other)));
        assertFails("A record with guid a1 exists already.", () -> mConsumers.createApiConsumer(consumer));

        // Changing the caller's bean after create leaves the stored alpha alone, as refresh shows.
        consumer.name = "changed";
        ApiConsumer stored = mConsumers.getApiConsumer("a1");
        // The read copy is edited and written back through update.
        stored.name = "changed too";
        assertEquals("alpha", mConsumers.refreshApiConsumer(consumer).name);
        assertEquals(true, mConsumers.updateApiConsumer(stored));
        assertEquals("changed too", mConsumers.getApiConsumer("a1", "name"));

        ApiConsumer built = new ApiConsumer();
        ApiConsumer constructed = mConsumers.constructApiConsumer(built);
        // construct fills the guid only on the stored copy.
        assertNull(built.guid);
        // Unknown a9 is skipped; results follow the order of the guid list.
        List<ApiConsumer> read = mConsumers.getApiConsumers(list(constructed.guid, "a9", "a1"));
        assertEquals(2, read.size());
        assertEquals("a1", read.get(1).guid);

        assertFalse(mConsumers.updateApiConsumer("a9", null, null, null, null, null, null));
        assertFalse(mConsumers.deleteApiConsumer("a9"));
        // A bean with a null guid refreshes to null.
        assertNull(mConsumers.refreshApiConsumer(new ApiConsumer()));
    }
}
