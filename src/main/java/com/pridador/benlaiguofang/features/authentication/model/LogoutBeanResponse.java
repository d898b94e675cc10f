/*
 * A Serializable logout result that adds nothing to BaseResponse.
 */
package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class LogoutBeanResponse extends BaseResponse implements Serializable {
}
