package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

/**
 * describe：修改密码Model对象
 */
public class ChangePwdBeanResponse extends BaseResponse implements Serializable {
}
