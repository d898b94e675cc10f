/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * settings: menus, recommendation switch, help, customer service, account deletion endpoints.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shopserver.ShopApi.Call;
import shopserver.ShopData.User;

import static shopserver.ShopApi.answer;
import static shopserver.ShopApi.fail;
import static shopserver.ShopApi.map;
import static shopserver.ShopApi.ok;

/**
 * Registers the settings endpoints with the API. Their content (menus, help rows, deletion reasons,
 * pages) is seeded from setting-data.json; each user's recommendation switch and deletion request
 * live in memory.
 */
final class SettingApi {

    /** Status of a customer without a deletion request, as the app reads it. */
    static final int NO_REQUEST = -999999;
    static final int PENDING = 0;
    static final int REJECTED = 2;

    /** The content of setting-data.json. */
    static final class SettingData {
        List<Map<String, String>> menus;
        List<Map<String, String>> help;
        String serviceUrl;
        List<Map<String, String>> logoutReasons;
        String otherReasonKey;
        String logoutNextPage;
        String logoutProtocol;
        String aboutPage;
        Map<String, String> pages;
        /** Deletion requests already decided, e.g. rejected ones. */
        List<Deletion> deletions;
    }

    /** One account-deletion request. */
    static final class Deletion {
        int sysNo;
        int customerSysNo;
        int status;
        List<String> reasons;
        String description;
        transient LocalDateTime time;
    }

    private final ShopApi api;
    private final SettingData settings = load();
    /** CustomerSysNo -> whether product recommendations are shown (on unless turned off). */
    private final Map<Integer, Boolean> recommend = new HashMap<>();
    /** CustomerSysNo -> the customer's latest deletion request (withdrawn ones are dropped). */
    private final Map<Integer, Deletion> deletions = new HashMap<>();
    private int nextDeletionSysNo = 8001;

    private SettingApi(ShopApi api) {
        this.api = api;
        for (Deletion d : settings.deletions) {
            d.time = LocalDateTime.now(api.zone);
            deletions.put(d.customerSysNo, d);
        }
    }

    static void register(ShopApi api) {
        SettingApi s = new SettingApi(api);
        api.data.pages.putAll(s.settings.pages);
        api.on("IUserHome/GetSettingMenuList", s::menuList);
        api.on("IAccount/GetProductRecommend", s::productRecommend);
        api.on("IUserHome/GetUseHelp", s::useHelp);
        api.on("IUserHome/GetCustomerInfo", s::customerInfo);
        api.on("IUserHome/GetLogoutApply", s::logoutApply);
        api.on("IUserHome/GetLogoutWithdraw", s::logoutWithdraw);
        api.on("IUserHome/GetLogoutSubmit", s::logoutSubmit);
    }

