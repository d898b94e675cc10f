package com.pridador.benlaiguofang.features.home;

import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;

/**
 * The value of i matches HomeLogic.TYPE_BANNER (1) and TYPE_OTHERS (2).
 */
public interface IFragmentHomeData {

    /**
     * 首页数据响应接口
     *
     * @param i      1:轮播图，2:其他首页数据
     * @param object 首页数据
     */
    void getFragmentHomeData(int i, HomeBeanResponse object);
}
