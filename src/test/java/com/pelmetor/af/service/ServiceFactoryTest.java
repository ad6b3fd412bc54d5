/*
 * Runs each of the six services through the same cycle on one factory: create two records with
 * positional arguments, read one back whole and by a single field, update it, find it by the
 * changed value, and delete it. Each test then checks that only the first guid remains in the key
 * list. Positional arguments fill bean fields by parameter name, so these calls also check that
 * each interface's parameter names match its bean.
 */
package com.pelmetor.af.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmetor.ws.ApiConsumer;
import com.pelmetor.ws.FiveTen;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.ServiceInfo;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.User;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * One job a service: create, read back, update, find and delete through new ServiceFactory().
 */
public class ServiceFactoryTest
{
    /**
     * JUnit makes a new test instance per method, so each test starts with empty stores.
     */
    private final ServiceFactory mFactory = new ServiceFactory();

    /**
     * Fixed-size list helper, also imported by ServiceHandlerTest.
     */
    @SafeVarargs
    static <T> List<T> list(T... values)
    {
        return Arrays.asList(values);
    }

    @Test
    public void apiConsumerService() throws Exception
    {
        ApiConsumerService service = mFactory.getApiConsumerService();
        assertSame(service, mFactory.getApiConsumerService());
        // create returns the guid it was given; only a null guid is replaced.
        service.createApiConsumer("a1", "o1", "alpha", "t1", "noon", "b1");
        assertEquals("a2", service.createApiConsumer("a2", "o1", "beta", "t2", "noon", "b2"));
        ApiConsumer read = service.getApiConsumer("a2");
        assertEquals("o1 beta t2 noon b2", read.owner + " " + read.name + " " + read.tenet + " " + read.time + " " + read.batch);
        // With a field name, get returns that field's value instead of a copy of the record.
        assertEquals("b2", service.getApiConsumer("a2", "batch"));
        // The update overload has seven parameters, adding user, which create left null; owner and
        // name change here.
        assertTrue(service.updateApiConsumer("a2", "o2", "gamma", "t2", "noon", "b2", "u1"));
        // Owner is null, so the find matches gamma under any owner.
        List<ApiConsumer> found = service.findApiConsumers(null, "name", "==", list("gamma"));
        assertEquals(1, found.size());
        assertEquals("u1", found.get(0).user);
        assertTrue(service.deleteApiConsumer("a2"));
        assertNull(service.getApiConsumer("a2"));
        // With null ordering and paging, keys come back in creation order.
        assertEquals(list("a1"), service.getAllApiConsumerKeys(null, null, null));
    }

    @Test
    public void userService() throws Exception
    {
        UserService service = mFactory.getUserService();
        // Mostly null positional arguments; the values checked later are ownerId, nickname, email,
        // isAdmin and score.
        service.createUser("u1", 1L, null, null, null, null, null, "ann", null, "ann@x", null, null, null, null, null, false, true, null, null, null, null, null, null, null, null, null, null, 5L, null, null);
        service.createUser("u2", 2L, null, null, null, null, null, "bob", null, "bob@x", null, null, null, null, null, true, false, null, null, null, null, null, null, null, null, null, null, 7L, null, null);
        User read = service.getUser("u2");
        assertEquals("bob bob@x true 7", read.nickname + " " + read.email + " " + read.isAdmin + " " + read.score);
        // ownerId comes back as the stored Long.
        assertEquals(2L, service.getUser("u2", "ownerId"));
        assertTrue(service.updateUser("u2", "o9", 2L, null, null, null, null, null, "rob", null, "bob@x", null, null, null, null, null, true, true, null, null, null, null, null, null, null, null, null, null, 8L, null, null));
        // score is a Long, so "6" is compared as a number: 8 > 6, while the owner filter keeps
        // only o9's record.
        List<User> found = service.findUsers("o9", "score", ">", list("6"));
        assertEquals(1, found.size());
        assertEquals("rob", found.get(0).nickname);
        // Delete also accepts the record itself and uses its guid.
        assertTrue(service.deleteUser(found.get(0)));
        assertEquals(list("u1"), service.getAllUserKeys(null, null, null));
    }

