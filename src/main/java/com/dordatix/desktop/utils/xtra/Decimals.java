/*
 * Formats numbers as text with a fixed count of decimal places through shared DecimalFormat
 * patterns, padding with zeros, e.g. 3.4 gives "3.40" from get2 and "3.400" from get3.
 */
package com.dordatix.desktop.utils.xtra;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Decimals {
    public static String get2(double i){
        return df2.format(i);
    }

    public static String get2(double i, boolean showBlank){
        return i==0? "" : df2.format(i);
    }

    /**
     * Converts to double before formatting, unlike get6(BigDecimal), which formats the BigDecimal
     * itself.
     */
    public static String get2(BigDecimal i){
        return df2.format(i.doubleValue());
    }

    private static DecimalFormat df2 = new DecimalFormat("0.00");

    private static DecimalFormat df3 = new DecimalFormat("0.000");

    private static DecimalFormat df6 = new DecimalFormat("0.000000");
    public static String get3(double i){
        return df3.format(i);
    }
    public static String get6(double i){
        return df6.format(i);
    }

    public static String get6(BigDecimal i){
        return df6.format(i);
    }
}
