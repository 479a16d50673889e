/*
 * Carries one loan calculation from the input screen to the details screen; it is Serializable so
 * it can travel as an Intent extra.
 */
package com.w.countera.bean;

import java.io.Serializable;

/** Amounts in 元; mTotal is the principal, mMonthRepayment the first month's for 等额本金. */
public class Repayment implements Serializable {
    public double mMonthRepayment;
    public double mTotal;
    public double mTotalInterest;
    /** How much less each month pays than the one before (等额本金). */
    public double mMonthMinus;
}
