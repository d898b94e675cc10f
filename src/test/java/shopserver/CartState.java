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
}
