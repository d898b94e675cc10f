/*
 * Base adapter for AbsListView widgets that keeps a list of items, inflates one layout resource
 * per new row, and hands each row to the subclass through designView. Rows are recycled, so
 * designView must set every child it uses on each call. Child lookups go through findViewById,
 * which caches children in the row's tag, and the typed helpers cast its result. The list
 * reference is stored, not copied. Most mutators notify the widget, but rawUpdate and add(int, E)
 * do not.
 */
package com.pridador.benlaiguofang.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsListViewAdapter<E> extends BaseAdapter {

    protected Context mContext;

    protected List<E> mDataList;

    protected int mResID;

    protected AbsListView mAbsListView;

    public AbsListViewAdapter(Context context, int resID) {
        mContext = context;
        mResID = resID;
    }

    public AbsListViewAdapter(Context context, int resID, List<E> dataList) {
        this(context, resID);
        setDataList(dataList);
    }

    public AbsListViewAdapter(Context context, int resID, AbsListView absListView) {
        this(context, resID);
        setAbsListView(absListView);
    }

    public AbsListViewAdapter(Context context, int resID, List<E> dataList, AbsListView absListView) {
        this(context, resID);
        setDataList(dataList);
        setAbsListView(absListView);
    }

    public void setDataList(List<E> dataList) {
        mDataList = dataList;
    }

    public void setAbsListView(AbsListView absListView) {
        mAbsListView = absListView;
    }

    /**
     * Replaces the reference, so later edits to the caller's list show up here, and a null list
     * makes getCount return 0.
     */
    public void update(List<E> dataList) {
        mDataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * Copies into the current list instead of replacing it, and does not notify, so the caller
     * must call notifyDataSetChanged. The list passed earlier is mutated: if it holds [a, b] and
     * [c] is given, that same list becomes [c]. A null argument throws from addAll.
     */
    public void rawUpdate(List<E> dataList) {
        if (mDataList == null) {
            mDataList = new ArrayList<E>();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
    }

    public void remove(int position) {
        if (mDataList != null) {
            mDataList.remove(position);
            this.notifyDataSetChanged();
        }
    }

    public void remove(E object) {
        if (mDataList != null) {
            mDataList.remove(object);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while no list is set, and the same holds for both remove overloads and clear.
     */
    public void add(E object) {
        if (mDataList != null) {
            mDataList.add(object);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Unlike add(E), this has no null check and does not notify, so the caller must call
     * notifyDataSetChanged.
     */
    public void add(int location, E object) {
        mDataList.add(location, object);
    }

    public void clear() {
        if (mDataList != null) {
            mDataList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public E getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row still carries the previous item's values and its view cache tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, mResID, null);
        }
        E item = getItem(position);
        designView(position, convertView, item);
        return convertView;
    }

    public abstract void designView(int position, View convertView, E item);


    // 子 View 缓存在 convertView 的 tag 中
    public View findViewById(View convertView, int id) {
        // The tag holds a SparseArray from id to child, so a second lookup of the same id skips
        // the hierarchy search. Code must not set its own tag on convertView, or this cast fails
        // with ClassCastException. An id that is not found is stored as null and searched again
        // next time.
        SparseArray<View> sparseArray = (SparseArray<View>) convertView.getTag();
        if (sparseArray == null) {
            sparseArray = new SparseArray<View>();
            convertView.setTag(sparseArray);
        }
        View view = sparseArray.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            sparseArray.put(id, view);
        }
        return view;
    }

    /**
     * These casts throw ClassCastException when the id refers to another widget type.
     */
    public TextView findTextViewById(View convertView, int id) {
        TextView tv = (TextView) findViewById(convertView, id);
        return tv;
    }

    public EditText findEditTextById(View convertView, int id) {
        EditText et = (EditText) findViewById(convertView, id);
        return et;
    }

    public Button findButtonById(View convertView, int id) {
        Button btn = (Button) findViewById(convertView, id);
        return btn;
    }

    public ImageView findImageViewById(View convertView, int id) {
        ImageView iv = (ImageView) findViewById(convertView, id);
        return iv;
    }

    public LinearLayout findLinearLayoutById(View convertView, int id) {
        LinearLayout ly = (LinearLayout) findViewById(convertView, id);
        return ly;
    }

    public FrameLayout findFrameLayoutById(View convertView, int id) {
        FrameLayout frameLayout = (FrameLayout) findViewById(convertView, id);
        return frameLayout;
    }

    /**
     * Throws NullPointerException when the id is absent from the row.
     */
    public void setTextViewText(View convertView, int id, String text) {
        TextView textView = findTextViewById(convertView, id);
        textView.setText(text);
    }

    public void setTextViewText(View convertView, int id, int resid) {
        TextView textView = findTextViewById(convertView, id);
        textView.setText(resid);
    }

    public void setImageViewResource(View convertView, int id, int resid) {
        ImageView imageView = findImageViewById(convertView, id);
        imageView.setImageResource(resid);
    }

}
