package com.pridador.benlaiguofang.util;

import com.pridador.benlaiguofang.features.personal.model.ApplyAreaResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表相关的工具类
 */
public class ListUtils {

    /**
     * True for a null list or one with no elements.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A new modifiable list holding the array's elements in order.
     */
    public static <T> List<T> arrayToList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /**
     * The province names, in list order, for the area picker.
     */
    public static String[] listProvinceToArray(List<ApplyAreaResponse.DataBean.AreaInfoBean> provinces) {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getProvinceName();
        }
        return names;
    }

    /**
     * The city names of one province, in list order.
     */
    public static String[] listCityToArray(List<ApplyAreaResponse.DataBean.AreaInfoBean.CitysBean> citys) {
        String[] names = new String[citys.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = citys.get(i).getCityName();
        }
        return names;
    }

    /**
     * The district names of one city, in list order.
     */
    public static String[] listAreaToArray(List<ApplyAreaResponse.DataBean.AreaInfoBean.CitysBean.DistrictsBean> districts) {
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getDistrictname();
        }
        return names;
    }
}
