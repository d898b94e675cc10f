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

    /** How many logged-in sessions the server holds. */
    public static int sessions() {
        return ShopServer.api.sessions.size();
    }
}
