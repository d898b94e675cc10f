/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * settings: menus, recommendation switch, help, customer service, account deletion endpoints.
 */
package shopserver;

/**
 * Registers the settings endpoints with the API.
 */
final class SettingApi {

    static void register(ShopApi api) {
    }
}
