/*
 * Shows the user's saved addresses in a list and, when an address number is passed in, lets a tap
 * choose one. initData reads the two intent extras and builds the adapter over an empty list,
 * initViews attaches that adapter to the RecyclerView, and initRequests creates the logic object
 * and requests the address data. Results arrive as EventBus events. An address-list event fills
 * the list or shows the empty layout, and a successful selection event closes the screen.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.order.model.SelectAddressEvent;
import com.pridador.benlaiguofang.features.personal.AddressManagerLogic;
import com.pridador.benlaiguofang.features.personal.adapter.AddressAdapter;
import com.pridador.benlaiguofang.features.personal.model.AddressManagerEvent;
import com.pridador.benlaiguofang.features.personal.model.AddressManagerResponse;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddressManagerActivity extends TitleBarActivity {
    @Bind(R.id.rv_address)
    RecyclerView rvAddress;
    @Bind(R.id.layout_no_data)
    FrameLayout layoutNoData;
    private List<AddressManagerResponse.DataBean.AddressListBean> mAddressSet;
    private AddressAdapter mAdapter;
    private AddressManagerLogic mLogic;
    private AddressManagerResponse mResponse;
    /**
     * Intent extra that is also handed to the adapter; when it is non-empty, initViews turns on
     * tap-to-choose.
     */
    private String addressSysNo;
    private String isFromShopping;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("地址选择");
        mTitleBar.setTitleColorByResId(R.color.white);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initData() {
        super.initData();
        isFromShopping = getIntent().getStringExtra("isFromShopping");
        addressSysNo = getIntent().getStringExtra("addressSysNo");
        mAddressSet = new ArrayList<>();
        mAdapter = new AddressAdapter(R.layout.item_address_manager, mAddressSet, addressSysNo);
    }

    @Override
    protected void initViews() {
        super.initViews();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        // Item taps are only listened for in this selection mode. The tapped row's address number
        // goes to the logic object, and the screen closes once the SelectAddressEvent reports code
        // 0. mLogic is only assigned in initRequests.
        if (StringUtils.isNotEmpty(addressSysNo)) {
            rvAddress.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mLogic.chooseAddress(mAdapter.getData().get(position).getAdressSysno());
                }
            });
        }
        rvAddress.setHasFixedSize(true);
        rvAddress.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        rvAddress.setAdapter(mAdapter);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new AddressManagerLogic(this);
        // An empty or absent isFromShopping sends "0"; any other value is passed through
        // unchanged, so "1" is sent as "1".
        if (StringUtils.isEmpty(isFromShopping)) {
            //来自个人中心的地址管理
            mLogic.getAddressInfo("0");
        } else {
            //来自购物车
            mLogic.getAddressInfo(isFromShopping);
        }
    }

    @Subscribe
    public void onEventMainThread(SelectAddressEvent event) {
        if (event.isSuccess()) {
            int code = Integer.parseInt(event.getErrorInfo().getErrorCode());
            if (code == 0) {
                finish();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(AddressManagerEvent event) {
        if (event.isSuccess()) {
            // Only error code 0 is acted on, so a successful event with another code leaves the
            // screen unchanged. A failed event shows the empty layout instead.
            int code = Integer.parseInt(event.getErrorInfo().getErrorCode());
            if (code == 0) {
                mResponse = event.getResponse();
                int hasAddress = Integer.parseInt(mResponse.getData().getHasAddress());
                // A hasAddress of "1" appends every returned address to mAddressSet and redraws
                // with notifyDataSetChanged, because the list is changed in place; any other value
                // shows the no-data layout.
                if (hasAddress == 1) {
                    for (AddressManagerResponse.DataBean.AddressListBean bean : mResponse.getData().getAddressList()) {
                        mAddressSet.add(bean);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

}
