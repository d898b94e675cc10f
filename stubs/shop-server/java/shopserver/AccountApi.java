/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * account: verify codes, password reset and change, registration, supplier applications, areas, personal centre endpoints.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import shopserver.ShopApi.Call;
import shopserver.ShopData.Address;
import shopserver.ShopData.City;
import shopserver.ShopData.User;

import static shopserver.ShopApi.fail;
import static shopserver.ShopApi.map;
import static shopserver.ShopApi.ok;

/**
 * Registers the account endpoints with the API. Login and Logout are ShopApi's; this class holds
 * the codes sent by SMS, the checked password resets, the supplier applications and the wallets.
 */
final class AccountApi {

    /** The account state of the API instance registered last (the one ShopServer serves). */
    static AccountApi current;

    final ShopApi api;
    final Seed seed;
    /** Password-reset codes sent: phone -> code. */
    final Map<String, String> verifyCodes = new HashMap<>();
    /** Registration codes sent: phone -> code. */
    final Map<String, String> registerCodes = new HashMap<>();
    /** Checked resets: resetTicket cookie -> CustomerSysNo. */
    final Map<String, Integer> resetTickets = new HashMap<>();
    final List<Application> applications = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    /** Seed of account.json. */
    static final class Seed {
        List<Wallet> wallets;
        List<Province> provinces;
    }

    static final class Wallet {
        int customerSysNo, points, level, isShowRebate, isSupportOnlinePay;
        String balance;
    }

    static final class Province {
        String provinceName;
        List<AreaCity> cities;
    }

    static final class AreaCity {
        String cityName;
        int cityNo;
        List<District> districts;
    }

    static final class District {
        String name;
        int sysNo;
    }

    /** A supplier application as received. */
    static final class Application {
        String type, name, phone, area, address, shopName, describe, time;
    }

    private AccountApi(ShopApi api) {
        this.api = api;
        this.seed = load();
    }

    static void register(ShopApi api) {
        AccountApi account = new AccountApi(api);
        current = account;
        api.on("IAccount/GetRecommendationCityInfoNew", account::recommendCity);
        api.on("IAccount/GetVerifyCode", account::verifyCode);
        api.on("IAccount/CheckVerifyCode", account::checkVerifyCode);
        api.on("IAccount/ResetPassword", account::resetPassword);
        api.on("IUserHome/AreaInfo", account::areaInfo);
        api.on("IAccount/GetRegisterSMSCode", account::registerCode);
        api.on("IAccount/RegisterLogic", account::registerUser);
        api.on("IAccount/RegisterApply", account::apply);
        api.on("IUserHome/index", account::personal);
    }

