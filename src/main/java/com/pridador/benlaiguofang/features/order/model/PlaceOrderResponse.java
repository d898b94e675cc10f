/*
 * Holds the payload of an order reply as a tree of nested static beans: the response wraps one
 * DataBean, and DataBean holds nested beans and lists of beans. Each class only stores values
 * through getter and setter pairs and has no other logic. Getters return the stored references and
 * setters keep what they are given without copying. A change made through one reference is
 * therefore seen by every holder of the same object. Every class implements Serializable, so a
 * filled DataBean tree can go through Java serialization as a whole.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds data and dataComplement to what BaseResponse carries. Callers reach the order details
 * through getData(), which stays null until setData has been called.
 */
public class PlaceOrderResponse extends BaseResponse implements Serializable{

    private DataBean data;
    /**
     * Typed as Object, so any class of value can be stored here. Readers must check or cast the
     * runtime type. Java serialization of the response throws NotSerializableException if the
     * value held does not implement Serializable.
     */
    private Object dataComplement;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(Object dataComplement) {
        this.dataComplement = dataComplement;
    }

    /**
     * None of the Serializable classes here declares serialVersionUID, so the JVM derives one from
     * each class's shape. Adding, removing or retyping a field changes that value, and copies
     * serialized before the change then fail to read with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private AddressInfoBean addressInfo;
        private CheckTotalBean checkTotal;
        private ScoreInfoBean scoreInfo;
        private BalanceInfoBean balanceInfo;
        /**
         * The field keeps its capital initial while its accessors are getCouponInfo/setCouponInfo.
         * Anything matching by field name sees CouponInfo, and anything matching by accessor sees
         * couponInfo. CouponCount and UsedCashCouponInfos below follow the same pattern.
         */
        private CouponInfoBean CouponInfo;
        private PayStatusBean payStatus;
        /**
         * hasFresh and hasForex are Strings, not booleans, so a test must compare text with equals
         * rather than ==. Writing the literal first, as "1".equals(getHasFresh()), returns false
         * on null instead of throwing.
         */
        private String hasFresh;
        private String hasForex;
        private String customID;
        private String statusName;
        /**
         * An int field left unset reads 0, so 0 cannot tell "not provided" from a real zero. A
         * String or bean field left unset stays null instead.
         */
        private int CouponCount;
        private int isSplitOrder;
        /**
         * Stored exactly as given. Nothing in this class sums it from soItems, so the two can
         * disagree if only one of them is changed.
         */
        private int totalQty;
        private TipsBean tips;
        /**
         * List fields stay null until their setter runs, so iterate only after a null check. The
         * setter keeps the caller's list itself, not a copy.
         */
        private List<ShipType> shipTypeList;
        private List<DeliverySupportBean> deliverySupport;
        /**
         * A list of lists: each inner list is one group of SoItemsBean. Counting every item means
         * walking both levels, so [[a, b], [c]] gives 2 groups and 3 items.
         */
        private List<List<SoItemsBean>> soItems;
        private List<DistributionBean> distribution;
        private List<PaytypeBean> paytype;
        private List<UsedCashCouponInfosBean> UsedCashCouponInfos;
        private OrderNoteInfoBean orderNoteInfo;

        public List<ShipType> getShipTypeList() {
            return shipTypeList;
        }

        public void setShipTypeList(List<ShipType> shipTypeList) {
            this.shipTypeList = shipTypeList;
        }

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(AddressInfoBean addressInfo) {
            this.addressInfo = addressInfo;
        }

        public CheckTotalBean getCheckTotal() {
            return checkTotal;
        }

        public void setCheckTotal(CheckTotalBean checkTotal) {
            this.checkTotal = checkTotal;
        }

        public ScoreInfoBean getScoreInfo() {
            return scoreInfo;
        }

