package com.pridador.benlaiguofang.features.personal;

/**
 * A single callback picks which of the two screens to show from the login flag.
 */
public interface IShowLoginOrPersonCentre {
	
	/**
	 * 显示登录还是个人中心
	 * @param logined 已登录还是未登录
	 */
	void showLoginOrPersonCentre(boolean logined);
}
