package com.pridador.benlaiguofang.features.launch.model;

import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;

import java.io.Serializable;

/**
 * One advertisement picture: Content is the image address, Type the jump type code for
 * JumpToUtils and Url the jump target. Serializable, so it can travel in an Intent extra.
 */
public class AdMessage implements Serializable {
    private String Content;
    private int Type;
    private HomeBeanResponse.DataBean.ListBean.ValueAppBean Url;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public HomeBeanResponse.DataBean.ListBean.ValueAppBean getUrl() {
        return Url;
    }

    public void setUrl(HomeBeanResponse.DataBean.ListBean.ValueAppBean url) {
        Url = url;
    }
}
