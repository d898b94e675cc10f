package com.pridador.benlaiguofang.features.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageListActivity$$ViewBinder<T extends com.pridador.benlaiguofang.features.message.MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_message_list, "field 'rcvMessageList'");
    target.rcvMessageList = (RecyclerView) finder.castView(view, R.id.rcv_message_list, "field 'rcvMessageList'");
    view = finder.findRequiredView(source, R.id.ptr_message_list, "field 'ptrMessageList'");
    target.ptrMessageList = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_message_list, "field 'ptrMessageList'");
  }

  @Override
  public void unbind(T target) {
    target.rcvMessageList = null;
    target.ptrMessageList = null;
  }
}
