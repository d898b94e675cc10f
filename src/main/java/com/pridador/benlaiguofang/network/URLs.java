/*
 * Lists the full endpoint addresses the client calls, one public static final String per server
 * action, covering account, home page, coupons, product list, cart, checkout, orders, payment and
 * messages. Each address repeats the same scheme and host in full, so moving to another host means
 * editing every constant. Because the values are compile-time constants, callers that read them
 * must be recompiled to pick up a change. Most point at service actions grouped by a path segment
 * starting with I; the few under protocol are static HTML pages rather than service calls.
 */
package com.pridador.benlaiguofang.network;

/**
 * Holds only constant fields, with no methods or instance state.
 */
public class URLs {

	/** 登陆借口 */
	public static final String Login = "https://api.fresh-market.example/IAccount/Login";

	/** 注销借口 */
	public static final String Logout = "https://api.fresh-market.example/IAccount/Logout";

	/** 获取支付借口 */
	public static final String GET_PAY = "https://api.fresh-market.example/IPayment/GetPayOrder";

	/** 获取归属地省市信息 */
	public static final String GET_RECOMMEND_CITY = "https://api.fresh-market.example/IAccount/GetRecommendationCityInfoNew";

	/** 获取用户已注册信息 */
	public static final String GET_PERSONAL_INFO = "https://api.fresh-market.example/IUserHome/index";

	/** 获取站点列表 */
	public static final String GET_SITE_LIST = "https://api.fresh-market.example/IHome/SiteList";

	/** 获取验证码 */
	public static final String GET_VERIFY_CODE = "https://api.fresh-market.example/IAccount/GetVerifyCode";

	/** 验证验证码是否足正确 */
	public static final String CHECK_VERIFY_CODE = "https://api.fresh-market.example/IAccount/CheckVerifyCode";

	/** 重置密码 */
	public static final String RESET_PWD = "https://api.fresh-market.example/IAccount/ResetPassword";

	/** 注册申请码代 */
	public static final String COMMIT_APPLY = "https://api.fresh-market.example/IAccount/RegisterApply";

	/** 获取可选站点列表 */
	public static final String GET_SITE_CHANGED = "https://api.fresh-market.example/IHome/SiteChanged";

	/** 获取开机图 */
	public static final String GET_LAUNCHER_ADVERTISE = "https://api.fresh-market.example/IHome/GetVCAD";

	/** 获取首页 */
	public static final String GET_HOME_INFO = "https://api.fresh-market.example/IHome/GetAPPHomePage";

	/** 获取专题页面 */
	public static final String GET_APP_SUBJECT_NEW = "https://api.fresh-market.example/IHome/GetAppSubjectNew";

	/** 获取抵用券 */
	public static final String GET_COUPON = "https://api.fresh-market.example/IUserHome/GetCashCouponInfoList";

	/** 获取抵用券信息 */
	public static final String GET_COUPON_INFO = "https://api.fresh-market.example/IUserHome/GetCashCouponInfo";
	/**
	 * 获取领取专区抵用卷
	 */
	public static final String GET_CASH_COUPON = "https://api.fresh-market.example/IUserHome/GetCashCouponInfoListForNewAPP";

	/**
	 * Targets GetCashCouponInfoListForAPP, while GET_CASH_COUPON above targets the ForNewAPP
	 * variant; the two addresses differ only in that suffix.
	 */
	public static final String GET_CASHCOUPON_NEW = "https://api.fresh-market.example/IUserHome/GetCashCouponInfoListForAPP";
	/** 绑定抵用券 */
	public static final String BINDING_COUPON = "https://api.fresh-market.example/IUserHome/BindCashCouponInfo";

	/**
	 * Voucher creation action under the home service, unlike GET_COUPON and BINDING_COUPON, which
	 * sit under the user-home service.
	 */
	public static final String GET_CREATE_VOUCHER = "https://api.fresh-market.example/IHome/GetCreateCashCoupon";

	/**
	 * Also under the home service, like GET_CREATE_VOUCHER, rather than the user-home service used
	 * by GET_COUPON.
	 */
	public static final String GET_RECEIVE_VOUCHER_LIST = "https://api.fresh-market.example/IHome/GetReceiveCashCouponList";

	/** 获取商品列表 */
	public static final String GET_STORE_LIST = "https://api.fresh-market.example/IProductList/ListNew";

	/**
	 * Category list action under its own category service, separate from the product list service
	 * that GET_STORE_LIST uses.
	 */
	public static final String GET_STORE_CATEGORY_LIST = "https://api.fresh-market.example/ICategory/C1ListNew";

