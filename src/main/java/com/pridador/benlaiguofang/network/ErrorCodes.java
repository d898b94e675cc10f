/*
 * Holds server result codes; SUCCESS and NO_SITE_ROLE are strings, NOT_LOGIN and EXPIRED are ints.
 */
package com.pridador.benlaiguofang.network;

public class ErrorCodes {

	/** 操作成功 */
	public static final String SUCCESS = "0";

	/** 没有选择站点 */
	public static final String NO_SITE_ROLE = "111";

	/** 需要登录 */
	public static final int NOT_LOGIN = 100;

	/** 登陆过期 */
	public static final int EXPIRED = -999;
}
