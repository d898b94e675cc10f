/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * catalogue: store categories, product lists, subjects, product details, search keys, flash sales, hotline, home pop-ups endpoints.
 */
package shopserver;

/**
 * Registers the catalogue endpoints with the API.
 */
final class CatalogueApi {

    static void register(ShopApi api) {
    }
}
