/*
 * Four int codes, 0 through 3, naming the kinds of timeline item.
 */
package com.pridador.benlaiguofang.features.order.model;

public class TimeLineItemType {
    public static final int NORMAL= 0;
    public static final int START= 1;
    public static final int END= 2;
    public static final int ATOM= 3;
}
