/*
 * Answers each call on a service proxy from one bean class's records, held in an insertion-ordered
 * map keyed by guid; the operation is the method name with the bean's simple name removed. List
 * calls are built by sort or find, cut to a page by offset or cursor, and handed out as shallow
 * copies or guids. Fields are reached by name through reflection, so filter, ordering and argument
 * names must match the bean's public fields. The bean also needs a public no-argument constructor
 * and a String guid field.
 */
package com.pelmetor.af.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Answers every call of one service interface from that service's records, kept in memory.
 */
public class ServiceHandler implements InvocationHandler
{
    /**
     * The only operators find accepts, checked only when a field name is given; getCount always
     * uses ==.
     */
    private static final List<String> OPERATORS = Arrays.asList("==", "!=", "<", "<=", ">", ">=");

    // Member variables.
    private final Class<?> mBeanClass;
    // guid to record, in creation order; only copies go in and out.
    private final Map<String, Object> mRecords = new LinkedHashMap<String, Object>();

    public ServiceHandler(Class<?> beanClass)
    {
        this.mBeanClass = beanClass;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        if(method.getDeclaringClass() == Object.class)
        {
            return method.invoke(this, args);
        }
        Object[] a = (args == null) ? new Object[0] : args;
        // getApiConsumers becomes "gets", findUserKeys "findKeys".
        String operation = method.getName().replace(mBeanClass.getSimpleName(), "");
        // getAll takes ordering, offset, count and cursor, so paging begins at index 1; find takes
        // owner, field, operator, values, grouping and unique first, so paging begins at 6.
        // Trailing arguments may be missing and read as null through arg.
        if(operation.startsWith("getAll") || operation.startsWith("find"))
        {
            boolean all = operation.startsWith("getAll");
            List<Object> records = all ? sort((String) arg(a, 0))
                : find((String) a[0], (String) a[1], (String) a[2], (List<?>) a[3], (String) arg(a, 4), (Boolean) arg(a, 5));
            int paging = all ? 1 : 6;
            records = page(records, (Long) arg(a, paging), (Integer) arg(a, paging + 1), (StringCursor) arg(a, paging + 2));
            return handOut(records, operation.endsWith("Keys"));
        }
        switch(operation)
        {
            case "get":
            {
                // The field is resolved before the record, so an unknown field throws even for a
                // missing guid; a missing record gives null.
                Field field = (a.length == 1) ? null : field((String) a[1]);
                Object record = mRecords.get(a[0]);
                if(field == null || record == null)
                {
                    return copy(record);
                }
                return field.get(record);
            }
            case "gets":
            {
                List<Object> records = new ArrayList<Object>();
                // Unknown guids are skipped; the rest follow the order of the given list.
                for(Object guid : (List<?>) a[0])
                {
                    if(mRecords.containsKey(guid))
                    {
                        records.add(mRecords.get(guid));
                    }
                }
                return handOut(records, false);
            }
            case "getCount":
                // Only a null or "count" aggregate passes; the count uses == against any given
                // value, so values [n0] over strings n1, n0, n0, n0 count 3.
                if(a[3] != null && !"count".equals(a[3]))
                {
                    throw new BaseException("Unknown aggregate: " + a[3]);
                }
                return (long) find((String) a[0], (String) a[1], "==", (List<?>) a[2], null, null).size();
            case "create":
                return create(bean(method, a));
            case "construct":
                // The caller's bean keeps its null guid; only the returned copy carries the
                // assigned one.
                return copy(mRecords.get(create(a[0])));
            case "creates":
            {
                int created = 0;
                for(Object bean : (List<?>) a[0])
                {
                    create(bean);
                    created++;
                }
                return created;
            }
            case "update":
            {
                // The record is replaced whole; when it is built from parameters, any bean field
                // not named by a parameter becomes null.
                Object record = copy(bean(method, a));
                String guid = guid(record);
                if(!mRecords.containsKey(guid))
                {
                    return false;
                }
                // A LinkedHashMap keeps an existing key's place on put, so the record keeps its
                // creation position.
                mRecords.put(guid, record);
                return true;
            }
            case "refresh":
                return copy(mRecords.get(guid(a[0])));
            case "delete":
                // Takes either the guid or a bean carrying it; true only when something was
                // removed.
                return mRecords.remove((a[0] instanceof String) ? a[0] : guid(a[0])) != null;
            case "deletes":
            {
                long removed = 0;
                // Removing through the iterator avoids a ConcurrentModificationException. A null
                // owner, name or guid list matches every record.
                for(Iterator<Object> it = mRecords.values().iterator(); it.hasNext(); )
                {
                    Object record = it.next();
                    if((a[2] == null || ((List<?>) a[2]).contains(guid(record)))
                        && fieldEquals(record, "owner", a[0]) && fieldEquals(record, "name", a[1]))
                    {
                        it.remove();
                        removed++;
                    }
                }
                return removed;
            }
            default:
                throw new BaseException("Unknown call: " + method.getName());
        }
    }

