/*
 * Binds each home-feed row to the layout registered for its type key, filling image slots from the
 * row's list entries and registering them as child click targets. Flags shared across binds steer
 * repeated binding: shouldRefreshVp lets the banner be built once until a caller turns it back on,
 * and isFirstRecycler lets refreshTimer() redraw the countdown text of the spike row without
 * reloading its product strip. The spike row creates a nested horizontal adapter whose item taps
 * are forwarded through InnerClick. The notice row splits its title into 25-character chunks with
 * getStrList and cycles them in a ViewFlipper.
 */
package com.pridador.benlaiguofang.features.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse.DataBean;
import com.pridador.benlaiguofang.features.home.model.HomeSpikeItem;
import com.pridador.benlaiguofang.ui.widget.BannerViewpager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 首页多样式adapter
 */
public class HomeFragmentAdapter extends BaseMultiItemQuickAdapter<HomeBeanResponse.DataBean, BaseViewHolder> {

    /**
     * True until the banner row has been built once; convert clears it so later binds leave the
     * running banner untouched.
     */
    private boolean shouldRefreshVp = true;
    /**
     * Once set by stopViewPager() it is never cleared here, so every later bind of the banner row
     * stops its task.
     */
    private boolean shouldStopVp;
    /**
     * False only between refreshTimer() and the next bind of the spike row, which sets it back to
     * true.
     */
    private boolean isFirstRecycler = true;
    /**
     * Replaced with a new instance, backed by a new mList, on every bind of the spike row.
     */
    private HomeSpikeItemAdapter mAdapter;
    private List<HomeSpikeItem> mList;
    private Context context;

    /**
     * Promotion status codes compared with getPromotionStatus() in the spike rows; STOP and END
     * draw the same ended state, and any other value runs no branch, so the countdown views keep
     * their current text and backgrounds.
     */
    public static final int APPROVE = 1;
    public static final int RUN = 2;
    public static final int STOP = 3;
    public static final int END = 4;


    /**
     * Each addItemType call maps a DataBean type key to the layout inflated for rows of that type.
     */
    public HomeFragmentAdapter(List<HomeBeanResponse.DataBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(DataBean.LOT_TYPE_VP, R.layout.include_home_type_vp);//首页轮播图
        addItemType(DataBean.LOT_TYPE_1, R.layout.include_home_type_01);
        addItemType(DataBean.LOT_TYPE_2, R.layout.include_home_type_02);//一行一个图
        addItemType(DataBean.LOT_TYPE_3, R.layout.include_home_type_03);
        addItemType(DataBean.LOT_TYPE_4, R.layout.include_home_type_04);
        addItemType(DataBean.LOT_TYPE_5, R.layout.include_home_type_05);
        addItemType(DataBean.LOT_TYPE_11, R.layout.include_home_type_11);//首页秒杀
        addItemType(DataBean.LOT_TYPE_12, R.layout.include_home_type_12);
        addItemType(DataBean.LOT_TYPE_10, R.layout.include_home_type_10);
        addItemType(DataBean.LOT_TYPE_13, R.layout.include_home_type_13);

        // Rows of the default type show a single image, the same as several of the other types.
        addItemType(DataBean.LOT_TYPE_DEFAULT, R.layout.include_home_type_default);
    }

    @Override
    protected int getDefItemViewType(int i) {
        // Delegates unchanged to the multi-item base class, so the type keys registered in the
        // constructor decide which layout each row gets.
        return super.getDefItemViewType(i);

    }

    /**
     * Pass true before a data refresh so the next bind of the banner row rebuilds it from the new
     * list.
     */
    public void setShouldRefreshVp(boolean shouldRefreshVp) {
        this.shouldRefreshVp = shouldRefreshVp;
    }

    public void stopViewPager() {
        shouldStopVp = true;
    }

    /**
     * The flag must be cleared before the redraw is requested: the spike row reads it on its next
     * bind and then skips reloading its product list, so only the countdown text and status
     * change.
     */
    public void refreshTimer() {
        isFirstRecycler = false;
        notifyDataSetChanged();
    }

    /**
     * May stay null; the spike strip listener checks it before calling.
     */
    private InnerClick mInnerClick;

    public void setmInnerClick(InnerClick innerClick) {
        mInnerClick = innerClick;
    }

