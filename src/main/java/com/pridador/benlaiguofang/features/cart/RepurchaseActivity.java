/*
 * Screen for choosing at most one item from a promotion's gift list and sending that choice.
 * initData reads the item list and the request values from the launching Intent, using the From
 * extra to pick the parent-promotion list or the child list, and builds the adapter, which
 * initViews then shows. choseProduct sets the selection flags and the 0/1 or 1/1 counter. onClick
 * turns the flagged item into a sysNo,quantity string for CartLogic.selectGift. The
 * SelectGiftEvent subscriber closes the screen when the reply's error code is 0 and otherwise
 * shows its message.
 */
package com.pridador.benlaiguofang.features.cart;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.order.model.SelectGiftEvent;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivityNew;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RepurchaseActivity extends TitleBarActivityNew {

    /**
     * Values of the From extra; they decide which list the adapter, choseProduct and onClick work
     * on.
     */
    public static final String FATHER = "father";
    public static final String CHILD = "child";
    @Bind(R.id.tv_prompot)
    TextView tvPrompot;
    @Bind(R.id.rv_repurchase)
    RecyclerView rvRepurchase;
    @Bind(R.id.tv_chose_num)
    TextView tvChoseNum;
    @Bind(R.id.tv_select_balance)
    TextView tvSelectBalance;
    /**
     * Each screen uses only one of these two lists, chosen by from, though both are handed to the
     * adapter.
     */
    private List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftBean;
    private List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean> mChildGiftBean;
    private RepurchaseAdapter mAdapter;
    private String type;
    private String productSysNo;
    private String ceng;
    private CartLogic mLogic;
    private String from;
    private String promotionSysNo;
    private String AddPriceBuyDesc;
    private String selectgift;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("换购商品");
    }

    /**
     * mLogic is created here, and onClick needs it to be set before the first tap.
     */
    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new CartLogic(this);
    }

    /**
     * From must be father or child for mAdapter to be built. The other string extras are null when
     * the Intent lacks them. initViews assumes mAdapter already exists.
     */
    @Override
    protected void initData() {
        super.initData();
        from = getIntent().getStringExtra("From");
        mChildGiftBean = (List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean>) getIntent().getSerializableExtra("AppGiftChild");
        mGiftBean = (List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean>) getIntent().getSerializableExtra("AppGift");
        promotionSysNo = getIntent().getStringExtra("PromotionSysNo");
        type = getIntent().getStringExtra("type");
        ceng = getIntent().getStringExtra("Ceng");
        productSysNo = getIntent().getStringExtra("ProductSysNo");
        AddPriceBuyDesc = getIntent().getStringExtra("AddPriceBuyDesc");
        switch (from) {
            case FATHER:
                mAdapter = new RepurchaseAdapter(this, mGiftBean, mChildGiftBean, FATHER);
                break;
            case CHILD:
                mAdapter = new RepurchaseAdapter(this, mGiftBean, mChildGiftBean, CHILD);
                break;
        }
        // SelectGift can only be handed to the adapter once the switch above has created it, so
        // the order of these steps matters.
        selectgift = getIntent().getStringExtra("SelectGift");
        mAdapter.setSelectgift(selectgift);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // String.valueOf turns a missing AddPriceBuyDesc into the text null rather than throwing.
        tvPrompot.setText(String.valueOf(AddPriceBuyDesc));
        rvRepurchase.setLayoutManager(new LinearLayoutManager(this));
        rvRepurchase.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_repurchase;
    }

    /**
     * Keeps at most one item flagged in the list of the current mode. With check true only
     * position gets 1, so position 2 in a list of four gives flags 0,0,1,0; with check false every
     * item is cleared. When falg is false, notifyDataSetChanged is skipped and the rows keep their
     * old look until something else refreshes them.
     */
    public void choseProduct(int position, boolean check, boolean falg) {
        switch (from) {
            case FATHER:
                for (int i = 0; i < mGiftBean.size(); i++) {
                    if (check) {
                        if (i == position) {
                            mGiftBean.get(i).setIsSelected(1);
                        } else {
                            mGiftBean.get(i).setIsSelected(0);
                        }
                    } else {
                        mGiftBean.get(i).setIsSelected(0);
                    }
                }
                break;
            case CHILD:
                for (int i = 0; i < mChildGiftBean.size(); i++) {
                    if (check) {
                        if (i == position) {
                            mChildGiftBean.get(i).setIsSelected(1);
                        } else {
                            mChildGiftBean.get(i).setIsSelected(0);
                        }
                    } else {
                        mChildGiftBean.get(i).setIsSelected(0);
                    }
                }
                break;

        }
        // The counter assumes a limit of one item, so it only ever shows 1/1 or 0/1.
        if (check) {
            tvChoseNum.setText("已选择1/1件");
        } else {
            tvChoseNum.setText("已选择0/1件");
        }
        if (falg)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the flagged item as sysNo,quantity, for example 57,2. If several items are flagged,
     * the last one in list order wins. With none flagged it sends ,0, because giftSysNo becomes
     * empty and quantity stays 0.
     */
    @OnClick(R.id.tv_select_balance)
    public void onClick() {
        String giftSysNo = null;
        int quantity = 0;
        switch (from) {
            case FATHER:
                for (CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean appGiftBean : mGiftBean) {
                    if (appGiftBean.getIsSelected() == 1) {
                        giftSysNo = String.valueOf(appGiftBean.getSysNo());
                        quantity = appGiftBean.getQuantity();
                    }
                }
                if (giftSysNo == null)
                    giftSysNo = "";
                mLogic.selectGift(promotionSysNo + "", type, ceng, giftSysNo + "," + quantity, productSysNo);
                break;
            case CHILD:
                for (CartResponse.AppHitBaseListBean.AppHitBaseDescListBean appGiftBean : mChildGiftBean) {
                    if (appGiftBean.getIsSelected() == 1) {
                        giftSysNo = String.valueOf(appGiftBean.getSysNo());
                        quantity = appGiftBean.getQuantity();
                    }
                }
                if (giftSysNo == null)
                    giftSysNo = "";
                mLogic.selectGift(promotionSysNo + "", type, ceng, giftSysNo + "," + quantity, productSysNo);
                break;
        }
    }

    /**
     * Closes the screen only when the event reports success and its error code parses to 0. Any
     * other outcome keeps the screen open and shows the error message when error info is present.
     * A non-numeric error code makes parseInt throw NumberFormatException.
     */
    @Subscribe
    public void onEventMainThread(SelectGiftEvent event) {
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                finish();
            } else {
                if (event.getErrorInfo() != null)
                    Toaster.showShortToast(String.valueOf(event.getErrorInfo().getErrorMsg()));
            }
        } else {
            if (event.getErrorInfo() != null)
                Toaster.showShortToast(String.valueOf(event.getErrorInfo().getErrorMsg()));
        }

    }
}
