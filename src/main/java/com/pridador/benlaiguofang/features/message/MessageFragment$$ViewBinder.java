/*
 * Attaches the four views of the MessageFragment layout to the fragment's fields and sends login
 * button clicks to onClick. bind looks up each id with findRequiredView, which throws if the view
 * is missing, and then casts it to the field's type. unbind clears the same fields so the fragment
 * stops holding views, so it must follow a bind.
 */
package com.pridador.benlaiguofang.features.message;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridador.benlaiguofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_message, "field 'rcvMessage'");
    target.rcvMessage = finder.castView(view, R.id.rcv_message, "field 'rcvMessage'");
    view = finder.findRequiredView(source, R.id.ptr_message, "field 'ptrMessage'");
    target.ptrMessage = finder.castView(view, R.id.ptr_message, "field 'ptrMessage'");
    view = finder.findRequiredView(source, R.id.btn_message_login, "field 'btnMessageLogin' and method 'onClick'");
    target.btnMessageLogin = finder.castView(view, R.id.btn_message_login, "field 'btnMessageLogin'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap does not open the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_message_unlogin, "field 'rlMessageUnlogin'");
    target.rlMessageUnlogin = finder.castView(view, R.id.rl_message_unlogin, "field 'rlMessageUnlogin'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null; the click listener added in bind stays on the button view.
    target.rcvMessage = null;
    target.ptrMessage = null;
    target.btnMessageLogin = null;
    target.rlMessageUnlogin = null;
  }
}