    /**
     * The switch runs on the holder's view type. Each image case reads fixed indexes of
     * item.getList(), so that list must hold at least as many entries as the layout has slots, or
     * get() throws IndexOutOfBoundsException.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeBeanResponse.DataBean item) {
        switch (helper.getItemViewType()) {
            case DataBean.LOT_TYPE_DEFAULT:
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_default)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                helper.addOnClickListener(R.id.sdv_home_type_default);
                break;
            case DataBean.LOT_TYPE_VP:
                // Checked before the refresh guard so a stop request still reaches the banner when
                // no rebuild is due.
                if (shouldStopVp) {
                    ((BannerViewpager) helper.getView(R.id.banner)).stopBannerTask();
                }
                // Returning here ends convert, which is harmless because nothing follows the
                // switch.
                if (!shouldRefreshVp) {
                    return;
                }

                ((BannerViewpager) helper.getView(R.id.banner)).createViewpager(item.getList(), item.getBroadcastSpeed());
                // Clearing the flag after the build keeps a later notifyDataSetChanged, such as
                // the one from refreshTimer(), from recreating the banner and restarting its
                // pages.
                setShouldRefreshVp(false);
                break;
            case DataBean.LOT_TYPE_1:
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_01_01)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_01_02)).setImageURI(Uri.parse(item.getList().get(1).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_01_03)).setImageURI(Uri.parse(item.getList().get(2).getImg()));
                // Each image is a separate child click target, so a listener can tell which of the
                // three slots was tapped.
                helper.addOnClickListener(R.id.sdv_home_type_01_01).addOnClickListener(R.id.sdv_home_type_01_02).addOnClickListener(R.id.sdv_home_type_01_03);
                break;
            case DataBean.LOT_TYPE_2:
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_02_01)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                helper.addOnClickListener(R.id.sdv_home_type_02_01);
                break;
            case DataBean.LOT_TYPE_3:
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_03_01)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_03_02)).setImageURI(Uri.parse(item.getList().get(1).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_03_03)).setImageURI(Uri.parse(item.getList().get(2).getImg()));
                helper.addOnClickListener(R.id.sdv_home_type_03_01).addOnClickListener(R.id.sdv_home_type_03_02).addOnClickListener(R.id.sdv_home_type_03_03);
                break;
            case DataBean.LOT_TYPE_4:
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_04_01)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_04_02)).setImageURI(Uri.parse(item.getList().get(1).getImg()));

                helper.addOnClickListener(R.id.sdv_home_type_04_01).addOnClickListener(R.id.sdv_home_type_04_02);
                break;
            case DataBean.LOT_TYPE_5:
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_05_01)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_05_02)).setImageURI(Uri.parse(item.getList().get(1).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_05_03)).setImageURI(Uri.parse(item.getList().get(2).getImg()));
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_05_04)).setImageURI(Uri.parse(item.getList().get(3).getImg()));

                // Type 5 needs four list entries, one per image slot.
                helper.addOnClickListener(R.id.sdv_home_type_05_01).addOnClickListener(R.id.sdv_home_type_05_02)
                        .addOnClickListener(R.id.sdv_home_type_05_03).addOnClickListener(R.id.sdv_home_type_05_04);
                break;
            case DataBean.LOT_TYPE_12:
                helper.addOnClickListener(R.id.ll_spike_type12);
                // Only the first list entry is read; it carries the promotion name, image, status
                // and countdown values.
                final HomeBeanResponse.DataBean.ListBean bean = item.getList().get(0);
                helper.setText(R.id.tv_home_spike_title, bean.getPromotionName());
                ((SimpleDraweeView) helper.getView(R.id.sdv_home_type_12_01)).setImageURI(Uri.parse(bean.getImg()));
                if (bean.getPromotionStatus() == APPROVE) {//待开始
                    // A value below 10 gains a leading zero, so 7 shows as "07" while 12 shows as
                    // "12".
                    helper.setText(R.id.tv_home_spike_status, "后开始")
                            .setText(R.id.tv_home_spike_tip, "抢先看")
                            .setBackgroundRes(R.id.tv_home_spike_hour, R.drawable.bg_home_product_wait)
                            .setBackgroundRes(R.id.tv_home_spike_minute, R.drawable.bg_home_product_wait)
                            .setBackgroundRes(R.id.tv_home_spike_second, R.drawable.bg_home_product_wait)
                            .setText(R.id.tv_home_spike_hour, bean.getHour() < 10 ? "0" + bean.getHour() : bean.getHour() + "")
                            .setText(R.id.tv_home_spike_minute, bean.getMinute() < 10 ? "0" + bean.getMinute() : bean.getMinute() + "")
                            .setText(R.id.tv_home_spike_second, bean.getSecond() < 10 ? "0" + bean.getSecond() : bean.getSecond() + "");
                } else if (bean.getPromotionStatus() == RUN) {//正在抢中
                    helper.setText(R.id.tv_home_spike_status, "后结束")
                            .setText(R.id.tv_home_spike_tip, "马上抢")
                            .setBackgroundRes(R.id.tv_home_spike_hour, R.drawable.bg_home_product_countdown)
                            .setBackgroundRes(R.id.tv_home_spike_minute, R.drawable.bg_home_product_countdown)
                            .setBackgroundRes(R.id.tv_home_spike_second, R.drawable.bg_home_product_countdown)
                            .setText(R.id.tv_home_spike_hour, bean.getHour() < 10 ? "0" + bean.getHour() : bean.getHour() + "")
                            .setText(R.id.tv_home_spike_minute, bean.getMinute() < 10 ? "0" + bean.getMinute() : bean.getMinute() + "")
                            .setText(R.id.tv_home_spike_second, bean.getSecond() < 10 ? "0" + bean.getSecond() : bean.getSecond() + "");
                } else if (bean.getPromotionStatus() == STOP || bean.getPromotionStatus() == END) {//已结束
                    // The end values are shown without zero padding, so 5 shows as "5".
                    helper.setText(R.id.tv_home_spike_status, "已结束")
                            .setText(R.id.tv_home_spike_tip, "您来晚了")
                            .setBackgroundRes(R.id.tv_home_spike_hour, R.drawable.bg_home_product_end)
                            .setBackgroundRes(R.id.tv_home_spike_minute, R.drawable.bg_home_product_end)
                            .setBackgroundRes(R.id.tv_home_spike_second, R.drawable.bg_home_product_end)
                            .setText(R.id.tv_home_spike_hour, bean.getEndHour() + "")
                            .setText(R.id.tv_home_spike_minute, bean.getEndMinute() + "")
                            .setText(R.id.tv_home_spike_second, bean.getEndSecond() + "");
                }
                break;
            case DataBean.LOT_TYPE_11:
                // A fresh list and inner adapter are made on every bind, and the mAdapter field
                // now points to this new adapter even when it is not attached below.
                mList = new ArrayList<>();
                mAdapter = new HomeSpikeItemAdapter(R.layout.item_home_spike, mList);
                // The load-more layout is inflated with no parent and added as the first footer of
                // the horizontal strip.
                View view = LayoutInflater.from(context).inflate(R.layout.include_loadmore, null, false);
                mAdapter.addFooterView(view, 0, 0);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The mAdapter field is read at click time, so the value passed is the out
                        // position of the most recently created inner adapter, which is the
                        // promotion number set on the latest bind, not the tapped index.
                        if (null != mInnerClick) {
                            mInnerClick.innerClick(mAdapter.getOutPosition());
                        }
                    }
                });

                helper.addOnClickListener(R.id.ll_home_spike);
                helper.addOnClickListener(R.id.rcv_home_spike);

                final HomeBeanResponse.DataBean.ListBean bean1 = item.getList().get(0);
                // The promotion number is stored on the inner adapter so the child-click listener
                // above can hand it to InnerClick.
                mAdapter.setOutPosition(bean1.getPromotionSysNo());
                helper.setText(R.id.tv_home_spike_title, bean1.getPromotionName());

                // When refreshTimer() cleared the flag, the new adapter is left empty and
                // unattached, and the RecyclerView keeps the adapter and products attached by an
                // earlier bind.
                if (isFirstRecycler) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    // The products are copied into mList, the list backing the inner adapter,
                    // before the adapter is attached, so the strip shows them on its first layout.
                    mList.addAll(bean1.getProductList());
                    ((RecyclerView) helper.getView(R.id.rcv_home_spike)).setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    ((RecyclerView) helper.getView(R.id.rcv_home_spike)).setHasFixedSize(true);
                    ((RecyclerView) helper.getView(R.id.rcv_home_spike)).setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
                // Restored right after the check so only the single bind that follows
                // refreshTimer() skips the product reload.
                isFirstRecycler = true;
                if (bean1.getPromotionStatus() == APPROVE) {//待开始
                    helper.setText(R.id.tv_home_spike_status, "后开始")
                            .setText(R.id.tv_home_spike_tip, "抢先看")
                            .setBackgroundRes(R.id.tv_home_spike_hour, R.drawable.bg_home_product_wait)
                            .setBackgroundRes(R.id.tv_home_spike_minute, R.drawable.bg_home_product_wait)
                            .setBackgroundRes(R.id.tv_home_spike_second, R.drawable.bg_home_product_wait)
                            .setText(R.id.tv_home_spike_hour, bean1.getHour() < 10 ? "0" + bean1.getHour() : bean1.getHour() + "")
                            .setText(R.id.tv_home_spike_minute, bean1.getMinute() < 10 ? "0" + bean1.getMinute() : bean1.getMinute() + "")
                            .setText(R.id.tv_home_spike_second, bean1.getSecond() < 10 ? "0" + bean1.getSecond() : bean1.getSecond() + "");
                } else if (bean1.getPromotionStatus() == RUN) {//正在抢中
                    helper.setText(R.id.tv_home_spike_status, "后结束")
                            .setText(R.id.tv_home_spike_tip, "马上抢")
                            .setBackgroundRes(R.id.tv_home_spike_hour, R.drawable.bg_home_product_countdown)
                            .setBackgroundRes(R.id.tv_home_spike_minute, R.drawable.bg_home_product_countdown)
                            .setBackgroundRes(R.id.tv_home_spike_second, R.drawable.bg_home_product_countdown)
                            .setText(R.id.tv_home_spike_hour, bean1.getHour() < 10 ? "0" + bean1.getHour() : bean1.getHour() + "")
                            .setText(R.id.tv_home_spike_minute, bean1.getMinute() < 10 ? "0" + bean1.getMinute() : bean1.getMinute() + "")
                            .setText(R.id.tv_home_spike_second, bean1.getSecond() < 10 ? "0" + bean1.getSecond() : bean1.getSecond() + "");
                } else if (bean1.getPromotionStatus() == STOP || bean1.getPromotionStatus() == END) {//已结束
                    helper.setText(R.id.tv_home_spike_status, "已结束")
                            .setText(R.id.tv_home_spike_tip, "您来晚了")
                            .setBackgroundRes(R.id.tv_home_spike_hour, R.drawable.bg_home_product_end)
                            .setBackgroundRes(R.id.tv_home_spike_minute, R.drawable.bg_home_product_end)
                            .setBackgroundRes(R.id.tv_home_spike_second, R.drawable.bg_home_product_end)
                            .setText(R.id.tv_home_spike_hour, bean1.getEndHour() + "")
                            .setText(R.id.tv_home_spike_minute, bean1.getEndMinute() + "")
                            .setText(R.id.tv_home_spike_second, bean1.getEndSecond() + "");
                }
                // Notifies the inner adapter created in this bind, after its footer, listener and
                // out position have been set.
                mAdapter.notifyDataSetChanged();
                break;

            case DataBean.LOT_TYPE_10:
                helper.getView(R.id.sdv_home_type_10);
                // A 60-character title gives three pages of 25, 25 and 10 characters, and an empty
                // title gives no pages.
                List<String> strList = getStrList(item.getList().get(0).getTitle(), 25);
                helper.addOnClickListener(R.id.sdv_home_type_10);
                helper.getView(R.id.sdv_home_type_10_vf);
                // drop lines added by an earlier bind so they are not repeated
                ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).removeAllViews();
                // Each chunk becomes one TextView page of the flipper.
                for (String str : strList) {
                    TextView textView = new TextView(context);
                    textView.setText(str);
                    textView.setTextSize(14);
                    textView.setTextColor(context.getResources().getColor(R.color.light_black));

                    ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).addView(textView);
                }
                ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).setAutoStart(true);
                ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).setFlipInterval(2000);
                ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).setOutAnimation(context, R.anim.push_up_out);
                ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).setInAnimation(context, R.anim.push_down_in);
                ((ViewFlipper) helper.getView(R.id.sdv_home_type_10_vf)).startFlipping();
                break;

            case DataBean.LOT_TYPE_13:
                ((SimpleDraweeView)helper.getView(R.id.sdv_home_type_13)).setImageURI(Uri.parse(item.getList().get(0).getImg()));
                helper.addOnClickListener(R.id.sdv_home_type_13);
                break;
        }

    }

    /**
     * The count is the length divided by the chunk size, rounded up: 60 / 25 is 2 with remainder
     * 10, so size becomes 3.
     */
    public static List<String> getStrList(String str, int length) {
        int size = str.length() / length;
        if (str.length() % length != 0) {
            size += 1;
        }
        return getStrList(str, length, size);
    }

    /**
     * @Title: getStrList
     * @Description: 分割字符串，如果开始位置大于字符串长度，返回空
     * @param str 原始字符串
     * @param length 截取长度
     * @param size 截取size
     * @return List<String>
     */
    public static List<String> getStrList(String str, int length, int size) {
        // With a size from the two-argument overload, each start index stays below the string
        // length, so no entry is null; a larger size given directly adds null entries past the
        // end.
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            // Each chunk spans [index * length, (index + 1) * length), clamped to the string end
            // by substring.
            String childStr = substring(str, index * length, (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    /**
     * 分割字符串，如果开始位置大于字符串长度，返回空
     *
     * @param str String 原始字符串
     * @param f 开始位置
     * @param t 结束位置
     * @return String
     */
    public static String substring(String str, int f, int t) {
        // A start equal to the length is not caught here and yields an empty string.
        if (f > str.length())
            return null;
        if (t > str.length()) {
            // The end is clamped, so the last chunk may be shorter than the requested length.
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }
}
