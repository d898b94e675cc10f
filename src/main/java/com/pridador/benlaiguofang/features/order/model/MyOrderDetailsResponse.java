/*
 * Response shape for one order's details, nested as BaseResponse fields, then data, then the order
 * fields. Data combines identifiers, status and signing state, timing values, money amounts,
 * receiver and courier contacts, one note object, a product list and a tracking list. Money and
 * most times are strings, so any sum or countdown must parse them first, while counts, the
 * remaining pay time and several flags are ints. Every nested type is a static class, and every
 * field stays at its Java default (null, 0 or false) until its setter runs.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 订单详情：状态、金额、收货信息、商品明细和订单跟踪
 */
public class MyOrderDetailsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Int here as in WapListBean, while SOID is a string in both, so matching a list row to
         * its details compares like types.
         */
        private int SysNo;
        private String SOID;
        /**
         * 订单状态：0、2 可取消；-5、-4、4、5 可签收；2 待支付
         */
        private String Status;
        /**
         * Display text sent alongside Status; nothing here derives it from the status code.
         */
        private String StatusName;
        /**
         * 0 未签收，1 已签收
         */
        private int SoIsSign;
        /**
         * 自动签收时间，yyyy-MM-dd HH:mm:ss
         */
        private String AutoSignTime;
        /**
         * 下单时间，秒
         */
        private String OrderDate;
        /**
         * 剩余支付时间，秒
         */
        private int PayRemainTime;
        /**
         * Amounts from here through PointPay are strings; adding "10.50" and "2.00" needs parsing
         * to a decimal type first, because string + would join them into "10.502.00".
         */
        private String SoAmt;
        private String DiscountAmt;
        private String CashCouponAmt;
        private String PointPay;
        /**
         * 是否已出库（显示出库明细）
         */
        private boolean IsStock;
        /**
         * 出库差额合计
         */
        private String DifferenceAmtSummary;
        /**
         * Int quantity, while TotalAmt beside it is a string.
         */
        private int TotalQty;
        private String TotalAmt;
        /**
         * The three receiver fields are plain strings with no formatting applied here.
         */
        private String ReceiveContact;
        private String ReceiveCellPhone;
        private String ReceiveAddress;
        /**
         * 配送员电话
         */
        private String DeliverCellPhone;
        /**
         * 配送时间
         */
        private String DeliveryDate;
        /**
         * A single object wrapping the note text, so reading the note needs a null check on both
         * this object and its OrderNote.
         */
        private OrderNoteInfoBean OrderNoteInfo;
        /**
         * Product lines of the order, one SoinfoBean each; null until setSoinfo runs.
         */
        private List<SoinfoBean> Soinfo;
        /**
         * Tracking entries, one OrderTrackBean each, kept in the order they were set.
         */
        private List<OrderTrackBean> OrderTrack;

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

        /**
         * Returns the status as a String, so checks against the codes on the field compare
         * strings, as in "2".equals(getStatus()) for an order awaiting payment; WapListBean holds
         * its Status as an int instead.
         */
        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public int getSoIsSign() {
            return SoIsSign;
        }

        public void setSoIsSign(int SoIsSign) {
            this.SoIsSign = SoIsSign;
        }

        /**
         * Returns the text form given on the field, not seconds, so it differs from OrderDate and
         * needs a date parser with that pattern before any comparison.
         */
        public String getAutoSignTime() {
            return AutoSignTime;
        }

        public void setAutoSignTime(String AutoSignTime) {
            this.AutoSignTime = AutoSignTime;
        }

        /**
         * Returns the order time as a string of seconds, unlike the int PayRemainTime, so it must
         * be parsed, for example with Long.parseLong, before any arithmetic.
         */
        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
        }

        /**
         * Returns whole seconds as an int; for a countdown, 125 splits into 125 / 60 = 2 minutes
         * and 125 % 60 = 5 seconds.
         */
        public int getPayRemainTime() {
            return PayRemainTime;
        }

        public void setPayRemainTime(int PayRemainTime) {
            this.PayRemainTime = PayRemainTime;
        }

        public String getSoAmt() {
            return SoAmt;
        }

        public void setSoAmt(String SoAmt) {
            this.SoAmt = SoAmt;
        }

        public String getDiscountAmt() {
            return DiscountAmt;
        }

        public void setDiscountAmt(String DiscountAmt) {
            this.DiscountAmt = DiscountAmt;
        }

        public String getCashCouponAmt() {
            return CashCouponAmt;
        }

        public void setCashCouponAmt(String CashCouponAmt) {
            this.CashCouponAmt = CashCouponAmt;
        }

        public String getPointPay() {
            return PointPay;
        }

        public void setPointPay(String PointPay) {
            this.PointPay = PointPay;
        }

        /**
         * The accessors are named isStock and setStock, so under JavaBeans naming the property is
         * stock, while the field keeps the name IsStock.
         */
        public boolean isStock() {
            return IsStock;
        }

        public void setStock(boolean IsStock) {
            this.IsStock = IsStock;
        }

        public String getDifferenceAmtSummary() {
            return DifferenceAmtSummary;
        }

        public void setDifferenceAmtSummary(String DifferenceAmtSummary) {
            this.DifferenceAmtSummary = DifferenceAmtSummary;
        }

        public int getTotalQty() {
            return TotalQty;
        }

        public void setTotalQty(int TotalQty) {
            this.TotalQty = TotalQty;
        }

        public String getTotalAmt() {
            return TotalAmt;
        }

        public void setTotalAmt(String TotalAmt) {
            this.TotalAmt = TotalAmt;
        }

        public String getReceiveContact() {
            return ReceiveContact;
        }

        public void setReceiveContact(String ReceiveContact) {
            this.ReceiveContact = ReceiveContact;
        }

        public String getReceiveCellPhone() {
            return ReceiveCellPhone;
        }

        public void setReceiveCellPhone(String ReceiveCellPhone) {
            this.ReceiveCellPhone = ReceiveCellPhone;
        }

        public String getReceiveAddress() {
            return ReceiveAddress;
        }

        public void setReceiveAddress(String ReceiveAddress) {
            this.ReceiveAddress = ReceiveAddress;
        }

        public String getDeliverCellPhone() {
            return DeliverCellPhone;
        }

        public void setDeliverCellPhone(String DeliverCellPhone) {
            this.DeliverCellPhone = DeliverCellPhone;
        }

        public String getDeliveryDate() {
            return DeliveryDate;
        }

        public void setDeliveryDate(String DeliveryDate) {
            this.DeliveryDate = DeliveryDate;
        }

        public OrderNoteInfoBean getOrderNoteInfo() {
            return OrderNoteInfo;
        }

        public void setOrderNoteInfo(OrderNoteInfoBean OrderNoteInfo) {
            this.OrderNoteInfo = OrderNoteInfo;
        }

        public List<SoinfoBean> getSoinfo() {
            return Soinfo;
        }

        public void setSoinfo(List<SoinfoBean> Soinfo) {
            this.Soinfo = Soinfo;
        }

        public List<OrderTrackBean> getOrderTrack() {
            return OrderTrack;
        }

        public void setOrderTrack(List<OrderTrackBean> OrderTrack) {
            this.OrderTrack = OrderTrack;
        }

        /**
         * A static wrapper around one string, read through OrderNoteInfo.
         */
        public static class OrderNoteInfoBean {
            /**
             * 订单备注
             */
            private String OrderNote;

            public String getOrderNote() {
                return OrderNote;
            }

            public void setOrderNote(String OrderNote) {
                this.OrderNote = OrderNote;
            }
        }

        /**
         * 一件商品
         */
        public static class SoinfoBean {
            /**
             * The lower-case n in ProductSysno differs from ProductSysNo in MyOrderResponse's
             * ProductListBean, so code moving ids between the two must use each class's own
             * accessors.
             */
            private int ProductSysno;
            private String ProductName;
            /**
             * Price is a string while Quantity is an int, so any arithmetic across the two needs
             * parsing first.
             */
            private String Price;
            private int Quantity;
            /**
             * 1 赠品
             */
            private int IsGift;
            /**
             * 1 可使用优惠
             */
            private int IsUseCoupon;
            /**
             * 出库差额类型，1 用第一种说明样式
             */
            private int AmountDifferenceType;
            /**
             * 出库差额说明
             */
            private String AmountDifferenceDesc;

            public int getProductSysno() {
                return ProductSysno;
            }

            public void setProductSysno(int ProductSysno) {
                this.ProductSysno = ProductSysno;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public int getIsGift() {
                return IsGift;
            }

            public void setIsGift(int IsGift) {
                this.IsGift = IsGift;
            }

            public int getIsUseCoupon() {
                return IsUseCoupon;
            }

            public void setIsUseCoupon(int IsUseCoupon) {
                this.IsUseCoupon = IsUseCoupon;
            }

            public int getAmountDifferenceType() {
                return AmountDifferenceType;
            }

            public void setAmountDifferenceType(int AmountDifferenceType) {
                this.AmountDifferenceType = AmountDifferenceType;
            }

            public String getAmountDifferenceDesc() {
                return AmountDifferenceDesc;
            }

            public void setAmountDifferenceDesc(String AmountDifferenceDesc) {
                this.AmountDifferenceDesc = AmountDifferenceDesc;
            }
        }

        /**
         * 一条订单跟踪
         */
        public static class OrderTrackBean {
            /**
             * 秒
             */
            private String Time;
            /**
             * 可含 HTML
             */
            private String Message;

            /**
             * Returns seconds as a string, the same form as OrderDate, so sorting entries by time
             * needs numeric parsing: compared as strings, "99" sorts after "100".
             */
            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            /**
             * Returns the raw text; because it may carry HTML markup, showing it as plain text
             * would show the tags.
             */
            public String getMessage() {
                return Message;
            }

            public void setMessage(String Message) {
                this.Message = Message;
            }
        }
    }
}
