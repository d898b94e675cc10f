/*
 * Runs the search page: initViews wires the box, the search button and two staggered grids,
 * initRequests fetches the hot words, and each onResume reloads the history from the database. Hot
 * words reach the page over EventBus: the request's success handler posts a SearchEvent, and
 * onEventMainThread copies it into mHotList. Every way of searching (the button, the keyboard, or
 * a tap on either grid) ends in search, which stores the word before opening the product list and
 * closing this page.
 */
package com.pridador.benlaiguofang.features.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.database.MainDao;
import com.pridador.benlaiguofang.database.dbmodel.DBSearchHistory;
import com.pridador.benlaiguofang.features.productlist.ProductListActivity;
import com.pridador.benlaiguofang.features.productlist.model.ProductListExtra;
import com.pridador.benlaiguofang.features.search.adapter.SearchHisAdapter;
import com.pridador.benlaiguofang.features.search.adapter.SearchRecAdapter;
import com.pridador.benlaiguofang.features.search.model.RecommendKeyResponse;
import com.pridador.benlaiguofang.features.search.model.SearchEvent;
import com.pridador.benlaiguofang.features.search.network.SearchRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 搜索页: a search box, the server's hot words and the user's search history (newest first).
 * Searching a word, typed or tapped, stores it in the history and opens the product list for it.
 */
public class SearchActivity extends BaseActivity {

    /** 历史记录最多显示的条数 */
    private static final int MAX_HISTORY = 10;
    /**
     * Number of columns in both the hot-word grid and the history grid.
     */
    private static final int SPAN_COUNT = 4;

    private EditText etSearch;
    private LinearLayout llHistory;
    private SearchRecAdapter mRecAdapter;
    private SearchHisAdapter mHisAdapter;
    /**
     * Backing lists handed to the two adapters. They are only cleared and refilled in place, never
     * replaced, so the adapters keep showing them and a click position indexes straight into them.
     */
    private List<RecommendKeyResponse.DataBean> mHotList = new ArrayList<>();
    private List<DBSearchHistory> mHistoryList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
        etSearch = (EditText) findViewById(R.id.et_search);
        llHistory = (LinearLayout) findViewById(R.id.ll_search_history);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_search_back);
        TextView tvSearch = (TextView) findViewById(R.id.tv_search);
        ImageView ivClearHistory = (ImageView) findViewById(R.id.iv_search_clear_history);
        RecyclerView rvHot = (RecyclerView) findViewById(R.id.rv_search_hot);
        RecyclerView rvHistory = (RecyclerView) findViewById(R.id.rv_search_history);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearch.getText().toString());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's search action or on a hardware Enter. event can be
                // null for editor actions, and only ACTION_DOWN counts, so one key press does not
                // search again on its up event. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        ivClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHistory();
            }
        });

        mRecAdapter = new SearchRecAdapter(R.layout.item_search_word, mHotList);
        rvHot.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setAdapter(mRecAdapter);
        mRecAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child-click position indexes mHotList, the same list the adapter shows, so
                // it names the tapped word.
                search(mHotList.get(position).getQuery());
            }
        });

        mHisAdapter = new SearchHisAdapter(R.layout.item_search_word, mHistoryList);
        rvHistory.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        rvHistory.setNestedScrollingEnabled(false);
        rvHistory.setAdapter(mHisAdapter);
        mHisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                search(mHistoryList.get(position).getQuery());
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Only the hot words are requested here; the history is read in onResume.
        getRecommendKeys();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the product list the word searched there is in the history too.
        loadHistory();
    }

    /**
     * 请求热门搜索词, answered by a SearchEvent
     */
    private void getRecommendKeys() {
        SearchRequest request = new SearchRequest(this);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRecommendParams();
        request.request(new JsonHandler<RecommendKeyResponse>() {
            @Override
            public Class<RecommendKeyResponse> getResponseClass() {
                return RecommendKeyResponse.class;
            }

            @Override
            public void onRightResult(RecommendKeyResponse response, String responseString, String uri) {
                // The response goes out as a SearchEvent instead of touching views here; the
                // subscriber below runs on the main thread.
                SearchEvent event = new SearchEvent();
                event.setResponse(response);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFinalFailure(FailureType failureType, String uri, BaseResponse response) {
                // Without hot words the page still searches and shows the history.
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchEvent event) {
        // Clearing first makes a repeated answer replace the words instead of adding to them.
        // getResponse is set before each post in getRecommendKeys. When ListUtils.isEmpty reports
        // the data empty, the grid stays empty.
        mHotList.clear();
        if (!ListUtils.isEmpty(event.getResponse().getData())) {
            mHotList.addAll(event.getResponse().getData());
        }
        mRecAdapter.notifyDataSetChanged();
    }

    private void loadHistory() {
        // Reads every stored row, then sorts by time, newest first: times 100, 300 and 200 come
        // out as 300, 200, 100.
        List<DBSearchHistory> list = getHistoryDao().queryForAll();
        Collections.sort(list, new Comparator<DBSearchHistory>() {
            @Override
            public int compare(DBSearchHistory o1, DBSearchHistory o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        mHistoryList.clear();
        // Shows at most MAX_HISTORY words. With 13 stored rows, the newest 10 are shown and the
        // other 3 stay in the database, where clearHistory still deletes them.
        mHistoryList.addAll(list.size() > MAX_HISTORY ? list.subList(0, MAX_HISTORY) : list);
        mHisAdapter.notifyDataSetChanged();
        // The whole history section hides when there is nothing to show, as after clearHistory.
        llHistory.setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void clearHistory() {
        // Deletes every row through the DAO, then reloads so the grid empties and the section
        // hides.
        RuntimeExceptionDao<DBSearchHistory, Integer> dao = getHistoryDao();
        dao.delete(dao.queryForAll());
        loadHistory();
    }

    /**
     * 保存搜索词并打开商品列表
     */
    private void search(String word) {
        // A null word counts as empty and surrounding spaces are trimmed, so " tea " is stored and
        // searched as "tea", and a blank word does nothing.
        String query = word == null ? "" : word.trim();
        if (StringUtils.isEmpty(query)) {
            return;
        }
        // The word is the key: searching it again only moves it to the top.
        DBSearchHistory history = new DBSearchHistory();
        history.setQuery(query);
        // The time set here is the value loadHistory sorts on.
        history.setTime(System.currentTimeMillis());
        getHistoryDao().createOrUpdate(history);

        // The word is saved before the list opens, and finish then closes this page once the list
        // has been started.
        simpleStartActivity(ProductListActivity.class, new ProductListExtra(query, "搜索列表"), true);
        finish();
    }

    private RuntimeExceptionDao<DBSearchHistory, Integer> getHistoryDao() {
        // Every history read and write goes through the search-history DAO of the MainDao
        // instance.
        return MainDao.getInstance().getSearchHistoryDao();
    }
}