    private static Seed load() {
        try (InputStream in = AccountApi.class.getResourceAsStream("/account.json")) {
            if (in == null) {
                throw new IllegalStateException("account.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read account.json", e);
        }
    }

    // ---- endpoints ----

    /** The city of the customer's default address, offered instead of the app's city (CityCode). */
    private Map<String, Object> recommendCity(Call c) {
        User user = api.user(c);
        City local = api.data.city(c.intParam("CityCode", -1));
        Address address = user == null ? null : api.data.defaultAddress(user.customerSysNo);
        City city = address != null ? api.data.city(address.cityNo) : api.city(c);
        if (city == null) {
            return fail("1", "对不起您没有相关站点权限!");
        }
        return ok("", map("country", "中国", "province", city.site.name, "city", city.cityName,
                "newWebSite", city.site.sysNo, "newCity", city.cityNo, "cityNo", city.cityNo,
                "newRecommendation", city.cityName, "alertType", local == city ? 0 : 1,
                "proprotal", "您的收货地址不在{0}，已为您切换到{1}"));
    }

    private Map<String, Object> verifyCode(Call c) {
        String phone = c.param("customerID");
        if (api.data.user(phone) == null) {
            return fail("1", "该手机号尚未注册");
        }
        // The code is only stored here and no SMS is sent, although the reply tells the client it
        // went to the masked number.
        verifyCodes.put(phone, newCode());
        return ok("验证码已发送至" + masked(phone) + "，请注意查收", null);
    }

    private Map<String, Object> checkVerifyCode(Call c) {
        String phone = c.param("customerID");
        String sent = verifyCodes.get(phone);
        if (sent == null) {
            return fail("1", "请先获取验证码");
        }
        if (!sent.equals(c.param("VerifyCode"))) {
            return fail("2", "验证码错误，请重新输入");
        }
        verifyCodes.remove(phone);
        String ticket = UUID.randomUUID().toString().replace("-", "");
        resetTickets.put(ticket, api.data.user(phone).customerSysNo);
        c.setCookie("resetTicket", ticket);
        return ok("验证成功", null);
    }

    /** Type 2: a forgotten password, after a checked code; otherwise a change by the logged-in user. */
    private Map<String, Object> resetPassword(Call c) {
        String newPwd = c.param("NewPwd").toLowerCase();
        if (newPwd.isEmpty()) {
            return fail("1", "请输入新密码");
        }
        if (c.intParam("Type", 0) == 2) {
            Integer customerSysNo = resetTickets.remove(c.cookie("resetTicket"));
            if (customerSysNo == null) {
                return fail("3", "验证已失效，请重新获取验证码");
            }
            c.expireCookie("resetTicket");
            api.data.user(customerSysNo).md5Password = newPwd;
            return ok("密码重置成功", null);
        }
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        if (!user.md5().equals(c.param("OldPwd").toLowerCase())) {
            return fail("2", "原密码错误");
        }
        user.md5Password = newPwd;
        // The new password starts a new session: this one ends.
        api.sessions.remove(c.cookie("userGuid"));
        c.setCookie("IsLogin", 0);
        c.expireCookie("CustomerSysNo");
        c.expireCookie("userGuid");
        return ok("密码修改成功，请重新登录", null);
    }

    private Map<String, Object> areaInfo(Call c) {
        List<Object> provinces = new ArrayList<>();
        for (Province p : seed.provinces) {
            List<Object> cities = new ArrayList<>();
            for (AreaCity city : p.cities) {
                List<Object> districts = new ArrayList<>();
                for (District d : city.districts) {
                    districts.add(map("districtname", d.name, "sysno", String.valueOf(d.sysNo)));
                }
                cities.add(map("cityName", city.cityName, "districts", districts));
            }
            provinces.add(map("provinceName", p.provinceName, "citys", cities));
        }
        return ok("", map("areaInfo", provinces));
    }

    private Map<String, Object> registerCode(Call c) {
        String phone = c.param("cellphone");
        if (!phone.matches("1\\d{10}")) {
            return fail("1", "手机号码格式不正确");
        }
        if (api.data.user(phone) != null) {
            return fail("2", "该手机号已注册，请直接登录");
        }
        // As with reset codes, the registration code is only kept in this map and no SMS goes out.
        registerCodes.put(phone, newCode());
        return ok("验证码已发送至" + masked(phone), null);
    }

    private Map<String, Object> registerUser(Call c) {
        String phone = c.param("customerID");
        String name = c.param("Name");
        String address = c.param("Adress");
        String pwd = c.params.getOrDefault("pwd", "");
        Object[] area = area(c.intParam("AreaSysNo", -1));
        if (name.isEmpty() || address.isEmpty() || pwd.length() < 6 || area == null) {
            return fail("1", "请填写完整的注册信息");
        }
        if (api.data.user(phone) != null) {
            return fail("2", "该手机号已注册，请直接登录");
        }
        String sent = registerCodes.get(phone);
        if (sent == null || !sent.equals(c.param("SMSCode"))) {
            return fail("3", "短信验证码错误");
        }
        registerCodes.remove(phone);
        User user = new User();
        user.customerSysNo = api.data.users.stream().mapToInt(u -> u.customerSysNo).max().orElse(80000) + 1;
        user.customerID = phone;
        user.name = name;
        user.password = pwd;
        api.data.users.add(user);
        Address home = new Address();
        home.sysNo = api.data.addresses.stream().mapToInt(a -> a.sysNo).max().orElse(9000) + 1;
        home.customerSysNo = user.customerSysNo;
        home.cityNo = ((AreaCity) area[0]).cityNo;
        home.contact = name;
        home.phone = phone;
        home.areaName = ((AreaCity) area[0]).cityName + " " + ((District) area[1]).name;
        home.address = address;
        home.isDefault = true;
        api.data.addresses.add(home);
        return ok("注册成功", null);
    }

    private Map<String, Object> apply(Call c) {
        Object[] area = area(c.intParam("areaSysNo", -1));
        if (c.param("name").isEmpty() || !c.param("phone").matches("1\\d{10}") || area == null
                || c.param("address").isEmpty() || c.param("describe").isEmpty()) {
            return fail("1", "请填写完整的申请信息");
        }
        Application a = new Application();
        a.type = c.param("type");
        a.name = c.param("name");
        a.phone = c.param("phone");
        a.area = ((AreaCity) area[0]).cityName + " " + ((District) area[1]).name;
        a.address = c.param("address");
        a.shopName = c.param("shopName");
        a.describe = c.param("describe");
        a.time = LocalDateTime.now(api.zone).format(ShopApi.DATE_TIME);
        applications.add(a);
        return ok("申请已提交，我们会尽快与您联系", null);
    }

    /** The personal centre of the logged-in customer; isLogin "0" and zeros for nobody. */
    private Map<String, Object> personal(Call c) {
        User user = api.user(c);
        if (user == null) {
            return ok("", map("loginInfo", map("customerID", "", "isLogin", "0", "customerName", ""),
                    "waitPayCount", 0, "originCount", 0, "auditCount", 0, "outStockCount", 0, "IsSupportOnlinePay", 0,
                    "iconPay", map("Balance", "¥0", "Point", 0, "GiftCardCount", 0, "CouponCount", 0),
                    "isShowRebate", 0, "currentRebate", 0));
        }
        Wallet wallet = wallet(user.customerSysNo);
        JsonObject orders = answerData(c, "IOrder/OrderListNew", "status", "4", "offset", "0", "limit", "20");
        JsonObject coupons = answerData(c, "IUserHome/GetCashCouponInfoListForNewAPP", "status", "0",
                "isFromShopping", "0");
        String balance = wallet.balance.startsWith("-") ? "-¥" + wallet.balance.substring(1) : "¥" + wallet.balance;
        return ok("", map("loginInfo", map("customerID", user.customerID, "isLogin", "1", "customerName", user.name),
                "nickname", user.name, "username", user.customerID, "rankName", "V" + wallet.level,
                "waitPayCount", number(orders, "waitPayOrderCount"), "originCount", number(orders, "unOrderCount"),
                "auditCount", number(orders, "ingOrderCount"), "outStockCount", number(orders, "outedOrderCount"),
                "IsSupportOnlinePay", wallet.isSupportOnlinePay,
                "iconPay", map("Balance", balance, "Point", wallet.points, "GiftCardCount", 0,
                        "CouponCount", number(coupons, "ValidCount")),
                "isShowRebate", wallet.isShowRebate, "currentRebate", wallet.level));
    }

    // ---- pieces ----

    /** The data of another endpoint's right answer to the same session, or null when it has none. */
    private JsonObject answerData(Call c, String path, String... params) {
        ShopApi.Handler handler = api.route(path);
        if (handler == null) {
            return null;
        }
        Map<String, String> query = new HashMap<>(c.params);
        for (int i = 0; i < params.length; i += 2) {
            query.put(params[i], params[i + 1]);
        }
        JsonElement answer;
        try {
            answer = new Gson().toJsonTree(handler.handle(new Call(query, new HashMap<>(c.cookies))));
        } catch (RuntimeException e) {
            return null;
        }
        JsonElement data = answer.getAsJsonObject().get("data");
        boolean right = "0".equals(answer.getAsJsonObject().get("error").getAsString());
        return right && data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    private static int number(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsInt() : 0;
    }

    Wallet wallet(int customerSysNo) {
        for (Wallet w : seed.wallets) {
            if (w.customerSysNo == customerSysNo) {
                return w;
            }
        }
        Wallet fresh = new Wallet();
        fresh.customerSysNo = customerSysNo;
        fresh.balance = "0.00";
        fresh.level = 1;
        seed.wallets.add(fresh);
        return fresh;
    }

    /** {AreaCity, District} of a district's sysNo, or null. */
    private Object[] area(int sysNo) {
        for (Province p : seed.provinces) {
            for (AreaCity city : p.cities) {
                for (District d : city.districts) {
                    if (d.sysNo == sysNo) {
                        return new Object[]{city, d};
                    }
                }
            }
        }
        return null;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
