/*
 * Division helpers that work through BigDecimal with half-up rounding, which avoids binary
 * floating-point error in displayed amounts. The ten-thousands conversion returns a double; the
 * other methods return plain strings.
 */
package com.solvodor.chat.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值计算，四舍五入
 */
public class MathUtil {
    private static MathUtil mathUtil;
    private static final BigDecimal TEN_THOUSAND = BigDecimal.valueOf(10000);

    private MathUtil() {
    }

    public static MathUtil getInstance() {
        if (mathUtil == null) {
            mathUtil = new MathUtil();
        }
        return mathUtil;
    }

    /**
     * 换算成以“万”为单位，保留一位小数，如 15000 得 1.5
     */
    public double div(double value) {
        // Rounds half up at one decimal place: 14950 gives 1.495, which becomes 1.5.
        return BigDecimal.valueOf(value).divide(TEN_THOUSAND, 1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 除法，保留scale位小数，如 div(2990, 100, 2) 得 "29.90"
     */
    public String div(double dividend, double divisor, int scale) {
        // toPlainString keeps trailing zeros and never uses exponent notation; a zero divisor
        // throws ArithmeticException.
        return BigDecimal.valueOf(dividend)
                .divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP)
                .toPlainString();
    }

    /**
     * 平均值 total/count，保留scale位小数，如 avg(89700, 3000, 2) 得 "29.90"
     */
    public String avg(int total, int count, int scale) {
        // A count of 0 throws ArithmeticException.
        return BigDecimal.valueOf(total)
                .divide(BigDecimal.valueOf(count), scale, RoundingMode.HALF_UP)
                .toPlainString();
    }
}
