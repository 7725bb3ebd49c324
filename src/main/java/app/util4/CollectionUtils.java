/*
 * Static helpers that copy, join, filter and map lists and maps. They treat a null input as empty
 * and return a new mutable ArrayList or HashMap, except emptyIfEmpty, which may return its
 * argument. concatLists and copyList first snapshot the source into a CopyOnWriteArrayList and
 * iterate that copy rather than the caller's list. isEmpty and isNotEmpty supply the null-or-empty
 * test the other helpers use.
 */
package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.function.Function;

public final class CollectionUtils {
    @SafeVarargs
    public static <Type> ArrayList<Type> concatLists(List<Type>... listArr) {
        // With no arguments this returns an empty list. Null or empty lists among the arguments
        // are skipped by isNotEmpty, so concatLists(a, null, b) with a = [1] and b = [2, 3] yields
        // [1, 2, 3] in argument order.
        if (listArr.length == 0) {
            return new ArrayList<>();
        }
        ArrayList<Type> arrayList = new ArrayList<>();
        Iterator<List<Type>> it = new CopyOnWriteArrayList<>(listArr).iterator();
        while (it.hasNext()) {
            List<Type> list = it.next();
            if (isNotEmpty(list)) {
                Iterator<Type> it2 = new CopyOnWriteArrayList<>(list).iterator();
                while (it2.hasNext()) {
                    arrayList.add(it2.next());
                }
            }
        }
        return arrayList;
    }

    public static <Type> ArrayList<Type> copyList(List<Type> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        CopyOnWriteArrayList<Type> copyOnWriteArrayList = new CopyOnWriteArrayList<>(list);
        ArrayList<Type> arrayList = new ArrayList<>(copyOnWriteArrayList.size());
        Iterator<Type> it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static <KeyType, ValueType> HashMap<KeyType, ValueType> copyMap(Map<KeyType, ValueType> map) {
        if (map == null) {
            return new HashMap<>();
        }
        // Entries are read through a synchronized wrapper and copied into a fresh HashMap, so
        // later changes to either map do not affect the other.
        Map<KeyType, ValueType> synchronizedMap = Collections.synchronizedMap(map);
        HashMap<KeyType, ValueType> hashMap = new HashMap<>();
        hashMap.putAll(synchronizedMap);
        return hashMap;
    }

    public static <TypeT> List<TypeT> emptyIfEmpty(List<TypeT> list) {
        // A new list comes back only for null or empty input; otherwise the same list object is
        // returned, so changes to the result reach the caller's list.
        return isEmpty(list) ? new ArrayList<>() : list;
    }

    public static <Type> ArrayList<Type> filterList(Collection<Type> collection, Function<Type, Boolean> function) {
        if (collection == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Type> arrayList = new ArrayList<>(collection.size());
        for (Type next : collection) {
            // A null Boolean from the function throws NullPointerException when it is unboxed
            // here.
            if (function.apply(next).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static <TypeT> boolean isEmpty(Collection<TypeT> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <TypeT> boolean isNotEmpty(Collection<TypeT> collection) {
        return !isEmpty(collection);
    }

    public static <TypeT, OtherTypeT> ArrayList<OtherTypeT> mapList(List<TypeT> list, Function<TypeT, OtherTypeT> function) {
        if (list == null) {
            return new ArrayList<>(0);
        }
        ArrayList<OtherTypeT> arrayList = new ArrayList<>(list.size());
        Iterator<TypeT> it = list.iterator();
        while (it.hasNext()) {
            // The result keeps the source order and the source length, including any nulls the
            // function returns.
            arrayList.add(function.apply(it.next()));
        }
        return arrayList;
    }
}
