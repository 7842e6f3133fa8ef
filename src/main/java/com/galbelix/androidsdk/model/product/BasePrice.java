/*
 * Holds a price as two raw amounts plus a currency code and formats it for display. The amount
 * read is `value`, or `$` when `value` is 0. It is rendered through one shared static
 * `DecimalFormat` whose grouping separator is switched on each call, depending on the symbol.
 */
package com.galbelix.androidsdk.model.product;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class BasePrice implements Serializable {

    public static DecimalFormat format = new DecimalFormat("#,###.00");

    public double value;

    public double $;

    public String currency;

    /**
     * EUR (any case) maps to "€"; every other code, including null, falls through to "$".
     */
    public String getCurrencySymbol() {
        if ("EUR".equalsIgnoreCase(currency)) {
            return "€";
        } else if ("BRL".equalsIgnoreCase(currency)) {
            return "$";
        }
        return "$";
    }

    public String getCurrencyWithSymbol() {
        String symbol = getCurrencySymbol();
        // getDecimalFormatSymbols() returns a copy, so it must be set back on the format
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        // With the "$" symbol the symbol goes first with a space and groups use commas, e.g.
        // 1234.5 becomes "$ 1,234.50" when the locale's decimal separator is a dot. Otherwise
        // groups use spaces and the symbol is appended, e.g. "1 234.50€".
        if ("$".equals(symbol)) {
            symbols.setGroupingSeparator(',');
            format.setDecimalFormatSymbols(symbols);
            return symbol + " " + format.format(getValue());
        } else {
            symbols.setGroupingSeparator(' ');
            format.setDecimalFormatSymbols(symbols);
            return format.format(getValue()) + getCurrencySymbol();
        }
    }

    /**
     * An amount of exactly 0 in `value` counts as unset, so `$` is returned instead.
     */
    public double getValue() {
        return value == 0 ? $ : value;
    }

}
