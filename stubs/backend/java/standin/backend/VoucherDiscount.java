package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's voucher check (the "discount" verb of {@link Store}): the discount a voucher gives on a
 * record's price, as the portal works it out. The voucher is the one whose {@code kodeVoucher} the parameters name,
 * the priced record the one whose hint "key" field equals that parameter (a booking by its transaksiId), and its
 * price its hint "price" field (nested fields are found too). A voucher's {@code nilaiVoucher} is a percentage of the
 * price when its {@code satuanNilaiVoucher} is "persen", else an amount in rupiah; the discount never exceeds the
 * price. The answer holds what a voucher check's reader takes: actionStatus, actionMessage, nilaiVoucher (the
 * discount), hargaAkhir (the price left), isVoucherProgram and namaProgram (no programme voucher here). Hint "apply"
 * {field: answer field} writes those answer fields into the priced record (a payment started with the voucher); a
 * name the answer lacks is the voucher's own field.
 */
final class VoucherDiscount {
    private VoucherDiscount() {
    }

    static JsonObject check(List<JsonObject> vouchers, List<JsonObject> priced, JsonObject params, JsonObject hint) {
        String key = hint.get("key").getAsString();
        JsonObject voucher = named(vouchers, "kodeVoucher", params.get("kodeVoucher"));
        JsonObject record = named(priced, key, params.get(key));
        BigDecimal price = record == null ? null : Store.number(Store.find(record, hint.get("price").getAsString()));
        BigDecimal value = voucher == null ? null : Store.number(Store.find(voucher, "nilaiVoucher"));
        JsonObject out = new JsonObject();
        out.addProperty("actionStatus", price != null && value != null);
        out.addProperty("isVoucherProgram", false);
        out.addProperty("namaProgram", "");
        if (price == null || value == null) {
            out.addProperty("actionMessage", "Voucher tidak ditemukan");
            return out;
        }
        JsonElement unit = Store.find(voucher, "satuanNilaiVoucher");
        BigDecimal discount = unit != null && unit.getAsString().equalsIgnoreCase("persen")
                ? price.multiply(value).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN) : value;
        discount = discount.min(price).max(BigDecimal.ZERO);
        out.addProperty("actionMessage", "Voucher berhasil digunakan");
        out.addProperty("nilaiVoucher", discount.longValue());
        out.addProperty("hargaAkhir", price.subtract(discount).longValue());
        for (Map.Entry<String, JsonElement> a : hint.has("apply") ? hint.getAsJsonObject("apply").entrySet() : Set.<Map.Entry<String, JsonElement>>of()) {
            // Hint "apply" {field: answer field}: a payment started with the voucher keeps its discount on the priced record.
            JsonObject owner = Store.owner(record, a.getKey());
            if (owner != null) {
                String from = a.getValue().getAsString(); // an answer field, else the voucher's own (its name, its code)
                owner.add(Store.keyIn(owner, a.getKey()), out.has(from) ? out.get(from) : Store.find(voucher, from));
            }
        }
        return out;
    }

    /** The first record whose field equals the parameter's value (text case-insensitively, numbers as numbers). */
    private static JsonObject named(List<JsonObject> rows, String field, JsonElement param) {
        for (JsonObject r : rows) {
            JsonElement v = param == null || !param.isJsonPrimitive() ? null : Store.find(r, field);
            BigDecimal a = Store.number(v);
            BigDecimal b = Store.number(param);
            if (v != null && v.isJsonPrimitive() && (a != null && b != null ? a.compareTo(b) == 0 : v.getAsString().equalsIgnoreCase(param.getAsString()))) {
                return r;
            }
        }
        return null;
    }
}
