package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The stand-in's voucher check (hint verb "discount", see {@link Store}): what a voucher takes off the price
 * ({@code harga}) of the record it is used on, as the portal's check answers it ({@code actionStatus},
 * {@code actionMessage}, {@code nilaiVoucher}, {@code hargaAkhir}). A voucher's {@code nilaiVoucher} is a percentage
 * when its {@code satuanNilaiVoucher} is "persen", else an amount; the price left is never below zero.
 */
final class VoucherDiscount {
    private VoucherDiscount() {
    }

    /** The check of {@code voucher} (empty when none matched) on {@code priced} (null when none matched). */
    static JsonObject check(JsonObject priced, JsonObject voucher) {
        JsonObject out = new JsonObject();
        BigDecimal price = priced == null ? null : number(priced.get("harga"));
        BigDecimal value = number(voucher.get("nilaiVoucher"));
        if (price == null || value == null) {
            out.addProperty("actionStatus", false);
            out.addProperty("actionMessage", "Voucher tidak dapat digunakan");
            return out;
        }
        boolean percent = voucher.has("satuanNilaiVoucher") && voucher.get("satuanNilaiVoucher").getAsString().equalsIgnoreCase("persen");
        BigDecimal cut = percent ? price.multiply(value).divide(BigDecimal.valueOf(100), 0, RoundingMode.HALF_UP) : value;
        out.addProperty("actionStatus", true);
        out.addProperty("actionMessage", "Voucher berhasil digunakan");
        out.add("kodeVoucher", voucher.get("kodeVoucher"));
        out.addProperty("nilaiVoucher", value.intValue());
        out.addProperty("hargaAkhir", price.subtract(cut).max(BigDecimal.ZERO).longValue());
        return out;
    }

    private static BigDecimal number(JsonElement e) {
        try {
            return e == null || !e.isJsonPrimitive() ? null : new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }
}
