/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * coupons and messages: my coupons, binding, coupon centre, messages, push device info and statistics endpoints.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import shopserver.ShopApi.Call;
import shopserver.ShopData.User;

import static shopserver.ShopApi.answer;
import static shopserver.ShopApi.fail;
import static shopserver.ShopApi.map;
import static shopserver.ShopApi.ok;

/**
 * Registers the coupons and messages endpoints with the API. Coupons (coupons.json) and messages
 * (messages.json) are kept per API instance; other areas reach the coupons through
 * {@link #coupons(ShopApi)}.
 */
final class CouponMessageApi {
    /** Coupon statuses the app asks for: unused, used, expired. */
    static final int UNUSED = 0, USED = 2, EXPIRED = -1;
    private static final int VOUCHER_PAGE = 10;
    private static final Map<ShopApi, Coupons> COUPONS = new WeakHashMap<>();
    private static final Map<ShopApi, Messages> MESSAGES = new WeakHashMap<>();

    /** The coupon state of coupons.json: batches, coupons (one list for every area), centre offers. */
    static final class Coupons {
        List<Batch> batches;
        List<Coupon> coupons;
        List<Offer> centre;
        /** Coupons received from the centre: "customerSysNo/receiveSysNo" -> how many. */
        final transient Map<String, Integer> received = new HashMap<>();

        Batch batch(int batchNo) {
            return batches.stream().filter(b -> b.batchNo == batchNo).findFirst().orElse(null);
        }

        Coupon coupon(String id) {
            return coupons.stream().filter(c -> c.id.equalsIgnoreCase(id)).findFirst().orElse(null);
        }

        /** UNUSED, USED or EXPIRED on the day given. */
        int status(Coupon c, LocalDate today) {
            return c.used ? USED : today.isAfter(LocalDate.parse(batch(c.batchNo).validTo)) ? EXPIRED : UNUSED;
        }

        List<Coupon> of(int customerSysNo, int status, LocalDate today) {
            return coupons.stream().filter(c -> c.customerSysNo == customerSysNo && status(c, today) == status)
                    .collect(Collectors.toList());
        }
    }

    static final class Batch {
        int batchNo, ruleType, canOverlay;
        String name, amt, meetAmt, rangeName, validFrom, validTo;
    }

    /** A coupon: serial (id) and password; customerSysNo 0 while nobody holds it. */
    static final class Coupon {
        String id, password;
        int batchNo, customerSysNo;
        boolean used;
    }

    /** An offer of the coupon centre: what is left to receive and how many one customer may. */
    static final class Offer {
        int receiveSysNo, batchNo, left, perCustomer;
        String remindWords;
    }

    static final class Messages {
        List<Message> messages;
        /** Client ids of the push service: ClientID -> {DeviceID, CityNo, CustomerSysNo}. */
        final transient Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        /** Opens reported from pushes: message id -> count. */
        final transient Map<Integer, Integer> statistics = new HashMap<>();
    }

    static final class Message {
        int id, customerSysNo, category, type, statistics;
        String title, content, time, orderId;
        JsonObject link;
        boolean read;
    }

    static synchronized Coupons coupons(ShopApi api) {
        return COUPONS.computeIfAbsent(api, a -> load("/coupons.json", Coupons.class));
    }

    static synchronized Messages messages(ShopApi api) {
        return MESSAGES.computeIfAbsent(api, a -> load("/messages.json", Messages.class));
    }

