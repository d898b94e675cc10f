package shopserver;

/**
 * What the account tests read from the stand-in server: the codes it "sent" by SMS and what it now
 * holds.
 */
public final class AccountState {

    /** The password-reset code last sent to the phone, or null. */
    public static String verifyCode(String phone) {
        return AccountApi.current.verifyCodes.get(phone);
    }

    /** The registration code last sent to the phone, or null. */
    public static String registerCode(String phone) {
        return AccountApi.current.registerCodes.get(phone);
    }

    /** "name|phone|area|address|describe" of each supplier application received. */
    public static String applications() {
        StringBuilder all = new StringBuilder();
        for (AccountApi.Application a : AccountApi.current.applications) {
            all.append(a.name).append('|').append(a.phone).append('|').append(a.area).append('|')
                    .append(a.address).append('|').append(a.describe).append('\n');
        }
        return all.toString();
    }

    /** The name of the registered customer with the phone, or null. */
    public static String userName(String phone) {
        ShopData.User user = ShopServer.api.data.user(phone);
        return user == null ? null : user.name;
    }

    /** The usable coupons the server counts for the customer now. */
    public static int couponCount(String phone) {
        ShopData.User user = ShopServer.api.data.user(phone);
        java.util.Map<String, String> cookies = new java.util.HashMap<>();
        cookies.put("IsLogin", "1");
        cookies.put("CustomerSysNo", String.valueOf(user.customerSysNo));
        cookies.put("userGuid", "count-" + phone);
        ShopServer.api.sessions.put("count-" + phone, user.customerSysNo);
        try {
            return AccountApi.current.couponCount(new ShopApi.Call(new java.util.HashMap<>(), cookies));
        } finally {
            ShopServer.api.sessions.remove("count-" + phone);
        }
    }

    /** How many logged-in sessions the server holds. */
    public static int sessions() {
        return ShopServer.api.sessions.size();
    }
}