    private static Object arg(Object[] args, int index)
    {
        return (index < args.length) ? args[index] : null;
    }

    private Field field(String name) throws BaseException
    {
        try
        {
            return mBeanClass.getField(name);
        }
        catch(NoSuchFieldException e)
        {
            throw new BaseException(mBeanClass.getSimpleName() + " has no field " + name, e);
        }
    }

    // Equal when no value is given; a field that the bean lacks equals no given value.
    private boolean fieldEquals(Object bean, String name, Object given)
    {
        try
        {
            // Compares with equals, not compare, so the types must agree: "5" never equals an
            // Integer 5, and a bean lacking the field matches no non-null value.
            return given == null || given.equals(mBeanClass.getField(name).get(bean));
        }
        catch(ReflectiveOperationException e)
        {
            return false;
        }
    }

    private String guid(Object bean) throws Exception
    {
        return (String) field("guid").get(bean);
    }

    private Object copy(Object bean) throws Exception
    {
        if(bean == null)
        {
            return null;
        }
        // Shallow: nested structs and lists are shared between the record and its copy.
        Object copy = mBeanClass.newInstance();
        for(Field field : mBeanClass.getFields())
        {
            field.set(copy, field.get(bean));
        }
        return copy;
    }

    // The bean itself, or one built with each argument in the field of its parameter's name.
    private Object bean(Method method, Object[] args) throws Exception
    {
        // A lone argument of the bean's type is used as is; otherwise each argument goes to the
        // field named like its parameter, which needs parameter names kept at run time.
        if(args.length == 1 && method.getParameterTypes()[0] == mBeanClass)
        {
            return args[0];
        }
        Object bean = mBeanClass.newInstance();
        Parameter[] parameters = method.getParameters();
        for(int i = 0; i < args.length; i++)
        {
            field(parameters[i].getName()).set(bean, args[i]);
        }
        return bean;
    }

    private String create(Object bean) throws Exception
    {
        Object record = copy(bean);
        String guid = guid(record);
        // Only a null guid is replaced; a given one is kept and must not already be stored.
        if(guid == null)
        {
            guid = UUID.randomUUID().toString();
            field("guid").set(record, guid);
        }
        if(mRecords.containsKey(guid))
        {
            throw new BaseException("A record with guid " + guid + " exists already.");
        }
        mRecords.put(guid, record);
        return guid;
    }

    private List<Object> handOut(List<Object> records, boolean keysOnly) throws Exception
    {
        List<Object> out = new ArrayList<Object>();
        for(Object record : records)
        {
            out.add(keysOnly ? guid(record) : copy(record));
        }
        return out;
    }

