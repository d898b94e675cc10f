/*
 * Shows an order summary list. initData creates the logic object, asks it to fetch the statistics,
 * and builds the adapter over an empty list. initViews attaches that adapter to the RecyclerView,
 * so it depends on initData having run first. The result arrives as an SOStatisticsEvent in the
 * EventBus subscriber, which fills the shared list and switches the empty-state layout. The two
 * buttons, and toStoreView, post a PositionEvent and then open HomeActivity.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.personal.SOStatisticsLogic;
import com.pridador.benlaiguofang.features.personal.adapter.SOStatisticsAdapter;
import com.pridador.benlaiguofang.features.personal.model.SOStatisticsEvent;
import com.pridador.benlaiguofang.features.personal.model.SOStatisticsResponse;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.util.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SOStatisticsActivity extends TitleBarActivity {

    @Bind(R.id.rv_statistics)
    RecyclerView rvStatistics;
    @Bind(R.id.rl_unContent)
    RelativeLayout unCountent;
    @Bind(R.id.btn_cart_random)
    TextView btnCartRandom;
    @Bind(R.id.btn_cart_discount)
    TextView btnCartDiscount;

    private SOStatisticsLogic mLogic;
    /**
     * The adapter holds this same list instance, and the event handler fills it in place.
     * Replacing the reference would leave the adapter showing the old list.
     */
    private List<SOStatisticsResponse.DataBean> mStatisticsList;
    private SOStatisticsAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sostatistics;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("订单汇总");
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new SOStatisticsLogic(this);
        mLogic.getSOStatisticsLogic();
        mStatisticsList = new ArrayList<>();
        mAdapter = new SOStatisticsAdapter(R.layout.item_sostatistics, mStatisticsList, this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvStatistics.setAdapter(mAdapter);
        // Tells the RecyclerView that content changes do not change its own size, so it can skip
        // relayout of itself on updates.
        rvStatistics.setHasFixedSize(true);
        rvStatistics.setLayoutManager(mLayoutManager);

    }


    @Subscribe
    public void onEventMainThread(SOStatisticsEvent soStatisticsEvent) {
        if (soStatisticsEvent != null) {
            if (soStatisticsEvent.isSuccess()) {
                // The new rows are added after the existing ones rather than replacing them. With
                // 3 rows already shown, a second successful event carrying 2 rows leaves 5.
                mStatisticsList.addAll(soStatisticsEvent.getResponse().getData());
                mAdapter.notifyDataSetChanged();
                // The empty-state layout is shown only when the list is still empty after the
                // append.
                if ( mStatisticsList.size() != 0) {
                    unCountent.setVisibility(View.GONE);
                } else {
                    unCountent.setVisibility(View.VISIBLE);
                }
            } else {
                // On failure the list and the empty-state visibility are left as they were, and
                // only the event's error message is shown.
                Toaster.showShortToast(soStatisticsEvent.getErrorInfo().getErrorMsg());
            }
        } else {
            // A null event gets a fixed message instead of an error taken from the event.
            Toaster.showShortToast("获取订单失败");
        }
    }

    @OnClick({R.id.btn_cart_discount, R.id.btn_cart_random})
    public void onClick(View view) {
        // Each button posts its index before starting HomeActivity: 1 for the random button and 0
        // for the discount button.
        switch (view.getId()) {
            case R.id.btn_cart_random:
                EventBus.getDefault().post(new PositionEvent(1));
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.btn_cart_discount:
                EventBus.getDefault().post(new PositionEvent(0));
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }
    }

    /**
     * Does the same as the random-button branch: it posts index 1 and opens HomeActivity.
     */
    public void toStoreView() {
        EventBus.getDefault().post(new PositionEvent(1));
        startActivity(new Intent(this, HomeActivity.class));
    }

}
