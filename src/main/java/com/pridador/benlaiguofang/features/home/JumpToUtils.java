/*
 * Routes a tap on home content to a destination screen chosen by a numeric jump type.
 * JUMP_TO.getJumpTo turns the server's number into an enum constant, and goNextPage switches on
 * that constant. Depending on the case it starts an activity, posts a PositionEvent around
 * reopening HomeActivity, or sends a logged-out user through a privacy and login gate for order
 * pages. One deprecated goNextPage reads a banner list bean's value object, and the other
 * overloads take the value object directly with an optional order id. All activity starts use the
 * context held by the single shared instance, which getInstance overwrites on every call.
 */
package com.pridador.benlaiguofang.features.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.cart.CartActivity;
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.order.MyOrderActivity;
import com.pridador.benlaiguofang.features.order.MyOrderDetailsActivity;
import com.pridador.benlaiguofang.features.order.model.MyOrderExtra;
import com.pridador.benlaiguofang.features.productlist.ProductDetailsActivity;
import com.pridador.benlaiguofang.features.productlist.ProductListActivity;
import com.pridador.benlaiguofang.features.productlist.model.ProductListExtra;
import com.pridador.benlaiguofang.features.voucher.VoucherActivity;
import com.pridador.benlaiguofang.features.webview.WebViewActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ComponentUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.SPUtils;
import com.pridador.benlaiguofang.util.Toaster;

import org.greenrobot.eventbus.EventBus;

public class JumpToUtils {
    private Context mContext;
    /**
     * Process-wide instance, created on the first getInstance call and reused afterwards.
     */
    private static JumpToUtils jumpToUtils;

    private JumpToUtils(Context context) {
        mContext = context;
    }

    /**
     * Only the context from the latest call is kept; every call returns the same instance and
     * replaces the stored context with its argument. That context starts every activity.
     */
    public static JumpToUtils getInstance(Context context) {
        if (jumpToUtils == null) {
            jumpToUtils = new JumpToUtils(context);
        }
        // Runs on every call, including the first, so the caller's context replaces the previous
        // one before any jump.
        jumpToUtils.mContext = context;
        return jumpToUtils;
    }

    /**
     * Jump kinds keyed by the numbers the server sends; 14 and 16 to 21 have no constant.
     */
    public enum JUMP_TO {
        TYPE_1("商品详情", 1),
        TYPE_2("商品列表", 2),
        TYPE_3("专题列表", 3),
        TYPE_4("频道列表", 4),
        TYPE_5("关键字列表", 5),
        TYPE_6("H5页面", 6),
        TYPE_7("首页", 7),
        TYPE_8("商城", 8),
        TYPE_9("个人中心", 9),
        TYPE_10("购物车", 10),
        TYPE_11("限时抢购", 11),
        TYPE_12("限时抢购", 12),
        TYPE_13("订单列表", 13),
        TYPE_22("订单详情", 22),
        TYPE_15("领券页面", 15);

        /**
         * Both arguments are discarded and no field stores them, so the number-to-constant mapping
         * lives only in getJumpTo.
         */
        JUMP_TO(String name, int index) {
        }

        public static JUMP_TO getJumpTo(int index) {
            // Any number without a case, e.g. 0, 1, 14 or 99, keeps this default and maps to
            // TYPE_1, the product detail jump.
            JUMP_TO result = TYPE_1;
            // Example: getJumpTo(22) returns TYPE_22, while getJumpTo(1) returns TYPE_1 only
            // through the default, since 1 has no case.
            switch (index) {
                case 15:
                    result = TYPE_15;
                    break;
                case 2:
                    result = TYPE_2;
                    break;
                case 3:
                    result = TYPE_3;
                    break;
                case 4:
                    result = TYPE_4;
                    break;
                case 5:
                    result = TYPE_5;
                    break;
                case 6:
                    result = TYPE_6;
                    break;
                case 7:
                    result = TYPE_7;
                    break;
                case 8:
                    result = TYPE_8;
                    break;
                case 9:
                    result = TYPE_9;
                    break;
                case 10:
                    result = TYPE_10;
                    break;
                case 11:
                    result = TYPE_11;
                    break;
                case 12:
                    result = TYPE_12;
                    break;
                case 13:
                    result = TYPE_13;
                    break;
                case 22:
                    result = TYPE_22;
                    break;
            }
            return result;
        }
    }

