/*
 * Response shape for the my-orders screen: data holds one list of WapListBean orders plus five int
 * counters. Each order carries its identifiers, status, time, totals, sign and rebuy flags, a
 * ProductListBean list and one boolean that is set on the client side. All counters default to 0
 * and the lists to null until their setters run, so a counter missing from the data reads the same
 * as a real zero.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 我的订单列表：一页订单，以及各状态的订单数（角标）和未满足起送标准的地址数
 */
public class MyOrderResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until setWapList runs, so callers check it before iterating.
         */
        private List<WapListBean> WapList;
        /**
         * 待审核
         */
        private int unOrderCount;
        /**
         * 已审核（配送中）
         */
        private int ingOrderCount;
        /**
         * 已出库
         */
        private int outedOrderCount;
        /**
         * 待支付
         */
        private int waitPayOrderCount;
        /**
         * 未满足起送标准的地址数
         */
        private int LessLessDeliverableCount;

        public List<WapListBean> getWapList() {
            return WapList;
        }

        public void setWapList(List<WapListBean> WapList) {
            this.WapList = WapList;
        }

        /**
         * The four status counters are separate ints with no total field; a combined figure must
         * be summed by the caller, for example 2 + 1 + 0 + 3 = 6.
         */
        public int getUnOrderCount() {
            return unOrderCount;
        }

        public void setUnOrderCount(int unOrderCount) {
            this.unOrderCount = unOrderCount;
        }

        public int getIngOrderCount() {
            return ingOrderCount;
        }

        public void setIngOrderCount(int ingOrderCount) {
            this.ingOrderCount = ingOrderCount;
        }

        public int getOutedOrderCount() {
            return outedOrderCount;
        }

        public void setOutedOrderCount(int outedOrderCount) {
            this.outedOrderCount = outedOrderCount;
        }

        public int getWaitPayOrderCount() {
            return waitPayOrderCount;
        }

        public void setWaitPayOrderCount(int waitPayOrderCount) {
            this.waitPayOrderCount = waitPayOrderCount;
        }

        /**
         * The same int as the field of the same name in CreateOrderResponse's DataComplementBean,
         * but here it sits inside data rather than beside it.
         */
        public int getLessLessDeliverableCount() {
            return LessLessDeliverableCount;
        }

        public void setLessLessDeliverableCount(int LessLessDeliverableCount) {
            this.LessLessDeliverableCount = LessLessDeliverableCount;
        }

        /**
         * 一个订单
         */
        public static class WapListBean {
            /**
             * Int id paired with the string SOID, the same pair as in the details DataBean.
             */
            private int SysNo;
            private String SOID;
            /**
             * Int status here, whereas MyOrderDetailsResponse holds Status as a string, so a
             * status read from a row compares as 2 but one read from details compares as "2".
             */
            private int Status;
            private String StatusName;
            /**
             * 下单时间，秒
             */
            private String OrderDate;
            /**
             * String amount, while TotalQty is an int.
             */
            private String TotalAmt;
            private int TotalQty;
            /**
             * 0 未签收
             */
            private int SoIsSign;
            /**
             * 1 可再次购买
             */
            private int IsCanBuy;
            /**
             * Items of this order; null until setProductList runs.
             */
            private List<ProductListBean> ProductList;
            /**
             * 不来自服务器：待支付列表中置为 true，只显示付款按钮
             */
            private boolean isWeChatPay;

            public int getSysNo() {
                return SysNo;
            }

            public void setSysNo(int SysNo) {
                this.SysNo = SysNo;
            }

            public String getSOID() {
                return SOID;
            }

            public void setSOID(String SOID) {
                this.SOID = SOID;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            /**
             * Returns seconds as a string, the same form as the details OrderDate; parse it before
             * any date arithmetic.
             */
            public String getOrderDate() {
                return OrderDate;
            }

            public void setOrderDate(String OrderDate) {
                this.OrderDate = OrderDate;
            }

            public String getTotalAmt() {
                return TotalAmt;
            }

            public void setTotalAmt(String TotalAmt) {
                this.TotalAmt = TotalAmt;
            }

            public int getTotalQty() {
                return TotalQty;
            }

            public void setTotalQty(int TotalQty) {
                this.TotalQty = TotalQty;
            }

            /**
             * Int flag; a field never set reads 0, which is also the unsigned value named on the
             * field, so a missing value cannot be told apart from an unsigned order.
             */
            public int getSoIsSign() {
                return SoIsSign;
            }

            public void setSoIsSign(int SoIsSign) {
                this.SoIsSign = SoIsSign;
            }

            /**
             * Only 1 means rebuy per the field, so the unset default 0 reads as not rebuyable.
             */
            public int getIsCanBuy() {
                return IsCanBuy;
            }

            public void setIsCanBuy(int IsCanBuy) {
                this.IsCanBuy = IsCanBuy;
            }

            public List<ProductListBean> getProductList() {
                return ProductList;
            }

            public void setProductList(List<ProductListBean> ProductList) {
                this.ProductList = ProductList;
            }

            /**
             * False until setWeChatPay(true) is called, since the boolean default applies
             * otherwise.
             */
            public boolean isWeChatPay() {
                return isWeChatPay;
            }

            /**
             * The parameter name differs from the field, so the assignment needs no this prefix;
             * the bean property named by these accessors is weChatPay.
             */
            public void setWeChatPay(boolean weChatPay) {
                isWeChatPay = weChatPay;
            }

            public static class ProductListBean {
                /**
                 * Capital N in ProductSysNo, unlike ProductSysno in the details SoinfoBean.
                 */
                private int ProductSysNo;
                private int Quantity;
                /**
                 * 0 非赠品
                 */
                private int IsGift;
                /**
                 * 商品小图地址
                 */
                private String ProductSmPSrc;

                public int getProductSysNo() {
                    return ProductSysNo;
                }

                public void setProductSysNo(int ProductSysNo) {
                    this.ProductSysNo = ProductSysNo;
                }

                public int getQuantity() {
                    return Quantity;
                }

                public void setQuantity(int Quantity) {
                    this.Quantity = Quantity;
                }

                /**
                 * Returns the int flag; the unset default 0 equals the non-gift value on the
                 * field, so a missing value shows as a normal item.
                 */
                public int getIsGift() {
                    return IsGift;
                }

                public void setIsGift(int IsGift) {
                    this.IsGift = IsGift;
                }

                public String getProductSmPSrc() {
                    return ProductSmPSrc;
                }

                public void setProductSmPSrc(String ProductSmPSrc) {
                    this.ProductSmPSrc = ProductSmPSrc;
                }
            }
        }
    }
}
