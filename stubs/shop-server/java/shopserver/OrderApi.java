/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * payment and orders: pay info, payment, pay options, records, order lists and details, cancel, sign, statistics endpoints.
 */
package shopserver;

/**
 * Registers the payment and orders endpoints with the API.
 */
final class OrderApi {

    static void register(ShopApi api) {
    }
}