        public void setScoreInfo(ScoreInfoBean scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        public BalanceInfoBean getBalanceInfo() {
            return balanceInfo;
        }

        public void setBalanceInfo(BalanceInfoBean balanceInfo) {
            this.balanceInfo = balanceInfo;
        }

        public CouponInfoBean getCouponInfo() {
            return CouponInfo;
        }

        public void setCouponInfo(CouponInfoBean CouponInfo) {
            this.CouponInfo = CouponInfo;
        }

        public PayStatusBean getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(PayStatusBean payStatus) {
            this.payStatus = payStatus;
        }

        public String getHasFresh() {
            return hasFresh;
        }

        public void setHasFresh(String hasFresh) {
            this.hasFresh = hasFresh;
        }

        public String getHasForex() {
            return hasForex;
        }

        public void setHasForex(String hasForex) {
            this.hasForex = hasForex;
        }

        public String getCustomID() {
            return customID;
        }

        public void setCustomID(String customID) {
            this.customID = customID;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getCouponCount() {
            return CouponCount;
        }

        public void setCouponCount(int CouponCount) {
            this.CouponCount = CouponCount;
        }

        public int getIsSplitOrder() {
            return isSplitOrder;
        }

        public void setIsSplitOrder(int isSplitOrder) {
            this.isSplitOrder = isSplitOrder;
        }

        public int getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(int totalQty) {
            this.totalQty = totalQty;
        }

        public TipsBean getTips() {
            return tips;
        }

        public void setTips(TipsBean tips) {
            this.tips = tips;
        }

        public List<DeliverySupportBean> getDeliverySupport() {
            return deliverySupport;
        }

        public void setDeliverySupport(List<DeliverySupportBean> deliverySupport) {
            this.deliverySupport = deliverySupport;
        }

        /**
         * Returns the same nested structure that is stored, so adding to or removing from an inner
         * list changes this DataBean as well.
         */
        public List<List<SoItemsBean>> getSoItems() {
            return soItems;
        }

        public void setSoItems(List<List<SoItemsBean>> soItems) {
            this.soItems = soItems;
        }

        public List<DistributionBean> getDistribution() {
            return distribution;
        }

        public void setDistribution(List<DistributionBean> distribution) {
            this.distribution = distribution;
        }

        public List<PaytypeBean> getPaytype() {
            return paytype;
        }

        public void setPaytype(List<PaytypeBean> paytype) {
            this.paytype = paytype;
        }

        public List<UsedCashCouponInfosBean> getUsedCashCouponInfos() {
            return UsedCashCouponInfos;
        }

        public void setUsedCashCouponInfos(List<UsedCashCouponInfosBean> UsedCashCouponInfos) {
            this.UsedCashCouponInfos = UsedCashCouponInfos;
        }

        public OrderNoteInfoBean getOrderNoteInfo() {
            return orderNoteInfo;
        }

        public void setOrderNoteInfo(OrderNoteInfoBean orderNoteInfo) {
            this.orderNoteInfo = orderNoteInfo;
        }

        /**
         * IsSelect is an int here, while PaytypeBean.isSelected is a String. A check for
         * "selected" must therefore be written differently for each list.
         */
        public static class ShipType implements Serializable{
            private int SysNo;
            private int IsSelect;
            private String ShipTypeName;

            public int getSysNo() {
                return SysNo;
            }

            /**
             * The parameter sysNo differs in case from the field SysNo, so the assignment needs no
             * "this." The other ShipType setters rely on the same naming.
             */
            public void setSysNo(int sysNo) {
                SysNo = sysNo;
            }

            public int getIsSelect() {
                return IsSelect;
            }

            public void setIsSelect(int isSelect) {
                IsSelect = isSelect;
            }

            public String getShipTypeName() {
                return ShipTypeName;
            }

            public void setShipTypeName(String shipTypeName) {
                ShipTypeName = shipTypeName;
            }
        }
        /**
         * Pairs a String flag with a nested SelectAddressBean. Nothing here ties the two together,
         * so check selectAddress for null rather than relying on haveSelectAddress alone.
         */
        public static class AddressInfoBean implements Serializable {

            private String haveSelectAddress;
            private SelectAddressBean selectAddress;

            public String getHaveSelectAddress() {
                return haveSelectAddress;
            }

            public void setHaveSelectAddress(String haveSelectAddress) {
                this.haveSelectAddress = haveSelectAddress;
            }

            public SelectAddressBean getSelectAddress() {
                return selectAddress;
            }

            public void setSelectAddress(SelectAddressBean selectAddress) {
                this.selectAddress = selectAddress;
            }

            public static class SelectAddressBean implements Serializable {

                /**
                 * The field and accessors keep the spelling adressSysno. Both int ids read 0 when
                 * never set.
                 */
                private int adressSysno;
                private int receiveAreaSysNo;
                private String receiveAreaName;
                private String receiveContact;
                /**
                 * Kept as a String, so leading zeros and separators survive exactly as stored.
                 * Arithmetic parsing would drop them.
                 */
                private String receiveCellPhone;
                private String brief;
                private String receiveAddress;

                public String getReceiveContact() {
                    return receiveContact;
                }

                public void setReceiveContact(String receiveContact) {
                    this.receiveContact = receiveContact;
                }

                public String getReceiveCellPhone() {
                    return receiveCellPhone;
                }

                public void setReceiveCellPhone(String receiveCellPhone) {
                    this.receiveCellPhone = receiveCellPhone;
                }

                public String getReceiveAreaName() {
                    return receiveAreaName;
                }

                public void setReceiveAreaName(String receiveAreaName) {
                    this.receiveAreaName = receiveAreaName;
                }

                public int getReceiveAreaSysNo() {
                    return receiveAreaSysNo;
                }

                public void setReceiveAreaSysNo(int receiveAreaSysNo) {
                    this.receiveAreaSysNo = receiveAreaSysNo;
                }

                public String getBrief() {
                    return brief;
                }

                public void setBrief(String brief) {
                    this.brief = brief;
                }

                public String getReceiveAddress() {
                    return receiveAddress;
                }

                public void setReceiveAddress(String receiveAddress) {
                    this.receiveAddress = receiveAddress;
                }

                public int getAdressSysno() {
                    return adressSysno;
                }

                public void setAdressSysno(int adressSysno) {
                    this.adressSysno = adressSysno;
                }
            }
        }

        /**
         * Every amount in this bean is a String, so sums need parsing first, for example new
         * BigDecimal(getSoAmt()). That constructor throws NumberFormatException on an empty string
         * and NullPointerException on null.
         */
        public static class CheckTotalBean implements Serializable {
            /**
             * soAmt : 4.12
             * balancePayAmt : 0.00
             * shipPrice : 0.00
             * pointPay : 0.00
             * couponAmt : 0.00
             * discountAmt : 0.00
             * giftCardPay : 0.00
             * totalAmt : 4.12
             */

            private String soAmt;
            private String balancePayAmt;
            private String shipPrice;
            private String pointPay;
            private String couponAmt;
            private String discountAmt;
            private String giftCardPay;
            /**
             * totalAmt is stored on its own and never recomputed from the other amounts in this
             * class, so it changes only through setTotalAmt.
             */
            private String totalAmt;
            /**
             * cashCouponAmt and isCashCouponAmt are not in the sample above. Like the other
             * amounts, cashCouponAmt is text, and it stays null when unset.
             */
            private String cashCouponAmt;
            /**
             * Defaults to false. Because the field already starts with "is", its getter is named
             * isIsCashCouponAmt.
             */
            private boolean isCashCouponAmt;

            public String getSoAmt() {
                return soAmt;
            }

            public void setSoAmt(String soAmt) {
                this.soAmt = soAmt;
            }

            public String getShipPrice() {
                return shipPrice;
            }

            public void setShipPrice(String shipPrice) {
                this.shipPrice = shipPrice;
            }

            public String getBalancePayAmt() {
                return balancePayAmt;
            }

            public void setBalancePayAmt(String balancePayAmt) {
                this.balancePayAmt = balancePayAmt;
            }

            public String getPointPay() {
                return pointPay;
            }

            public void setPointPay(String pointPay) {
                this.pointPay = pointPay;
            }

            public String getCouponAmt() {
                return couponAmt;
            }

            public void setCouponAmt(String couponAmt) {
                this.couponAmt = couponAmt;
            }

            public String getDiscountAmt() {
                return discountAmt;
            }

            public void setDiscountAmt(String discountAmt) {
                this.discountAmt = discountAmt;
            }

            public String getGiftCardPay() {
                return giftCardPay;
            }

            public void setGiftCardPay(String giftCardPay) {
                this.giftCardPay = giftCardPay;
            }

            public String getTotalAmt() {
                return totalAmt;
            }

            public void setTotalAmt(String totalAmt) {
                this.totalAmt = totalAmt;
            }

            public String getCashCouponAmt() {
                return cashCouponAmt;
            }

            public void setCashCouponAmt(String cashCouponAmt) {
                this.cashCouponAmt = cashCouponAmt;
            }

            public boolean isIsCashCouponAmt() {
                return isCashCouponAmt;
            }

            public void setIsCashCouponAmt(boolean isCashCouponAmt) {
                this.isCashCouponAmt = isCashCouponAmt;
            }
        }

        /**
         * All the scores are ints, and the setters accept any int, including negatives. Nothing
         * here keeps UsedScore between minScore and maxScore, so callers must check that bound
         * themselves.
         */
        public static class ScoreInfoBean implements Serializable {
            /**
             * CanUseScore : 411
             * UsedScore : 0
             * total : 4990
             * minScore : 0
             * maxScore : 411
             * message :
             */

            private int CanUseScore;
            /**
             * An int field left unset reads 0, which is the same as the UsedScore value in the
             * sample above.
             */
            private int UsedScore;
            private int total;
            private int minScore;
            private int maxScore;
            private String message;

            public int getMinScore() {
                return minScore;
            }

            public void setMinScore(int minScore) {
                this.minScore = minScore;
            }

            public int getMaxScore() {
                return maxScore;
            }

            public void setMaxScore(int maxScore) {
                this.maxScore = maxScore;
            }

            public int getUsedScore() {
                return UsedScore;
            }

            public void setUsedScore(int UsedScore) {
                this.UsedScore = UsedScore;
            }

            public int getCanUseScore() {
                return CanUseScore;
            }

            public void setCanUseScore(int CanUseScore) {
                this.CanUseScore = CanUseScore;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * This bean mixes types: maxBalance and CanUseBalance are double, and the rest are int.
         * Comparing UsedBalance with maxBalance promotes the int to double. Storing a double
         * result through an int setter needs a cast that truncates, so (int) 4.99 becomes 4.
         */
        public static class BalanceInfoBean implements Serializable {
            /**
             * minBalance : 0
             * maxBalance : 0
             * CanUseBalance : 0.0
             * UsedBalance : 411
             * totalBalance : 0
             * message : 无可用V币
             */

            private int minBalance;
            private double maxBalance;
            private double CanUseBalance;
            private int UsedBalance;
            private int totalBalance;
            private String message;

            public int getMinBalance() {
                return minBalance;
            }

            public void setMinBalance(int minBalance) {
                this.minBalance = minBalance;
            }

            public double getMaxBalance() {
                return maxBalance;
            }

            public void setMaxBalance(double maxBalance) {
                this.maxBalance = maxBalance;
            }

            public int getUsedBalance() {
                return UsedBalance;
            }

            public void setUsedBalance(int UsedBalance) {
                this.UsedBalance = UsedBalance;
            }

            public double getCanUseBalance() {
                return CanUseBalance;
            }

            public void setCanUseBalance(double CanUseBalance) {
                this.CanUseBalance = CanUseBalance;
            }

            public int getTotalBalance() {
                return totalBalance;
            }

            public void setTotalBalance(int totalBalance) {
                this.totalBalance = totalBalance;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * CouponList is List<?>, so its elements read as Object, and only null can be added
         * through this type. Elements must be cast or inspected before use.
         */
        public static class CouponInfoBean implements Serializable {

            private String haveSelectCoupon;
            private SelectCouponBean selectCoupon;
            private String message;
            /**
             * The field name starts with a capital letter, while its accessors are
             * getCouponList/setCouponList.
             */
            private List<?> CouponList;

            public String getHaveSelectCoupon() {
                return haveSelectCoupon;
            }

            public void setHaveSelectCoupon(String haveSelectCoupon) {
                this.haveSelectCoupon = haveSelectCoupon;
            }

            public SelectCouponBean getSelectCoupon() {
                return selectCoupon;
            }

            public void setSelectCoupon(SelectCouponBean selectCoupon) {
                this.selectCoupon = selectCoupon;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public List<?> getCouponList() {
                return CouponList;
            }

            public void setCouponList(List<?> CouponList) {
                this.CouponList = CouponList;
            }

            /**
             * saleAmt and couponAmt are ints here, while CheckTotalBean.couponAmt is a String.
             * Code moving amounts between the two must convert. The dates are kept as text, so
             * sorting them as Strings matches date order only when both share one fixed-width
             * format.
             */
            public static class SelectCouponBean implements Serializable {

                private String couponCode;
                private String couponName;
                private String fromDate;
                private String toDate;
                private int saleAmt;
                private int couponAmt;
                private String couponRemark;

                public String getCouponCode() {
                    return couponCode;
                }

                public void setCouponCode(String couponCode) {
                    this.couponCode = couponCode;
                }

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public String getFromDate() {
                    return fromDate;
                }

                public void setFromDate(String fromDate) {
                    this.fromDate = fromDate;
                }

                public String getToDate() {
                    return toDate;
                }

                public void setToDate(String toDate) {
                    this.toDate = toDate;
                }

                public int getSaleAmt() {
                    return saleAmt;
                }

                public void setSaleAmt(int saleAmt) {
                    this.saleAmt = saleAmt;
                }

                public int getCouponAmt() {
                    return couponAmt;
                }

                public void setCouponAmt(int couponAmt) {
                    this.couponAmt = couponAmt;
                }

                public String getCouponRemark() {
                    return couponRemark;
                }

                public void setCouponRemark(String couponRemark) {
                    this.couponRemark = couponRemark;
                }
            }
        }

        /**
         * The flags are Strings; the sample uses "0" and "1". A test such as
         * "1".equals(getIsPointPay()) returns false for null rather than throwing.
         */
        public static class PayStatusBean implements Serializable {
            /**
             * isBalancePay : 0
             * isPointPay : 1
             * isCouponPay : 0
             * isGiftCardPay : 1
             */

            private String isBalancePay;
            private String isPointPay;
            private String isCouponPay;
            private String isGiftCardPay;

            public String getIsBalancePay() {
                return isBalancePay;
            }

            public void setIsBalancePay(String isBalancePay) {
                this.isBalancePay = isBalancePay;
            }

            public String getIsPointPay() {
                return isPointPay;
            }

            public void setIsPointPay(String isPointPay) {
                this.isPointPay = isPointPay;
            }

            public String getIsCouponPay() {
                return isCouponPay;
            }

            public void setIsCouponPay(String isCouponPay) {
                this.isCouponPay = isCouponPay;
            }

            public String getIsGiftCardPay() {
                return isGiftCardPay;
            }

            public void setIsGiftCardPay(String isGiftCardPay) {
                this.isGiftCardPay = isGiftCardPay;
            }
        }

        /**
         * isShow is an int and reads 0 when unset. message is text and stays null when unset.
         */
        public static class TipsBean implements Serializable {
            /**
             * isShow : 0
             * message :
             */

            private int isShow;
            private String message;

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * value is a String while isSelected and IsTommorow are ints. IsTommorow's accessors keep
         * that exact spelling, getIsTommorow/setIsTommorow, so searches must use it.
         */
        public static class DeliverySupportBean implements Serializable {
            /**
             * value : 11
             * isSelected : 1
             * distributionName : 普通收货
             * DBT : 3小时
             * DET : 0分钟
             */

            private String value;
            private int IsTommorow;
            private int isSelected;
            private String distributionName;
            private String DBT;//开始时间
            /**
             * DBT and DET are kept as text. The sample values carry unit words after the number,
             * so they cannot be passed straight to a numeric parser.
             */
            private String DET;//结束时间

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getIsTommorow() {
                return IsTommorow;
            }

            public void setIsTommorow(int isTommorow) {
                IsTommorow = isTommorow;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            public String getDistributionName() {
                return distributionName;
            }

            public void setDistributionName(String distributionName) {
                this.distributionName = distributionName;
            }

            public String getDBT() {
                return DBT;
            }

            public void setDBT(String DBT) {
                this.DBT = DBT;
            }

            public String getDET() {
                return DET;
            }

            public void setDET(String DET) {
                this.DET = DET;
            }
        }

        /**
         * price and quantity are Strings. A line amount needs parsing, for example new
         * BigDecimal("4.12").multiply(new BigDecimal("1")) gives 4.12. A null or empty value makes
         * that constructor throw.
         */
        public static class SoItemsBean implements Serializable {
            /**
             * productSysno : 1
             * productName : 绿魔鬼脚板
             * price : 4.12
             * quantity : 1
             * pType : 100
             * IsSplite : 1
             * IsUseCoupon : 1
             */

            private String productSysno;
            private String productName;
            private String imageUrl;
            private String price;
            private String quantity;
            /**
             * pType's accessors are getPType/setPType, and _showUnit's are
             * get_showUnit/set_showUnit. Search by those exact names rather than a camel-case
             * guess.
             */
            private String pType;
            private String _showUnit;
            /**
             * IsSplite, IsUseCoupon and isGift are int flags that read 0 when never set.
             */
            private int IsSplite;
            private int IsUseCoupon;
            private int isGift;

            public int getIsSplite() {
                return IsSplite;
            }

            public void setIsSplite(int IsSplite) {
                this.IsSplite = IsSplite;
            }

            public int getIsUseCoupon() {
                return IsUseCoupon;
            }

            public void setIsUseCoupon(int IsUseCoupon) {
                this.IsUseCoupon = IsUseCoupon;
            }

            public String getProductSysno() {
                return productSysno;
            }

            public void setProductSysno(String productSysno) {
                this.productSysno = productSysno;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public int getIsGift() {
                return isGift;
            }

            public void setIsGift(int isGift) {
                this.isGift = isGift;
            }

            public String getPType() {
                return pType;
            }

            public void setPType(String pType) {
                this.pType = pType;
            }

            public String get_showUnit() {
                return _showUnit;
            }

            public void set_showUnit(String _showUnit) {
                this._showUnit = _showUnit;
            }
        }

        /**
         * Has the same three fields as DeliverySupportBean but not IsTommorow, DBT or DET. The two
         * classes share no supertype, so code handling both must be written once for each type.
         */
        public static class DistributionBean implements Serializable {
            private String distributionName;
            private int isSelected;
            private String value;

            public String getDistributionName() {
                return distributionName;
            }

            public void setDistributionName(String distributionName) {
                this.distributionName = distributionName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }
        }

        /**
         * All three fields are Strings, including payTypeID. A numeric comparison needs
         * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
         */
        public static class PaytypeBean implements Serializable {
            /**
             * payTypeID : 7
             * payTypeName : PHPWebPay
             * isSelected : 1
             */

            private String payTypeID;
            private String payTypeName;
            private String isSelected;

            public String getPayTypeID() {
                return payTypeID;
            }

            public void setPayTypeID(String payTypeID) {
                this.payTypeID = payTypeID;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(String isSelected) {
                this.isSelected = isSelected;
            }
        }

        /**
         * Several fields are typed Object, so what they hold depends on whoever filled them.
         * CashCouponAmt, for instance, may be a Number or a String. String.valueOf on such a field
         * turns a null into the text "null", so check for null before parsing.
         */
        public static class UsedCashCouponInfosBean implements Serializable{
            /**
             * CashCouponType : 0
             * CashCouponTypeName:"现金券",
             * CashCouponBatchRuleType: 1
             * CashCouponBatchRuleTypeName:"没有场景设定"
             * CashCouponRangeName:所有商品通用
             *
             * IsCanOverlay : 0
             * BatchNo : 77
             * CashCouponAmt : 81
             * productBatchRuleAmt:1000
             * MeetAmt 满减条件
             *
             * CashCouponCount 优惠券张数
             *
             * 可选数量  优惠可用数量  非产品券  可叠加
             * CashCouponIDList  优惠券编号不为空
             */

            private int CashCouponType;
            private Object CashCouponTypeName;
            private Object ValidForTime;
            private Object ValidToTime;
            private int CashCouponBatchRuleType;
            private Object CashCouponBatchRuleTypeName;
            private Object CashCouponRangeName;
            /**
             * BatchNo is an int and reads 0 when unset. The coupon ids in CashCouponIDList are
             * Strings instead.
             */
            private int BatchNo;
            private Object CashCouponAmt;
            /**
             * Typed Object, so a test against zero has to read its numeric value first. Calling
             * equals(0) compares against an Integer and is false for a Double 0.0 or the String
             * "0".
             */
            private Object ProductBatchRuleAmt;//等于0：有折扣
            private Object MeetAmt;
            private int IsCanOverlay;
            private int CashCouponCount;
            /**
             * Stays null until set. The setter keeps the list passed in, so later changes to that
             * list show here.
             */
            private List<String> CashCouponIDList;

            public Object getMeetAmt() {
                return MeetAmt;
            }

            public void setMeetAmt(Object meetAmt) {
                MeetAmt = meetAmt;
            }

            public Object getCashCouponAmt() {
                return CashCouponAmt;
            }

            public void setCashCouponAmt(Object cashCouponAmt) {
                CashCouponAmt = cashCouponAmt;
            }

            public int getBatchNo() {
                return BatchNo;
            }

            public void setBatchNo(int batchNo) {
                BatchNo = batchNo;
            }

            public int getCashCouponType() {
                return CashCouponType;
            }

            public void setCashCouponType(int cashCouponType) {
                CashCouponType = cashCouponType;
            }

            public Object getCashCouponTypeName() {
                return CashCouponTypeName;
            }

            public void setCashCouponTypeName(Object cashCouponTypeName) {
                CashCouponTypeName = cashCouponTypeName;
            }

            public Object getValidForTime() {
                return ValidForTime;
            }

            public void setValidForTime(Object validForTime) {
                ValidForTime = validForTime;
            }

            public Object getValidToTime() {
                return ValidToTime;
            }

            public void setValidToTime(Object validToTime) {
                ValidToTime = validToTime;
            }

            public int getCashCouponBatchRuleType() {
                return CashCouponBatchRuleType;
            }

            public void setCashCouponBatchRuleType(int cashCouponBatchRuleType) {
                CashCouponBatchRuleType = cashCouponBatchRuleType;
            }

            public Object getCashCouponBatchRuleTypeName() {
                return CashCouponBatchRuleTypeName;
            }

            public void setCashCouponBatchRuleTypeName(Object cashCouponBatchRuleTypeName) {
                CashCouponBatchRuleTypeName = cashCouponBatchRuleTypeName;
            }

            public Object getCashCouponRangeName() {
                return CashCouponRangeName;
            }

            public void setCashCouponRangeName(Object cashCouponRangeName) {
                CashCouponRangeName = cashCouponRangeName;
            }

            public int getCashCouponCount() {
                return CashCouponCount;
            }

            public void setCashCouponCount(int cashCouponCount) {
                CashCouponCount = cashCouponCount;
            }

            public Object getProductBatchRuleAmt() {
                return ProductBatchRuleAmt;
            }

            public void setProductBatchRuleAmt(Object productBatchRuleAmt) {
                ProductBatchRuleAmt = productBatchRuleAmt;
            }

            public int getIsCanOverlay() {
                return IsCanOverlay;
            }

            public void setIsCanOverlay(int isCanOverlay) {
                IsCanOverlay = isCanOverlay;
            }

            public List<String> getCashCouponIDList() {
                return CashCouponIDList;
            }

            public void setCashCouponIDList(List<String> cashCouponIDList) {
                CashCouponIDList = cashCouponIDList;
            }
        }

        /**
         * The getter for IsOrderNote is isOrderNote, and the setter name is shared by both fields.
         */
        public static class OrderNoteInfoBean implements Serializable {
            /**
             * IsOrderNote : false
             * OrderNote : 添加订单备注
             */

            private boolean IsOrderNote;
            private String OrderNote;

            public boolean isOrderNote() {
                return IsOrderNote;
            }

            /**
             * setOrderNote is overloaded: a boolean argument sets IsOrderNote and a String
             * argument sets OrderNote. setOrderNote(null) resolves to the String version, because
             * a primitive boolean cannot take null.
             */
            public void setOrderNote(boolean orderNote) {
                IsOrderNote = orderNote;
            }

            public String getOrderNote() {
                return OrderNote;
            }

            public void setOrderNote(String orderNote) {
                OrderNote = orderNote;
            }
        }
    }
}
