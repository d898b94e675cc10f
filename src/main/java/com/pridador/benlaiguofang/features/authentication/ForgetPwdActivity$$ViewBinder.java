/*
 * Looks up the forgot-password screen's three step-indicator images and its fragment container by
 * resource id and assigns them to the activity's fields; unbind sets those fields to null again.
 * Because findRequiredView is used, a missing view raises an error naming the field in the quoted
 * string instead of leaving the field null.
 */
package com.pridador.benlaiguofang.features.authentication;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks that the found view has the field's type, in this case ImageView.
        target.ivLoginFirst = (ImageView) finder.castView((View)
                finder.findRequiredView(source, R.id.iv_login_first,
                        "field 'ivLoginFirst'"), R.id.iv_login_first, "field 'ivLoginFirst'");
        target.ivLoginSecond = (ImageView) finder.castView((View)
                finder.findRequiredView(source, R.id.iv_login_second,
                        "field 'ivLoginSecond'"), R.id.iv_login_second, "field 'ivLoginSecond'");
        target.ivLoginThird = (ImageView) finder.castView((View)
                finder.findRequiredView(source, R.id.iv_login_third,
                        "field 'ivLoginThird'"), R.id.iv_login_third, "field 'ivLoginThird'");
        target.flLoginFragment = (FrameLayout) finder.castView((View)
                finder.findRequiredView(source, R.id.fl_login_fragment,
                        "field 'flLoginFragment'"), R.id.fl_login_fragment, "field 'flLoginFragment'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views after unbinding.
        target.ivLoginFirst = null;
        target.ivLoginSecond = null;
        target.ivLoginThird = null;
        target.flLoginFragment = null;
    }
}