	/** 获取商品详情 */
	public static final String GET_PRODUCT_DETAILS = "https://api.fresh-market.example/IProduct/ProductDetailShowNew";

	/** 获取购物车数量 */
	public static final String GET_CART_COUNT = "https://api.fresh-market.example/ICart/GetPromotionCartCount";

	/** 添加购物车 */
	public static final String ADD_CART_NEW = "https://api.fresh-market.example/ICart/AddShoppingCartNew";

	/** 获取购物车列表 */
	public static final String GET_CART_LIST = "https://api.fresh-market.example/ICart/GetPromotionCart";

	/** 提交购物车勾选状态 */
	public static final String SELECT_CART = "https://api.fresh-market.example/ICart/SetSelectProduct";

	/** 删除购物车 */
	public static final String DELETE_CARTS = "https://api.fresh-market.example/ICart/DeleteCarts";

	/** 设置购物车赠品 */
	public static final String SELECT_GIFT = "https://api.fresh-market.example/ICart/SetSelectGift";

	/** 订单下单前(订单信息) */
	public static final String CHECK_ORDER = "https://api.fresh-market.example/IShopping/PromotionsCheckOrderForAPP";

	/** 订单下单前(地址选择) */
	public static final String SELECT_ADDRESS = "https://api.fresh-market.example/IShopping/SelectAddress";

	/** 获取可选择的地址列表 */
	public static final String GET_ADDRESS = "https://api.fresh-market.example/IUserHome/Addresses";

	/** 获取送达方式列表 */
	public static final String SELECT_SHIP = "https://api.fresh-market.example/IShopping/PromotionsShipType";

	/** 获取可配送时间列表 */
	public static final String SELECT_DATE = "https://api.fresh-market.example/IShopping/PromotionsDistributeType";
	/** 订单下单前(订单验证) */
	public static final String CHECK_VALIDATE = "https://api.fresh-market.example/IShopping/PromotionsCheckValidateForAPP";

	/** 提交订单 */
	public static final String CREATE_ORDER = "https://api.fresh-market.example/IShopping/PromotionsCreateSplitOrderForAPP";

	/** 使用抵用券支付 */
	public static final String COUPON_PAY = "https://api.fresh-market.example/IShopping/PromotionsUseCashCouponPayForAPP";

	/** 使用优惠码支付 */
	public static final String UCCOUPON_PAY = "https://api.fresh-market.example/IShopping/PromotionsUseCashCouponPayForAPP";

	/** 使用积分支付 */
	public static final String UCSCORE_PAY = "https://api.fresh-market.example/IShopping/PromotionsUCScorePay";

	/** 获取支付万式 */
	public static final String GET_PAYMENT_OPTS = "https://api.fresh-market.example/IPayment/GetPayOpts";
	/** 获取我的订单List */
	public static final String GET_MY_ORDER_LIST = "https://api.fresh-market.example/IOrder/OrderListNew";
	/** 获取我的订单详情 */
	public static final String GET_MY_ORDER_DETAILS = "https://api.fresh-market.example/IOrder/OrderDetailsNew";
	/** 取消订单 */
	public static final String CANCEL_ORDER = "https://api.fresh-market.example/IOrder/AbandonOrder";
	/** 获取注册登录注册逻辑 */
	public static final String GET_REGISTER_LOGIC = "https://api.fresh-market.example/IAccount/RegisterLogic";
	/** 获取注册验证码 */
	public static final String GET_REGISTER_SMS_CODE = "https://api.fresh-market.example/IAccount/GetRegisterSMSCode";
	/** 注册详情---服务协议 */
	public static final String REGISTER_AGREE = "https://api.fresh-market.example/protocol/register.html";
	/** 注册详情---隐私协议 */
	public static final String REGISTER_PRIVACY = "https://api.fresh-market.example/protocol/privacy.html";
	/** 注册详情---注销协议 */
	public static final String REGISTER_LOGOUT = "https://api.fresh-market.example/protocol/logout.html";
	/** 返回商品列表后台推荐关键字 */
	public static final String GET_RECOMMEND_SEARCH_KEY = "https://api.fresh-market.example/IProductList/RecommendSearchKey";
	/** 返回客服电话 */
	public static final String GET_PHONE = "https://api.fresh-market.example/IUserHome/GetCustomerHotline";
	/** 返回用户个人信息 */
	public static final String GET_CUSTOMER_INFO = "https://api.fresh-market.example/IUserHome/GetCustomerInfo";

