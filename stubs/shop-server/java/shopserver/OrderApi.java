/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * payment and orders: pay info, payment, pay options, records, order lists and details, cancel, sign, statistics endpoints.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import shopserver.ShopApi.Call;
import shopserver.ShopData.Product;
import shopserver.ShopData.User;

import static shopserver.ShopApi.fail;
import static shopserver.ShopApi.map;
import static shopserver.ShopApi.ok;

/**
 * Registers the payment and orders endpoints with the API. The orders, payment records and
 * account balances are seeded from orders.json and then kept in memory; the balance is the account area's. A payment is only ever
 * started here: no answer marks an order paid.
 */
final class OrderApi {

    /** Order states as the app's screens read them (Status). */
    static final int CANCELLED = -1, UNAUDITED = 0, AUDITED = 1, WAIT_PAY = 2, SHIPPED = 4;
    /** The list tabs' request codes (status) and the order states each shows. */
    private static final Map<Integer, List<Integer>> TABS = Map.of(4, List.of(WAIT_PAY), 1, List.of(UNAUDITED),
            2, List.of(AUDITED), 3, List.of(SHIPPED), 0, List.of(CANCELLED));

    /** The seed file's content. */
    static final class Seed {
        int deliveryMinimum, payMinutes;
        List<PayOpt> orderPayOpts, balancePayOpts;
        List<Order> orders;
        List<PayRecord> payRecords;
    }

    static final class PayOpt {
        int PayType;
        String PayTitle;
    }

    static final class Order {
        int sysNo, customerSysNo, addressSysNo, status;
        String soid, shipPrice, discountAmt, cashCouponAmt, pointPay, note, deliveryDate, deliverPhone;
        boolean signed;
        long placedMinutesAgo;
        List<OrderItem> items;
        List<Track> track;
        transient LocalDateTime placed;
    }

    static final class OrderItem {
        int productSysNo, quantity;
        boolean gift;
    }

    static final class Track {
        long minutesAgo;
        String message;
        transient LocalDateTime time;
    }

    static final class PayRecord {
        int customerSysNo;
        String soid, payTitle;
        long minutesAgo;
        transient LocalDateTime time;
    }

    /** Each API's orders, for the other areas (e.g. orders placed from the cart). */
    private static final Map<ShopApi, OrderApi> ALL = new java.util.WeakHashMap<>();

    private final ShopApi api;
    final Seed seed;

    private OrderApi(ShopApi api) {
        this.api = api;
        this.seed = load();
        LocalDateTime now = LocalDateTime.now(api.zone);
        for (Order o : seed.orders) {
            o.placed = now.minusMinutes(o.placedMinutesAgo);
            for (Track t : o.track) {
                t.time = now.minusMinutes(t.minutesAgo);
            }
        }
        for (PayRecord r : seed.payRecords) {
            r.time = now.minusMinutes(r.minutesAgo);
        }
    }

    static void register(ShopApi api) {
        OrderApi orders = new OrderApi(api);
        ALL.put(api, orders);
        api.on("IPayment/GetPayOrder", orders::payOrder);
        api.on("IPayment/Payment", orders::payment);
        api.on("IPayment/GetPayOpts", orders::payOpts);
        api.on("IPayment/PaymentAccountBalance", orders::payBalance);
        api.on("IPayment/GetPayRecord", orders::payRecords);
        api.on("IOrder/OrderListNew", orders::orderList);
        api.on("IOrder/OrderDetailsNew", orders::orderDetails);
        api.on("IOrder/AbandonOrder", orders::abandon);
        api.on("IOrder/ConfirmSignIn", orders::signIn);
        api.on("IUserHome/GetCustomerSOStatistics", orders::statistics);
    }

