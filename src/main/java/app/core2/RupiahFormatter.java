/*
 * Converts between long or int amounts and Rupiah text. The formatting methods produce text like
 * "Rp1.500.000" with dot grouping. The parsing methods strip the prefix, dots, spaces and a ",00"
 * suffix before calling Long or Integer parsing.
 */
package app.core2;

import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

public final class RupiahFormatter
{
    /**
     * Both the grouping format calls and NumberFormat use this locale.
     */
    public static final Locale indonesiaLocale = new Locale("in", "ID");

    public static long parseRupiahToLong(String value)
    {
        // The character class removes every 'R', 'p', space and dot anywhere in the text. For
        // example, "Rp 1.500.000,00" becomes "1500000,00", then "1500000". Text that still holds
        // anything else, such as ",50", makes parseLong throw NumberFormatException.
        return Long.parseLong(value.replaceAll("[Rp .]", "")
                .replace(",00", ""));
    }

    public static void stripRupiahFormat(EditText editText)
    {
        // Rewrites the field's own text in the same stripped form, without parsing it.
        editText.setText(editText.getText().toString().replaceAll("[Rp .]", "")
                .replace(",00", ""));
    }

    public static String cleanRupiah(String value)
    {
        try
        {
            // Dots are kept here, and everything from the first remaining comma onward is dropped.
            // For example, "Rp1.500,50" becomes "1.500,50", then "1.500".
            return value.replace(",00", "")
                    .replace("Rp", "")
                    .split(",")[0];
        }
        catch (NumberFormatException nfe)
        {
            return "";
        }
    }

    public static String formatWithDots(int value)
    {
        // The commas are replaced afterwards, so the output uses dots whatever grouping character
        // the locale supplies. For example, 1500000 becomes "1.500.000".
        return String.format(indonesiaLocale, "%,d", value)
                .replace(",", ".");
    }

    public static int parseRupiahToInt(String value)
    {
        try
        {
            return Integer.parseInt(value.replaceAll("[Rp .]", "")
                    .replace(",00", ""));
        }
        catch (NumberFormatException nfe)
        {
            // Unparsable text yields -1 instead of an exception.
            return -1;
        }
    }

    public static String formatCurrency(long value)
    {
        // The currency symbol and decimals come from the platform's locale data for in_ID.
        return NumberFormat.getCurrencyInstance(indonesiaLocale).format(
                (double) value);
    }

    public static String formatCurrency(int value)
    {
        return formatCurrency((long) value);
    }

    public static String formatRupiah(int value)
    {
        return "Rp" + formatWithDots(value);
    }

    /** Any amount as "Rp" with dotted thousands, the form the counselling screens show. */
    public static String format(Number value)
    {
        // A null value formats as "Rp0". longValue drops any fraction, so 1234.9 becomes
        // "Rp1.234".
        return "Rp" + String.format(indonesiaLocale, "%,d", value == null ? 0L : value.longValue()).replace(",", ".");
    }

    /** stripRupiahFormat and parseRupiahToInt under the names FilterKonselorActivity (as HargaFormatter) calls. */
    public static void unformat(EditText editText) { stripRupiahFormat(editText); }
    public static int parse(String value) { return parseRupiahToInt(value); }
}
