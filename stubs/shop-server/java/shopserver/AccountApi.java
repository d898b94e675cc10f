/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * account: verify codes, password reset and change, registration, supplier applications, areas, personal centre endpoints.
 */
package shopserver;

/**
 * Registers the account endpoints with the API.
 */
final class AccountApi {

    static void register(ShopApi api) {
    }
}