    @Test
    public void scriptFileService() throws Exception
    {
        ScriptFileService service = mFactory.getScriptFileService();
        GaeAppStruct app = new GaeAppStruct();
        app.appId = "app";
        // The same GaeAppStruct goes into both records, and copies share it rather than duplicate
        // it.
        service.createScriptFile("s1", "one", app, "/one.js", null, null, null, null, null, null, null, null, null, null, "js", null, "a()", null, list("x"), null, null, null, "new", 1L, null);
        service.createScriptFile("s2", "two", app, "/two.js", null, null, null, null, null, null, null, null, null, null, "js", null, "b()", null, list("y"), null, null, null, "new", 2L, null);
        ScriptFile read = service.getScriptFile("s2");
        // tags print through List.toString, hence [y].
        assertEquals("two /two.js b() [y] app", read.title + " " + read.docUrl + " " + read.content + " " + read.tags + " " + read.appId.appId);
        assertEquals("b()", service.getScriptFile("s2", "content"));
        // The update replaces the whole record, so tags, given as null here, are null afterwards.
        assertTrue(service.updateScriptFile("s2", "two", "o1", app, "/two.js", null, null, null, null, null, null, null, null, null, null, "js", null, "c()", null, null, null, null, null, "done", 3L, null));
        // Both the owner and status filters must hold; o1 was set by the update.
        List<ScriptFile> found = service.findScriptFiles("o1", "status", "==", list("done"));
        assertEquals(1, found.size());
        assertEquals("c()", found.get(0).content);
        assertTrue(service.deleteScriptFile("s2"));
        assertEquals(list("s1"), service.getAllScriptFileKeys(null, null, null));
    }

    @Test
    public void styleFileService() throws Exception
    {
        StyleFileService service = mFactory.getStyleFileService();
        service.createStyleFile("c1", "base", null, "/base.css", null, null, null, null, null, null, null, null, null, null, "css", null, "a{}", null, null, null, null, null, "new", 1L, null);
        // The last parameter is referenceList.
        service.createStyleFile("c2", "dark", null, "/dark.css", null, null, null, null, null, null, null, null, null, null, "css", null, "b{}", null, null, null, null, null, "new", 2L, list("c1"));
        StyleFile read = service.getStyleFile("c2");
        assertEquals("dark /dark.css b{} [c1]", read.title + " " + read.docUrl + " " + read.content + " " + read.referenceList);
        assertEquals(2L, service.getStyleFile("c2", "timestamp"));
        assertTrue(service.updateStyleFile("c2", "night", "o1", null, "/dark.css", null, null, null, null, null, null, null, null, null, null, "css", null, "c{}", null, null, null, null, null, "new", 3L, null));
        // timestamp is a Long, so ">=" with "3" compares numerically and only the updated record
        // qualifies.
        List<StyleFile> found = service.findStyleFiles(null, "timestamp", ">=", list("3"));
        assertEquals(1, found.size());
        assertEquals("night", found.get(0).title);
        assertTrue(service.deleteStyleFile("c2"));
        assertEquals(list("c1"), service.getAllStyleFileKeys(null, null, null));
    }

    @Test
    public void serviceInfoService() throws Exception
    {
        ServiceInfoService service = mFactory.getServiceInfoService();
        service.createServiceInfo("i1", "Outage", "api", "alert", 1L);
        service.createServiceInfo("i2", "Upgrade", "db", "notice", 2L);
        ServiceInfo read = service.getServiceInfo("i2");
        assertEquals("Upgrade db notice 2", read.title + " " + read.subject + " " + read.category + " " + read.timestamp);
        assertEquals("db", service.getServiceInfo("i2", "subject"));
        // category changes to done and owner to o1, which the find below filters on.
        assertTrue(service.updateServiceInfo("i2", "Upgrade done", "o1", "db", "done", 3L));
        List<ServiceInfo> found = service.findServiceInfos("o1", "category", "==", list("done"));
        assertEquals(1, found.size());
        assertEquals("Upgrade done", found.get(0).title);
        assertTrue(service.deleteServiceInfo("i2"));
        assertEquals(list("i1"), service.getAllServiceInfoKeys(null, null, null));
    }

    @Test
    public void fiveTenService() throws Exception
    {
        FiveTenService service = mFactory.getFiveTenService();
        // createFiveTen takes no guid, so each call returns a new random UUID that later calls
        // must use.
        String first = service.createFiveTen(5, "five");
        String second = service.createFiveTen(10, "ten");
        FiveTen read = service.getFiveTen(second);
        assertEquals(second + " 10 ten", read.guid + " " + read.number + " " + read.string);
        assertEquals("ten", service.getFiveTen(second, "string"));
        assertTrue(service.updateFiveTen(second, 510, "five-ten"));
        // Integer 510 against "510" compares as a number.
        List<FiveTen> found = service.findFiveTens(null, "number", "==", list("510"));
        assertEquals(1, found.size());
        assertEquals("five-ten", found.get(0).string);
        assertTrue(service.deleteFiveTen(second));
        // Only the first UUID remains.
        assertEquals(list(first), service.getAllFiveTenKeys(null, null, null));
    }
}
