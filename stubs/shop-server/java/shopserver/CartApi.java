/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * cart and checkout: cart rows and totals, gifts, recommendations, checkout, addresses, order coupons, placing orders endpoints.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import shopserver.CouponMessageApi.Batch;
import shopserver.CouponMessageApi.Coupon;
import shopserver.ShopApi.Call;
import shopserver.ShopData.Address;
import shopserver.ShopData.Product;
import shopserver.ShopData.User;

import static shopserver.ShopApi.IMG;
import static shopserver.ShopApi.fail;
import static shopserver.ShopApi.map;
import static shopserver.ShopApi.ok;

/**
 * Registers the cart and checkout endpoints with the API. The state of one server start (carts,
 * checkouts, the orders placed, the points left) is one CartApi, found with {@link #of(ShopApi)}.
 * An order placed here goes into OrderApi's orders (OrderApi.of(api).seed.orders), where the order
 * and payment screens find it; {@code CartApi.of(api).orders} lists the same objects.
 */
final class CartApi {

    /** The cart-side state of each server start. */
    private static final Map<ShopApi, CartApi> STATES = new WeakHashMap<>();
    private static final String CART_COOKIE = "CartGuid";
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    final ShopApi api;
    final Seed seed;
    /** Carts by session: the userGuid of a login, else the CartGuid cookie of a guest. */
    final Map<String, Cart> carts = new HashMap<>();
    /** The orders placed from the cart, oldest first; each is also in OrderApi's list of orders. */
    final List<OrderApi.Order> orders = new ArrayList<>();
    /** Points each customer has left. */
    final Map<Integer, Integer> points = new HashMap<>();
    private int nextOrderSysNo = 800001;

    static final class Seed {
        List<Promotion> promotions;
        List<ShipType> shipTypes;
        List<String> timeSlots;
        int deliveryDays;
        String freeShipAmt, shipPrice;
        List<Customer> customers;
    }

    static final class Promotion {
        int sysNo, type;
        String name, meetAmt, cutAmt;
        List<Offer> offers;
    }

    /** A gift (type 6) or an add-price product (type 7) of a promotion. */
    static final class Offer {
        int productSysNo, qty;
        String price;
    }

    static final class ShipType {
        int sysNo;
        String name;
    }

    static final class Customer {
        int customerSysNo, points;
        boolean payOnline;
    }

    /** One session's cart: rows by product, and the gift chosen for each promotion. */
    static final class Cart {
        final Map<Integer, Line> lines = new LinkedHashMap<>();
        final Map<Integer, Integer> chosenOffers = new HashMap<>();
        Checkout checkout;
        /** The session's latest request: its site's running flash sales price the rows. */
        Call call;
    }

    static final class Line {
        int productSysNo, qty;
        boolean selected = true;
    }

    /** The order being made: the rows checked out and what was chosen on the order page. */
    static final class Checkout {
        final Map<Integer, Integer> items = new LinkedHashMap<>();
        int addressSysNo, shipTypeSysNo;
        String deliveryId;
        boolean usePoints;
        final List<String> couponIds = new ArrayList<>();
    }

    private CartApi(ShopApi api) {
        this.api = api;
        this.seed = load("/cart.json", Seed.class);
        for (Customer c : seed.customers) {
            points.put(c.customerSysNo, c.points);
        }
    }

    static synchronized CartApi of(ShopApi api) {
        return STATES.computeIfAbsent(api, CartApi::new);
    }

    static void register(ShopApi api) {
        CartApi cart = of(api);
        api.on("ICart/AddShoppingCartNew", cart::addOrUpdate);
        api.on("ICart/GetPromotionCart", c -> ok("", cart.cartData(c, cart.cart(c))));
        api.on("ICart/GetPromotionCartCount", cart::count);
        api.on("ICart/SetSelectProduct", cart::select);
        api.on("ICart/DeleteCarts", cart::delete);
        api.on("ICart/SetSelectGift", cart::selectGift);
        api.on("IProductList/GetRecommondProduct", cart::recommendations);
        api.on("IShopping/PromotionsCheckValidateForAPP", cart::checkValidate);
        api.on("IShopping/PromotionsCheckOrderForAPP", cart::checkOrder);
        api.on("IShopping/SelectAddress", c -> cart.change(c, co -> cart.selectAddress(c, co)));
        api.on("IShopping/PromotionsDistributeType", c -> cart.change(c, co -> cart.selectDate(c, co)));
        api.on("IShopping/PromotionsShipType", c -> cart.change(c, co -> cart.selectShip(c, co)));
        api.on("IShopping/PromotionsUCScorePay", c -> cart.change(c, co -> {
            co.usePoints = c.intParam("type", 0) == 1;
            return null;
        }));
        api.on("IShopping/PromotionsUseCashCouponPayForAPP", c -> cart.change(c, co -> cart.useCoupons(c, co)));
        api.on("IShopping/PromotionsCreateSplitOrderForAPP", cart::createOrder);
        api.on("IUserHome/Addresses", cart::addresses);
        // IUserHome/GetCashCouponInfoListForNewAPP: CouponMessageApi serves it (My coupons) and
        // hands the order's calls (isFromShopping=1) to orderCoupons.
    }

