/*
 * Screen for picking a gift for a cart promotion. initData reads the gift lists, the promotion
 * values and a From mode from the Intent, then builds a GiftAdapter in father or child mode. A row
 * tap sends the chosen gift through CartLogic.selectGift, and the reply comes back as a
 * SelectGiftEvent to the subscriber. The subscriber closes the screen when the error code is 0 and
 * shows the message otherwise. mAdapter is created in initData and attached in initViews, so
 * initData has to run first.
 */
package com.pridador.benlaiguofang.features.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.CartLogic;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.order.model.SelectGiftEvent;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GiftActivity extends TitleBarActivity implements GiftAdapter.OnItemClickListener {
    @Bind(R.id.rv_gift)
    RecyclerView rvGift;
    private GiftAdapter mAdapter;
    private List<CartResponse.DataBean.AppFullPromotionListBean.AppGiftBean.GiftProductListBean> mGiftBean;
    private List<CartResponse.AppHitBaseListBean.AppHitBaseDescListBean> mChildGiftBean;
    /**
     * Intent strings passed unchanged to selectGift; selectgift instead goes to the adapter to
     * mark the chosen row.
     */
    private String productSysNo, selectgift, promotionSysNo, type, ceng;

    private CartLogic mLogic;

    private String from;
    /**
     * These must match the literals "father" and "child" that GiftAdapter switches on. A mismatch
     * there leaves the adapter's rows empty.
     */
    public static final String FATHER = "father";
    public static final String CHILD = "child";

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("选择赠品");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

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

        // A switch on a String throws NullPointerException when the From extra is missing. A From
        // value that matches neither constant leaves mAdapter null, so the setOnItemClickListener
        // call below then fails.
        switch (from) {
            case FATHER:
                mAdapter = new GiftAdapter(this, mGiftBean, mChildGiftBean, FATHER);
                break;
            case CHILD:
                mAdapter = new GiftAdapter(this, mGiftBean, mChildGiftBean, CHILD);
                break;
        }
        selectgift = getIntent().getStringExtra("SelectGift");
        mAdapter.setOnItemClickListener(this);
        mAdapter.setSelectgift(selectgift);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new CartLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        rvGift.setLayoutManager(new LinearLayoutManager(this));
        rvGift.setAdapter(mAdapter);

    }

    @Override
    public void onItemClick(View view, int position) {
        switch (from) {
            case FATHER:
                // position indexes the same list the adapter shows in this mode. The gift goes out
                // as sysNo and quantity joined by a comma, so sysNo 101 with quantity 2 becomes
                // "101,2".
                mLogic.selectGift(promotionSysNo + "", type, ceng, mGiftBean.get(position).getSysNo() + "," + mGiftBean.get(position).getQuantity(), productSysNo);
                break;
            case CHILD:
                mLogic.selectGift(promotionSysNo + "", type, ceng, mChildGiftBean.get(position).getSysNo() + "," + mChildGiftBean.get(position).getQuantity(), productSysNo);
                break;
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_gift;
    }

    @Subscribe
    public void onEventMainThread(SelectGiftEvent event) {
        // When the event is not a success, the screen stays open and only the error message, if
        // one exists, is shown.
        if (event.isSuccess()) {
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                finish();
            } else {
                if (event.getErrorInfo() != null) {
                    Toaster.showShortToast(String.valueOf(event.getErrorInfo().getErrorMsg()));
                }
            }
        } else {
            if (event.getErrorInfo() != null) {
                Toaster.showShortToast(String.valueOf(event.getErrorInfo().getErrorMsg()));
            }
        }
    }

}
