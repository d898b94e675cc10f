package shopserver;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

/**
 * Lets a catalogue test put the stand-in server into the state it needs.
 */
public final class CatalogueState {

    /** The site of the request has no home pop-ups, and the shop is closed now. */
    public static void noPopupsAndClosed() {
        ShopData data = ShopServer.api.data;
        data.sites.forEach(site -> site.popups.clear());
        LocalTime now = LocalTime.now(ShopServer.api.zone);
        ShopData.Hours hours = data.businessHours.get(0);
        hours.begin = now.plusHours(1).truncatedTo(ChronoUnit.HOURS).toString();
        hours.end = now.plusHours(2).truncatedTo(ChronoUnit.HOURS).toString();
        data.businessHours.subList(1, data.businessHours.size()).clear();
    }

    /** The home page's flash sale runs from an hour ago (or midnight) to an hour on (or 23:59). */
    public static void flashSaleRunsNow(int promotionSysNo) {
        LocalTime now = LocalTime.now(ShopServer.api.zone).truncatedTo(ChronoUnit.MINUTES);
        for (ShopData.Site site : ShopServer.api.data.sites) {
            for (ShopData.Section section : site.sections) {
                if (section.spike != null && section.spike.promotionSysNo == promotionSysNo) {
                    section.spike.begin = (now.getHour() == 0 ? LocalTime.MIDNIGHT : now.minusHours(1)).toString();
                    section.spike.end = (now.getHour() == 23 ? LocalTime.of(23, 59) : now.plusHours(1)).toString();
                }
            }
        }
    }

    /** No flash sale runs at any time of day (each begins and ends at midnight): catalogue prices. */
    public static void noFlashSaleRuns() {
        for (ShopData.Site site : ShopServer.api.data.sites) {
            site.sections.stream().filter(s -> s.spike != null).forEach(s -> s.spike.begin = s.spike.end = "00:00");
        }
        CatalogueApi.catalogue(ShopServer.api).flashSales.forEach(f -> f.begin = f.end = "00:00");
    }

    /** Pages of IProductList/ListNew after the first answer an error. */
    public static void nextPagesFail() {
        ShopApi.Handler list = ShopServer.api.route("IProductList/ListNew");
        ShopServer.api.on("IProductList/ListNew",
                c -> c.intParam("offset", 0) > 0 ? ShopApi.fail("1", "系统繁忙，请稍后再试") : list.handle(c));
    }
}
