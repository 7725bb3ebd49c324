/*
 * String helpers that treat null and whitespace-only strings as blank and convert between
 * comma-separated text and lists. splitToList and joinList are rough inverses: both drop blank
 * entries, but neither trims the entries it keeps. joinArray and joinNumbers turn their input into
 * a list of strings and hand it to joinList.
 */
package app.util4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StringUtils {
    public static final String LINE_SEPARATOR;

    static {
        new HashMap<Character, String>() {
            {
                put('\'', "\\'");
                put('\"', "\\\"");
                put('\\', "\\\\");
                put('/', "\\/");
                put('\b', "\\b");
                put('\n', "\\n");
                put('\t', "\\t");
                put('\f', "\\f");
                put('\r', "\\r");
            }
        };
        // Read once, when the class loads, from the JVM property.
        LINE_SEPARATOR = System.getProperty("line.separator");
    }

    public static List<String> splitToList(String str) {
        if (isNotBlank(str)) {
            // Example: " a,,b " splits to [" a", "", "b "]; the empty part is dropped and the
            // others keep their spaces. Both return paths give an unmodifiable list, so callers
            // cannot add to it.
            String[] split = str.split(",");
            ArrayList arrayList = new ArrayList();
            for (String part : split) {
                if (isNotBlank(part)) {
                    arrayList.add(part);
                }
            }
            return Collections.unmodifiableList(CollectionUtils.emptyIfEmpty(arrayList));
        }
        return Collections.unmodifiableList(CollectionUtils.emptyIfEmpty(new ArrayList(0)));
    }

    public static boolean isNotBlank(String str) {
        // trim removes every char up to the space code, so a string of only tabs or newlines also
        // counts as blank.
        return str != null && str.trim().length() > 0;
    }

    public static boolean allNotBlank(String... strArr) {
        // An empty argument list gives false, not a vacuous true.
        if (strArr.length == 0) {
            return false;
        }
        for (String str : strArr) {
            if (isBlank(str)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlank(String str) {
        return !isNotBlank(str);
    }

    public static String joinList(List<String> list) {
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (isNotBlank(list.get(i))) {
                    // Commas go only between kept entries: ["a", "", "b"] joins to "a,b",
                    // all-blank input gives the empty string, and a null list gives null.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(list.get(i));
                }
            }
            return sb.toString();
        }
        return null;
    }

    public static String joinArray(String... strArr) {
        return joinList(strArr == null ? null : Arrays.asList(strArr));
    }

    public static String joinNumbers(List<? extends Number> list) {
        ArrayList<String> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>();
            Iterator<? extends Number> it = list.iterator();
            while (it.hasNext()) {
                Number next = it.next();
                // Null numbers are dropped and the rest use toString, so [1, null, 2.5] joins to
                // "1,2.5".
                if (next != null) {
                    arrayList.add(next.toString());
                }
            }
        } else {
            arrayList = null;
        }
        return joinList(arrayList);
    }
}
