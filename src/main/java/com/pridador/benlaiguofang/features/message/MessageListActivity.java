package com.pridador.benlaiguofang.features.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;
import com.pridador.benlaiguofang.ui.widget.TitleBar;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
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

/**
 * des:消息列表
 */
public class MessageListActivity extends TitleBarActivity {
	@Bind(R.id.rcv_message_list)
	RecyclerView rcvMessageList;
	@Bind(R.id.ptr_message_list)
	PtrClassicFrameLayout ptrMessageList;
	private MessageLogic mLogic;
	private MidListMsgAdapter mAdapter;
	private List<MidListMessage.DataBean.MsgCustomerBean> mDataList;
	private int mPageOffset = MessageLogic.OFFSET;
	private int mCurrentCount;
	private String type;

	@Override
	public int getLayoutResID() {
		return R.layout.activity_message_list;
	}

	@Override
	protected void initTitleBar() {
		this.mTitleBar.setMode(TitleBar.Mode.NaviBack_Title);
	}

	@Override
	protected void initData() {
		super.initData();
		MessageType extraFromJumpIntent = (MessageType) getExtraFromJumpIntent(MessageType.getExtraName());
		type = extraFromJumpIntent.getType();
		String title = extraFromJumpIntent.getTypeName() == null ? "消息" : extraFromJumpIntent.getTypeName();
		this.mTitleBar.setTitle(title);
		mDataList = new ArrayList<>();
	}

	@Override
	protected void initViews() {
		super.initViews();
		rcvMessageList.setHasFixedSize(true);
		rcvMessageList.setLayoutManager(new LinearLayoutManager(mActivity));
		mAdapter = new MidListMsgAdapter(R.layout.item_mid_msg_list, mDataList);
		rcvMessageList.setAdapter(mAdapter);
		ptrMessageList.setEnabledNextPtrAtOnce(true);
		ptrMessageList.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				loadData(false);
			}
		});
		rcvMessageList.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				int msgType = mAdapter.getData().get(position).getType();
				String msgId = mAdapter.getData().get(position).getId();
				HomeBeanResponse.DataBean.ListBean.ValueAppBean valueApp = mAdapter.getData().get(position).getUrl();
				msgJumpTo(msgType, valueApp, msgId);
				mLogic.getMsgCount();
			}
		});

		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				if (mCurrentCount < MessageLogic.LIMIT) {
					mAdapter.loadMoreEnd();
				} else {
					loadData(true);
				}

			}
		}, rcvMessageList);
	}

	/**
	 * 加载数据
	 *
	 * @param loadMore 加载更多
	 */
	private void loadData(boolean loadMore) {
		if (!loadMore) {
			mPageOffset = 0;
		} else {
			mPageOffset += MessageLogic.LIMIT;
		}

		mLogic.getMsgList(type, mPageOffset, MessageLogic.LIMIT, loadMore);
	}


	/**
	 * 跳转
	 *
	 * @param msgType 类型
	 * @param id      参数
	 */
	private void msgJumpTo(int msgType, HomeBeanResponse.DataBean.ListBean.ValueAppBean valueApp, String id) {
		JumpToUtils.JUMP_TO jumpTo = JumpToUtils.JUMP_TO.getJumpTo(msgType);
		Logger.d("Jump to Type:" + jumpTo.toString());
		if (StringUtils.isEmpty(id)) {
			JumpToUtils.getInstance(this).goNextPage(jumpTo, valueApp);
		} else {
			JumpToUtils.getInstance(this).goNextPage(jumpTo, valueApp, id);
		}

	}

	@Override
	protected void initRequests() {
		super.initRequests();
		mLogic = new MessageLogic(mActivity);
		loadData(false);
		mLogic.getMsgCount();
	}

	/**
	 * 数据loadMidMsgList回调
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loadMidMsgList(MidListMsgEvent midListMsgEvent) {
		ptrMessageList.refreshComplete();
		if (midListMsgEvent.isSuccess()) {
			if (!midListMsgEvent.isLoadMore()) {
				showRefreshData(midListMsgEvent.getMidListMessage().getData().getMsgCustomer());
			} else {
				showLoadMoreData(midListMsgEvent.getMidListMessage().getData().getMsgCustomer());
			}
		} else {
			if (!midListMsgEvent.isLoadMore()) {// 刷新失败
				onRefreshDataFailure();
			} else {
				onLoadMoreDataFailure();
			}
			if (midListMsgEvent.getErrorInfo() == null) {
				Toast.makeText(mActivity, getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mActivity, midListMsgEvent.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
			}


		}
	}

	/**
	 * 加载更多失败
	 */
	private void onLoadMoreDataFailure() {
		mPageOffset -= MessageLogic.LIMIT;
		mAdapter.loadMoreFail();
	}

	/**
	 * 刷新失败
	 */
	private void onRefreshDataFailure() {
		ptrMessageList.refreshComplete();
	}

	/**
	 * 加载更多数据
	 *
	 * @param data 新增数据
	 */
	private void showLoadMoreData(List<MidListMessage.DataBean.MsgCustomerBean> data) {
		mAdapter.loadMoreComplete();
		if (ListUtils.isEmpty(data)) {
			mCurrentCount = 0;
			return;
		}
		mCurrentCount = data.size();

		mDataList.addAll(data);
		mAdapter.notifyDataSetChanged();
	}


	/**
	 * 获取空数据布局view
	 *
	 * @return view
	 */
	private View getEmptyDataLayout() {
		View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.item_message_no_data, null);
		return emptyView;
	}


	/**
	 * 刷新加载
	 *
	 * @param data 新数据
	 */
	private void showRefreshData(List<MidListMessage.DataBean.MsgCustomerBean> data) {
		ptrMessageList.refreshComplete();

		if (ListUtils.isEmpty(data)) {
			mCurrentCount = 0;
			mDataList.clear();
			mAdapter.setEmptyView(getEmptyDataLayout());
			mAdapter.notifyDataSetChanged();
			return;
		}
		mDataList.clear();
		mDataList.addAll(data);
		mCurrentCount = data.size();
		mAdapter.notifyDataSetChanged();
		mAdapter.loadMoreComplete();
	}


}