    /**
     * 根据跳转类型决定跳转
     *
     * @param to      跳转类型
     * @param bannerB 轮播图Bean
     */
    @Deprecated
    public void goNextPage(JUMP_TO to, HomeBeanResponse.DataBean.ListBean bannerB) {
        // Reads its data from bannerB.getValueApp(), except TYPE_11, which uses bannerB.getId() as
        // the order id; TYPE_22 has no case here and does nothing.
        switch (to) {
            case TYPE_1:
                //商品详情
                Intent intentToProductDetails = new Intent(mContext, ProductDetailsActivity.class);
                intentToProductDetails.putExtra("productSysNo", bannerB.getValueApp().getProductSysNo());
                mContext.startActivity(intentToProductDetails);
                break;
            case TYPE_2:
                //商品列表
                if (bannerB.getValueApp() != null) {
                    HomeBeanResponse.DataBean.ListBean.ValueAppBean valueApp = bannerB.getValueApp();
                    // Sends the three category levels, the query and the origin from the value
                    // object, with the fixed page name 商品列表.
                    ComponentUtils.simpleStartActivity(ProductListActivity.class,
                            new ProductListExtra(valueApp.getC1SysNo(), valueApp.getC2SysNo(), valueApp.getC3SysNo(),
                                    valueApp.getQuery(), valueApp.getMadeIn(), "商品列表"));
                } else {
                    Toaster.showLongToast("商品信息无效");
                }
                break;
            // Types 3, 4 and 5 open the same thematic list screen with the same extras; only the
            // server's number differs.
            case TYPE_3:
                //专题列表
                toThematicProductActivity(bannerB);
                break;
            case TYPE_4:
                //频道列表
                toThematicProductActivity(bannerB);
                break;
            case TYPE_5:
                //关键字列表
                toThematicProductActivity(bannerB);
                break;
            case TYPE_6:
                //H 5页面
                toWebViewActivity(bannerB, "");
                break;
            // In this overload each PositionEvent is posted before HomeActivity is started. The
            // indices are 0 for TYPE_7, 1 for TYPE_8 with store refresh requested, and 2 for
            // TYPE_9.
            case TYPE_7:
                EventBus.getDefault().post(new PositionEvent(0));
                toHomePage();
                break;
            case TYPE_8:
                PositionEvent positionEvent = new PositionEvent(1);
                positionEvent.setNeedRefreshStore(true);
                EventBus.getDefault().post(positionEvent);
                toHomePage();
                break;
            case TYPE_9:
                EventBus.getDefault().post(new PositionEvent(2));
                toHomePage();
                break;
            case TYPE_10:
                Logger.e("进入TYPE_10，购物车");
                Intent intentToCart = new Intent(mContext, CartActivity.class);
                mContext.startActivity(intentToCart);
                break;
            case TYPE_11:
                //订单详情
                if (MemoryData.isLogin()) {
                    MyOrderExtra extra = new MyOrderExtra();
                    extra.setSoid(bannerB.getId());
                    MyOrderExtra.setExtraName("ordersoid");
                    ComponentUtils.simpleStartActivity(MyOrderDetailsActivity.class, extra);
                } else {
                    // If privacy is not yet accepted, the consent dialog is shown and the method
                    // returns. Declining only closes the dialog; accepting records agreement and
                    // then opens login.
                    if (!SPUtils.isAgreePrivacy(mContext)) {
                        DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                SPUtils.setAgreePrivacy(mContext);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "order_detail");
                                bundle.putString("ordersoid", bannerB.getId());
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                        });
                        return;
                    }