    // ordering is "field", "field asc" or "field desc"; null keeps creation order.
    private List<Object> sort(String ordering) throws Exception
    {
        List<Object> records = new ArrayList<Object>(mRecords.values());
        if(ordering != null)
        {
            // Any second word other than desc, in any case, sorts ascending; later words are
            // ignored.
            String[] words = ordering.trim().split("\\s+");
            Field field = field(words[0]);
            int sign = (words.length > 1 && "desc".equalsIgnoreCase(words[1])) ? -1 : 1;
            // Each field is read once per record, keyed by identity so records with equal contents
            // stay apart.
            Map<Object, Object> keys = new IdentityHashMap<Object, Object>();
            for(Object record : records)
            {
                keys.put(record, field.get(record));
            }
            // The sort is stable, so ties keep creation order, and negation puts nulls last in
            // descending order: numbers 10, 9, null, 100 sorted by number desc give 100, 10, 9,
            // null.
            records.sort((x, y) -> sign * compare(keys.get(x), keys.get(y)));
        }
        return records;
    }

    private List<Object> find(String ownerGuid, String fieldName, String operator, List<?> value, String grouping, Boolean unique) throws Exception
    {
        Field field = (fieldName == null) ? null : field(fieldName);
        if(field != null && !OPERATORS.contains(operator))
        {
            throw new BaseException("Unknown operator: " + operator);
        }
        Field groupField = (grouping == null) ? null : field(grouping);
        Set<Object> groups = new HashSet<Object>();
        List<Object> found = new ArrayList<Object>();
        for(Object record : mRecords.values())
        {
            // groups.add runs only once the owner and field tests pass, so each group value goes
            // to its first matching record.
            if(fieldEquals(record, "owner", ownerGuid) && (field == null || matches(field.get(record), operator, value))
                && (groupField == null || groups.add(groupField.get(record))))
            {
                found.add(record);
                // unique stops after the first match.
                if(Boolean.TRUE.equals(unique))
                {
                    break;
                }
            }
        }
        return found;
    }

    // "==" matches one of the entries, "!=" none of them; the others compare with the first entry.
    private static boolean matches(Object fieldValue, String operator, List<?> value)
    {
        // An empty list matches nothing for == and everything for !=; the ordering operators need
        // at least one entry.
        if(operator.equals("==") || operator.equals("!="))
        {
            boolean any = false;
            for(Object entry : value)
            {
                any |= compare(fieldValue, entry) == 0;
            }
            return any == operator.equals("==");
        }
        int order = compare(fieldValue, value.get(0));
        switch(operator)
        {
            case "<":
                return order < 0;
            case "<=":
                return order <= 0;
            case ">":
                return order > 0;
            default:
                return order >= 0;
        }
    }

    // Nulls first; numbers as numbers, anything else as its String form.
    private static int compare(Object left, Object right)
    {
        if(left == null || right == null)
        {
            // null with null gives 0, null with a value -1, a value with null 1.
            return (left == null ? 0 : 1) - (right == null ? 0 : 1);
        }
        // With a Number on either side both are parsed as BigDecimal, so 100 equals "100.0" and 9
        // precedes 10, whereas as text "100" precedes "9".
        if(left instanceof Number || right instanceof Number)
        {
            try
            {
                return new BigDecimal(left.toString()).compareTo(new BigDecimal(right.toString()));
            }
            catch(NumberFormatException e)
            {
                // Not a number after all: compared as text below.
            }
        }
        return left.toString().compareTo(right.toString());
    }

    // Starts at offset, or where forwardCursor points; forwardCursor then points past the page.
    private static List<Object> page(List<Object> records, Long offset, Integer count, StringCursor forwardCursor)
    {
        // A cursor holding a value overrides the offset; an empty one, as on a first call, leaves
        // the offset in force.
        int from = (offset == null) ? 0 : offset.intValue();
        if(forwardCursor != null && forwardCursor.getValue() != null)
        {
            from = Integer.parseInt(forwardCursor.getValue());
        }
        from = Math.min(from, records.size());
        int to = (count == null) ? records.size() : Math.min(records.size(), from + count);
        if(forwardCursor != null)
        {
            // The cursor is cleared once the page reaches the end: four records with count 3 leave
            // "3" after the first page and null after the second.
            forwardCursor.setValue((to < records.size()) ? String.valueOf(to) : null);
        }
        return new ArrayList<Object>(records.subList(from, to));
    }
}
