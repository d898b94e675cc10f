/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * endpoints. Each answer is computed from the in-memory shop state and the request.
 */
package shopserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import shopserver.ShopData.Ad;
import shopserver.ShopData.City;
import shopserver.ShopData.Hours;
import shopserver.ShopData.Item;
import shopserver.ShopData.Section;
import shopserver.ShopData.Site;
import shopserver.ShopData.Spike;
import shopserver.ShopData.User;

/**
 * The shop's endpoints, one handler method each, found by "Controller/Action". Every answer is the
 * envelope {error, message, data, dataComplement}; error "0" is success. Keys inside data are the
 * field names of the app's response classes.
 */
final class ShopApi {

    /** One endpoint: computes the envelope from the request. */
    interface Handler {
        Map<String, Object> handle(Call call);
    }

    /** A request's query parameters and cookies, plus the cookies the answer sets. */
    static final class Call {
        final Map<String, String> params;
        final Map<String, String> cookies;
        final List<String> setCookies = new ArrayList<>();

        Call(Map<String, String> params, Map<String, String> cookies) {
            this.params = params;
            this.cookies = cookies;
        }

        String param(String name) {
            return params.getOrDefault(name, "").trim();
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String cookie(String name) {
            return cookies.getOrDefault(name, "");
        }

        /** A session cookie for the whole host (no Domain attribute, so it is api.shop.example). */
        void setCookie(String name, Object value) {
            setCookies.add(name + "=" + value + "; Path=/");
            cookies.put(name, String.valueOf(value));
        }

        void expireCookie(String name) {
            setCookies.add(name + "=; Path=/; Expires=Thu, 01-Jan-1970 00:00:00 GMT");
            cookies.remove(name);
        }
    }

    static final String IMG = "https://" + ShopServer.HOST + "/img/";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Items each home layout (lotType) reads by index; the others read one. */
    private static final Map<Integer, Integer> ITEMS_NEEDED = Map.of(2, 3, 4, 3, 6, 2, 8, 4);

    final ShopData data = ShopData.load();
    /** The shop's times are those of the machine it runs on, the zone the app reads them in there. */
    final ZoneId zone = ZoneId.systemDefault();
    /** Logged-in sessions: userGuid cookie -> CustomerSysNo. */
    final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();

    ShopApi() {
        on("IUserHome/GetCurrentPolicyVersion", this::policyVersion);
        on("IHome/GetVCAD", this::advertisements);
        on("IHome/SiteList", this::siteList);
        on("IHome/SiteChanged", this::siteChanged);
        on("IHome/GetAPPHomePage", this::homePage);
        on("IAccount/Login", this::login);
        on("IAccount/Logout", this::logout);
        CatalogueApi.register(this);
        AccountApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        CouponMessageApi.register(this);
        SettingApi.register(this);
    }

