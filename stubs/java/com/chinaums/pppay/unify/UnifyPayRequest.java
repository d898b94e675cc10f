package com.chinaums.pppay.unify;

/**
 * Stand-in for the chinaums unified pay SDK, written for this project: one payment request, the
 * channel code and the pay data the server issued for it.
 */
public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
