/*
 * Builds the app's modal dialogs from one shared instance. Each AlertDialog method inflates a
 * layout, binds it through a nested holder class, sets text and click handlers, then creates and
 * shows an AlertDialog that it stores in the dialog field. showUpdateWarnDialog and
 * homeBusinessTimeDialog go through NiceDialog and a FragmentManager instead, and only the former
 * records its fragment, in dialogFragment. The three privacy dialogs close the held dialog before
 * building theirs, while the others only replace the reference. dismissDialog and clear act on the
 * held dialog only.
 */
package com.pridador.benlaiguofang.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.launch.model.LauncherAdvertise;
import com.pridador.benlaiguofang.features.order.model.PlaceOrderResponse;
import com.pridador.benlaiguofang.features.payment.pay.PayPersonalOpts;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;

import java.util.List;

/**
 * Shared through getInstance(). At any moment it refers to at most one AlertDialog and one
 * NiceDialog fragment.
 */
public class DialogWarning {

    /**
     * The single instance, created on the first getInstance() call. Being public and static, it
     * can also be read or replaced directly.
     */
    public static DialogWarning mDialog;
    /**
     * The AlertDialog built most recently. Every AlertDialog method overwrites it, and the close
     * handlers and dismissDialog read it when they run, not when they were set.
     */
    private Dialog dialog;
    /**
     * Set only inside showUpdateWarnDialog's convert callback. dismissFragmentDialog reads it.
     */
    private DialogFragment dialogFragment;
    OnDialogPayClickListener payClickListener;

    /**
     * Private, so instances are made only through getInstance().
     */
    private DialogWarning() {
    }

    /**
     * Creates the instance when mDialog is null and returns that same object on every later call.
     */
    public static DialogWarning getInstance() {
        if (mDialog == null) {
            mDialog = new DialogWarning();
        }
        return mDialog;
    }

    /**
     * 隐私政策弹框
     */
    public void showPrivacyPolicyWarnDialog(final Context context, String title, String cancel, String confirm, View.OnClickListener cancelClickListener, View.OnClickListener clickListener) {
        // Privacy consent dialog that cannot be cancelled. The title falls back to
        // R.string.dialog_title when it is null or empty. The cancel text and cancel action fall
        // back only when null, so an empty `cancel` gives a blank button. A null clickListener
        // leaves confirm doing nothing; with back and outside taps disabled, cancel is then the
        // only way out. A dialog still up is closed first: only the newest is held in `dialog`.
        dismissDialog();
        // Inflated with a null parent, so the XML root's layout attributes are not applied. The
        // width and height params are therefore set by hand before the dialog is built.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_privacy, null);
        // Binding throws unless dialog_warn_privacy holds all five ids that ViewHolderP declares.
        ViewHolderP viewHolder = new ViewHolderP(contentView);
        if (title == null || title.equals("")) {
            viewHolder.tvDialogTitle.setText(R.string.dialog_title);
        } else {
            viewHolder.tvDialogTitle.setText(title);
        }

        // The span ranges below are fixed character offsets into exactly this text. Editing the
        // wording before or inside them shifts what they cover.
        SpannableStringBuilder ssb = new SpannableStringBuilder("鲜果小铺是由示例鲜果小铺网络有限公司（以下简称“我们”）开发、管理、运营的网络购物平台。\n" +
                "根据《常见类型移动互联网应用程序必要个人信息范围规定》，鲜果小铺属于网上购物类，基本功能服务为“购买商品”，需提供必要个人信息才能使用基本功能服务。必要个人信息包括注册用户移动电话号码、收货人姓名（名称）、地址、联系电话、支付时间、支付金额、支付渠道等支付信息。\n" +
                "请您在使用我们服务前仔细阅读《鲜果小铺用户协议》及");
        // Opens PrivacyWebViewActivity with a URL extra and a title extra. No new-task flag is
        // added, so the context must be able to start an activity directly, such as an Activity.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", "https://api.shop.example/protocol/register.html");
                intent.putExtra("webview_title", "鲜果小铺用户协议");
                context.startActivity(intent);
            }