    // ---- cart ----

    /**
     * type=add adds the quantities ("id,qty" or "id,qty_id,qty_"); type=update sets one. No more
     * than the stock, and a product of a running flash sale no more than its limit: an add above
     * it puts the limit in the cart and says so (isShowMsg 1).
     */
    private Map<String, Object> addOrUpdate(Call c) {
        boolean update = "update".equalsIgnoreCase(c.param("type"));
        Map<Integer, Integer> wanted = parseItems(c.param("productSysNo"));
        if (wanted == null || wanted.isEmpty()) {
            return fail("1", "请选择数量");
        }
        Cart cart = cart(c);
        for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
            Product p = api.data.product(e.getKey());
            if (p == null) {
                return fail("1", "该商品已下架");
            }
            Line line = cart.lines.get(p.productSysNo);
            int qty = Math.min(saleLimit(c, p), (update || line == null ? 0 : line.qty) + e.getValue());
            if (qty > 9999) {
                return fail("1", p.productName + "最多购买9999" + p.saleUnit);
            }
            int stock = CatalogueApi.stock(api, p);
            if (qty > stock) {
                return fail("1", p.productName + (stock == 0 ? "已售罄" : "库存仅剩" + stock + p.saleUnit));
            }
        }
        String limited = null;
        for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
            Product p = api.data.product(e.getKey());
            Line line = cart.lines.computeIfAbsent(e.getKey(), k -> new Line());
            line.productSysNo = e.getKey();
            int qty = (update ? 0 : line.qty) + e.getValue();
            line.qty = Math.min(saleLimit(c, p), qty);
            line.selected = true;
            if (line.qty < qty) {
                limited = p.productName + "限时抢购每人限购" + line.qty + p.saleUnit + "，购物车中已有" + line.qty
                        + p.saleUnit;
            }
        }
        if (update) {
            return ok("", cartData(c, cart));
        }
        return ShopApi.answer("0", limited != null ? limited : "加入购物车成功", map("TotalCount", totalQty(cart)),
                map("isShowMsg", limited != null ? 1 : 0));
    }

    private Map<String, Object> count(Call c) {
        Cart cart = cart(c);
        int selected = 0;
        for (Line line : cart.lines.values()) {
            selected += line.selected ? line.qty : 0;
        }
        return ok("", map("totalCount", totalQty(cart), "totalSelectCount", selected));
    }

    /** productId="id,id," lists the rows to select; the others are unselected. */
    private Map<String, Object> select(Call c) {
        Set<String> ids = new HashSet<>(List.of(c.param("productId").split(",")));
        Cart cart = cart(c);
        for (Line line : cart.lines.values()) {
            line.selected = ids.contains(String.valueOf(line.productSysNo));
        }
        return ok("", cartData(c, cart));
    }

    /** productSysNo="id,qty": removes the row. */
    private Map<String, Object> delete(Call c) {
        Map<Integer, Integer> items = parseItems(c.param("productSysNo"));
        Cart cart = cart(c);
        if (items == null || items.isEmpty() || !cart.lines.keySet().containsAll(items.keySet())) {
            return fail("1", "购物车中没有该商品");
        }
        cart.lines.keySet().removeAll(items.keySet());
        return ok("已删除", cartData(c, cart));
    }

    /** Chooses the gift or add-price product (GiftNoNum="sysNo,qty") of a reached promotion. */
    private Map<String, Object> selectGift(Call c) {
        Cart cart = cart(c);
        Promotion promotion = promotion(c.intParam("PromotionSysNo", -1));
        if (promotion == null || promotion.offers == null) {
            return fail("1", "该活动已结束");
        }
        if (!reached(promotion, selectedAmount(cart))) {
            return fail("1", "未满足" + promotion.name + "的条件，请先凑单");
        }
        String chosen = c.param("GiftNoNum").split(",")[0];
        if (chosen.isEmpty()) {
            cart.chosenOffers.remove(promotion.sysNo);
            return ok("", cartData(c, cart));
        }
        for (Offer offer : promotion.offers) {
            if (String.valueOf(offer.productSysNo).equals(chosen)) {
                cart.chosenOffers.put(promotion.sysNo, offer.productSysNo);
                return ok("", cartData(c, cart));
            }
        }
        return fail("1", "该商品不在本活动中");
    }

    /** Products not in the cart, offset/limit paged; IsShow=0 turns them off. */
    private Map<String, Object> recommendations(Call c) {
        List<Object> list = new ArrayList<>();
        if (c.intParam("IsShow", 1) != 0) {
            Cart cart = cart(c);
            int offset = Math.max(0, c.intParam("offset", 0));
            int limit = Math.max(1, c.intParam("limit", 20));
            List<Product> candidates = new ArrayList<>();
            for (Product p : api.data.products) {
                if (!cart.lines.containsKey(p.productSysNo)) {
                    candidates.add(p);
                }
            }
            for (int i = offset; i < Math.min(candidates.size(), offset + limit); i++) {
                Product p = candidates.get(i);
                list.add(map("productSysNo", String.valueOf(p.productSysNo), "productName", p.productName,
                        "briefName", p.productName, "imageUrl", IMG + p.img + ".png", "price", p.price,
                        "basicPriceWP", p.basicPriceWP, "SaleUnit", p.saleUnit, "IC1Name", categoryName(p),
                        "IC1SysNo", String.valueOf(p.c1SysNo), "IsInventory", CatalogueApi.stock(api, p) > 0 ? 1 : 0,
                        "IsCart", CatalogueApi.isCart(api, p), "IsCanDelivery", 1,
                        "IsShowCurPrice", 1, "MinLimitedQty", 1, "PromotionList", new ArrayList<>()));
            }
        }
        return ok("", map("title", "为你推荐", "productList", list));
    }

    // ---- checkout ----

    /** cartProduct="id,qty_id,qty_": refuses nothing, rows not in the cart, and unpaid orders. */
    private Map<String, Object> checkValidate(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Map<Integer, Integer> items = parseItems(c.param("cartProduct"));
        if (items == null || items.isEmpty()) {
            return fail("1", "产品不能为空");
        }
        String missing = missingFromCart(cart(c), items);
        if (missing != null) {
            return fail("1", missing);
        }
        OrderApi orderApi = OrderApi.of(api);
        LocalDateTime now = LocalDateTime.now(api.zone);
        for (OrderApi.Order order : orderApi.seed.orders) {
            if (order.customerSysNo == user.customerSysNo && order.status == OrderApi.WAIT_PAY
                    && order.placed.plusMinutes(orderApi.seed.payMinutes).isAfter(now)) {
                return fail("4", "您有未支付的订单" + order.soid + "，请先完成支付");
            }
        }
        return ok("", null);
    }

    /** Starts the order page for cartProduct: the default address, the first date and ship type. */
    private Map<String, Object> checkOrder(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Cart cart = cart(c);
        Map<Integer, Integer> items = parseItems(c.param("cartProduct"));
        if (items == null || items.isEmpty()) {
            return fail("1", "产品不能为空");
        }
        String missing = missingFromCart(cart, items);
        if (missing != null) {
            return fail("1", missing);
        }
        Checkout co = new Checkout();
        co.items.putAll(items);
        Address address = api.data.defaultAddress(user.customerSysNo);
        co.addressSysNo = address != null ? address.sysNo : 0;
        co.shipTypeSysNo = seed.shipTypes.get(0).sysNo;
        co.deliveryId = deliveryIds().isEmpty() ? null : deliveryIds().get(0);
        cart.checkout = co;
        return ok("", orderPage(c, user, cart, co));
    }

    /** Applies one choice of the order page to the checkout; the choice answers an error or null. */
    private Map<String, Object> change(Call c, java.util.function.Function<Checkout, Map<String, Object>> choice) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Cart cart = cart(c);
        if (cart.checkout == null) {
            return fail("1", "请从购物车重新结算");
        }
        Map<String, Object> error = choice.apply(cart.checkout);
        return error != null ? error : ok("", orderPage(c, user, cart, cart.checkout));
    }

    private Map<String, Object> selectAddress(Call c, Checkout co) {
        Address address = address(api.user(c), c.intParam("sysNo", -1));
        if (address == null) {
            return fail("1", "该地址不存在");
        }
        co.addressSysNo = address.sysNo;
        return null;
    }

    private Map<String, Object> selectDate(Call c, Checkout co) {
        String id = c.param("DistributionRequireID");
        if (!deliveryIds().contains(id)) {
            return fail("1", "该配送时间已约满，请选择其他时间");
        }
        co.deliveryId = id;
        return null;
    }

    private Map<String, Object> selectShip(Call c, Checkout co) {
        ShipType ship = shipType(c.intParam("ShipTypeSysNo", -1));
        if (ship == null) {
            return fail("1", "暂不支持该配送方式");
        }
        co.shipTypeSysNo = ship.sysNo;
        return null;
    }

    /** CouponCodes="id,id,": the user's coupons of one batch whose conditions the order meets; empty clears. */
    private Map<String, Object> useCoupons(Call c, Checkout co) {
        User user = api.user(c);
        List<String> ids = new ArrayList<>();
        for (String id : c.param("CouponCodes").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            co.couponIds.clear();
            return null;
        }
        Batch batch = null;
        for (String id : ids) {
            Coupon coupon = usableCoupon(user, id);
            if (coupon == null) {
                return fail("1", "优惠券" + id + "不可用");
            }
            if (batch != null && batch.batchNo != coupon.batchNo) {
                return fail("1", "不同批次的优惠券不能同时使用");
            }
            batch = batch(coupon.batchNo);
        }
        BigDecimal base = couponBase(cart(c), co);
        if (ids.size() > 1 && batch.canOverlay != 1) {
            return fail("1", "该优惠券不能叠加使用");
        }
        if (new BigDecimal(batch.meetAmt).multiply(new BigDecimal(ids.size())).compareTo(base) > 0) {
            return fail("1", "订单金额未满" + batch.meetAmt + "元，不能使用该优惠券");
        }
        co.couponIds.clear();
        co.couponIds.addAll(ids);
        return null;
    }

    /** Makes the order from the checkout, empties its rows from the cart, and spends points and coupons. */
    private Map<String, Object> createOrder(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Cart cart = cart(c);
        Checkout co = cart.checkout;
        if (co == null) {
            return fail("1", "请从购物车重新结算");
        }
        String missing = missingFromCart(cart, co.items);
        if (missing != null) {
            return fail("1", missing);
        }
        Address address = address(user, co.addressSysNo);
        if (address == null) {
            return fail("1", "您还没有选择收货地址！");
        }
        if (co.deliveryId == null || !deliveryIds().contains(co.deliveryId)) {
            return fail("1", "请选择配送时间");
        }
        Totals t = totals(user, cart, co);
        boolean payOnline = payOnline(user) && t.total.signum() > 0;
        OrderApi.Order order = new OrderApi.Order();
        order.sysNo = nextOrderSysNo++;
        order.soid = "5" + order.sysNo;
        order.customerSysNo = user.customerSysNo;
        order.addressSysNo = address.sysNo;
        order.status = payOnline ? OrderApi.WAIT_PAY : OrderApi.UNAUDITED;
        order.placed = LocalDateTime.now(api.zone);
        order.note = c.param("OrderNote");
        order.deliveryDate = deliveryName(co.deliveryId) + " " + shipType(co.shipTypeSysNo).name;
        order.deliverPhone = "";
        order.shipPrice = money(t.shipPrice);
        order.pointPay = money(t.pointPay);
        order.cashCouponAmt = money(t.coupon);
        order.items = new ArrayList<>();
        // OrderApi prices items at the catalogue price: an add-price or flash-sale markdown is discount.
        BigDecimal discount = t.discount;
        for (Map<String, Object> row : orderRows(cart, co)) {
            OrderApi.OrderItem item = new OrderApi.OrderItem();
            item.productSysNo = Integer.parseInt((String) row.get("productSysno"));
            item.quantity = Integer.parseInt((String) row.get("quantity"));
            item.gift = (int) row.get("isGift") == 1;
            if (!item.gift) {
                BigDecimal markdown = new BigDecimal(api.data.product(item.productSysNo).price)
                        .subtract(new BigDecimal((String) row.get("price")));
                discount = discount.add(markdown.multiply(new BigDecimal(item.quantity)));
            }
            order.items.add(item);
        }
        order.discountAmt = money(discount);
        OrderApi.Track track = new OrderApi.Track();
        track.time = order.placed;
        track.message = payOnline ? "您的订单已提交，请尽快完成支付" : "您的订单已提交，等待审核";
        order.track = new ArrayList<>(List.of(track));
        OrderApi.of(api).seed.orders.add(0, order);
        orders.add(order);
        for (String id : co.couponIds) {
            coupons().coupon(id).used = true;
        }
        points.put(user.customerSysNo, points(user) - t.usedPoints);
        cart.lines.keySet().removeAll(co.items.keySet());
        cart.chosenOffers.clear();
        cart.checkout = null;
        return ShopApi.answer("0", "订单提交成功",
                map("IsJumpToPaymentPage", payOnline ? 1 : 0, "SoList", List.of(map("SOID", order.soid))),
                map("LessLessDeliverableCount", OrderApi.of(api).lessDeliverableCount(user)));
    }

    // ---- addresses and coupons ----

    private Map<String, Object> addresses(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Cart cart = cart(c);
        int selected = cart.checkout != null && "1".equals(c.param("isFromShopping")) ? cart.checkout.addressSysNo : 0;
        List<Object> list = new ArrayList<>();
        for (Address a : api.data.addresses) {
            if (a.customerSysNo == user.customerSysNo) {
                boolean isSelected = selected != 0 ? a.sysNo == selected : a.isDefault;
                list.add(map("adressSysno", String.valueOf(a.sysNo), "receiveContact", a.contact,
                        "receiveCellPhone", a.phone, "receiveAreaName", a.areaName,
                        "receiveAreaSysNo", String.valueOf(a.cityNo), "brief", "", "receiveAddress", a.address,
                        "isSelected", isSelected ? "1" : "0"));
            }
        }
        return ok("", map("hasAddress", list.isEmpty() ? "0" : "1", "addressList", list));
    }

    /**
     * The coupons for the order being made (status -2 usable, -3 not usable for it), grouped by
     * batch. Package-private: CouponMessageApi passes isFromShopping=1 calls here.
     */
    Map<String, Object> orderCoupons(Call c) {
        User user = api.user(c);
        if (user == null) {
            return fail("100", "请先登录");
        }
        Cart cart = cart(c);
        BigDecimal base = cart.checkout != null ? couponBase(cart, cart.checkout) : BigDecimal.ZERO;
        Map<Integer, List<Coupon>> usable = new LinkedHashMap<>();
        Map<Integer, List<Coupon>> unusable = new LinkedHashMap<>();
        for (Coupon coupon : coupons().coupons) {
            if (coupon.customerSysNo != user.customerSysNo || coupon.used) {
                continue;
            }
            Batch batch = batch(coupon.batchNo);
            boolean ok = usableCoupon(user, coupon.id) != null && new BigDecimal(batch.meetAmt).compareTo(base) <= 0;
            (ok ? usable : unusable).computeIfAbsent(batch.batchNo, k -> new ArrayList<>()).add(coupon);
        }
        boolean wantUsable = c.intParam("status", -2) != -3;
        List<String> chosen = cart.checkout != null ? cart.checkout.couponIds : List.of();
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<Coupon>> e : (wantUsable ? usable : unusable).entrySet()) {
            Batch b = batch(e.getKey());
            List<String> ids = new ArrayList<>();
            List<Object> models = new ArrayList<>();
            for (Coupon coupon : e.getValue()) {
                ids.add(coupon.id);
                models.add(map("CashCouponID", coupon.id, "ValidForTime", b.validFrom, "ValidToTime", b.validTo,
                        "IsSelected", chosen.contains(coupon.id) ? 1 : 0, "CashCouponAmt", b.amt));
            }
            groups.add(map("BatchNo", b.batchNo, "CashCouponType", 0, "CashCouponTypeName", b.name,
                    "ValidForTime", b.validFrom, "ValidToTime", b.validTo, "CashCouponBatchRuleType", b.ruleType,
                    "CashCouponBatchRuleTypeName", b.name, "CashCouponRangeName", b.rangeName,
                    "CashCouponCount", ids.size(), "ProductBatchRuleAmt", b.canOverlay == 1 ? money(base) : b.meetAmt,
                    "MeetAmt", b.meetAmt, "IsCanOverlay", b.canOverlay, "CashCouponAmt", b.amt, "IsSpread", 1,
                    "CashCouponIDList", ids, "CashCouponJsonModelList", models));
        }
        return ok("", map("total", count(usable) + count(unusable), "ValidCount", count(usable),
                "NotValidCount", count(unusable), "UsedCount", 0, "ValidList", groups));
    }

    private static int count(Map<Integer, List<Coupon>> groups) {
        return groups.values().stream().mapToInt(List::size).sum();
    }

    /** The user's unused coupon of that id, within its dates; else null. */
    private Coupon usableCoupon(User user, String id) {
        LocalDate today = LocalDate.now(api.zone);
        for (Coupon coupon : coupons().coupons) {
            if (coupon.id.equals(id) && coupon.customerSysNo == user.customerSysNo && !coupon.used) {
                Batch b = batch(coupon.batchNo);
                boolean inDates = !today.isBefore(LocalDate.parse(b.validFrom)) && !today.isAfter(LocalDate.parse(b.validTo));
                return inDates ? coupon : null;
            }
        }
        return null;
    }

    // ---- the answers ----

    /** The cart's rows, promotions and totals, as CartResponse.data. */
    private Map<String, Object> cartData(Call c, Cart cart) {
        List<Object> rows = new ArrayList<>();
        int count = 0;
        int selectedCount = 0;
        for (Line line : cart.lines.values()) {
            Product p = api.data.product(line.productSysNo);
            BigDecimal price = new BigDecimal(price(cart, p));
            count += line.qty;
            selectedCount += line.selected ? line.qty : 0;
            Map<String, Object> product = map("SysNo", p.productSysNo, "ProductName", p.productName,
                    "ProductLink", "", "Quantity", line.qty, "Price", price.toPlainString(),
                    "TotalAmt", money(price.multiply(new BigDecimal(line.qty))), "Status", 1, "IsCanDelivery", 1,
                    "ProductBigSrc", IMG + p.img + ".png", "isInvertory", 1, "InvertoryDesc", "有货",
                    "IsToDayDelivery", 0, "IC1SysNo", String.valueOf(p.c1SysNo), "IC1Name", categoryName(p),
                    "isSaleRule", 0, "isSelected", line.selected ? 1 : 0, "IsRebate", 0, "RebatePointValue", 0,
                    "IsUseCoupon", 1, "isSingle", 1);
            rows.add(map("product", product, "isHitBaseList", 0, "AppHitBaseList", new ArrayList<>(), "IsLink", 0));
        }
        BigDecimal selected = selectedAmount(cart);
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal added = BigDecimal.ZERO;
        List<Object> hits = new ArrayList<>();
        List<Object> unHits = new ArrayList<>();
        for (Promotion promotion : seed.promotions) {
            if (!reached(promotion, selected)) {
                cart.chosenOffers.remove(promotion.sysNo);
                if (selected.signum() > 0) {
                    BigDecimal lack = new BigDecimal(promotion.meetAmt).subtract(selected);
                    unHits.add(map("Msg", "还差" + money(lack) + "元", "RangeType", 1, "PromotionSysNo", promotion.sysNo,
                            "PromotionsName", promotion.name, "PSysNos", "", "PromotionType", promotion.type));
                }
                continue;
            }
            Map<String, Object> hit = map("PromotionsSysNo", promotion.sysNo, "promotionType", promotion.type,
                    "HitBaseType", promotion.type, "HitCeng", 1, "IsLink", 0, "PromotionsWord", promotion.name,
                    "PromotionsTypeName", promotion.name + "，已满足", "AddPriceBuyDesc", "");
            if (promotion.type == 8) {
                discount = discount.add(new BigDecimal(promotion.cutAmt));
                hit.put("PromotionAmt", promotion.cutAmt);
                hit.put("isGift", 0);
            } else {
                Integer chosen = cart.chosenOffers.get(promotion.sysNo);
                List<Object> offers = new ArrayList<>();
                List<Object> chosenRows = new ArrayList<>();
                for (Offer offer : promotion.offers) {
                    Map<String, Object> row = offerRow(offer, chosen != null && chosen == offer.productSysNo);
                    offers.add(row);
                    if (chosen != null && chosen == offer.productSysNo) {
                        chosenRows.add(row);
                        added = added.add(new BigDecimal(offer.price).multiply(new BigDecimal(offer.qty)));
                    }
                }
                hit.put("isGift", 1);
                hit.put("GiftType", promotion.type);
                if (promotion.type == 7) {
                    hit.put("AddPriceBuyDesc", "已满" + promotion.meetAmt + "元，可加价换购以下商品中的1件");
                }
                hit.put("AppGift", map("ChooseType", 1, "SelectGiftNum", chosenRows.size(), "GiftType", promotion.type,
                        "giftProductList", offers));
                hit.put("appSelectPromotion", chosenRows.isEmpty() ? new ArrayList<>()
                        : List.of(map("SysNo", promotion.sysNo, "PromotionTypeName", promotion.name, "appSelectProduct", chosenRows)));
            }
            hits.add(hit);
        }
        BigDecimal total = selected.add(added);
        return map("TotalCount", count, "TotalSelectCount", selectedCount, "TotalAmt", money(total),
                "DisCountAmt", discount.signum() > 0 ? money(discount) : null,
                "TotalSelectAmt", money(total.subtract(discount)), "freeShippingAmount", new BigDecimal(seed.freeShipAmt).intValue(),
                "shipPrice", 0, "AppSingleProductList", rows, "AppPromotionsProductList", new ArrayList<>(),
                "AppMutilProductList", new ArrayList<>(), "AppFullPromotionList", hits, "UnHitsPromotionsObject", unHits,
                "TotalRebatePointValue", 0, "IsShowNextRebate", 0);
    }

    private Map<String, Object> offerRow(Offer offer, boolean selected) {
        Product p = api.data.product(offer.productSysNo);
        return map("SysNo", p.productSysNo, "ProductName", p.productName, "Quantity", offer.qty, "Price", offer.price,
                "OrgPrice", p.price, "isLink", 0, "isCanDelivery", 1, "isInvertory", 1, "InvertoryDesc", "有货",
                "ProductBigSrc", IMG + p.img + ".png", "IsRepet", 0, "isSelected", selected ? 1 : 0, "Status", 1,
                "isShowInventory", 0);
    }

    /** The order page (PlaceOrderResponse.data) of the checkout. */
    private Map<String, Object> orderPage(Call c, User user, Cart cart, Checkout co) {
        Totals t = totals(user, cart, co);
        Address address = address(user, co.addressSysNo);
        Map<String, Object> addressInfo = address == null ? map("haveSelectAddress", "0", "selectAddress", null)
                : map("haveSelectAddress", "1", "selectAddress", map("adressSysno", address.sysNo,
                "receiveAreaSysNo", address.cityNo, "receiveAreaName", address.areaName,
                "receiveContact", address.contact, "receiveCellPhone", address.phone, "brief", "",
                "receiveAddress", address.address));
        List<Object> dates = new ArrayList<>();
        List<String> ids = deliveryIds();
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            dates.add(map("value", id, "distributionName", deliveryName(id), "isSelected", id.equals(co.deliveryId) ? 1 : 0,
                    "IsTommorow", i < seed.timeSlots.size() ? 1 : 0));
        }
        List<Object> ships = new ArrayList<>();
        for (ShipType s : seed.shipTypes) {
            ships.add(map("SysNo", s.sysNo, "ShipTypeName", s.name, "IsSelect", s.sysNo == co.shipTypeSysNo ? 1 : 0));
        }
        List<Object> used = new ArrayList<>();
        if (!co.couponIds.isEmpty()) {
            Batch b = batch(couponBatch(co.couponIds.get(0)));
            used.add(map("BatchNo", b.batchNo, "CashCouponAmt", b.amt, "MeetAmt", b.meetAmt, "IsCanOverlay", b.canOverlay,
                    "CashCouponCount", co.couponIds.size(), "CashCouponIDList", new ArrayList<>(co.couponIds),
                    "CashCouponRangeName", b.rangeName, "ValidForTime", b.validFrom, "ValidToTime", b.validTo));
        }
        int couponCount = 0;
        BigDecimal base = couponBase(cart, co);
        for (Coupon coupon : coupons().coupons) {
            if (usableCoupon(user, coupon.id) != null && new BigDecimal(batch(coupon.batchNo).meetAmt).compareTo(base) <= 0) {
                couponCount++;
            }
        }
        List<Map<String, Object>> rows = orderRows(cart, co);
        int qty = 0;
        for (Map<String, Object> row : rows) {
            qty += (int) row.get("isGift") == 1 ? 0 : Integer.parseInt((String) row.get("quantity"));
        }
        return map("addressInfo", addressInfo,
                "checkTotal", map("soAmt", money(t.soAmt), "shipPrice", money(t.shipPrice), "pointPay", money(t.pointPay),
                        "cashCouponAmt", money(t.coupon), "discountAmt", money(t.discount), "couponAmt", "0.00",
                        "balancePayAmt", "0.00", "giftCardPay", "0.00", "totalAmt", money(t.total),
                        "isCashCouponAmt", t.coupon.signum() > 0),
                "scoreInfo", map("CanUseScore", t.canUsePoints, "UsedScore", t.usedPoints, "total", points(user),
                        "minScore", 0, "maxScore", t.canUsePoints, "message", "100积分抵1元"),
                "CouponCount", couponCount, "isSplitOrder", 0, "totalQty", qty, "deliverySupport", dates,
                "shipTypeList", ships, "soItems", List.of(rows), "UsedCashCouponInfos", used,
                "orderNoteInfo", map("IsOrderNote", true, "OrderNote", ""));
    }

    /** The checked-out rows, then the chosen gifts and add-price products, as PlaceOrderResponse soItems. */
    private List<Map<String, Object>> orderRows(Cart cart, Checkout co) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : co.items.entrySet()) {
            Product p = api.data.product(e.getKey());
            rows.add(itemRow(p, price(cart, p), e.getValue(), false));
        }
        BigDecimal amount = itemsAmount(cart, co);
        for (Promotion promotion : seed.promotions) {
            Integer chosen = cart.chosenOffers.get(promotion.sysNo);
            if (chosen != null && reached(promotion, amount)) {
                for (Offer offer : promotion.offers) {
                    if (offer.productSysNo == chosen) {
                        rows.add(itemRow(api.data.product(chosen), offer.price, offer.qty, promotion.type == 6));
                    }
                }
            }
        }
        return rows;
    }

    private Map<String, Object> itemRow(Product p, String price, int qty, boolean gift) {
        return map("productSysno", String.valueOf(p.productSysNo), "productName", p.productName,
                "imageUrl", IMG + p.img + ".png", "price", price, "quantity", String.valueOf(qty), "pType", "",
                "_showUnit", p.saleUnit, "IsSplite", 0, "IsUseCoupon", 1, "isGift", gift ? 1 : 0);
    }

    /** An order's amounts. */
    private static final class Totals {
        BigDecimal soAmt, shipPrice, discount, pointPay, coupon, total;
        int canUsePoints, usedPoints;
    }

    private Totals totals(User user, Cart cart, Checkout co) {
        Totals t = new Totals();
        BigDecimal items = itemsAmount(cart, co);
        BigDecimal added = BigDecimal.ZERO;
        t.discount = BigDecimal.ZERO;
        for (Map<String, Object> row : orderRows(cart, co)) {
            if ((int) row.get("isGift") == 0 && !co.items.containsKey(Integer.parseInt((String) row.get("productSysno")))) {
                added = added.add(new BigDecimal((String) row.get("price")));
            }
        }
        for (Promotion promotion : seed.promotions) {
            if (promotion.type == 8 && reached(promotion, items)) {
                t.discount = t.discount.add(new BigDecimal(promotion.cutAmt));
            }
        }
        t.soAmt = items.add(added);
        boolean pickup = co.shipTypeSysNo == 13;
        t.shipPrice = pickup || t.soAmt.compareTo(new BigDecimal(seed.freeShipAmt)) >= 0 ? BigDecimal.ZERO
                : new BigDecimal(seed.shipPrice);
        t.coupon = BigDecimal.ZERO;
        for (String id : co.couponIds) {
            t.coupon = t.coupon.add(new BigDecimal(batch(couponBatch(id)).amt));
        }
        BigDecimal due = t.soAmt.subtract(t.discount).subtract(t.coupon).max(BigDecimal.ZERO);
        // Points pay up to half of what is due, in whole yuan.
        int maxByAmount = due.divide(new BigDecimal(2), 0, RoundingMode.DOWN).intValue() * 100;
        t.canUsePoints = Math.min(points(user) / 100 * 100, maxByAmount);
        t.usedPoints = co.usePoints ? t.canUsePoints : 0;
        t.pointPay = new BigDecimal(t.usedPoints).divide(HUNDRED, 2, RoundingMode.DOWN);
        t.total = due.subtract(t.pointPay).add(t.shipPrice);
        return t;
    }

    /** What the coupon conditions are measured on: the checked-out products less promotions. */
    private BigDecimal couponBase(Cart cart, Checkout co) {
        BigDecimal items = itemsAmount(cart, co);
        for (Promotion promotion : seed.promotions) {
            if (promotion.type == 8 && reached(promotion, items)) {
                items = items.subtract(new BigDecimal(promotion.cutAmt));
            }
        }
        return items;
    }

    // ---- small pieces ----

    /** The cart of the request's session; a guest gets a CartGuid cookie for it. */
    Cart cart(Call c) {
        String key;
        if (api.user(c) != null) {
            key = "u" + c.cookie("userGuid");
        } else {
            String guid = c.cookie(CART_COOKIE);
            if (guid.isEmpty()) {
                guid = UUID.randomUUID().toString().replace("-", "");
                c.setCookie(CART_COOKIE, guid);
            }
            key = "g" + guid;
        }
        Cart cart = carts.computeIfAbsent(key, k -> new Cart());
        cart.call = c;
        // A guest's rows join the cart of the login that follows.
        Cart guest = key.startsWith("u") && !c.cookie(CART_COOKIE).isEmpty() ? carts.remove("g" + c.cookie(CART_COOKIE)) : null;
        if (guest != null) {
            for (Line line : guest.lines.values()) {
                Line mine = cart.lines.computeIfAbsent(line.productSysNo, k -> new Line());
                mine.productSysNo = line.productSysNo;
                mine.qty = Math.min(9999, mine.qty + line.qty);
            }
        }
        return cart;
    }

    /** "id,qty_id,qty_" (or one "id,qty") as product -> quantity; null if any part is malformed or not positive. */
    private static Map<Integer, Integer> parseItems(String text) {
        Map<Integer, Integer> items = new LinkedHashMap<>();
        for (String part : text.split("_")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            String[] idQty = part.split(",");
            try {
                int id = Integer.parseInt(idQty[0].trim());
                int qty = Integer.parseInt(idQty[1].trim());
                if (qty <= 0) {
                    return null;
                }
                items.merge(id, qty, Integer::sum);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                return null;
            }
        }
        return items;
    }

    /** A message if a checked-out row is not in the cart with that quantity; else null. */
    private String missingFromCart(Cart cart, Map<Integer, Integer> items) {
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            Line line = cart.lines.get(e.getKey());
            if (line == null || line.qty != e.getValue()) {
                return "购物车已变化，请刷新后重新结算";
            }
        }
        return null;
    }

    private BigDecimal selectedAmount(Cart cart) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line line : cart.lines.values()) {
            if (line.selected) {
                sum = sum.add(new BigDecimal(price(cart, api.data.product(line.productSysNo))).multiply(new BigDecimal(line.qty)));
            }
        }
        return sum;
    }

    private BigDecimal itemsAmount(Cart cart, Checkout co) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Integer, Integer> e : co.items.entrySet()) {
            sum = sum.add(new BigDecimal(price(cart, api.data.product(e.getKey()))).multiply(new BigDecimal(e.getValue())));
        }
        return sum;
    }

    /** A row's price: the sale price while a flash sale of the product runs for the session's site. */
    private String price(Cart cart, Product p) {
        return CatalogueApi.price(api, cart.call, p);
    }

    /** The most of the product one cart may hold: the flash-sale limit while its sale runs. */
    private int saleLimit(Call c, Product p) {
        return CatalogueApi.onSale(api, c, p) ? CatalogueApi.catalogue(api).saleDownLimit : Integer.MAX_VALUE;
    }

    private static int totalQty(Cart cart) {
        return cart.lines.values().stream().mapToInt(l -> l.qty).sum();
    }

    private static boolean reached(Promotion promotion, BigDecimal amount) {
        return amount.signum() > 0 && amount.compareTo(new BigDecimal(promotion.meetAmt)) >= 0;
    }

    private Promotion promotion(int sysNo) {
        return seed.promotions.stream().filter(p -> p.sysNo == sysNo).findFirst().orElse(null);
    }

    private ShipType shipType(int sysNo) {
        return seed.shipTypes.stream().filter(s -> s.sysNo == sysNo).findFirst().orElse(null);
    }

    private Batch batch(int batchNo) {
        return coupons().batch(batchNo);
    }

    private int couponBatch(String id) {
        return coupons().coupon(id).batchNo;
    }

    /** The coupons of coupons.json as CouponMessageApi keeps them (bound, received, used). */
    private CouponMessageApi.Coupons coupons() {
        return CouponMessageApi.coupons(api);
    }

    private Address address(User user, int sysNo) {
        return api.data.addresses.stream().filter(a -> a.sysNo == sysNo && a.customerSysNo == user.customerSysNo)
                .findFirst().orElse(null);
    }

    private int points(User user) {
        return points.getOrDefault(user.customerSysNo, 0);
    }

    private boolean payOnline(User user) {
        return seed.customers.stream().filter(c -> c.customerSysNo == user.customerSysNo).findFirst()
                .map(c -> c.payOnline).orElse(true);
    }

    private String categoryName(Product p) {
        return api.data.categories.stream().filter(c -> c.c1SysNo == p.c1SysNo).findFirst().map(c -> c.c1Name).orElse("");
    }

    /** Delivery slots from tomorrow on: "yyyyMMdd-<slot index>". */
    private List<String> deliveryIds() {
        List<String> ids = new ArrayList<>();
        LocalDate day = LocalDate.now(api.zone).plusDays(1);
        for (int d = 0; d < seed.deliveryDays; d++) {
            for (int s = 0; s < seed.timeSlots.size(); s++) {
                ids.add(day.plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + s);
            }
        }
        return ids;
    }

    /** "12月18日(周五) 09:00-14:00" for a delivery slot id. */
    private String deliveryName(String id) {
        LocalDate day = LocalDate.parse(id.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
        String slot = seed.timeSlots.get(Integer.parseInt(id.substring(9)));
        return day.getMonthValue() + "月" + day.getDayOfMonth() + "日("
                + day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA) + ") " + slot;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static <T> T load(String resource, Class<T> type) {
        try (InputStream in = CartApi.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource + " is not on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }
}