    private static <T> T load(String name, Class<T> type) {
        try (InputStream in = CouponMessageApi.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    static void register(ShopApi api) {
        // The order page's coupons (isFromShopping=1) are the cart's: CartApi.orderCoupons.
        api.on("IUserHome/GetCashCouponInfoListForNewAPP",
                c -> "1".equals(c.param("isFromShopping")) ? CartApi.of(api).orderCoupons(c) : couponList(api, c));
        api.on("IUserHome/GetCashCouponInfoList", c -> couponCount(api, c));
        api.on("IUserHome/GetCashCouponInfo", c -> couponInfo(api, c, false));
        api.on("IUserHome/BindCashCouponInfo", c -> couponInfo(api, c, true));
        api.on("IHome/GetReceiveCashCouponList", c -> centre(api, c));
        api.on("IHome/GetCreateCashCoupon", c -> receive(api, c));
        api.on("IMessage/GetMsgHome", c -> msgHome(api, c));
        api.on("IMessage/GetMsgCustomerCount", c -> msgCount(api, c));
        api.on("IMessage/SetMsgCustomer", c -> msgRead(api, c));
        api.on("IMessage/GetMsgCustomer", c -> msgList(api, c));
        api.on("IMessage/SetUserDeviceInfo", c -> device(api, c));
        api.on("IMessage/SetMsgStatistics", c -> statistics(api, c));
    }

    private static Map<String, Object> notLoggedIn() {
        return fail("100", "请先登录");
    }

    // ---- coupons ----

    /** The user's coupons of one status, grouped by batch, with the count of each status. */
    private static Map<String, Object> couponList(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Coupons coupons = coupons(api);
        LocalDate today = LocalDate.now(api.zone);
        synchronized (coupons) {
            List<Coupon> mine = coupons.of(user.customerSysNo, c.intParam("status", UNUSED), today);
            Map<Integer, List<Coupon>> byBatch = mine.stream()
                    .collect(Collectors.groupingBy(x -> x.batchNo, LinkedHashMap::new, Collectors.toList()));
            List<Object> groups = new ArrayList<>();
            byBatch.forEach((batchNo, list) -> {
                Batch b = coupons.batch(batchNo);
                List<Object> children = list.stream().map(x -> map("CashCouponID", x.id, "ValidForTime", b.validFrom,
                        "ValidToTime", b.validTo, "IsSelected", 0, "CashCouponAmt", b.amt)).collect(Collectors.toList());
                Map<String, Object> group = batchFields(b, null);
                group.putAll(map("CashCouponCount", list.size(), "ProductBatchRuleAmt", b.meetAmt, "IsSpread", 0,
                        "CashCouponIDList", list.stream().map(x -> x.id).collect(Collectors.toList()),
                        "CashCouponJsonModelList", children));
                groups.add(group);
            });
            return ok("", map("total", mine.size(),
                    "ValidCount", coupons.of(user.customerSysNo, UNUSED, today).size(),
                    "UsedCount", coupons.of(user.customerSysNo, USED, today).size(),
                    "NotValidCount", coupons.of(user.customerSysNo, EXPIRED, today).size(), "ValidList", groups));
        }
    }

    /** How many unused coupons the user holds. */
    private static Map<String, Object> couponCount(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Coupons coupons = coupons(api);
        synchronized (coupons) {
            return ok("", map("totalCount", coupons.of(user.customerSysNo, UNUSED, LocalDate.now(api.zone)).size()));
        }
    }

    /** A batch's fields as the app names them; dates as epoch seconds in the zone given, else yyyy-MM-dd. */
    private static Map<String, Object> batchFields(Batch b, ZoneId epochSecondsIn) {
        Object from = b.validFrom, to = b.validTo;
        if (epochSecondsIn != null) {
            from = String.valueOf(LocalDate.parse(b.validFrom).atStartOfDay(epochSecondsIn).toEpochSecond());
            to = String.valueOf(LocalDate.parse(b.validTo).atStartOfDay(epochSecondsIn).toEpochSecond());
        }
        return map("BatchNo", b.batchNo, "CashCouponType", 1, "CashCouponTypeName", b.name, "ValidForTime", from,
                "ValidToTime", to, "CashCouponBatchRuleType", b.ruleType,
                "CashCouponBatchRuleTypeName", b.ruleType == 1 ? "个别商品不参与" : "范围内商品均参与",
                "CashCouponRangeName", b.rangeName, "MeetAmt", b.meetAmt, "IsCanOverlay", b.canOverlay,
                "CashCouponAmt", b.amt);
    }

    /** The coupon of a serial and password; binding gives it to the user, once. */
    private static Map<String, Object> couponInfo(ShopApi api, Call c, boolean bind) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Coupons coupons = coupons(api);
        synchronized (coupons) {
            Coupon coupon = coupons.coupon(c.param("CashCouponID"));
            if (coupon == null || !coupon.password.equals(c.param("CashCouponPWD"))) {
                return fail("1", "优惠券序列号或密码错误，请核对后重新输入");
            }
            if (coupon.customerSysNo != 0) {
                return fail("2", coupon.customerSysNo == user.customerSysNo ? "您已绑定过该优惠券" : "该优惠券已被绑定");
            }
            Batch b = coupons.batch(coupon.batchNo);
            if (coupons.status(coupon, LocalDate.now(api.zone)) == EXPIRED) {
                return fail("3", "该优惠券已过期");
            }
            if (bind) {
                coupon.customerSysNo = user.customerSysNo;
            }
            Map<String, Object> data = batchFields(b, api.zone);
            data.putAll(map("CashCouponCount", 1, "ProductBatchRuleAmt", null, "CashCouponIDList", List.of(coupon.id)));
            return ok(bind ? "绑定成功" : "", data);
        }
    }

    /** One page of the coupon centre's offers, with what this customer may still receive. */
    private static Map<String, Object> centre(ShopApi api, Call c) {
        User user = api.user(c);
        Coupons coupons = coupons(api);
        int page = Math.max(1, c.intParam("pageIndex", 1));
        synchronized (coupons) {
            List<Object> list = coupons.centre.stream().skip((long) (page - 1) * VOUCHER_PAGE).limit(VOUCHER_PAGE)
                    .map(o -> offer(coupons, o, user)).collect(Collectors.toList());
            return answer("0", "", list, map("IsLogin", user == null ? 0 : 1));
        }
    }

    private static Map<String, Object> offer(Coupons coupons, Offer o, User user) {
        Batch b = coupons.batch(o.batchNo);
        int mayReceive = user == null ? 0
                : Math.max(0, o.perCustomer - coupons.received.getOrDefault(user.customerSysNo + "/" + o.receiveSysNo, 0));
        return map("ReveiveCouponSysNo", o.receiveSysNo, "APPCashCouponName", b.name,
                "CashCouponAmt", Double.parseDouble(b.amt), "MeetAmt", Double.parseDouble(b.meetAmt),
                "RemindWords", o.remindWords, "ValidDateDesc", "有效期：" + b.validFrom + "至" + b.validTo,
                "ActAvailableNum", o.left, "CustomerAvailableNum", mayReceive, "IsLogin", user == null ? 0 : 1);
    }

    /** Receives one coupon of an offer: a new coupon for the user, one fewer left. */
    private static Map<String, Object> receive(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Coupons coupons = coupons(api);
        synchronized (coupons) {
            int sysNo = c.intParam("ReveiveCouponSysNo", -1);
            Offer o = coupons.centre.stream().filter(x -> x.receiveSysNo == sysNo).findFirst().orElse(null);
            if (o == null) {
                return fail("1", "该优惠券活动不存在");
            }
            String key = user.customerSysNo + "/" + o.receiveSysNo;
            if (o.left <= 0) {
                return fail("1", "优惠券已被领完");
            }
            if (coupons.received.getOrDefault(key, 0) >= o.perCustomer) {
                return fail("1", "该优惠券您已领取完毕");
            }
            Coupon coupon = new Coupon();
            long serial = coupons.coupons.stream().filter(x -> x.batchNo == o.batchNo).count() + 1;
            coupon.id = String.format("QX%d%04d", o.batchNo, serial);
            coupon.password = String.format("%06d", new Random().nextInt(1000000));
            coupon.batchNo = o.batchNo;
            coupon.customerSysNo = user.customerSysNo;
            coupons.coupons.add(coupon);
            o.left--;
            coupons.received.merge(key, 1, Integer::sum);
            return ok("领取成功", offer(coupons, o, user));
        }
    }

    // ---- messages ----

    private static List<Message> messagesOf(ShopApi api, User user, int category) {
        return messages(api).messages.stream()
                .filter(m -> m.customerSysNo == user.customerSysNo && (category == 0 || m.category == category))
                .sorted((a, b) -> b.time.compareTo(a.time)).collect(Collectors.toList());
    }

    private static long unread(ShopApi api, User user, int category) {
        return messagesOf(api, user, category).stream().filter(m -> !m.read).count();
    }

    /** Each message type the user has: its unread count and its latest message. */
    private static Map<String, Object> msgHome(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (messages(api)) {
            List<Object> home = new ArrayList<>();
            for (int category : new int[] {1, 3}) {
                List<Message> list = messagesOf(api, user, category);
                if (!list.isEmpty()) {
                    home.add(map("type", category, "count", unread(api, user, category),
                            "content", list.get(0).content, "dateTime", list.get(0).time.substring(0, 16)));
                }
            }
            return ok("", map("homeMsg", home));
        }
    }

    /** Unread messages of a type; Type 0: of all types. */
    private static Map<String, Object> msgCount(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (messages(api)) {
            return ok("", map("count", unread(api, user, c.intParam("Type", 0))));
        }
    }

    /** Marks the messages of a type read; answers the unread count left over all types. */
    private static Map<String, Object> msgRead(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (messages(api)) {
            messagesOf(api, user, c.intParam("Type", 1)).forEach(m -> m.read = true);
            return ok("", map("count", unread(api, user, 0)));
        }
    }

    /** One page of a type's messages, newest first (offset counts messages); the page shown is read. */
    private static Map<String, Object> msgList(ShopApi api, Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (messages(api)) {
            int offset = Math.max(0, c.intParam("offset", 0));
            int limit = Math.max(1, c.intParam("limit", 20));
            List<Object> page = new ArrayList<>();
            for (Message m : messagesOf(api, user, c.intParam("Type", 1)).stream().skip(offset).limit(limit)
                    .collect(Collectors.toList())) {
                m.read = true;
                page.add(map("type", m.type, "id", m.orderId != null ? m.orderId : String.valueOf(m.id),
                        "url", m.link, "title", m.title, "content", m.content, "datetime", m.time.substring(0, 16),
                        "isStatistics", m.statistics));
            }
            return ok("", map("msgCustomer", page));
        }
    }

    /** Keeps the push service's client id of a device, with its city and the user, if any. */
    private static Map<String, Object> device(ShopApi api, Call c) {
        String clientId = c.param("ClientID");
        if (clientId.isEmpty()) {
            return fail("1", "ClientID不能为空");
        }
        User user = api.user(c);
        Messages messages = messages(api);
        synchronized (messages) {
            messages.devices.put(clientId, map("DeviceID", c.param("DeviceID"), "CityNo", c.intParam("CityNo", 120),
                    "CustomerSysNo", user == null ? 0 : user.customerSysNo));
        }
        return ok("", null);
    }

    /** Counts an opened push message and marks it read. */
    private static Map<String, Object> statistics(ShopApi api, Call c) {
        int id = c.intParam("MsgID", -1);
        Messages messages = messages(api);
        synchronized (messages) {
            Message m = messages.messages.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (m == null) {
                return fail("1", "消息不存在");
            }
            m.read = true;
            messages.statistics.merge(id, 1, Integer::sum);
        }
        return ok("", null);
    }
}
