/*
 * The first cancellation step. It lists the reasons received in the intent bundle, lets the user
 * toggle any number of them, and passes the selected keys on to LogoutNextActivity. Selection is
 * tracked twice: as per-position flags in LogoutReasonAdapter.isSelected for drawing, and as the
 * key list selectList for the request, so both must change together. It also finishes itself on a
 * successful LogoutEvent, closing along with the next screen.
 */
package com.pridador.benlaiguofang.features.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.model.LogoutApplyResponse;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivityNew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LogoutReasonActivity extends TitleBarActivityNew implements View.OnClickListener {

    @Bind(R.id.act_logout_reason_rc)
    RecyclerView rc;

    @Bind(R.id.act_logout_reason_ed)
    EditText editText;

    @Bind(R.id.act_logout_reason_next)
    Button next;


    private List<LogoutApplyResponse.Reason> reasonList;
    private LogoutReasonAdapter adapter;

    /**
     * Keys of the selected reasons, in tap order. The next button is clickable only while this
     * list is non-empty.
     */
    private List<String> selectList = new ArrayList<>();
    private boolean isLogin = false;
    private String nextpage;
    private String url ;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("注销原因");

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();

        // The button stays disabled until at least one reason is picked; the item click handler
        // re-enables it.
        next.setClickable(false);

        // This is an unchecked cast: the bundle has to carry a serializable list of
        // LogoutApplyResponse.Reason under logoutReasons.
        reasonList = (List<LogoutApplyResponse.Reason>) bundle.getSerializable("logoutReasons");

        nextpage = bundle.getString("nextpage");
        url = bundle.getString("url");

        if (reasonList != null) reasonList.size();
        rc.setHasFixedSize(true);


        adapter = new LogoutReasonAdapter(reasonList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.logout_line));
        rc.addItemDecoration(dividerItemDecoration);
        rc.setAdapter(adapter);

        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap toggles the row. An unselected position is marked and its key appended; a
                // selected one is cleared and its key removed by value. For example, selecting
                // positions 0 and 2 and then deselecting 0 leaves only position 2's key.
                if (!LogoutReasonAdapter.isSelected.get(position)){
                    LogoutReasonAdapter.isSelected.put(position,true);
                    adapter.notifyItemChanged(position);
                    selectList.add(reasonList.get(position).getKey());
                }else {
                    LogoutReasonAdapter.isSelected.put(position,false);
                    adapter.notifyItemChanged(position);
                    selectList.remove(reasonList.get(position).getKey());
                }
                if (selectList.size() > 0){
                    next.setClickable(true);
                }else {
                    next.setClickable(false);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_logout_reason;
    }

    @Override
    @OnClick({R.id.act_logout_reason_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_logout_reason_next:



                if (selectList.size() > 0) {
                    // Each key is followed by a comma, so the keys "2" and "9" build the string
                    // "2,9,".
                    StringBuilder builder = new StringBuilder();
                    for (String str:selectList){
                        builder.append(str);
                        builder.append(",");
                    }
                    builder.substring(0, builder.length());

                    Intent intent = new Intent(LogoutReasonActivity.this, LogoutNextActivity.class);
                    intent.putExtra("nextpage", nextpage);
                    intent.putExtra("url", url);
                    intent.putExtra("key", builder.toString());
                    // The free-text reason is sent only when key "9" is among the selections;
                    // otherwise the comment extra is absent.
                    if (selectList.contains("9"))
                    intent.putExtra("comment", editText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
            // This screen also finishes on a successful cancellation, so the user does not return
            // to the reason list.
            if (event.isSuccess()){
                finish();
            }

    }
}
