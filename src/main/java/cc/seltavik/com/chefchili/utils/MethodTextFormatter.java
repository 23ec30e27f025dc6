package cc.seltavik.com.chefchili.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Method text of a recipe. Amounts that follow the serving count are written between two "@#@"
 * markers, for example "Add @#@200@#@ g flour". scale multiplies those amounts and keeps the
 * markers; format removes the markers and tidies the text for display.
 */
public class MethodTextFormatter {
    private static final String MARKER = "@#@";
    private static final Pattern SCALED_AMOUNT = Pattern.compile("@#@\\s*([0-9]+(?:[.,][0-9]+)?)(?:\\s*/\\s*([0-9]+))?\\s*@#@");

    /** Removes the amount markers, literal "\n" sequences become line breaks, and the ends are trimmed. */
    public String format(String text) {
        if (text == null) {
            return null;
        }
        return text.replace(MARKER, "").replace("\\n", "\n").trim();
    }

    /**
     * Multiplies every marked amount by factor, so "@#@200@#@" at 1.5 gives "@#@300@#@" and
     * "@#@1/2@#@" at 2 gives "@#@1@#@". Rounding as for ingredient quantities: two decimals below
     * 1, one from 1 up.
     */
    public String scale(String text, float factor) {
        if (text == null) {
            return null;
        }
        Matcher matcher = SCALED_AMOUNT.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            double amount = Double.parseDouble(matcher.group(1).replace(',', '.'));
            if (matcher.group(2) != null && Double.parseDouble(matcher.group(2)) != 0) {
                amount = amount / Double.parseDouble(matcher.group(2));
            }
            double scaled = amount * factor;
            DecimalFormat decimalFormat = new DecimalFormat(scaled < 1.0 ? "#.##" : "###.#", new DecimalFormatSymbols(Locale.ENGLISH));
            matcher.appendReplacement(out, Matcher.quoteReplacement(MARKER + decimalFormat.format(scaled) + MARKER));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
