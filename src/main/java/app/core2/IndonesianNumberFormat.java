/*
 * Formats numbers with Indonesian separators, a dot between thousands and a comma before decimals.
 * Each call builds a new DecimalFormat with explicitly set symbols, so the separators do not
 * depend on the device's locale data.
 */
package app.core2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;

public final class IndonesianNumberFormat
{
    public static final int defaultValue = 0;

    static
    {
        TreeMap<Long, String> suffixes = new TreeMap<>();
        suffixes.put(1_000L, "K");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "B");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String formatDecimal(Double value)
    {
        Locale locale = new Locale("id");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        // Allows up to two fraction digits with the default half-even rounding. For example,
        // 1234567.891 becomes "1.234.567,89" and 12.0 becomes "12".
        DecimalFormat decimalFormat = new DecimalFormat("###,###.##", symbols);
        return decimalFormat.format(value);
    }

    public static String formatInteger(Integer value)
    {
        Locale locale = new Locale("id");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        // An Integer has no fraction, so the fraction part of the pattern never appears. For
        // example, 1234567 becomes "1.234.567".
        DecimalFormat decimalFormat = new DecimalFormat("###,###.###", symbols);
        return decimalFormat.format(value);
    }
}
