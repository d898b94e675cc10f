package shopserver;

/**
 * Lets a coupon or message test read what the stand-in server now holds.
 */
public final class CouponMessageState {

    /** What is left to receive of a coupon centre offer. */
    public static int offerLeft(int receiveSysNo) {
        return CouponMessageApi.coupons(ShopServer.api).centre.stream()
                .filter(o -> o.receiveSysNo == receiveSysNo).findFirst().get().left;
    }

    /** The CityNo the push service's client id was sent with, or null if it never was. */
    public static Object deviceCity(String clientId) {
        java.util.Map<String, Object> device = CouponMessageApi.messages(ShopServer.api).devices.get(clientId);
        return device == null ? null : device.get("CityNo");
    }

    /** How often a message was reported opened from a push. */
    public static int opened(int messageId) {
        return CouponMessageApi.messages(ShopServer.api).statistics.getOrDefault(messageId, 0);
    }
}
