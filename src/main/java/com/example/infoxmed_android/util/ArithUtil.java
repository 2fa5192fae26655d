package com.example.infoxmed_android.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 浮点类型精确运算
 */
public class ArithUtil {

    /**
     * 提供精确加法计算的add方法
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add(double value1, double value2) {
        // Values go through Double.toString, as in div, so decimal inputs such as 0.1 and 0.2
        // keep their shortest decimal form.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确减法运算的sub方法
     * @param value1 被减数
     * @param value2 减数
     *
     * @return 两个参数的差
     */
    public static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算的mul方法
     * @param value1 被乘数
     * @param value2 乘数
     *
     * @return 两个参数的积
     */
    public static double  mul(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算方法div，结果向下取整
     * @param value1 被除数
     * @param value2 除数
     * @param scale  精确范围
     *
     * @return 两个参数的商
     * @throws IllegalAccessException 精确范围小于0时
     */
    public static double div(double value1, double value2, int scale)
            throws IllegalAccessException{
        //如果精确范围小于0，抛出异常信息
        if (scale<0){
            // IllegalAccessException is the declared checked type, so callers must catch or
            // declare it.
            throw new IllegalAccessException("精确度不能小于0");
        }
        String value1Str = Double.toString(value1);
        String value2Str = Double.toString(value2);
        BigDecimal b1 = new BigDecimal(value1Str);
        BigDecimal b2 = new BigDecimal(value2Str);
        // ROUND_FLOOR rounds toward negative infinity: 1 / 3 at scale 2 gives 0.33, and -1 / 3
        // gives -0.34. A zero divisor throws ArithmeticException.
        return b1.divide(b2,scale, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    /**
     * 幂运算
     * @param x 底数
     * @param y 指数
     * @return x 的 y 次幂，y 不大于0时为1
     */
    public static double getResult(double x, int y) {
        // Recurses once per unit of y, so a very large y can overflow the stack; negative y
        // returns 1, not a reciprocal.
        if(y > 0) return x * getResult(x, y - 1);
        else return 1;
    }

    /**
     * 保留两位小数
     */
    public static String fun2(double f) {
        //   "." 代表小数点后要保留的位数
        DecimalFormat df = new DecimalFormat("#.00");
        // "#.00" drops the leading zero, so 0.5 prints ".50", and uses the default locale's
        // decimal separator.
        return df.format(f);
    }

}
