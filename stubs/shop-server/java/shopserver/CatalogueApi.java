/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * catalogue: store categories, product lists, subjects, product details, search keys, flash sales, hotline, home pop-ups endpoints.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import shopserver.ShopApi.Call;
import shopserver.ShopData.Category;
import shopserver.ShopData.Product;
import shopserver.ShopData.Section;
import shopserver.ShopData.Site;
import shopserver.ShopData.SubCategory;
import shopserver.ShopData.User;

import static shopserver.ShopApi.IMG;
import static shopserver.ShopApi.fail;
import static shopserver.ShopApi.map;
import static shopserver.ShopApi.ok;

/**
 * Registers the catalogue endpoints with the API. Products and categories are those of
 * shop-data.json; the rest (hotline, hot words, subjects, flash sales beside the home page's,
 * promotions, price levels, videos, rebates, tags, stock) comes from catalogue.json, kept per API
 * instance. The home pop-ups (IHome/GetVCAD type 2) are answered by ShopApi itself.
 */
final class CatalogueApi {
    private static final Map<ShopApi, Catalogue> CATALOGUES = new HashMap<>();

    /** The state of catalogue.json. */
    static final class Catalogue {
        String hotline, saleDownRate, storage;
        int saleDownLimit;
        List<Integer> videos;
        List<Rebates> rebates;
        List<Tag> tags;
        Map<String, Integer> stock;
        List<String> hotKeys;
        List<Subject> subjects;
        List<FlashSale> flashSales;
        List<Promotion> promotions;
        List<PriceLevels> priceLevels;
        Map<String, String> origins;
    }

    /** A subject page (专题) of the app, found by AppSpecificPageID. */
    static final class Subject {
        int pageId, sysNo;
        String title, shareTitle, headerImg;
        List<Integer> products;
    }

    /** A daily flash sale of the sites listed, beside those of the home pages. */
    static final class FlashSale {
        List<Integer> sites;
        int promotionSysNo;
        String name, begin, end;
        List<Integer> products;
    }

    static final class Promotion {
        int promotionSysNo, type;
        String name, language;
        List<String> options;
        List<Integer> products;
    }

    /** Cheaper prices from num pieces up: the price less off. */
    static final class PriceLevels {
        List<Integer> products;
        List<Level> levels;
    }

    static final class Level {
        int num;
        String off;
    }

    /** The rebate of each VIP level (V1 first) on the products listed. */
    static final class Rebates {
        List<Integer> products;
        List<String> levels;
    }

    /** A tag of the products listed; TID picks the app's icon. */
    static final class Tag {
        int TID;
        String TName;
        List<Integer> products;
    }

    static synchronized Catalogue catalogue(ShopApi api) {
        return CATALOGUES.computeIfAbsent(api, a -> load());
    }

