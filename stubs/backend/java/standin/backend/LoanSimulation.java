package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * DanaPintar's loan simulation (get-simulasi-pinjaman, hint "loan"): each plan a provider's seed holds (its months
 * "bulan", a flat monthly interest "bunga" in percent and an admin fee "admin") priced for the fee the student entered
 * (the "totalbiaya" sent). The interest is the fee times the rate for each month; the monthly instalment "cicilan" is
 * the fee and that interest spread over the months, rounded up to the rupiah; the total "total" is what the student
 * pays: the instalments and the admin fee.
 */
final class LoanSimulation {
    private LoanSimulation() {
    }

    /** Copies of the plans with their instalment and total for {@code fee} (none sent: 0). */
    static List<JsonObject> plans(List<JsonObject> rates, JsonElement fee) {
        BigDecimal amount = fee == null || fee.isJsonNull() ? BigDecimal.ZERO : fee.getAsBigDecimal();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rate : rates) {
            JsonObject plan = rate.deepCopy();
            BigDecimal months = rate.get("bulan").getAsBigDecimal();
            BigDecimal interest = amount.multiply(rate.get("bunga").getAsBigDecimal()).multiply(months).movePointLeft(2);
            long cicilan = amount.add(interest).divide(months, 0, RoundingMode.CEILING).longValueExact();
            plan.addProperty("cicilan", cicilan);
            plan.addProperty("total", cicilan * months.longValueExact() + rate.get("admin").getAsLong());
            out.add(plan);
        }
        return out;
    }
}