	/** 密码修改 */
	public static final String CHANGE_PWD = "https://api.fresh-market.example/IAccount/ResetPassword";
	/** 返回设置列表 */
	public static final String GET_SETTING_MENU = "https://api.fresh-market.example/IUserHome/GetSettingMenuList";
	/** 验证并签收订单 */
	public static final String CHECK_AND_SIGN_ORDER = "https://api.fresh-market.example/IOrder/ConfirmSignIn";
	/** 关于我们 */
	public static final String ABOUT_GUOFANG = "https://api.fresh-market.example/protocol/aboutus.html";

	/**
	 * Customer order statistics action under the user-home service, not the order service used by
	 * GET_MY_ORDER_LIST.
	 */
	public static final String GET_CUSTOMER_SOSTATISTICS = "https://api.fresh-market.example/IUserHome/GetCustomerSOStatistics";

	/**
	 * Product recommendation action placed under the account service, unlike
	 * GET_RECOMMOND_PRODUCT, which uses the product list service.
	 */
	public static final String GET_PRODUCT_RECOMMEND = "https://api.fresh-market.example/IAccount/GetProductRecommend";
	/** 获取消息中心消息个数 */
	public static final String GET_MSG_COUNT = "https://api.fresh-market.example/IMessage/GetMsgCustomerCount";
	/** 获取消息中心首页 */
	public static final String GET_MSG_HOME = "https://api.fresh-market.example/IMessage/GetMsgHome";
	/** 获取申请区域 */
	public static final String SELECT_APPLY_AREA = "https://api.fresh-market.example/IUserHome/AreaInfo";

	/** 获取个人中心申请退网页面 */
	public static final String GET_LOGOUT_APPLY = "https://api.fresh-market.example/IUserHome/GetLogoutApply";

	/** 获取用户隐私政策版本号 */
	public static final String GET_PRIVACY_VERSION = "https://api.fresh-market.example/IUserHome/GetCurrentPolicyVersion";

	/** 账号注销申请提交 */
	public static final String GET_LOGOUT_SUBMIT = "https://api.fresh-market.example/IUserHome/GetLogoutSubmit";

	/** 用户撤回账号注销选择提交 */
	public static final String GET_LOGOUT_CANCEL = "https://api.fresh-market.example/IUserHome/GetLogoutWithdraw";

	/** 获取推荐 */
	public static final String GET_RECOMMOND_PRODUCT = "https://api.fresh-market.example/IProductList/GetRecommondProduct";

	/** 上传浏览统计 */
	public static final String POST_UPLOAD_STATISTICS = "https://api.fresh-market.example/" +
			"IMessage/UploadAPPStatisticsCustomerLog";

	/** 获取下架商品列表 */
	public static final String GET_SALEDOWN_PRODUCT_LIST = "https://api.fresh-market.example/" +
			"IProductList/GetSaleDownList";

	/** 获取使用帮助 */
	public static final String GET_USE_HELP = "https://api.fresh-market.example/IUserHome/GetUseHelp";

	/** 支付 */
	public static final String GET_PAYMENT_PAY = "https://api.fresh-market.example/IPayment/Payment";

	/** 查询支付记录 */
	public static final String GET_PAYMENT_RECORD = "https://api.fresh-market.example/IPayment/GetPayRecord";

	/** 查询余额 */
	public static final String GET_PAYMENT_ACCOUNT = "https://api.fresh-market.example/IPayment/PaymentAccountBalance";

	/** 修改消息状态或删除消息 */
	public static final String SET_MSG_CUSTOMER = "https://api.fresh-market.example/IMessage/SetMsgCustomer";

	/** 获取个人信息中心消息中心或推送消息详情 */
	public static final String GET_MSG_CUSTOMER = "https://api.fresh-market.example/IMessage/GetMsgCustomer";

	/** 上传设备号 */
	public static final String UPLOAD_USER_INFO = "https://api.fresh-market.example/IMessage/SetUserDeviceInfo";

	/**
	 * Message statistics action under the message service, alongside UPLOAD_USER_INFO and
	 * SET_MSG_CUSTOMER.
	 */
	public static final String UPLOAD_MSG_STATISTICS = "https://api.fresh-market.example/IMessage/SetMsgStatistics";

	/**
	 * Subject sharing log action, also under the message service.
	 */
	public static final String SHARE_SUBJECT = "https://api.fresh-market.example/IMessage/ShareAppSubjectSysNoCustomerLog";

	/**
	 * Holds the same address as GET_PAYMENT_ACCOUNT, so both constants call one balance action.
	 * The class has other such pairs, COUPON_PAY with UCCOUPON_PAY and RESET_PWD with CHANGE_PWD,
	 * and editing one constant of a pair leaves the other unchanged.
	 */
	public static final String GET_PAYMENT_PAY_BALANCE = "https://api.fresh-market.example/IPayment/PaymentAccountBalance";

}