    private static Seed load() {
        try (InputStream in = OrderApi.class.getResourceAsStream("/orders.json")) {
            if (in == null) {
                throw new IllegalStateException("orders.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read orders.json", e);
        }
    }

    // ---- payment ----

    private Map<String, Object> payOrder(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Order o = order(user, c.param("soid"));
        if (o == null) {
            return fail("1", "订单不存在");
        }
        long left = payRemainTime(o);
        if (o.status != WAIT_PAY) {
            return fail("2", "该订单无需支付");
        }
        List<Object> opts = new ArrayList<>();
        for (PayOpt opt : seed.orderPayOpts) {
            opts.add(map("PayType", opt.PayType, "PayTitle", opt.PayTitle, "IsSelect", opts.isEmpty() ? 1 : 0));
        }
        return ok("", map("SOID", o.soid, "OrderAmt", money(totalAmt(o)), "PayRemainTime", left, "PayOpts", opts));
    }

    /** PayOpt 1: WeChat's pay request; 2: Alipay's order string; 5: the chinaums pay data. */
    private Map<String, Object> payment(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Order o = order(user, c.param("soid"));
        if (o == null) {
            return fail("1", "订单不存在");
        }
        if (o.status != WAIT_PAY) {
            return fail("2", "该订单无需支付");
        }
        return payData(c.intParam("PayOpt", 0), o.soid, totalAmt(o), "订单" + o.soid);
    }

    private Map<String, Object> payOpts(Call c) {
        if (api.user(c) == null) {
            return notLoggedIn();
        }
        List<Object> opts = new ArrayList<>();
        for (PayOpt opt : seed.balancePayOpts) {
            opts.add(map("PayType", opt.PayType, "PayTitle", opt.PayTitle, "IsSelect", opts.isEmpty() ? 1 : 0));
        }
        return ok("", opts);
    }

    /** Starts the repayment of a negative balance. */
    private Map<String, Object> payBalance(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        BigDecimal balance = balance(c);
        if (balance.signum() >= 0) {
            return fail("2", "您的账户没有欠款");
        }
        String billNo = "B" + user.customerSysNo;
        return payData(c.intParam("PayOpt", 0), billNo, balance.negate(), "账户欠款还款");
    }

    private Map<String, Object> payData(int payOpt, String orderId, BigDecimal amount, String subject) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis() / 1000;
        Object data;
        if (payOpt == 1) {
            // The prepay id is built here from the time and the nonce; WeChat Pay issues a prepay
            // id only from its own unified order call, so no real payment follows from this one.
            String prepayId = "wx" + timestamp + nonce.substring(0, 10);
            // The signature is an MD5 of the listed fields alone; WeChat Pay's MD5 signature
            // appends the merchant key to the sorted fields before hashing, and this stub leaves
            // the key out.
            String sign = ShopApi.md5("appid=wxshopexample&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109"
                    + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase();
            data = map("AppId", "wxshopexample", "PartnerId", "1900000109", "PrepayId", prepayId, "Package", "Sign=WXPay",
                    "Noncestr", nonce, "Timestamp", String.valueOf(timestamp), "PaySign", sign, "SignType", "MD5",
                    "Code", 0, "Message", "");
        } else if (payOpt == 2) {
            String biz = "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + money(amount)
                    + "\",\"subject\":\"" + subject + "\"}";
            // Alipay's app order string is signed with the merchant's RSA or RSA2 private key and
            // names its sign_type; this stub names no sign_type.
            String order = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + timestamp;
            // The sign is an MD5 of the order string, not an Alipay RSA or RSA2 signature.
            data = map("OrderString", order + "&sign=" + ShopApi.md5(order), "Code", "0", "Message", "");
        } else if (payOpt == 5) {
            data = map("merOrderId", orderId, "totalAmount", amount.movePointRight(2).intValue(), "msgType", "trade.precreate",
                    "subject", subject, "nonce", nonce, "timestamp", String.valueOf(timestamp));
        } else {
            return fail("3", "不支持的支付方式");
        }
        return ok("", map("SOID", orderId, "PayInfo", map("OrderId", orderId, "Countdown", seed.payMinutes * 60, "Data", data)));
    }

    private Map<String, Object> payRecords(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        int pageIndex = Math.max(1, c.intParam("PageIndex", 1));
        int pageSize = Math.max(1, c.intParam("PageSize", 30));
        List<Object> page = seed.payRecords.stream()
                .filter(r -> r.customerSysNo == user.customerSysNo)
                .sorted(Comparator.comparing((PayRecord r) -> r.time).reversed())
                .skip((long) (pageIndex - 1) * pageSize).limit(pageSize)
                .map(r -> {
                    Order o = order(user, r.soid);
                    return map("Title", "订单支付", "Content", "订单号" + r.soid + " " + r.payTitle + " ¥" + money(totalAmt(o)),
                            "JumpSysNo", Integer.parseInt(r.soid), "PayTime", r.time.format(ShopApi.DATE_TIME), "Type", 1);
                })
                .collect(Collectors.toList());
        return ok("", page);
    }

    // ---- orders ----

    private Map<String, Object> orderList(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        List<Integer> states = TABS.getOrDefault(c.intParam("status", 1), List.of());
        int offset = Math.max(0, c.intParam("offset", 0));
        int limit = Math.max(1, c.intParam("limit", 20));
        List<Order> mine = orders(user);
        List<Object> page = mine.stream().filter(o -> states.contains(o.status))
                .skip(offset).limit(limit).map(this::listRow).collect(Collectors.toList());
        return ok("", map("WapList", page,
                "unOrderCount", count(mine, UNAUDITED), "ingOrderCount", count(mine, AUDITED),
                "outedOrderCount", mine.stream().filter(o -> o.status == SHIPPED && !o.signed).count(),
                "waitPayOrderCount", count(mine, WAIT_PAY),
                "LessLessDeliverableCount", lessDeliverableCount(user)));
    }

    private Map<String, Object> listRow(Order o) {
        List<Object> products = new ArrayList<>();
        for (OrderItem i : o.items) {
            Product p = api.data.product(i.productSysNo);
            products.add(map("ProductSysNo", i.productSysNo, "Quantity", i.quantity, "IsGift", i.gift ? 1 : 0,
                    "ProductSmPSrc", ShopApi.IMG + (p != null ? p.img : "none") + ".png"));
        }
        boolean canBuy = o.items.stream().allMatch(i -> api.data.product(i.productSysNo) != null);
        return map("SysNo", o.sysNo, "SOID", o.soid, "Status", o.status, "StatusName", statusName(o),
                "OrderDate", String.valueOf(epoch(o.placed)), "TotalAmt", money(totalAmt(o)), "TotalQty", totalQty(o),
                "SoIsSign", o.signed ? 1 : 0, "IsCanBuy", canBuy ? 1 : 0, "ProductList", products);
    }

    private Map<String, Object> orderDetails(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Order o = order(user, c.param("soid"));
        if (o == null) {
            return fail("1", "订单不存在");
        }
        List<Object> items = new ArrayList<>();
        for (OrderItem i : o.items) {
            Product p = api.data.product(i.productSysNo);
            items.add(map("ProductSysno", i.productSysNo, "ProductName", p != null ? p.productName : "已下架商品",
                    "Price", i.gift ? "0.00" : money(price(i)), "Quantity", i.quantity, "IsGift", i.gift ? 1 : 0,
                    "IsUseCoupon", 0, "AmountDifferenceType", 0, "AmountDifferenceDesc", ""));
        }
        List<Object> track = o.track.stream().sorted(Comparator.comparing((Track t) -> t.time).reversed())
                .map(t -> map("Time", String.valueOf(epoch(t.time)), "Message", t.message)).collect(Collectors.toList());
        ShopData.Address a = address(o);
        String autoSign = o.status == SHIPPED && !o.signed ? o.placed.plusDays(3).format(ShopApi.DATE_TIME) : "";
        return ok("", map("SysNo", o.sysNo, "SOID", o.soid, "Status", String.valueOf(o.status), "StatusName", statusName(o),
                "SoIsSign", o.signed ? 1 : 0, "AutoSignTime", autoSign, "OrderDate", String.valueOf(epoch(o.placed)),
                "PayRemainTime", o.status == WAIT_PAY ? payRemainTime(o) : 0, "SoAmt", money(soAmt(o)),
                "DiscountAmt", o.discountAmt, "CashCouponAmt", o.cashCouponAmt, "PointPay", o.pointPay, "IsStock", false,
                "DifferenceAmtSummary", "0.00", "TotalQty", totalQty(o), "TotalAmt", money(totalAmt(o)),
                "ReceiveContact", a != null ? a.contact : "", "ReceiveCellPhone", a != null ? a.phone : "",
                "ReceiveAddress", a != null ? a.areaName + " " + a.address : "", "DeliverCellPhone", o.deliverPhone,
                "DeliveryDate", o.deliveryDate, "OrderNoteInfo", map("OrderNote", o.note), "Soinfo", items,
                "OrderTrack", track));
    }

    /** Cancels an order that is not yet audited or not yet paid. */
    private Map<String, Object> abandon(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        Order o = order(user, c.param("soid"));
        if (o == null) {
            return fail("1", "订单不存在");
        }
        if (o.status != UNAUDITED && o.status != WAIT_PAY) {
            return fail("2", "订单" + o.soid + "已" + statusName(o) + "，不能取消");
        }
        o.status = CANCELLED;
        addTrack(o, "您已取消订单");
        return ok("订单已取消", null);
    }

    private Map<String, Object> signIn(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        int sysNo = c.intParam("SoSysno", -1);
        Order o = orders(user).stream().filter(x -> x.sysNo == sysNo).findFirst().orElse(null);
        if (o == null) {
            return fail("1", "订单不存在");
        }
        if (o.status != SHIPPED || o.signed) {
            return fail("2", o.signed ? "该订单已签收" : "订单尚未出库，不能签收");
        }
        o.signed = true;
        addTrack(o, "您已签收，感谢您的惠顾");
        return ok("签收成功", null);
    }

    /** Per address: the orders still to be delivered, their amount and what is missing to the minimum. */
    private Map<String, Object> statistics(Call c) {
        User user = api.user(c);
        if (user == null) {
            return notLoggedIn();
        }
        return ok("", statisticsRows(user));
    }

    /** How many of the customer's addresses are still below the delivery minimum (CartApi answers it too). */
    long lessDeliverableCount(User user) {
        return statisticsRows(user).stream().filter(r -> (double) r.get("LessDeliverableAmt") > 0).count();
    }

    private List<Map<String, Object>> statisticsRows(User user) {
        Map<Integer, List<Order>> byAddress = orders(user).stream()
                .filter(o -> o.status == UNAUDITED || o.status == AUDITED || o.status == WAIT_PAY)
                .collect(Collectors.groupingBy(o -> o.addressSysNo, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> rows = new ArrayList<>();
        byAddress.forEach((addressSysNo, list) -> {
            BigDecimal amount = list.stream().map(this::totalAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal less = BigDecimal.valueOf(seed.deliveryMinimum).subtract(amount).max(BigDecimal.ZERO);
            ShopData.Address a = address(list.get(0));
            ShopData.City city = a != null ? api.data.city(a.cityNo) : null;
            rows.add(map("Areasysno", addressSysNo, "Address", a != null ? a.address : "", "SOAmt", amount.doubleValue(),
                    "SOCount", list.size(), "DeliverableAmt", seed.deliveryMinimum, "LessDeliverableAmt", less.doubleValue(),
                    "DeliverySysNo", a != null ? a.cityNo : 0, "WebSiteSysNo", city != null ? city.site.sysNo : 0,
                    "receiveContact", a != null ? a.contact : "", "receiveCellPhone", a != null ? a.phone : "",
                    "receiveAreaName", a != null ? a.areaName : ""));
        });
        return rows;
    }

    // ---- pieces ----

    /** The orders of the API, e.g. {@code OrderApi.of(api).orders(user)}. */
    static OrderApi of(ShopApi api) {
        return ALL.get(api);
    }

    /** The customer's orders, newest first, the seeded ones and those placed in this run. */
    List<Order> orders(User user) {
        seed.orders.forEach(this::expire);
        return seed.orders.stream().filter(o -> o.customerSysNo == user.customerSysNo)
                .sorted(Comparator.comparing((Order o) -> o.placed).reversed()).collect(Collectors.toList());
    }

    private Order order(User user, String soid) {
        Order order = seed.orders.stream().filter(o -> o.customerSysNo == user.customerSysNo && o.soid.equals(soid))
                .findFirst().orElse(null);
        if (order != null) {
            expire(order);
        }
        return order;
    }

    /** An order left unpaid past its pay time is cancelled. */
    private void expire(Order o) {
        if (o.status == WAIT_PAY && payRemainTime(o) <= 0) {
            o.status = CANCELLED;
            addTrack(o, "订单超时未支付，已自动取消");
        }
    }

    /** The account balance the Personal tab shows (the account area's), e.g. -35.00; 0 when none. */
    @SuppressWarnings("unchecked")
    private BigDecimal balance(Call c) {
        ShopApi.Handler personal = api.route("IUserHome/index");
        Object data = personal != null ? personal.handle(c).get("data") : null;
        Object iconPay = data instanceof Map ? ((Map<String, Object>) data).get("iconPay") : null;
        Object balance = iconPay instanceof Map ? ((Map<String, Object>) iconPay).get("Balance") : null;
        try {
            return new BigDecimal(String.valueOf(balance).replaceAll("[^0-9.-]", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private ShopData.Address address(Order o) {
        return api.data.addresses.stream().filter(a -> a.sysNo == o.addressSysNo).findFirst().orElse(null);
    }

    private void addTrack(Order o, String message) {
        Track t = new Track();
        t.time = LocalDateTime.now(api.zone);
        t.message = message;
        o.track.add(t);
    }

    private long payRemainTime(Order o) {
        long left = seed.payMinutes * 60L - java.time.Duration.between(o.placed, LocalDateTime.now(api.zone)).getSeconds();
        return Math.max(0, left);
    }

    static String statusName(Order o) {
        switch (o.status) {
            case WAIT_PAY:
                return "待支付";
            case UNAUDITED:
                return "待审核";
            case AUDITED:
                return "已审核";
            case SHIPPED:
                return o.signed ? "已签收" : "已出库";
            default:
                return "已作废";
        }
    }

    private static long count(List<Order> orders, int status) {
        return orders.stream().filter(o -> o.status == status).count();
    }

    private BigDecimal price(OrderItem i) {
        Product p = api.data.product(i.productSysNo);
        return p != null ? new BigDecimal(p.price) : BigDecimal.ZERO;
    }

    private BigDecimal soAmt(Order o) {
        return o.items.stream().filter(i -> !i.gift).map(i -> price(i).multiply(BigDecimal.valueOf(i.quantity)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private BigDecimal totalAmt(Order o) {
        if (o == null) {
            return BigDecimal.ZERO;
        }
        return soAmt(o).add(new BigDecimal(o.shipPrice)).subtract(new BigDecimal(o.discountAmt))
                .subtract(new BigDecimal(o.cashCouponAmt)).subtract(new BigDecimal(o.pointPay)).max(BigDecimal.ZERO);
    }

    private static int totalQty(Order o) {
        return o.items.stream().mapToInt(i -> i.quantity).sum();
    }

    private long epoch(LocalDateTime time) {
        return ZonedDateTime.of(time, api.zone).toEpochSecond();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static Map<String, Object> notLoggedIn() {
        return fail("100", "请先登录");
    }
}
