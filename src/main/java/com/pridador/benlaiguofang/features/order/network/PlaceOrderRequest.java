/*
 * Declares PlaceOrderRequest, a class with no members of its own.
 */
package com.pridador.benlaiguofang.features.order.network;

public class PlaceOrderRequest {

}
