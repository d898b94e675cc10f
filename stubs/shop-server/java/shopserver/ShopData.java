/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * shop's data, seeded from shop-data.json on the class path and then kept in memory.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The shop's state. Field names are the keys of shop-data.json; the API maps them onto the field
 * names of the app's response classes.
 */
final class ShopData {
    String policyVersion;
    AppRelease app;
    List<Hours> businessHours;
    List<Ad> launchAds;
    List<Site> sites;
    List<Category> categories;
    List<Product> products;
    List<User> users;
    List<Address> addresses;
    Map<String, String> pages;

    /** The newest app release and the oldest one still served. */
    static final class AppRelease {
        String latestVersion, minVersion, updateUrl, describe, isUsual;
    }

    /** One span of business hours, "HH:mm" to "HH:mm". */
    static final class Hours {
        String begin, end;
    }

    /** An advertisement picture; type is the app's jump code, link its ValueApp target. */
    static final class Ad {
        int type;
        String img;
        JsonObject link;
    }

    /** A site (sales region) with its delivery cities and its home page. */
    static final class Site {
        int sysNo;
        String name;
        List<City> cities;
        int bannerSpeed;
        List<Item> banners;
        List<Section> sections;
        int popupType;
        List<Ad> popups;
    }

    /** A delivery city; cityNo is the DeliverySysNo. */
    static final class City {
        int cityNo;
        String cityName, pinYin;
        boolean hot;
        transient Site site;
    }

    /** A home page section; lotType picks the app's layout. */
    static final class Section {
        int lotType, speed;
        List<Item> items;
        Spike spike;
    }

    /** One picture of a home section or banner; typeApp is the jump code, link its ValueApp. */
    static final class Item {
        String title, img;
        int typeApp;
        JsonObject link;
    }

    /** A flash sale running every day from begin to end ("HH:mm"). */
    static final class Spike {
        int promotionSysNo;
        String name, begin, end;
        List<Integer> products;
    }

    static final class Category {
        int c1SysNo;
        String c1Name;
        List<SubCategory> c2List;
    }

    static final class SubCategory {
        int c2sysno;
        String c2name;
    }

    static final class Product {
        int productSysNo, c1SysNo, c2SysNo, madeIn, sales;
        String productName, price, basicPriceWP, saleUnit, img, onlineDate;
    }

    /** A customer; customerID is the phone number used to log in. */
    static final class User {
        int customerSysNo;
        String customerID, name, password;
        /** Set when the app sets a new password, which it sends only as MD5; then it replaces password. */
        String md5Password;

        String md5() {
            return md5Password != null ? md5Password : ShopApi.md5(password);
        }
    }

    static final class Address {
        int sysNo, customerSysNo, cityNo;
        String contact, phone, areaName, address;
        boolean isDefault;
    }

    static ShopData load() {
        try (InputStream in = ShopData.class.getResourceAsStream("/shop-data.json")) {
            if (in == null) {
                throw new IllegalStateException("shop-data.json is not on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            ShopData data = new Gson().fromJson(reader, ShopData.class);
            for (Site site : data.sites) {
                for (City city : site.cities) {
                    city.site = site;
                }
            }
            return data;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read shop-data.json", e);
        }
    }

    City city(int cityNo) {
        for (Site site : sites) {
            for (City city : site.cities) {
                if (city.cityNo == cityNo) {
                    return city;
                }
            }
        }
        return null;
    }

    Product product(int productSysNo) {
        return products.stream().filter(p -> p.productSysNo == productSysNo).findFirst().orElse(null);
    }

    User user(String customerID) {
        return users.stream().filter(u -> u.customerID.equals(customerID)).findFirst().orElse(null);
    }

    User user(int customerSysNo) {
        return users.stream().filter(u -> u.customerSysNo == customerSysNo).findFirst().orElse(null);
    }

    Address defaultAddress(int customerSysNo) {
        return addresses.stream().filter(a -> a.customerSysNo == customerSysNo && a.isDefault).findFirst().orElse(null);
    }
}