                    // Privacy already accepted: login opens directly with the same from and
                    // ordersoid extras the accept button sends.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "order_detail");
                    bundle.putString("ordersoid", bannerB.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case TYPE_12:
            // TYPE_12 falls through to TYPE_13, so both open the order list with myorder_type
            // MyOrderActivity.CHU_KU behind the same login and privacy gate as TYPE_11.
            case TYPE_13:
                //订单列表
                if (MemoryData.isLogin()) {
                    Intent intent = new Intent(mContext, MyOrderActivity.class);
                    intent.putExtra("myorder_type", MyOrderActivity.CHU_KU);
                    mContext.startActivity(intent);
                } else {
                    if (!SPUtils.isAgreePrivacy(mContext)) {
                        DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                SPUtils.setAgreePrivacy(mContext);
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "order_list");
                                bundle.putInt("myorder_type", MyOrderActivity.CHU_KU);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                        });
                        return;
                    }

                    Intent intent = new Intent(mContext, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "order_list");
                    bundle.putInt("myorder_type", MyOrderActivity.CHU_KU);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case TYPE_15:
                //领券页
                Intent intentToVoucher = new Intent(mContext, VoucherActivity.class);
                mContext.startActivity(intentToVoucher);
                break;
            default:
                break;
        }
    }

    /**
     * 根据跳转类型决定跳转
     *
     * @param to           跳转类型
     * @param valueAppBean 跳转数据
     */
    public void goNextPage(JUMP_TO to, HomeBeanResponse.DataBean.ListBean.ValueAppBean valueAppBean) {
        // Delegates with an empty order id, so a TYPE_22 jump made through this overload returns
        // without opening anything.
        goNextPage(to, valueAppBean, "");
    }

    public void goNextPage(JUMP_TO to, HomeBeanResponse.DataBean.ListBean.ValueAppBean valueAppBean, String orderId) {
        // TYPE_11, TYPE_12 and TYPE_13 have no case in this overload and fall to default, so the
        // login gate exists only in the deprecated overload.
        switch (to) {
            case TYPE_1:
                //商品详情
                Intent intentToProductDetails = new Intent(mContext, ProductDetailsActivity.class);
                intentToProductDetails.putExtra("productSysNo", valueAppBean.getProductSysNo());
                mContext.startActivity(intentToProductDetails);
                break;
            case TYPE_2:
                //商品列表
                if (valueAppBean != null) {
                    ComponentUtils.simpleStartActivity(ProductListActivity.class,
                            new ProductListExtra(valueAppBean.getC1SysNo(), valueAppBean.getC2SysNo(), valueAppBean.getC3SysNo(),
                                    valueAppBean.getQuery(), valueAppBean.getMadeIn(), "商品列表"));
                } else {
                    Toaster.showLongToast("商品信息无效");
                }
                break;
            case TYPE_3:
                //专题列表
                toThematicProductActivity(valueAppBean);
                break;
            case TYPE_4:
                //频道列表
                toThematicProductActivity(valueAppBean);
                break;
            case TYPE_5:
                //关键字列表
                toThematicProductActivity(valueAppBean);
                break;
            case TYPE_6:
                //H 5页面
                toWebViewActivity(valueAppBean, "");
                break;
            case TYPE_7:
                // Unlike the deprecated overload, HomeActivity is started first and the
                // PositionEvent is posted afterwards, with indices 0, 1 (store refresh requested)
                // and 2 for TYPE_7, TYPE_8 and TYPE_9.
                toHomePage();
                EventBus.getDefault().post(new PositionEvent(0));
                break;
            case TYPE_8:
                PositionEvent positionEvent = new PositionEvent(1);
                positionEvent.setNeedRefreshStore(true);
                toHomePage();
                EventBus.getDefault().post(positionEvent);
                break;
            case TYPE_9:
                toHomePage();
                EventBus.getDefault().post(new PositionEvent(2));
                break;
            case TYPE_10:
                Logger.e("进入TYPE_10，购物车");
                Intent intentToCart = new Intent(mContext, CartActivity.class);
                mContext.startActivity(intentToCart);
                break;
            case TYPE_15:
                //领券页
                Intent intentToVoucher = new Intent(mContext, VoucherActivity.class);
                mContext.startActivity(intentToVoucher);
                break;
            case TYPE_22:
                // TextUtils.isEmpty treats both null and "" as empty, so either ends the jump
                // here.
                if (TextUtils.isEmpty(orderId)) return;

                // The caller's order id becomes the soid, and the extra name is set to ordersoid
                // before the details screen opens.
                MyOrderExtra extra = new MyOrderExtra();
                extra.setSoid(orderId);
                MyOrderExtra.setExtraName("ordersoid");
                ComponentUtils.simpleStartActivity(MyOrderDetailsActivity.class, extra);
                break;
            default:
                break;
        }
    }

    //回首页
    private void toHomePage() {
        // Started without intent flags, from whatever context getInstance last received.
        Intent intentToHome = new Intent(mContext, HomeActivity.class);
        mContext.startActivity(intentToHome);
    }


    @Deprecated
    private void toThematicProductActivity(HomeBeanResponse.DataBean.ListBean bannerB) {
        // A missing value object skips the jump with no toast or other feedback.
        if (bannerB.getValueApp() != null) {
            Intent topicIntent = new Intent(mContext, ProductListActivity.class);
            topicIntent.putExtra("where", true);
            // A positive AppSpecificPageID wins; otherwise ASPID is sent under the same key.
            // Example: AppSpecificPageID 0 with ASPID 37 sends 37, while AppSpecificPageID 5 sends
            // 5 whatever ASPID holds.
            if (bannerB.getValueApp().getAppSpecificPageID() > 0) {
                topicIntent.putExtra("AppSpecificPageID", bannerB.getValueApp().getAppSpecificPageID());
            } else {
                topicIntent.putExtra("AppSpecificPageID", bannerB.getValueApp().getASPID());
            }
            topicIntent.putExtra("SysNo", bannerB.getValueApp().getSysNo());
            topicIntent.putExtra("page_name", "专题列表");
            mContext.startActivity(topicIntent);
        }
    }


    private void toThematicProductActivity(HomeBeanResponse.DataBean.ListBean.ValueAppBean valueAppBean) {
        if (valueAppBean != null) {
            Intent topicIntent = new Intent(mContext, ProductListActivity.class);
            topicIntent.putExtra("where", true);
            // Same choice as the deprecated version: a positive AppSpecificPageID is sent,
            // otherwise ASPID, both under the AppSpecificPageID key.
            if (valueAppBean.getAppSpecificPageID() > 0) {
                topicIntent.putExtra("AppSpecificPageID", valueAppBean.getAppSpecificPageID());
            } else {
                topicIntent.putExtra("AppSpecificPageID", valueAppBean.getASPID());
            }
            topicIntent.putExtra("SysNo", valueAppBean.getSysNo());
            topicIntent.putExtra("page_name", "专题列表");
            mContext.startActivity(topicIntent);
        }
    }

    @Deprecated
    private void toWebViewActivity(HomeBeanResponse.DataBean.ListBean bannerB, String hint) {
        Intent h5Intent = new Intent(mContext, WebViewActivity.class);
        h5Intent.putExtra("imageShow", 1);
        // String.valueOf turns a null URL into the text "null" rather than leaving the extra out.
        // Every caller shown passes an empty hint, so the title extra is an empty string.
        h5Intent.putExtra("intent_url", String.valueOf(bannerB.getValueApp().getUrl()));
        h5Intent.putExtra("intent_title", String.valueOf(hint));
        mContext.startActivity(h5Intent);
    }

    /**
     * Sends the same extras as the deprecated version, read from the value object directly, with
     * imageShow fixed at 1.
     */
    private void toWebViewActivity(HomeBeanResponse.DataBean.ListBean.ValueAppBean valueAppBean, String hint) {
        Intent h5Intent = new Intent(mContext, WebViewActivity.class);
        h5Intent.putExtra("imageShow", 1);
        // A null URL becomes the text "null" here too, and a null valueAppBean throws before the
        // activity starts.
        h5Intent.putExtra("intent_url", String.valueOf(valueAppBean.getUrl()));
        h5Intent.putExtra("intent_title", String.valueOf(hint));
        mContext.startActivity(h5Intent);
    }


}