    private static SettingData load() {
        try (InputStream in = SettingApi.class.getResourceAsStream("/setting-data.json")) {
            if (in == null) {
                throw new IllegalStateException("setting-data.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SettingData.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read setting-data.json", e);
        }
    }

    // ---- endpoints ----

    /** The settings menus, plus the user's recommendation switch (on for guests). */
    private Map<String, Object> menuList(Call c) {
        User user = api.user(c);
        boolean show = user == null || recommend.getOrDefault(user.customerSysNo, true);
        return ok("", map("IsLogin", user != null ? 1 : 0, "IsShow", show ? 1 : 0, "Menus", settings.menus,
                "Privacy", page("privacy.html"), "Register", page("register.html"),
                "LogoutProtocol", settings.logoutProtocol, "AboutPridaDor", settings.aboutPage));
    }

    /** IsShow 1 turns the user's product recommendations on, 0 off. */
    private Map<String, Object> productRecommend(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        int show = c.intParam("IsShow", -1);
        if (show != 0 && show != 1) {
            return fail("1", "参数错误");
        }
        recommend.put(user.customerSysNo, show == 1);
        return ok(show == 1 ? "已开启商品推荐" : "已关闭商品推荐", null);
    }

    private Map<String, Object> useHelp(Call c) {
        return ok("", settings.help);
    }

    /** The customer-service page (URL-encoded) for the logged-in customer, or for a guest. */
    private Map<String, Object> customerInfo(Call c) {
        User user = api.user(c);
        String sysNo = user != null ? String.valueOf(user.customerSysNo) : "0";
        String url = settings.serviceUrl + "?customer=" + sysNo + "&city=" + api.city(c).cityNo;
        return ok("", map("CustomerSysNo", sysNo, "CustomerID", user != null ? user.customerID : "",
                "CustomerName", user != null ? user.name : "游客",
                "Url", URLEncoder.encode(url, StandardCharsets.UTF_8)));
    }

    /** The user's deletion status: none (-999999) with the reasons to pick from, pending (0) or rejected (2). */
    private Map<String, Object> logoutApply(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Deletion d = deletions.get(user.customerSysNo);
        String content = null;
        if (d != null && d.status == PENDING) {
            content = "您于" + d.time.format(ShopApi.DATE_TIME) + "提交的注销申请正在审核中，是否撤回申请？";
        } else if (d != null && d.status == REJECTED) {
            content = "您的注销申请未通过审核，请确认账号内没有未完成的订单后重新申请。";
        }
        List<Object> reasons = new ArrayList<>();
        for (Map<String, String> r : settings.logoutReasons) {
            boolean other = r.get("Key").equals(settings.otherReasonKey);
            reasons.add(map("Key", r.get("Key"), "Value", r.get("Value"), "IsSeleted", 0,
                    "type", other ? 2 : 1, "other", other ? "请填写注销原因" : ""));
        }
        return ok("", map("IsLogin", 1, "Status", d == null ? NO_REQUEST : d.status, "BouncedContent", content,
                "LogoutSysNo", d == null ? 0 : d.sysNo, "LogoutReasons", reasons,
                "NextPage", settings.logoutNextPage, "LogoutProtocol", settings.logoutProtocol));
    }

    /** Withdraws the user's pending request LogoutSysNo. */
    private Map<String, Object> logoutWithdraw(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Deletion d = deletions.get(user.customerSysNo);
        if (d == null || d.status != PENDING || d.sysNo != c.intParam("LogoutSysNo", -1)) {
            return fail("1", "没有可撤回的注销申请");
        }
        deletions.remove(user.customerSysNo);
        return ok("已撤回注销申请", null);
    }

    /** Records a deletion request with LogoutReasonType "k1,k2," and LogoutReasonDesc. */
    private Map<String, Object> logoutSubmit(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Deletion old = deletions.get(user.customerSysNo);
        if (old != null && old.status == PENDING) {
            return fail("1", "您的注销申请正在审核中，请勿重复提交");
        }
        Set<String> keys = new LinkedHashSet<>();
        for (String key : c.param("LogoutReasonType").split(",")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim());
            }
        }
        if (keys.isEmpty()) {
            return fail("1", "请选择注销原因");
        }
        for (String key : keys) {
            if (settings.logoutReasons.stream().noneMatch(r -> r.get("Key").equals(key))) {
                return fail("1", "注销原因有误，请重新选择");
            }
        }
        String description = c.param("LogoutReasonDesc");
        if (keys.contains(settings.otherReasonKey) && description.isEmpty()) {
            return fail("1", "请填写其他注销原因");
        }
        Deletion d = new Deletion();
        d.sysNo = nextDeletionSysNo++;
        d.status = PENDING;
        d.reasons = new ArrayList<>(keys);
        d.description = keys.contains(settings.otherReasonKey) ? description : "";
        d.time = LocalDateTime.now(api.zone);
        deletions.put(user.customerSysNo, d);
        return answer("0", "注销申请已提交，我们将在15个工作日内完成审核", null, map("LogoutSysNo", d.sysNo));
    }

    // ---- shared pieces ----

    private static String page(String name) {
        return "https://" + ShopServer.HOST + "/protocol/" + name;
    }
}
