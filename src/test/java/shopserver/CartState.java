package shopserver;

/**
 * What the cart and checkout tests read from the stand-in server: the carts and the orders placed
 * from them.
 */
public final class CartState {

    /** The quantity of the product in the carts of the customer's logins; 0 when none. */
    public static int quantity(int customerSysNo, int productSysNo) {
        ShopApi api = ShopServer.api;
        CartApi carts = CartApi.of(api);
        int sum = 0;
        for (java.util.Map.Entry<String, Integer> session : api.sessions.entrySet()) {
            CartApi.Cart cart = carts.carts.get("u" + session.getKey());
            if (session.getValue() == customerSysNo && cart != null && cart.lines.containsKey(productSysNo)) {
                sum += cart.lines.get(productSysNo).qty;
            }
        }
        return sum;
    }

    /** The order placed last from a cart: "SOID customerSysNo status", or "" when none. */
    public static String lastOrder() {
        java.util.List<OrderApi.Order> orders = CartApi.of(ShopServer.api).orders;
        if (orders.isEmpty()) {
            return "";
        }
        OrderApi.Order o = orders.get(orders.size() - 1);
        return o.soid + " " + o.customerSysNo + " " + OrderApi.statusName(o);
    }

    /** The customer's orders waiting for payment are paid (as only the pay service may say). */
    public static void ordersPaid(int customerSysNo) {
        for (OrderApi.Order o : OrderApi.of(ShopServer.api).seed.orders) {
            if (o.customerSysNo == customerSysNo && o.status == OrderApi.WAIT_PAY) {
                o.status = OrderApi.UNAUDITED;
            }
        }
    }

    /** The customer has a second address, "王小果". */
    public static void secondAddress(int customerSysNo) {
        ShopData.Address a = new ShopData.Address();
        a.sysNo = 9901;
        a.customerSysNo = customerSysNo;
        a.cityNo = 130;
        a.contact = "王小果";
        a.phone = "13700137000";
        a.areaName = "上海 徐汇区";
        a.address = "漕溪北路398号 2楼";
        ShopServer.api.data.addresses.add(a);
    }

    /** The customer has no address. */
    public static void noAddresses(int customerSysNo) {
        ShopServer.api.data.addresses.removeIf(a -> a.customerSysNo == customerSysNo);
    }

    /** No delivery dates can be booked. */
    public static void noDeliveryDates() {
        CartApi.of(ShopServer.api).seed.deliveryDays = 0;
    }
}