            // Replaces ClickableSpan's default drawing, which would underline the text and apply
            // the link colour. The blue here comes from the ForegroundColorSpan instead.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);        //去掉下划线
            }
        }, 191, 201, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 191, 201, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appending after a SPAN_EXCLUSIVE_EXCLUSIVE range leaves that range unchanged, so the
        // earlier link does not spread over the new text.
        ssb.append("《鲜果小铺隐私政策》。");
        // Set only after the append, because setSpan throws IndexOutOfBoundsException for an end
        // past the current length, and this range may reach into the appended part.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", "https://api.shop.example/protocol/privacy.html");
                intent.putExtra("webview_title", "隐私政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);        //去掉下划线
            }
        }, 202, 212, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 202, 212, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，非必要个人信息会根据您使用过程中的授" +
                "权情况单独征求您的同意。\n未满18周岁用户需征得监护人同意方可使用本APP。\n" +
                "您可以通过进入app底部【我的】—【客服中心】-《隐私政策》”的方式进行查看《隐私政策》。");
        // The highlight colour has zero alpha, so tapping a link leaves no visible highlight.
        viewHolder.tvDialogDesc.setHighlightColor(Color.parseColor("#00FFFFFF"));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would do nothing.
        viewHolder.tvDialogDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDialogDesc.setText(ssb);

        if (cancel == null) {
            viewHolder.btDialogCancel.setText(R.string.dialog_cancel);
        } else {
            viewHolder.btDialogCancel.setText(cancel);
        }

        // The default handler closes whatever dialog the field holds at click time, normally this
        // one.
        if (cancelClickListener == null) {
            viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            viewHolder.btDialogCancel.setOnClickListener(cancelClickListener);
        }

        if (confirm == null) {
            viewHolder.btDialogConfirm.setText(R.string.dialog_confirm);
        } else {
            viewHolder.btDialogConfirm.setText(confirm);
        }
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        // -1 and -2 are the LayoutParams values for match-parent width and wrap-content height.
        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Stored in the shared field, so dismissDialog and clear can reach this dialog.
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 更新的隐私政策弹框
     */
    public void showUpdatePrivacyPolicyWarnDialog(final Context context, View.OnClickListener cancelClickListener, View.OnClickListener clickListener) {
        // Fixed-text notice for a policy update, with the labels 不同意 and 同意. Both listeners are
        // used as given, so neither button closes the dialog unless the caller's listener does.
        // Cancellation is disabled, and one still up closed first, as in showPrivacyPolicyWarnDialog.
        dismissDialog();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_privacy, null);
        // Uses the same privacy layout and holder as the first-consent dialog, so the same five
        // ids are required.
        ViewHolderP viewHolder = new ViewHolderP(contentView);
        viewHolder.tvDialogTitle.setText("鲜果小铺用户协议及隐私政策更新提示");

        SpannableStringBuilder ssb = new SpannableStringBuilder("感谢您信任并使用鲜果小铺产品和服务。应相关法律法规及监管部门要求，同时为更好的给予您使用鲜果小铺服务的体验，我们对《鲜果小铺隐私政策》进行了更新，主要更新内容为：" +
                "为了更便于您了解隐私政策，新增了《鲜果小铺隐私政策（摘要版）》；" +
                "为了使您了解您的个人信息、个人信息权限及与第三方共享情况，新增了《个人信息第三方共享清单》；" +
                "更新了部分SDK及相应的隐私政策链接；" +
                "完善了个人信息权限描述；" +
                "更新了《注销须知》。" +
                "特向您推送本提示。\n您可以点击《鲜果小铺隐私政策》阅读完整的政策文件，了解详尽的条款内容。" +
                "请您在使用/继续使用我们的产品与/或服务前，仔细阅读并充分理解更新后的政策文件。\n" +
                "如您点击“同意”按钮，即表示您已阅读并同意上述条款，我们将尽全力保障您的合法权益并继续为您提供优质的产品和服务。" +
                "如您点击“不同意”，将可能导致无法继续使用我们的产品与/或服务。\n" +
                "以上，如有问题，请与我们联系，谢谢！");

        // Only one link is added. Its offsets point into the fixed update text above and move if
        // that text is edited.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", "https://api.shop.example/protocol/privacy.html");
                intent.putExtra("webview_title", "隐私政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);        //去掉下划线
            }
        }, 215, 225, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 215, 225, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both calls are needed for the single span above to show without a highlight and to react
        // to taps.
        viewHolder.tvDialogDesc.setHighlightColor(Color.parseColor("#00FFFFFF"));
        viewHolder.tvDialogDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDialogDesc.setText(ssb);

        viewHolder.btDialogCancel.setText("不同意");
        viewHolder.btDialogCancel.setOnClickListener(cancelClickListener);

        viewHolder.btDialogConfirm.setText("同意");
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 允许隐私政策弹框
     */
    public void showAllowPrivacyPolicyWarnDialog(final Context context, View.OnClickListener cancelClickListener, View.OnClickListener clickListener) {
        // Shorter consent prompt labelled 暂不同意 and 同意并继续. Like the update notice, it uses both
        // listeners as given, closes a dialog still up, and builds one that back and outside taps
        // cannot cancel.
        dismissDialog();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_privacy, null);
        ViewHolderP viewHolder = new ViewHolderP(contentView);
        viewHolder.tvDialogTitle.setText("同意隐私政策体验全部服务");

        // The offsets 31–41 fall in this opening text. The second range, 42–52, is set only after
        // the following append, for the same length rule as in the first-consent dialog.
        SpannableStringBuilder ssb = new SpannableStringBuilder("我们将充分尊重并保护您的隐私，关于个人信息使用的详细信息可查看《鲜果小铺用户协议》与");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", "https://api.shop.example/protocol/register.html");
                intent.putExtra("webview_title", "鲜果小铺用户协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);        //去掉下划线
            }
        }, 31, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 31, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("《鲜果小铺隐私政策》。");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", "https://api.shop.example/protocol/privacy.html");
                intent.putExtra("webview_title", "隐私政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);        //去掉下划线
            }
        }, 42, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 42, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added after both spans. Being exclusive at their ends, they do not grow over this
        // closing sentence.
        ssb.append("若不同意隐私政策，我们将无法提供购买、客服、售后等服务。");

        viewHolder.tvDialogDesc.setHighlightColor(Color.parseColor("#00FFFFFF"));
        viewHolder.tvDialogDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDialogDesc.setText(ssb);

        viewHolder.btDialogCancel.setText("暂不同意");
        viewHolder.btDialogCancel.setOnClickListener(cancelClickListener);

        viewHolder.btDialogConfirm.setText("同意并继续");
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }


    /**
     * General two-button dialog. The title falls back when null or empty, and the cancel text and
     * cancel action fall back only when null. Confirm runs clickListener as given and closes
     * nothing itself. Unlike the privacy dialogs, a dialog already showing is not closed first.
     */
    public void showTwoButtonWarnDialog(Context context, String title, String desc, String cancel, String confirm, View.OnClickListener cancelClickListener, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_two, null);
        ViewHolder viewHolder = new ViewHolder(contentView);
        if (title == null || title.equals("")) {
            viewHolder.tvDialogTitle.setText(R.string.dialog_title);
        } else {
            viewHolder.tvDialogTitle.setText(title);
        }
        // A null desc shows as empty text, and desc is not checked otherwise.
        viewHolder.tvDialogDesc.setText(desc);

        if (cancel == null) {
            viewHolder.btDialogCancel.setText(R.string.dialog_cancel);
        } else {
            viewHolder.btDialogCancel.setText(cancel);
        }

        // With no cancel listener, the button closes the dialog held in the field at click time.
        if (cancelClickListener == null) {
            viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            viewHolder.btDialogCancel.setOnClickListener(cancelClickListener);
        }

        if (confirm == null) {
            viewHolder.btDialogConfirm.setText(R.string.dialog_confirm);
        } else {
            viewHolder.btDialogConfirm.setText(confirm);
        }
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        // Back press can cancel this dialog, unlike the privacy prompts.
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Same flow and fallbacks as showTwoButtonWarnDialog but on the dialog_buy_again layout, which
     * must carry all five ViewHolder ids.
     */
    public void showBuyAgainDialog(Context context, String title, String desc, String cancel, String confirm, View.OnClickListener cancelClickListener, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_buy_again, null);
        ViewHolder viewHolder = new ViewHolder(contentView);
        if (title == null || title.equals("")) {
            viewHolder.tvDialogTitle.setText(R.string.dialog_title);
        } else {
            viewHolder.tvDialogTitle.setText(title);
        }
        viewHolder.tvDialogDesc.setText(desc);

        if (cancel == null) {
            viewHolder.btDialogCancel.setText(R.string.dialog_cancel);
        } else {
            viewHolder.btDialogCancel.setText(cancel);
        }

        if (cancelClickListener == null) {
            viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            viewHolder.btDialogCancel.setOnClickListener(cancelClickListener);
        }

        if (confirm == null) {
            viewHolder.btDialogConfirm.setText(R.string.dialog_confirm);
        } else {
            viewHolder.btDialogConfirm.setText(confirm);
        }
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Two-button dialog whose cancel button always closes it; there is no listener parameter for
     * cancel. The caller learns of the close through dismissListener instead.
     */
    public void showTelDialog(Context context, String title, String desc, String cancel, String confirm, DialogInterface.OnDismissListener dismissListener, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_two, null);
        ViewHolder viewHolder = new ViewHolder(contentView);
        if (title == null || title.equals("")) {
            viewHolder.tvDialogTitle.setText(R.string.dialog_title);
        } else {
            viewHolder.tvDialogTitle.setText(title);
        }
        viewHolder.tvDialogDesc.setText(desc);

        if (cancel == null) {
            viewHolder.btDialogCancel.setText(R.string.dialog_cancel);
        } else {
            viewHolder.btDialogCancel.setText(cancel);
        }

        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        if (confirm == null) {
            viewHolder.btDialogConfirm.setText(R.string.dialog_confirm);
        } else {
            viewHolder.btDialogConfirm.setText(confirm);
        }

        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        // Runs on every dismissal of this dialog: the cancel button, a back press, dismissDialog
        // or clear.
        dialog.setOnDismissListener(dismissListener);
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Success prompt with a close icon and two action views. The action listeners are used as
     * given, so a null one leaves its view without an action.
     */
    public void showAddSuccessDialog(Context context, View.OnClickListener randomListener, View.OnClickListener cartListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_success, null);
        ViewHolder2 viewHolder = new ViewHolder2(contentView);
        viewHolder.ivDialogDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog held when tapped, which is this one unless another show call
                // replaced it.
                dismissDialog();
            }
        });

        viewHolder.btDialogToRandom.setOnClickListener(randomListener);
        viewHolder.btToCart.setOnClickListener(cartListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏弹出框
     */
    public void dismissDialog() {
        // Does nothing when no dialog is held or it is not showing. The reference is kept; clear()
        // drops it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Single-button notice whose button only closes the dialog. The title is left as the layout
     * defines it.
     */
    public void showOneButtonWarnDialog(Context context, String desc) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_one, null);
        ViewHolder1 viewHolder = new ViewHolder1(contentView);
        // Null becomes an empty string, so the message view never keeps the layout's placeholder
        // text.
        if (desc == null) {
            viewHolder.tvDialogOneDesc.setText("");
        } else {
            viewHolder.tvDialogOneDesc.setText(desc);
        }
        viewHolder.btDialogOneConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks for null as well as showing before dismissing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Same as the one-argument form except that the button runs clickListener. It closes nothing
     * unless the listener does.
     */
    public void showOneButtonWarnDialog(Context context, String desc, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_one, null);
        ViewHolder1 viewHolder = new ViewHolder1(contentView);
        if (desc == null) {
            viewHolder.tvDialogOneDesc.setText("");
        } else {
            viewHolder.tvDialogOneDesc.setText(desc);
        }
        viewHolder.btDialogOneConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * One-button variant with the title's compound drawables removed and the button recoloured
     * white on orange. The title text itself still comes from dialog_warn_one.
     */
    public void showPlaceOrderWarnDialog(Context context, String desc, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_one, null);
        ViewHolder1 viewHolder = new ViewHolder1(contentView);
        // Passing null for all four sides clears every drawable set on the title in the layout.
        viewHolder.tvDialogTitle.setCompoundDrawables(null, null, null, null);
        if (desc == null) {
            viewHolder.tvDialogOneDesc.setText("");
        } else {
            viewHolder.tvDialogOneDesc.setText(desc);
        }
        viewHolder.btDialogOneConfirm.setTextColor(ResourcesUtils.getColor(R.color.white));
        viewHolder.btDialogOneConfirm.setBackgroundColor(ResourcesUtils.getColor(R.color.global_orange));
        viewHolder.btDialogOneConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Fixed confirmation for a self-pickup order. The title comes from R.string.check_order_title,
     * and the button labels come from the layout.
     */
    public void showSubmitOrderNote(Context context, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_two, null);
        ViewHolder viewHolder = new ViewHolder(contentView);

        viewHolder.tvDialogTitle.setText(R.string.check_order_title);
        viewHolder.tvDialogDesc.setText("自提订单需要到鲜果小铺仓库自行取货，是否确认？");
        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Confirm runs clickListener as given. Only cancel closes the dialog by itself.
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Check-order notice on its own layout. The title is not set here, and the confirm button only
     * closes the dialog.
     */
    public void checkOrderWarnDialog(Context context, String desc) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_check_order, null);
        ViewHolder3 viewHolder = new ViewHolder3(contentView);
        if (desc == null) {
            viewHolder.checkOrderMsg.setText("");
        } else {
            viewHolder.checkOrderMsg.setText(desc);
        }
        viewHolder.checkOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Update prompt shown as a NiceDialog fragment, not stored in the dialog field. Outside taps
     * cannot dismiss it, and setWidth(300) fixes its width. isCancelable changes only the cancel
     * label, not whether the dialog can be cancelled.
     */
    public void showUpdateWarnDialog(String desc,
                                     boolean isCancelable,
                                     View.OnClickListener cancelClickListener,
                                     View.OnClickListener clickListener,
                                     FragmentManager fragmentManager) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_warn_two)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
                        // Recorded on each convert pass so dismissFragmentDialog can close this
                        // fragment later.
                        dialogFragment = dialog;
                        holder.setText(R.id.tv_dialog_title, R.string.dialog_title);
                        holder.setText(R.id.tv_dialog_desc, desc);
                        // true shows R.string.dialog_update_no, false shows
                        // R.string.dialog_update_close. Both listeners are attached unchanged
                        // either way.
                        if (isCancelable) {
                            holder.setText(R.id.bt_dialog_cancel, R.string.dialog_update_no);
                        } else {
                            holder.setText(R.id.bt_dialog_cancel, R.string.dialog_update_close);
                        }
                        holder.setText(R.id.bt_dialog_confirm, R.string.dialog_update_ok);
                        holder.setOnClickListener(R.id.bt_dialog_cancel, cancelClickListener);
                        holder.setOnClickListener(R.id.bt_dialog_confirm, clickListener);
                    }
                })

                .setWidth(300)
                .setOutCancel(false)
                .show(fragmentManager);
    }

    /**
     * dialogFragment is set only in showUpdateWarnDialog's convert callback, so call this after
     * that dialog has been built. An invisible fragment is left as is.
     */
    public void dismissFragmentDialog() {
        if (dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Coupon details dialog. Each text goes through LayoutUtils.setText, cancel only closes, and
     * confirm runs confirmListener.
     */
    public void bindCouponDialog(Context context, String couponAmt, String useCondition, String batchNo, String validTime, String suit, View.OnClickListener confirmListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.bind_coupon, null);
        BindCouponViewHolder viewHolder = new BindCouponViewHolder(contentView);
        LayoutUtils.setText(viewHolder.tvCouponAmt, couponAmt);
        LayoutUtils.setText(viewHolder.tvUseCondition, useCondition);
        LayoutUtils.setText(viewHolder.tvBatchNo, batchNo);
        LayoutUtils.setText(viewHolder.tvValidTime, validTime);
        LayoutUtils.setText(viewHolder.tvSuit, suit);
        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        viewHolder.btDialogConfirm.setOnClickListener(confirmListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        // Outside taps are ignored, but back press can still cancel because cancelable stays true.
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * NiceDialog listing the business hours in remindBean plus its description. It is stored in
     * neither dialog nor dialogFragment, so dismissDialog, clear and dismissFragmentDialog do not
     * close it.
     */
    public void homeBusinessTimeDialog(Context context, LauncherAdvertise.RemindBean remindBean, FragmentManager fragmentManager) {
        NiceDialog.init().setLayoutId(R.layout.dialog_home_remind).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                LinearLayout llHomeDialogTime = holder.getConvertView().findViewById(R.id.ll_home_dialog_time);
                // 设置商家营业时间
                for (int i = 0; i < remindBean.getBusinssHours().size(); i++) {
                    // One centred orange line is added per hours entry, such as begin 09:00 and
                    // end 18:00 giving "09:00-18:00". An empty list adds no lines.
                    TextView textView = new TextView(context);
                    textView.setText(remindBean.getBusinssHours().get(i).getOrderBeginTime() + "-" + remindBean.getBusinssHours().get(i).getOrderEndTime());
                    textView.setTextColor(context.getResources().getColor(R.color.global_orange));
                    textView.setTextSize(13);
                    textView.setGravity(Gravity.CENTER);
                    llHomeDialogTime.addView(textView);
                }
                // 设置备注
                holder.setText(R.id.tv_home_dialog_desc, remindBean.getDescription());
                // The button dismisses the NiceDialog passed to convertView, not the shared
                // AlertDialog.
                holder.setOnClickListener(R.id.bt_home_dialog_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseNiceDialog.dismiss();
                    }
                });
            }
        }).setWidth(300).show(fragmentManager);
    }

    /**
     * Warning about data use off Wi-Fi. The title comes from R.string.check_order_title, cancel
     * only closes, and confirm runs clickListener.
     */
    public void showVideoPlayWarning(Context context, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn_two, null);
        ViewHolder viewHolder = new ViewHolder(contentView);
        viewHolder.tvDialogTitle.setText(R.string.check_order_title);
        viewHolder.tvDialogDesc.setText("非Wi-Fi情况下可能会使用较多流量");
        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Closes the held dialog if showing, then drops the reference. Returns at once when none is
     * held.
     */
    public void clear() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Clearing the field lets the dialog, and the Context it was built from, no longer be held
        // by the singleton.
        dialog = null;
    }


    /**
     * Unpaid-order warning whose message and labels come from dialog_unpay. Cancel only closes,
     * and confirm runs clickListener as given.
     */
    public void showUnPayWarning(Context context, View.OnClickListener clickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_unpay, null);
        ViewHolderUnPay viewHolder = new ViewHolderUnPay(contentView);
        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        viewHolder.btDialogConfirm.setOnClickListener(clickListener);

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Lists soItemsBeans in a vertical RecyclerView inside the dialog. The only close control set
     * here is the cancel button.
     */
    public void showSplitProduct(Context context, List<PlaceOrderResponse.DataBean.SoItemsBean> soItemsBeans) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_is_splie_product, null);
        ViewHolderSplitProduct viewHolder = new ViewHolderSplitProduct(contentView);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        // This drawable replaces DividerItemDecoration's default divider between rows.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.logout_line);
        itemDecoration.setDrawable(drawable);
        viewHolder.recyclerView.addItemDecoration(itemDecoration);
        // The rows and their content come from DialogSplitProductAdapter, which receives the list
        // as passed.
        viewHolder.recyclerView.setAdapter(new DialogSplitProductAdapter(R.layout.item_dialog_split_product, soItemsBeans));
        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Debt notice offering a list of payment types. Tapping a row reports that row's pay type to
     * clickListener, and cancel closes the dialog.
     */
    public void showPersonalUnPayWarning(Context context, String desc, OnDialogPayClickListener clickListener, List<PayPersonalOpts.DataBean> mTypeList) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_unpay_personal, null);
        ViewHolderUnPayPersonal viewHolder = new ViewHolderUnPayPersonal(contentView);
        // desc is inserted as is: "12.50" yields "…欠款为12.50，是否立即支付？", and null prints as "null".
        viewHolder.tvDialogDesc.setText("有欠款的情况无法正常下单\n您的账户当前欠款为" + desc + "，是否立即支付？");
        viewHolder.btDialogCancel.setText("取消");

        DialogPayTypeAdapter adapter = new DialogPayTypeAdapter(R.layout.item_pay_type, mTypeList);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.recyclerView.setAdapter(adapter);
        // The item click leaves the dialog open. Closing it after payment is up to the listener or
        // a later dismissDialog call.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mTypeList, the same list the adapter shows. A tap on row 1
                // sends mTypeList.get(1).getPayType().
                clickListener.pay(mTypeList.get(position).getPayType());
            }
        });
        viewHolder.btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dialog = new AlertDialog.Builder(context, 4)
                .setView(contentView)
                .create();
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Holder for the privacy layout. The constructor binds all five fields at once, and any
     * missing id throws.
     */
    static class ViewHolderP {
        @Bind(R.id.tv_dialog_title_no_drawable)
        TextView tvDialogNoDraw;
        @Bind(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @Bind(R.id.tv_dialog_desc)
        TextView tvDialogDesc;
        @Bind(R.id.bt_dialog_cancel)
        Button btDialogCancel;
        @Bind(R.id.bt_dialog_confirm)
        Button btDialogConfirm;

        ViewHolderP(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same five fields as ViewHolderP, used for dialog_warn_two and dialog_buy_again. Both layouts
     * need every id, including tv_dialog_title_no_drawable.
     */
    static class ViewHolder {
        @Bind(R.id.tv_dialog_title_no_drawable)
        TextView tvDialogNoDraw;
        @Bind(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @Bind(R.id.tv_dialog_desc)
        TextView tvDialogDesc;
        @Bind(R.id.bt_dialog_cancel)
        Button btDialogCancel;
        @Bind(R.id.bt_dialog_confirm)
        Button btDialogConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the coupon layout, with five text views and two buttons, all required at bind
     * time.
     */
    static class BindCouponViewHolder {
        @Bind(R.id.tv_coupon_amt)
        TextView tvCouponAmt;
        @Bind(R.id.tv_use_condition)
        TextView tvUseCondition;
        @Bind(R.id.tv_batch_no)
        TextView tvBatchNo;
        @Bind(R.id.tv_valid_time)
        TextView tvValidTime;
        @Bind(R.id.tv_suit)
        TextView tvSuit;
        @Bind(R.id.bt_dialog_cancel)
        Button btDialogCancel;
        @Bind(R.id.bt_dialog_confirm)
        Button btDialogConfirm;

        BindCouponViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The two action fields are typed TextView, so the layout may use any TextView subclass for
     * them.
     */
    static class ViewHolder2 {
        @Bind(R.id.iv_dialog_delete)
        ImageView ivDialogDelete;
        @Bind(R.id.bt_dialog_to_random)
        TextView btDialogToRandom;
        @Bind(R.id.bt_to_cart)
        TextView btToCart;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for dialog_warn_one. It has one button and no cancel button.
     */
    static class ViewHolder1 {
        @Bind(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @Bind(R.id.tv_dialog_one_desc)
        TextView tvDialogOneDesc;
        @Bind(R.id.bt_dialog_one_confirm)
        Button btDialogOneConfirm;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for dialog_check_order. The title field is bound but not written by
     * checkOrderWarnDialog.
     */
    static class ViewHolder3 {
        @Bind(R.id.check_order_title)
        TextView checkOrderTitle;
        @Bind(R.id.check_order_msg)
        TextView checkOrderMsg;
        @Bind(R.id.check_order_confirm)
        Button checkOrderConfirm;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for dialog_unpay, whose message text is left as the layout sets it.
     */
    static class ViewHolderUnPay {
        @Bind(R.id.tv_dialog_desc)
        TextView tvDialogDesc;
        @Bind(R.id.bt_dialog_cancel)
        Button btDialogCancel;
        @Bind(R.id.bt_dialog_confirm)
        Button btDialogConfirm;

        ViewHolderUnPay(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for dialog_unpay_personal. The RecyclerView shows the payment-type rows.
     */
    static class ViewHolderUnPayPersonal {
        @Bind(R.id.tv_dialog_desc)
        TextView tvDialogDesc;
        @Bind(R.id.bt_dialog_cancel)
        Button btDialogCancel;
        @Bind(R.id.rc_dialog_pay_type)
        RecyclerView recyclerView;

        ViewHolderUnPayPersonal(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the split-product layout: the product list plus its cancel button.
     */
    static class ViewHolderSplitProduct {
        @Bind(R.id.bt_dialog_cancel)
        Button btDialogCancel;
        @Bind(R.id.rc_dialog_splite_product)
        RecyclerView recyclerView;

        ViewHolderSplitProduct(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the pay type of the row tapped in showPersonalUnPayWarning.
     */
    public interface OnDialogPayClickListener {
        void pay(int payType);
    }
}