    void on(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** The handler of "Controller/Action" (any letter case), or null. */
    Handler route(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    /** A page under /protocol/, or null. */
    String page(String name) {
        return data.pages.get(name);
    }

    // ---- endpoints ----

    private Map<String, Object> policyVersion(Call c) {
        return ok("", map("Versions", data.policyVersion));
    }

    /** type 1: launch pictures; type 2: the site's home pop-ups. Both carry the business hours. */
    private Map<String, Object> advertisements(Call c) {
        int type = c.intParam("type", 1);
        Site site = city(c).site;
        List<Ad> ads = type == 1 ? data.launchAds : site.popups;
        List<Object> pictures = ads.stream()
                .map(ad -> map("Type", ad.type, "Content", IMG + ad.img + ".png", "Url", ad.link))
                .collect(Collectors.toList());
        return ok("", map("IsUsual", 0, "PicUrl", pictures, "WebSiteSysNo", site.sysNo, "Describe", 0,
                "Type", type == 1 ? 1 : site.popupType, "Remind", remind()));
    }

    private Map<String, Object> siteList(Call c) {
        Map<String, Object> outdated = outdatedApp(c);
        if (outdated != null) {
            return outdated;
        }
        List<Object> areas = new ArrayList<>();
        List<Object> hot = new ArrayList<>();
        for (Site site : data.sites) {
            List<Object> cities = new ArrayList<>();
            for (City city : site.cities) {
                cities.add(map("cityName", city.cityName, "cityNo", city.cityNo));
                if (city.hot) {
                    hot.add(map("cityName", city.cityName, "cityNo", city.cityNo));
                }
            }
            areas.add(map("areaName", site.name, "city", cities));
        }
        return ok("", map("list", areas, "hotlist", hot));
    }

    private Map<String, Object> siteChanged(Call c) {
        City city = data.city(c.intParam("deliverySysNo", -1));
        if (city == null) {
            return fail("1", "暂不支持该城市配送，请选择其他城市");
        }
        setSiteCookies(c, city);
        return ok("已切换至" + city.cityName, map("WebSiteSysNo", city.site.sysNo, "DeliverySysNo", city.cityNo,
                "City", city.cityName, "Recommendation", null, "FirstPinYin", city.pinYin));
    }

    /** lotType 1: the banner; 2: the sections below it. Both for the site of the cookies. */
    private Map<String, Object> homePage(Call c) {
        Map<String, Object> outdated = outdatedApp(c);
        if (outdated != null) {
            return outdated;
        }
        Site site = city(c).site;
        List<Object> sections = new ArrayList<>();
        if (c.intParam("lotType", 2) == 1) {
            sections.add(section(1, 0, site.bannerSpeed, site.banners, null));
        } else {
            for (Section s : site.sections) {
                boolean complete = s.items.size() >= ITEMS_NEEDED.getOrDefault(s.lotType, 1)
                        && (s.spike != null || (s.lotType != 11 && s.lotType != 12));
                if (complete) {
                    sections.add(section(s.lotType, sections.size() + 1, s.speed, s.items, s.spike));
                }
            }
        }
        return answer("0", "", sections, update(c.param("version")));
    }

    private Map<String, Object> login(Call c) {
        String customerID = c.param("customerID");
        String md5Pwd = c.param("md5Pwd").toLowerCase(Locale.ROOT);
        if (customerID.isEmpty() || md5Pwd.isEmpty()) {
            return fail("1", "请输入手机号和密码");
        }
        User user = data.user(customerID);
        if (user == null) {
            return fail("1", "该手机号尚未注册");
        }
        if (!user.md5().equals(md5Pwd)) {
            return fail("2", "密码错误，请重新输入");
        }
        String guid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(guid, user.customerSysNo);
        ShopData.Address address = data.defaultAddress(user.customerSysNo);
        City city = address != null ? data.city(address.cityNo) : city(c);
        c.setCookie("IsLogin", 1);
        c.setCookie("CustomerSysNo", user.customerSysNo);
        c.setCookie("userGuid", guid);
        setSiteCookies(c, city);
        return ok("登录成功", map("CustomerInfo", map("CustomerID", user.customerID), "NowDeliverySysno", city.cityNo));
    }

    private Map<String, Object> logout(Call c) {
        User user = user(c);
        sessions.remove(c.cookie("userGuid"));
        c.setCookie("IsLogin", 0);
        c.expireCookie("CustomerSysNo");
        c.expireCookie("userGuid");
        return ok(user == null ? "您已退出登录" : user.name + "，您已退出登录", null);
    }

    // ---- shared pieces ----

    /** The logged-in customer of the request's cookies, or null. */
    User user(Call c) {
        Integer customerSysNo = sessions.get(c.cookie("userGuid"));
        boolean loggedIn = customerSysNo != null && "1".equals(c.cookie("IsLogin"))
                && String.valueOf(customerSysNo).equals(c.cookie("CustomerSysNo"));
        return loggedIn ? data.user(customerSysNo) : null;
    }

    /** The delivery city of the request's cookies; the first city when none is chosen. */
    City city(Call c) {
        City city = null;
        try {
            city = data.city(Integer.parseInt(c.cookie("DeliverySysNo")));
        } catch (NumberFormatException ignored) {
            // no site chosen yet
        }
        return city != null ? city : data.sites.get(0).cities.get(0);
    }

    /** The app reads the city cookie by swapping '*' for '%' and URL-decoding. */
    private static void setSiteCookies(Call c, City city) {
        c.setCookie("WebSiteSysNo", city.site.sysNo);
        c.setCookie("DeliverySysNo", city.cityNo);
        c.setCookie("city", URLEncoder.encode(city.cityName, StandardCharsets.UTF_8).replace("%", "*"));
    }

    private Map<String, Object> section(int lotType, int sortnum, int speed, List<Item> items, Spike spike) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            Map<String, Object> bean = map("TypeApp", item.typeApp, "ValueApp", item.link,
                    "id", String.valueOf(sortnum * 100 + i + 1), "sysNo", String.valueOf(sortnum * 100 + i + 1),
                    "img", IMG + item.img + ".png", "title", item.title, "position", lotType == 1 ? "VP" : "F" + sortnum);
            if (spike != null) {
                bean.putAll(spike(spike));
            }
            list.add(bean);
        }
        return map("lotType", lotType, "sortnum", sortnum, "broadcastSpeed", speed, "list", list);
    }

