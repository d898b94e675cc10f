package shopserver;

/**
 * What the order and payment tests read from the stand-in server: the orders it now holds.
 */
public final class OrderState {

    /** The state name of the order, e.g. "待支付", "已作废", "已签收". */
    public static String status(String soid) {
        return OrderApi.statusName(OrderApi.of(ShopServer.api).seed.orders.stream()
                .filter(o -> o.soid.equals(soid)).findFirst().get());
    }
}
