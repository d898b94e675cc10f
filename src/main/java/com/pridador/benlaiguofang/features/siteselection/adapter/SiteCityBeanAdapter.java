/*
 * Fills one city row of the site selection list from a CityListBean. The area name shows as a
 * header only on rows flagged as first. Tapping the row passes the city's number and name to the
 * hosting SiteSelectionActivity through changeCity.
 */
package com.pridador.benlaiguofang.features.siteselection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.base.adapter.AbsListViewAdapter;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.siteselection.model.CityListBean;

import java.util.List;

public class SiteCityBeanAdapter extends AbsListViewAdapter<CityListBean> {

    private SiteSelectionActivity mContext;

    public SiteCityBeanAdapter(Context context, int layoutId, List<CityListBean> datas) {
        super(context, layoutId, datas);
        // The cast throws ClassCastException unless the adapter is built with a
        // SiteSelectionActivity as its context.
        mContext = (SiteSelectionActivity) context;
    }

    @Override
    public void designView(int position, View view, final CityListBean data) {

        // A new holder is bound on every call, so the view lookup runs each time a row is drawn.
        SiteCityHolder holder = new SiteCityHolder(view);

        if (data.isFirst()) {
            holder.tvAlphabet.setVisibility(View.VISIBLE);
            holder.tvAlphabet.setText(data.getAreaName());
        } else {
            // GONE rather than INVISIBLE, so a row that is not first in its group takes no header
            // space.
            holder.tvAlphabet.setVisibility(View.GONE);
        }

        // Appending an empty string turns a null city name into the text "null" instead of passing
        // null to setText.
        holder.tvCityName.setText(data.getCityName() + "");

        holder.rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.changeCity(data.getCityNo(), data.getCityName());
            }
        });
    }


    public class SiteCityHolder {

        @Bind(R.id.tv_alphabet)
        TextView tvAlphabet;
        @Bind(R.id.tv_city_name)
        TextView tvCityName;
        @Bind(R.id.rl_city)
        RelativeLayout rlCity;

        public SiteCityHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
