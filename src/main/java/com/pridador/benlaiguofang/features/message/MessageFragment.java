/*
 * Shows the home message summary list to a logged-in user and a login prompt otherwise. initData
 * creates the backing list, initViews wraps it in the adapter and sets the pull-to-refresh
 * handler, and initRequests creates MessageLogic. initViews therefore needs the list from
 * initData, and refreshes need mLogic. execRequest, onReload and the refresh gesture ask
 * MessageLogic for data, and the replies arrive as EventBus events handled on the main thread.
 * mHomeMsgList is shared with the adapter, so it is always cleared and refilled in place and never
 * replaced.
 */
package com.pridador.benlaiguofang.features.message;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.app.LoginChangeEvent;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.home.fragment.HomeBaseFragment;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends HomeBaseFragment {

    @Bind(R.id.rcv_message)
    RecyclerView rcvMessage;
    @Bind(R.id.ptr_message)
    PtrClassicFrameLayout ptrMessage;
    @Bind(R.id.btn_message_login)
    Button btnMessageLogin;
    @Bind(R.id.rl_message_unlogin)
    RelativeLayout rlMessageUnlogin;


    private MessageLogic mLogic;
    /**
     * The same list instance the adapter displays; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<HomeMsg> mHomeMsgList;
    private MessageAdapter mAdapter;

    /**
     * Cached instance returned by getFragmentMessageInstance; onDestroyView resets it to null, so
     * the next call builds a fresh fragment.
     */
    private static MessageFragment sFragmentMessage;
    /**
     * Lifecycle marker: 0 before the first onResume, 1 after onResume and 2 after onPause.
     */
    private int isResume = 0;

    public MessageFragment() {
        Logger.d("xiezhen", "MessageFragment");
    }

    /**
     * Creates the fragment lazily and returns the same instance until onDestroyView clears the
     * cache.
     */
    public static MessageFragment getFragmentMessageInstance() {
        if (sFragmentMessage == null) {
            sFragmentMessage = new MessageFragment();
        }
        return sFragmentMessage;
    }
    @Override
    protected void initData() {
        super.initData();
        mHomeMsgList = new ArrayList<>();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mAdapter = new MessageAdapter(R.layout.item_message, mHomeMsgList);
        rcvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvMessage.setHasFixedSize(true);
        rcvMessage.setAdapter(mAdapter);
        rcvMessage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item's type picks the title for MessageListActivity: PUSH gives the
                // activity-message title, ORDER gives the order-message title, and any other type
                // leaves the title null.
                int type = mAdapter.getItem(position).getType();
                String title = null;
                if (type == MessageAdapter.PUSH) {
                    title = "活动消息";
                } else if (type == MessageAdapter.ORDER) {
                    title = "订单消息";
                }
                // Sets the row's unread count to 0 and redraws only that row before opening the
                // list; no request is sent here.
                mAdapter.getData().get(position).setCount(0);
                mAdapter.notifyItemChanged(position);

                // The int type is passed as text, so a type of 2 becomes "2".
                MessageType messageType = new MessageType(String.valueOf(type), title);
                mActivity.simpleStartActivity(MessageListActivity.class, messageType);
            }
        });
        ptrMessage.setEnabledNextPtrAtOnce(true);
        ptrMessage.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the content is scrolled to its top and can be pulled
                // down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete is called later, in the MsgHomeEvent handler.
                mLogic.getMsgHome();
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic = new MessageLogic(mActivity);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            execRequest();
        }
    }

    @Override
    protected void execRequest() {
        isFirst = true;
        // A logged-out user gets the login prompt and no request is made; a logged-in user
        // triggers both the list request and the count request.
        if (!MemoryData.isLogin()) {
            ptrMessage.setVisibility(View.GONE);
            rlMessageUnlogin.setVisibility(View.VISIBLE);
        } else {
            mLogic.getMsgHome();
            mLogic.getMsgCount();
        }
    }

    @Override
    public void onReload() {
        // Hides the no-network view before retrying, and requests only the list, not the count.
        super.onReload();
        hideNoNetwork();
        mLogic.getMsgHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgHome(MsgHomeEvent event) {
        ptrMessage.refreshComplete();
        if (event.isSuccess()) {
            displayData(event.getTotalMessage().getData().getHomeMsg());
        } else {
            if (event.getErrorInfo() == null) {
                showNoNetwork();
                Toast.makeText(mActivity, getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private View getEmptyDataLayout() {
        // Inflated with a null parent, so layout params from the XML root element are not applied.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_message_no_data,null);
        return view;
    }

    private void displayData(List<HomeMsg> list) {
        // A null or empty result empties mHomeMsgList and installs the empty view.
        if (ListUtils.isEmpty(list)) {
            mHomeMsgList.clear();
            mAdapter.setEmptyView(getEmptyDataLayout());
            mAdapter.notifyDataSetChanged();
            return;
        }
        // A non-empty result replaces the contents in place, so the adapter keeps the same list
        // reference.
        mHomeMsgList.clear();
        mHomeMsgList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(LoginChangeEvent event) {
        Log.d("xiezhen", event.getStatus().toString());
        if (event.getStatus() == LoginChangeEvent.Status.Login) {
            rlMessageUnlogin.setVisibility(View.GONE);
            ptrMessage.setVisibility(View.VISIBLE);
            mLogic.getMsgHome();
        } else {
            mHomeMsgList.clear();
            mAdapter.notifyDataSetChanged();
            rlMessageUnlogin.setVisibility(View.VISIBLE);
            ptrMessage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_message_login)
    public void onClick() {
        mActivity.simpleStartActivity(LoginActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("event","onResume");
        // Marks the fragment as resumed; onVisible and onInvisible compare this value with 1.
        isResume = 1;
        if (isVisible){
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        isResume = 2;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isResume == 1){
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isResume == 1){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d("xiezhen", "ondestroyView isFirst=" + isFirst);
        // Releases the bound views before dropping the cached instance, so a later
        // getFragmentMessageInstance returns a new fragment.
        ButterKnife.unbind(this);
        sFragmentMessage = null;
    }
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_message;
    }
}
