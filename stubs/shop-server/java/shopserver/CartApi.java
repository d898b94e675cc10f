/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * cart and checkout: cart rows and totals, gifts, recommendations, checkout, addresses, order coupons, placing orders endpoints.
 */
package shopserver;

/**
 * Registers the cart and checkout endpoints with the API.
 */
final class CartApi {

    static void register(ShopApi api) {
    }
}