    private static Catalogue load() {
        try (InputStream in = CatalogueApi.class.getResourceAsStream("/catalogue.json")) {
            if (in == null) {
                throw new IllegalStateException("catalogue.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read catalogue.json", e);
        }
    }

    static void register(ShopApi api) {
        api.on("IUserHome/GetCustomerHotline", c -> ok("", catalogue(api).hotline));
        api.on("ICategory/C1ListNew", c -> categories(api, c));
        api.on("IProductList/ListNew", c -> productList(api, c));
        api.on("IHome/GetAppSubjectNew", c -> subject(api, c));
        api.on("IProduct/ProductDetailShowNew", c -> details(api, c));
        api.on("IProductList/RecommendSearchKey", c -> ok("", catalogue(api).hotKeys.stream()
                .map(k -> map("query", k)).collect(Collectors.toList())));
        api.on("IProductList/GetSaleDownList", c -> saleDownList(api, c));
    }

    // ---- endpoints ----

    /** The categories with products of the origin asked for (madeIn -1: all, with empty ones). */
    private static Map<String, Object> categories(ShopApi api, Call c) {
        int madeIn = c.intParam("madeIn", -1);
        List<Object> list = new ArrayList<>();
        for (Category category : api.data.categories) {
            boolean any = api.data.products.stream()
                    .anyMatch(p -> p.c1SysNo == category.c1SysNo && p.madeIn == madeIn);
            if (madeIn != -1 && !any) {
                continue;
            }
            List<Object> c2 = new ArrayList<>();
            for (SubCategory sub : category.c2List) {
                c2.add(map("c2sysno", sub.c2sysno, "c2name", sub.c2name));
            }
            list.add(map("c1SysNo", category.c1SysNo, "c1Name", category.c1Name,
                    "iconImageNmaeBefore", IMG + "cat-" + category.c1SysNo + "-off.png",
                    "iconImageNmaeAfter", IMG + "cat-" + category.c1SysNo + "-on.png", "c2List", c2));
        }
        return ok("", list);
    }

    /**
     * One page (offset = page index, limit a page) of the products of a category, sub-category,
     * origin and keyword, in the order sort asks for: 1/2 time on sale, 3/4 price, 5/6 and 7/8
     * sales; odd ascending, even descending.
     */
    private static Map<String, Object> productList(ShopApi api, Call c) {
        int c1 = c.intParam("c1SysNo", -1);
        int c2 = c.intParam("c2SysNo", -1);
        int madeIn = c.intParam("madeIn", -1);
        String query = c.param("query");
        Predicate<Product> wanted = p -> (c1 <= 0 || p.c1SysNo == c1) && (c2 <= 0 || p.c2SysNo == c2)
                && (madeIn < 0 || p.madeIn == madeIn)
                && (query.isEmpty() || "null".equals(query) || matches(api, p, query));
        int sort = c.intParam("sort", 8);
        Comparator<Product> order = sort <= 2 ? Comparator.comparing((Product p) -> p.onlineDate)
                : sort <= 4 ? Comparator.comparing((Product p) -> new BigDecimal(p.price))
                : Comparator.comparingInt((Product p) -> p.sales);
        if (sort % 2 == 0) {
            order = order.reversed();
        }
        order = order.thenComparingInt(p -> p.productSysNo);
        int limit = Math.max(1, c.intParam("limit", 30));
        int page = Math.max(0, c.intParam("offset", 0));
        List<Object> products = api.data.products.stream().filter(wanted).sorted(order)
                .skip((long) page * limit).limit(limit).map(p -> listItem(api, c, p)).collect(Collectors.toList());
        return ok("", map("title", query.isEmpty() || "null".equals(query) ? "商品列表" : query, "productList", products));
    }

    /** A keyword matches the name, the category names or the origin of a product. */
    private static boolean matches(ShopApi api, Product p, String query) {
        Category category = category(api, p.c1SysNo);
        String origin = catalogue(api).origins.get(String.valueOf(p.madeIn));
        return p.productName.contains(query) || (category != null && category.c1Name.contains(query))
                || (origin != null && origin.contains(query)) || category != null
                && category.c2List.stream().anyMatch(s -> s.c2sysno == p.c2SysNo && s.c2name.contains(query));
    }

    /** A subject page, offset counting the products already shown. */
    private static Map<String, Object> subject(ShopApi api, Call c) {
        int pageId = c.intParam("AppSpecificPageID", -1);
        Subject subject = catalogue(api).subjects.stream().filter(s -> s.pageId == pageId).findFirst().orElse(null);
        if (subject == null) {
            return fail("1", "该专题活动已结束");
        }
        int offset = Math.max(0, c.intParam("offset", 0));
        int limit = Math.max(1, c.intParam("limit", 30));
        List<Object> products = subject.products.stream().skip(offset).limit(limit).map(api.data::product)
                .map(p -> listItem(api, c, p)).collect(Collectors.toList());
        return ok("", map("title", subject.title, "ShareTitle", subject.shareTitle, "ShareSubTitle", subject.title,
                "headerImg", IMG + subject.headerImg + ".png", "H5Url", "", "productList", products));
    }

    private static Map<String, Object> details(ShopApi api, Call c) {
        Product p = api.data.product(c.intParam("productSysNo", -1));
        if (p == null) {
            return fail("1", "该商品不存在或已下架");
        }
        Catalogue catalogue = catalogue(api);
        Category category = category(api, p.c1SysNo);
        String c1Name = category == null ? "" : category.c1Name;
        String c2Name = category == null ? "" : category.c2List.stream().filter(s -> s.c2sysno == p.c2SysNo)
                .map(s -> s.c2name).findFirst().orElse("");
        int space = p.productName.lastIndexOf(' ');
        List<Object> attributes = List.of(
                map("attr2Name", "产地", "attr2Value", catalogue.origins.get(String.valueOf(p.madeIn))),
                map("attr2Name", "规格", "attr2Value", space < 0 ? "1" + p.saleUnit : p.productName.substring(space + 1)),
                map("attr2Name", "分类", "attr2Value", c1Name + (c2Name.isEmpty() ? "" : " / " + c2Name)),
                map("attr2Name", "储存方式", "attr2Value", catalogue.storage));
        List<Object> promotions = new ArrayList<>();
        for (Promotion promotion : catalogue.promotions) {
            if (promotion.products.contains(p.productSysNo)) {
                List<Object> options = new ArrayList<>();
                for (int i = 0; i < promotion.options.size(); i++) {
                    options.add(map("SysNo", i + 1, "OptionName", promotion.options.get(i), "HitBaseType", 0,
                            "PromotionsContentList", List.of()));
                }
                promotions.add(map("PromotionsType", promotion.type, "PromotionTypeName", promotion.name,
                        "PromotionalLanguage", promotion.language, "isLink", 0, "PromotionsStatus", 1,
                        "PromotionsStatusName", "进行中", "AppConditionList", List.of(map("SysNo", promotion.promotionSysNo,
                                "CondititonName", promotion.name, "AppOtionList", options))));
            }
        }
        List<Object> levels = new ArrayList<>();
        for (PriceLevels priceLevels : catalogue.priceLevels) {
            if (priceLevels.products.contains(p.productSysNo)) {
                for (Level level : priceLevels.levels) {
                    String price = new BigDecimal(p.price).subtract(new BigDecimal(level.off)).toPlainString();
                    levels.add(map("Price", price, "AvgPrice", price, "SaleUnit", "/" + p.saleUnit,
                            "AvgUnit", p.saleUnit, "FulfilNum", String.valueOf(level.num)));
                }
            }
        }
        String img = IMG + p.img;
        List<Object> rebates = rebates(api, c, p);
        Map<String, Object> data = map("productSysNo", String.valueOf(p.productSysNo), "productName", p.productName,
                "promotionWord", promotions.isEmpty() ? "" : ((Map<?, ?>) promotions.get(0)).get("PromotionalLanguage"),
                "imageUrl", img + ".png", "imageUrls", List.of(img + ".png", img + "-2.png", img + "-3.png"),
                "videoUrls", catalogue.videos.contains(p.productSysNo) ? "https://" + ShopServer.HOST + "/video/"
                        + p.img + ".mp4" : "", "IC1SysNo", String.valueOf(p.c1SysNo), "IC1Name", c1Name,
                "price", map("priceName", "本来价", "price", p.price, "basicPriceWP", p.basicPriceWP, "SaleUnit", p.saleUnit,
                        "Unit", p.saleUnit, "IsShowCurPrice", 1, "showAvgPrice", 0, "IsShowAvgBasicPriceWP", 0, "UnitType", 0),
                "onlineQty", String.valueOf(stock(api, p)), "isCart", isCart(api, p), "isDetails", 1,
                "IsCanDelivery", "1", "isUseCoupon", 0, "isUsePoint", 0,
                "IsDirected", p.madeIn == 0 ? 1 : 0, "IsRebate", rebates.isEmpty() ? 0 : 1,
                "RebateList", rebates, "WPTags", tags(api, p),
                "TimelimitedSales", List.of(), "promotionList", promotions, "MultiLeverPrice", levels,
                "attributes", attributes, "GraphicDetails", List.of(map("SysNo", 1, "ProductSysNo", p.productSysNo,
                        "ImageName", img + "-detail.png", "Sort", 1, "Type", 1, "Status", 1, "Width", 750, "Height", 750)),
                "ProductQuality", List.of(), "ShareTitle", p.productName, "ShareContent", c1Name, "ShareH5", "",
                "saleDowmPromotionsStatus", 0);
        // A flash sale of the site that has the product, not yet begun (1) or running (2).
        for (Sale sale : sales(api, c)) {
            if (sale.products.contains(p.productSysNo) && (sale.status == 1 || sale.status == 2)) {
                data.putAll(map("saleDowmPromotionsStatus", sale.status, "saleDowmTitle", sale.name,
                        "saleDowmPromotionsStatusName", sale.status == 1 ? "即将开始" : "抢购中",
                        "approveSaleDowmPrice", salePrice(api, p), "saleDowmLastTimeSecond", sale.left,
                        "saleDowmStartDateTime", sale.begin.format(ShopApi.DATE_TIME),
                        "saleDowmEndDateTime", sale.end.format(ShopApi.DATE_TIME),
                        "saleDowmCurrentDateTime", LocalDateTime.now(api.zone).format(ShopApi.DATE_TIME)));
                break;
            }
        }
        return ok("", data);
    }

    /**
     * The flash sales of the site as tabs, the one asked for (or the first running one) selected,
     * with a page (offset = products shown) of its products at the sale price.
     */
    private static Map<String, Object> saleDownList(ShopApi api, Call c) {
        List<Sale> sales = sales(api, c);
        if (sales.isEmpty()) {
            return fail("1", "暂无限时抢购活动");
        }
        int asked = c.intParam("PromotionSysNo", 0);
        Sale selected = sales.stream().filter(s -> s.promotionSysNo == asked).findFirst()
                .orElse(sales.stream().filter(s -> s.status == 2).findFirst().orElse(sales.get(0)));
        String now = LocalDateTime.now(api.zone).format(ShopApi.DATE_TIME);
        List<Object> titles = new ArrayList<>();
        for (Sale sale : sales) {
            titles.add(map("PromotionSysNo", sale.promotionSysNo, "PromotionStatus", sale.status,
                    "PromotionName", sale.name, "PromotionTitle", sale.begin.toLocalTime().toString(),
                    "PromotionStartTime", sale.begin.format(ShopApi.DATE_TIME), "PromotionEndTime", sale.end.format(ShopApi.DATE_TIME),
                    "PromotionLastTimeSecond", sale.left, "IsSelect", sale == selected ? 1 : 0, "CurrentTime", now));
        }
        int offset = Math.max(0, c.intParam("offset", 0));
        int limit = Math.max(1, c.intParam("limit", 30));
        List<Object> products = new ArrayList<>();
        for (int sysNo : selected.products.stream().skip(offset).limit(limit).collect(Collectors.toList())) {
            Product p = api.data.product(sysNo);
            Map<String, Object> item = listItem(api, c, p);
            item.putAll(map("price", salePrice(api, p), "basicPriceWP", p.price,
                    "saleDownPre", new BigDecimal(p.sales % 90 + 5).movePointLeft(2).toPlainString(),
                    "saleDownLimit", catalogue(api).saleDownLimit, "saleDownIsAddCart", selected.status == 2 ? 1 : 0,
                    "saleDownStatus", selected.status == 2 ? 1 : selected.status == 1 ? 2 : 3,
                    "saleDownStatusName", selected.status == 2 ? "马上抢" : selected.status == 1 ? "即将开始" : "已抢完"));
            products.add(item);
        }
        return ok("", map("title", titles, "productList", products));
    }

    // ---- shared pieces ----

    /** A product as the lists show it (StoreBeanResponse / SaledownProduct keys). */
    private static Map<String, Object> listItem(ShopApi api, Call c, Product p) {
        Category category = category(api, p.c1SysNo);
        List<Object> promotions = new ArrayList<>();
        for (Promotion promotion : catalogue(api).promotions) {
            if (promotion.products.contains(p.productSysNo)) {
                promotions.add(map("PromotionSysNo", promotion.promotionSysNo, "PromotionType", promotion.type));
            }
        }
        for (Sale sale : sales(api, c)) {
            if (sale.status == 2 && sale.products.contains(p.productSysNo)) {
                promotions.add(map("PromotionSysNo", sale.promotionSysNo, "PromotionType", 11));
            }
        }
        List<Object> rebates = rebates(api, c, p);
        return map("productSysNo", p.productSysNo, "productName", p.productName, "briefName", p.productName,
                "briefNameNotPromotionWord", p.productName, "promotionWord", "", "imageUrl", IMG + p.img + ".png",
                "price", p.price, "basicPriceWP", p.basicPriceWP, "hasOrigPrice", "1", "SaleUnit", p.saleUnit,
                "Unit", p.saleUnit, "IsShowCurPrice", 1, "showAvgPrice", 0, "IsShowAvgBasicPriceWP", 0,
                "IsInventory", stock(api, p) > 0 ? 1 : 0, "onlineQty", String.valueOf(stock(api, p)), "IsCart", isCart(api, p),
                "isDetails", 1, "IsCanDelivery", 1,
                "IC1SysNo", String.valueOf(p.c1SysNo), "IC1Name", category == null ? "" : category.c1Name,
                "OnlineDateTime", p.onlineDate + " 08:00:00", "isSeletted", 0,
                "IsRebate", rebates.isEmpty() ? 0 : 1, "RebateList", rebates,
                "WPTags", tags(api, p), "PromotionList", promotions);
    }

    /** The pieces of a product left: catalogue.json's stock, else 99. */
    static int stock(ShopApi api, Product p) {
        return catalogue(api).stock.getOrDefault(String.valueOf(p.productSysNo), 99);
    }

    /** IsCart as the app reads it: 2 may be added to the cart, 0 is sold out. */
    static int isCart(ShopApi api, Product p) {
        return stock(api, p) > 0 ? 2 : 0;
    }

    /** The product's rebate per VIP level, the logged-in customer's level selected; empty when it has none. */
    private static List<Object> rebates(ShopApi api, Call c, Product p) {
        User user = api.user(c);
        int level = user == null ? 0 : AccountApi.current.wallet(user.customerSysNo).level;
        List<Object> list = new ArrayList<>();
        for (Rebates rebates : catalogue(api).rebates) {
            for (int i = 0; rebates.products.contains(p.productSysNo) && i < rebates.levels.size(); i++) {
                list.add(map("RebateType", 1, "RebateName", "V" + (i + 1), "RebateValue", rebates.levels.get(i),
                        "IsSelect", i + 1 == level ? 1 : 0));
            }
        }
        return list;
    }

    private static List<Object> tags(ShopApi api, Product p) {
        return catalogue(api).tags.stream().filter(t -> t.products.contains(p.productSysNo))
                .map(t -> map("TID", t.TID, "TName", t.TName, "TType", 1)).collect(Collectors.toList());
    }

    /** Whether one of the request's site's flash sales with the product runs now. */
    static boolean onSale(ShopApi api, Call c, Product p) {
        return sales(api, c).stream().anyMatch(s -> s.status == 2 && s.products.contains(p.productSysNo));
    }

    /** The price the cart charges: the sale price while a flash sale of the product runs. */
    static String price(ShopApi api, Call c, Product p) {
        return onSale(api, c, p) ? salePrice(api, p) : p.price;
    }

    private static Category category(ShopApi api, int c1SysNo) {
        return api.data.categories.stream().filter(k -> k.c1SysNo == c1SysNo).findFirst().orElse(null);
    }

    private static String salePrice(ShopApi api, Product p) {
        return new BigDecimal(p.price).multiply(new BigDecimal(catalogue(api).saleDownRate))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A flash sale today: status 1 not begun, 2 running, 4 over; left the seconds to its next change. */
    private static final class Sale {
        int promotionSysNo, status;
        long left;
        String name;
        LocalDateTime begin, end;
        List<Integer> products;
    }

    /** The flash sales of the request's site: its home page's first, then catalogue.json's. */
    private static List<Sale> sales(ShopApi api, Call c) {
        Site site = api.city(c).site;
        List<Sale> sales = new ArrayList<>();
        for (Section section : site.sections) {
            if (section.spike != null) {
                sales.add(sale(api, section.spike.promotionSysNo, section.spike.name, section.spike.begin,
                        section.spike.end, section.spike.products));
            }
        }
        for (FlashSale f : catalogue(api).flashSales) {
            if (f.sites.contains(site.sysNo)) {
                sales.add(sale(api, f.promotionSysNo, f.name, f.begin, f.end, f.products));
            }
        }
        return sales;
    }

    private static Sale sale(ShopApi api, int promotionSysNo, String name, String begin, String end, List<Integer> products) {
        Sale sale = new Sale();
        LocalDateTime now = LocalDateTime.now(api.zone);
        sale.promotionSysNo = promotionSysNo;
        sale.name = name;
        sale.products = products;
        sale.begin = LocalDate.now(api.zone).atTime(LocalTime.parse(begin));
        sale.end = LocalDate.now(api.zone).atTime(LocalTime.parse(end));
        sale.status = now.isBefore(sale.begin) ? 1 : now.isBefore(sale.end) ? 2 : 4;
        sale.left = sale.status == 1 ? Duration.between(now, sale.begin).getSeconds()
                : sale.status == 2 ? Duration.between(now, sale.end).getSeconds() : 0;
        return sale;
    }
}
