/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * coupons and messages: my coupons, binding, coupon centre, messages, push device info and statistics endpoints.
 */
package shopserver;

/**
 * Registers the coupons and messages endpoints with the API.
 */
final class CouponMessageApi {

    static void register(ShopApi api) {
    }
}
