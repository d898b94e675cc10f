/*
 * Shows a full-width bottom popup with three linked NumberPickers for picking a province, a city
 * and a district from a nested area list. The constructor inflates the layout and fills each
 * picker from the list at the given starting indices. It then wires change listeners: a new
 * province resets both the city and district pickers to index 0, and a new city resets the
 * district picker. The three current indices live in fields that callers read through the getters,
 * for example from the confirm-button listener they pass in.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.AreaAdapter;
import com.pridador.benlaiguofang.features.personal.model.ApplyAreaResponse;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.Logger;

import java.lang.reflect.Field;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AreaPopupWindow extends PopupWindow {
    /**
     * Root of the inflated layout. All three pickers and the confirm button are looked up inside
     * it.
     */
    private View mMenuView;
    private TextView btnSure;
    public NumberPicker provinceNumberPicker = null;
    public NumberPicker cityNumberPicker = null;
    public NumberPicker areaNumberPicker = null;

    private AreaAdapter provinceAdapter = null;
    private AreaAdapter cityAdapter = null;
    private AreaAdapter countyAdapter = null;

    /**
     * Nested source data: each province holds its cities, and each city holds its districts. The
     * pickers show names taken from these lists, and each picker index is used directly as a list
     * index.
     */
    private List<ApplyAreaResponse.DataBean.AreaInfoBean> areaList;
    private Context context;

    /**
     * Current selection as indices into areaList, the chosen province's cities and the chosen
     * city's districts. The picker listeners update them and the getters return them.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int areaPosition = 0;

    @SuppressWarnings("deprecation")
    public AreaPopupWindow(Context context, View.OnClickListener itemsOnClick, List<ApplyAreaResponse.DataBean.AreaInfoBean> areaList, int proInit, int cityInit, int areaInit) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.areapopupwindow, null);
        this.context = context;
        this.areaList = areaList;
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwin_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        // The starting indices must be valid for the nested lists. setData passes them straight to
        // list get calls and to setValue, so an index past the end throws.
        this.provincePosition = proInit;
        this.cityPosition = cityInit;
        this.areaPosition = areaInit;
        // 刷新状态

        setData();
        //设置监听
        initListener(itemsOnClick);

    }

    /**
     * Fills the pickers in the order province, city, district, because each child list is fetched
     * using the parent's current index. The change listeners are attached only after all three
     * pickers have their values.
     */
    private void setData() {
        provinceNumberPicker = (NumberPicker) mMenuView.findViewById(R.id.dp_province);
        cityNumberPicker = (NumberPicker) mMenuView.findViewById(R.id.dp_city);
        areaNumberPicker = (NumberPicker) mMenuView.findViewById(R.id.dp_county);
        btnSure = (TextView) mMenuView.findViewById(R.id.area_btnSure);

        String[] list = getProvinceArray();
        // The maximum is the last index. A list of 31 names gives a range of 0..30, and picker
        // value i shows name i.
        int mNumberPckerMax = list.length - 1;
        provinceNumberPicker.setMinValue(0);
        provinceNumberPicker.setMaxValue(mNumberPckerMax);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // user scrolls the wheel instead of typing.
        provinceNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        provinceNumberPicker.setDisplayedValues(list);
        // Wrapping is turned off only for the province wheel; the city and district wheels keep
        // the default.
        provinceNumberPicker.setWrapSelectorWheel(false);
        provinceNumberPicker.setValue(provincePosition);
        setNumberPickerDivider(provinceNumberPicker);

        list = getCityArray(provincePosition);
        mNumberPckerMax = list.length - 1;
        cityNumberPicker.setMinValue(0);
        cityNumberPicker.setMaxValue(mNumberPckerMax);
        cityNumberPicker.setDisplayedValues(list);
        cityNumberPicker.setValue(cityPosition);
        cityNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDivider(cityNumberPicker);

        list = getAreaArray(provincePosition, cityPosition);
        mNumberPckerMax = list.length - 1;
        areaNumberPicker.setMinValue(0);
        areaNumberPicker.setMaxValue(mNumberPckerMax);
        areaNumberPicker.setDisplayedValues(getAreaArray(provincePosition, cityPosition));
        areaNumberPicker.setValue(areaPosition);
        areaNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setNumberPickerDivider(areaNumberPicker);

        initNumberValueListener();
    }

    // Recolours the private selection divider of NumberPicker via reflection
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        try {
            // The divider fields are private internals of NumberPicker. If a field is missing, the
            // exception is logged and that part keeps its default: colour and height fail
            // separately, because the colour is set first.
            Field numberPickerFiled = NumberPicker.class.getDeclaredField("mSelectionDivider");
            numberPickerFiled.setAccessible(true);
            ColorDrawable drawable = new ColorDrawable(context.getResources().getColor(R.color.black));
            numberPickerFiled.set(numberPicker, drawable);

            Field dividerHeight = NumberPicker.class.getDeclaredField("mSelectionDividerHeight");
            dividerHeight.setAccessible(true);
            // The height is a raw pixel value, so the divider is 1 px on any screen density.
            dividerHeight.set(numberPicker, 1);
        } catch (Exception e) {
            Logger.e(e.toString());
        }

    }

    private void initNumberValueListener() {
        provinceNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldValIndex, int newValIndex) {
                // On a province change, the cities of the new province and the districts of its
                // first city are fetched. Both pickers are then reset to index 0 so they match
                // those lists.
                provincePosition = newValIndex;

                String[] cityNameArray = getCityArray(provincePosition);
                // Index 0 is read without a check, so every province needs at least one city.
                String[] areaNameArray = getAreaArray(provincePosition, 0);
                int cityMaxLen = cityNameArray.length - 1;
                int areaMaxLen = areaNameArray.length - 1;
                // The order of the two calls keeps the range from ever exceeding the array of
                // names it indexes. When the list grows, the longer array goes in before the
                // maximum is raised. When it shrinks, the maximum is lowered before the shorter
                // array goes in. Example: moving from 10 cities (max 9) to 15 sets 15 names first,
                // then max 14; moving to 5 sets max 4 first, then 5 names.
                if (cityMaxLen > AreaPopupWindow.this.cityNumberPicker.getMaxValue()) {
                    AreaPopupWindow.this.cityNumberPicker.setDisplayedValues(cityNameArray);
                    AreaPopupWindow.this.cityNumberPicker.setMaxValue(cityMaxLen);
                    AreaPopupWindow.this.cityNumberPicker.setValue(0);
                    cityPosition = 0;
                } else {
                    AreaPopupWindow.this.cityNumberPicker.setMaxValue(cityMaxLen);
                    AreaPopupWindow.this.cityNumberPicker.setDisplayedValues(cityNameArray);
                    AreaPopupWindow.this.cityNumberPicker.setValue(0);
                    cityPosition = 0;
                }
                // Forces a redraw so the wheel shows the new names at once.
                AreaPopupWindow.this.cityNumberPicker.invalidate();

                // Same grow-or-shrink ordering as the city picker, applied to the district list of
                // city 0.
                if (areaMaxLen > AreaPopupWindow.this.areaNumberPicker.getMaxValue()) {
                    AreaPopupWindow.this.areaNumberPicker.setDisplayedValues(areaNameArray);
                    AreaPopupWindow.this.areaNumberPicker.setMaxValue(areaMaxLen);
                    AreaPopupWindow.this.areaNumberPicker.setValue(0);
                    areaPosition = 0;
                } else {
                    AreaPopupWindow.this.areaNumberPicker.setMaxValue(areaMaxLen);
                    AreaPopupWindow.this.areaNumberPicker.setDisplayedValues(areaNameArray);
                    AreaPopupWindow.this.areaNumberPicker.setValue(0);
                    areaPosition = 0;
                }
                AreaPopupWindow.this.areaNumberPicker.invalidate();
            }
        });

        cityNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // On a city change, the chosen city's districts within the current province
                // replace the district list, and the district picker goes back to index 0.
                cityPosition = newVal;
                String[] areaNameArray = getAreaArray(provincePosition, cityPosition);
                int areaMaxLen = areaNameArray.length - 1;
                // The same ordering rule applies: set the names first when the list grows, and
                // lower the maximum first when it shrinks.
                if (areaMaxLen > AreaPopupWindow.this.areaNumberPicker.getMaxValue()) {
                    AreaPopupWindow.this.areaNumberPicker.setDisplayedValues(areaNameArray);
                    AreaPopupWindow.this.areaNumberPicker.setMaxValue(areaMaxLen);
                    AreaPopupWindow.this.areaNumberPicker.setValue(0);
                    areaPosition = 0;
                } else {
                    AreaPopupWindow.this.areaNumberPicker.setMaxValue(areaMaxLen);
                    AreaPopupWindow.this.areaNumberPicker.setDisplayedValues(areaNameArray);
                    AreaPopupWindow.this.areaNumberPicker.setValue(0);
                    areaPosition = 0;
                }
                AreaPopupWindow.this.areaNumberPicker.invalidate();
            }
        });
        areaNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Logger.e("devuser", "oldVal=" + oldVal + "--newVal=" + newVal);
                // Only records the index, since no other picker depends on the district.
                areaPosition = newVal;
            }
        });

    }

    /**
     * 获取省列表
     */
    public String[] getProvinceArray() {
        // Element i of the returned array is shown at picker index i and must belong to areaList
        // element i, because the positions index areaList directly.
        return ListUtils.listProvinceToArray(areaList);
    }

    /**
     * 获取城市列表
     */
    public String[] getCityArray(int position) {
        // position must be a valid index into areaList, or get throws IndexOutOfBoundsException.
        return ListUtils.listCityToArray(areaList.get(position).getCitys());
    }

    /**
     * 获取地区列表
     */
    public String[] getAreaArray(int cpos, int dpos) {
        // cpos selects the province and dpos the city within that province, and that city's
        // districts are returned. Both must be in range.
        return ListUtils.listAreaToArray(areaList.get(cpos).getCitys().get(dpos).getDistricts());
    }

    private void initListener(View.OnClickListener itemsOnClick) {
        // The caller's listener handles confirm clicks. Nothing here dismisses the popup, so the
        // listener reads the getters and closes it itself.
        btnSure.setOnClickListener(itemsOnClick);
    }


    public int getProvincePosition() {
        return provincePosition;
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public int getCountyPosition() {
        return areaPosition;
    }

    /**
     * The setters change only the stored indices, not what the pickers display. The next picker
     * change overwrites them.
     */
    public void setProvincePosition(int provincePosition) {
        this.provincePosition = provincePosition;
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
    }

    public void setAreaPosition(int countyPosition) {
        this.areaPosition = countyPosition;
    }
}