    /** A flash sale's state now: 1 not begun, 2 running, 4 over; with the time left. */
    private Map<String, Object> spike(Spike spike) {
        LocalDateTime now = LocalDateTime.now(zone);
        LocalDateTime begin = LocalDate.now(zone).atTime(LocalTime.parse(spike.begin));
        LocalDateTime end = LocalDate.now(zone).atTime(LocalTime.parse(spike.end));
        int status = now.isBefore(begin) ? 1 : now.isBefore(end) ? 2 : 4;
        long left = status == 1 ? Duration.between(now, begin).getSeconds()
                : status == 2 ? Duration.between(now, end).getSeconds() : 0;
        List<Object> products = new ArrayList<>();
        for (int sysNo : spike.products) {
            ShopData.Product p = data.product(sysNo);
            products.add(map("productSysNo", p.productSysNo, "productName", p.productName,
                    "imageUrl", IMG + p.img + ".png", "price", p.price, "SaleUnit", p.saleUnit,
                    "IsShowCurPrice", 1, "basicPriceWP", "¥" + p.basicPriceWP));
        }
        return map("PromotionSysNo", spike.promotionSysNo, "PromotionName", spike.name, "PromotionStatus", status,
                "PromotionStartTime", begin.format(DATE_TIME), "PromotionEndTime", end.format(DATE_TIME),
                "PromotionLastTimeSecond", left, "hour", left / 3600, "minute", left / 60 % 60, "second", left % 60,
                "endHour", end.getHour(), "endMinute", end.getMinute(), "endSecond", end.getSecond(),
                "productList", products);
    }

    /** The business hours and whether now lies within them (IsInRange 1) or not (0). */
    private Map<String, Object> remind() {
        LocalTime now = LocalTime.now(zone);
        boolean open = false;
        List<Object> hours = new ArrayList<>();
        for (Hours h : data.businessHours) {
            open |= !now.isBefore(LocalTime.parse(h.begin)) && now.isBefore(LocalTime.parse(h.end));
            hours.add(map("OrderBeginTime", h.begin, "OrderEndTime", h.end));
        }
        String spans = data.businessHours.stream().map(h -> h.begin + "-" + h.end).collect(Collectors.joining("、"));
        String text = open ? "本店营业时间为每天" + spans + "，欢迎选购。"
                : "现在是非营业时间，本店营业时间为每天" + spans + "，非营业时间提交的订单将在营业后为您处理。";
        return map("Description", text, "IsInRange", open ? 1 : 0, "BusinssHours", hours);
    }

    /** The home page's update notice for the app version of the request. */
    private Map<String, Object> update(String version) {
        ShopData.AppRelease app = data.app;
        return map("isHaveUpdate", compareVersions(version, app.latestVersion) < 0 ? 1 : 0, "IsUsual", app.isUsual,
                "Version", app.latestVersion, "updateUrl", app.updateUrl, "Describe", app.describe);
    }

    /** Error -999 (update required) for an app older than the oldest one served, else null. */
    private Map<String, Object> outdatedApp(Call c) {
        String version = c.param("version");
        if (version.isEmpty() || compareVersions(version, data.app.minVersion) >= 0) {
            return null;
        }
        return answer("-999", "当前版本过低，请更新至" + data.app.latestVersion + "版本后使用", null, update(version));
    }

    /** Compares dotted versions number by number, e.g. "3.10.0" > "3.9.1". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- envelope ----

    static Map<String, Object> answer(String error, String message, Object data, Object dataComplement) {
        return map("error", error, "message", message, "data", data, "dataComplement", dataComplement);
    }

    static Map<String, Object> ok(String message, Object data) {
        return answer("0", message, data, null);
    }

    static Map<String, Object> fail(String error, String message) {
        return answer(error, message, null, null);
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
