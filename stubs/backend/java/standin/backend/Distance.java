package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A read's hint "distance" ({"field": f, "from": [latitude, longitude parameter], "to": [latitude, longitude field]}):
 * the great-circle (haversine) distance in km from the location the call sends to each record's coordinates, written
 * to the record's field f as text with two decimals (as the portal's "jarak"). With "sort" (a parameter's name) the records
 * are ordered nearest first, or farthest first when the call sends that parameter true (zonasi's "Urutkan"); without it
 * they keep their own order. A call that sends no valid location is measured from the "near" record it names (zonasi by
 * school); without either the records keep their order and their field answers "-" (no distance known, whatever a seed
 * holds). Records without coordinates keep their own value and come last.
 */
final class Distance {
    private static final double EARTH_RADIUS_KM = 6371.0088;

    private Distance() {
    }

    /** Copies of {@code hits} (the stored records stay as they are) with their distance, in hint "sort"'s order. */
    static List<JsonObject> nearestFirst(JsonObject hint, JsonObject params, JsonObject near, List<JsonObject> hits) {
        JsonArray to = hint.getAsJsonArray("to");
        double[] at = point(params, hint.getAsJsonArray("from"));
        if (at == null && near != null) {
            at = point(near, to);
        }
        List<JsonObject> out = new ArrayList<>();
        Map<JsonObject, Double> km = new IdentityHashMap<>();
        for (JsonObject h : hits) {
            JsonObject copy = h.deepCopy();
            double[] p = point(h, to);
            km.put(copy, p == null || at == null ? Double.MAX_VALUE : haversine(at, p));
            if (at == null) {
                // No location: no distance is known ("-", which the lists hide), whatever the record holds.
                copy.addProperty(hint.get("field").getAsString(), "-");
            } else if (p != null) {
                copy.addProperty(hint.get("field").getAsString(), String.format(Locale.ROOT, "%.2f", km.get(copy)));
            }
            out.add(copy);
        }
        JsonElement desc = hint.has("sort") ? params.get(hint.get("sort").getAsString()) : null;
        boolean far = desc != null && desc.isJsonPrimitive() && desc.getAsBoolean();
        if (hint.has("sort")) {
            out.sort(Comparator.comparing((JsonObject c) -> far && km.get(c) < Double.MAX_VALUE ? -km.get(c) : km.get(c)));
        }
        return out;
    }

    /** The latitude and longitude held under the two names, or null when either is missing or out of range. */
    private static double[] point(JsonObject o, JsonArray names) {
        JsonElement lat = o.get(names.get(0).getAsString());
        JsonElement lon = o.get(names.get(1).getAsString());
        if (lat == null || lon == null || !lat.isJsonPrimitive() || !lon.isJsonPrimitive()) {
            return null;
        }
        try {
            double[] p = {lat.getAsDouble(), lon.getAsDouble()};
            return Math.abs(p[0]) <= 90 && Math.abs(p[1]) <= 180 ? p : null;
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }
}
