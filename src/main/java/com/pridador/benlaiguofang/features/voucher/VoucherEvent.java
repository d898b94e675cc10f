/*
 * Carries the outcome of a voucher request: a success flag, error info, whether it was a
 * load-more, and a type that tells the receiver which response to read. The constructor sets no
 * response; the list or claim response is attached through its setter.
 */
package com.pridador.benlaiguofang.features.voucher;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class VoucherEvent extends BaseEvent {

    /**
     * Read only for VOUCHER_LIST events, to choose replace or append and to pick the failure path.
     */
    private boolean isLoadMore;
    private VoucherResponse voucherResponse;
    private VoucherGetResponse voucherGetResponse;
    /**
     * Either VOUCHER_LIST (0) or VOUCHER_CREATE (1); VoucherActivity's switch does nothing for any
     * other value.
     */
    private int typeVoucher;

    public static final int VOUCHER_LIST = 0;
    public static final int VOUCHER_CREATE = 1;

    private ErrorInfo errorInfo;

    public VoucherEvent(boolean isSuccess, ErrorInfo errorInfo, boolean isLoadMore, int typeVoucher) {
        super(isSuccess);

        this.errorInfo = errorInfo;
        this.typeVoucher = typeVoucher;
        this.isLoadMore = isLoadMore;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public VoucherResponse getVoucherResponse() {
        return voucherResponse;
    }

    public void setVoucherResponse(VoucherResponse voucherResponse) {
        this.voucherResponse = voucherResponse;
    }

    public int getTypeVoucher() {
        return typeVoucher;
    }

    public void setTypeVoucher(int typeVoucher) {
        this.typeVoucher = typeVoucher;
    }

    public VoucherGetResponse getVoucherGetResponse() {
        return voucherGetResponse;
    }

    public void setVoucherGetResponse(VoucherGetResponse voucherGetResponse) {
        this.voucherGetResponse = voucherGetResponse;
    }
}
