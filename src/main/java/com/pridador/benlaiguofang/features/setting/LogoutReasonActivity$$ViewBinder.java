/*
 * Binds LogoutReasonActivity's reason list, free-text field and next button, and attaches a
 * debounced click listener that forwards next-button taps to the activity's onClick. unbind nulls
 * the three fields.
 */
package com.pridador.benlaiguofang.features.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

public class LogoutReasonActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.setting.LogoutReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_logout_reason_rc, "field 'rc'");
    target.rc = finder.castView(view, R.id.act_logout_reason_rc, "field 'rc'");
    view = finder.findRequiredView(source, R.id.act_logout_reason_ed, "field 'editText'");
    target.editText = finder.castView(view, R.id.act_logout_reason_ed, "field 'editText'");
    // Only the next button gets a listener. The list and the text field are bound as fields alone,
    // and row taps go through the adapter's own callback instead.
    view = finder.findRequiredView(source, R.id.act_logout_reason_next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.act_logout_reason_next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rc = null;
    target.editText = null;
    target.next = null;
  }
}
