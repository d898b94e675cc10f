/*
 * Collects the request parameter key names the client sends to the server, grouped by screen or
 * feature under section comments. Every member is a public static final String, so Java copies
 * each value into the classes that read it at compile time, and changing a value means recompiling
 * those classes. Several constants share one key text, such as type, offset, limit and DeviceID.
 * One constant can stand in for another only where the texts match exactly, including letter case.
 */
package com.pridador.benlaiguofang.network;

public class Params {

	/** 请求版本号 */
	public static final String VERSION = "version";

	/** 请求设备ID */
	public static final String DEVICE_ID = "DeviceID";

	/** 请求代码的来源手机版本型号 */
	public static final String PHONE_MODEL = "phonemodel";

	/** 请求代码的来源Android系统版本 */
	public static final String SYSTEM_VERSION = "systemversion";

	/** 请求端参数 */
	public static final String SOURCE = "source";

	// =============================== 登录相关
	/** 客户ID */
	public static final String CUSTOMER_ID = "customerID";
	/**
	 * Holds the same customerID text as CUSTOMER_ID, so login and register requests send one
	 * identical key.
	 */
	public static final String REGISTER_CUSTOMER_ID = "customerID";

	/** 密码 */
	public static final String MD5_PWD = "md5Pwd";

	/** 登录方式 */
	public static final String LOGIN_TYPE = "loginType";

	/** 站点sysNo */
	public static final String ADDRESS_SYSNO = "sysNo";
	/** * 城市Code */
	public static final String CITY_CODE = "CityCode";

	/** 是否来自直接购买 */
	public static final String ISFROM = "ISFROM";
	/**
	 * Differs from ISFROM in both spelling and case; the two are separate strings and cannot be
	 * swapped.
	 */
	public static final String ISFROMSHOPPING = "isFromShopping";
	/** 是否参加活动 */
	public static final String ISPRINTSOPRICE = "ISPRINTSOPRICE";
	// =============================== 注册
	/** 注册手机号码 */
	public static final String REGISTER_PHONE = "cellphone";
	/** 注册密码 */
	public static final String REGISTER_PWD = "pwd";
	// =============================== 手机号验证
	/** 发送验证到手机号 */
	public static final String VERIFY_CODE = "VerifyCode";
	// ===============================修改/重置密码
	/** 原密码 */
	public static final String OLD_PWD = "OldPwd";
	/** 新密码 */
	public static final String NEW_PWD = "NewPwd";

	/** pwd类型 */
	public static final String PWD_TYPE = "Type";
	// =============================== Log更新推送相关
	/** 推送ID */
	public static final String PUSH_MSG_ID = "MsgID";
	/** 推送城市 */
	public static final String PUSH_CITY_NO = "CityNo";
	/** 推送设备ClientID */
	public static final String PUSH_CLIENT_ID = "ClientID";
	/** 推送设备ID */
	public static final String PUSH_DEVICE_ID = "DeviceID";
	// =============================== 首页
	/** 经度 */
	public static final String LNG = "Lng";
	/** 纬度 */
	public static final String LAT = "Lat";
	/**
	 * Grouped with the home page keys; the text GiftNoNum is distinct from the keys in the
	 * buy-with-gift section.
	 */
	public static final String GIFT_NONUM = "GiftNoNum";

	/**
	 * The key sent is CouponCodes rather than type, so it does not collide with the many constants
	 * whose text is type.
	 */
	public static final String COUPON_TYPE = "CouponCodes";
	/** 首页开机图请求参数: type */
	public static final String VCAD_TYPE = "type";

	/** 获取专题页数据: AppSpecificPageID */
	public static final String SUBJECT_APP_PAGE_ID = "AppSpecificPageID";
	/** 获取专题页数据: WebSiteSysNo，站点编号 */
	public static final String SUBJECT_WEB_SITE_NO = "WebSiteSysNo";
	/** 获取专题页数据: SysNo，编号 */
	public static final String SUBJECT_SYS_NO = "SysNo";
	/** 获取专题页数据: offset，偏移量 */
	public static final String SUBJECT_OFFSET = "offset";
	/** 获取专题页数据: limit，取值数量 */
	public static final String SUBJECT_LIMIT = "limit";
	// =============================== 抵用券
	/** 抵用券编号 */
	public static final String VOUCHER_SYS_NO = "ReveiveCouponSysNo";

	/**
	 * Grouped under the voucher section; its text DistributionRequireID matches no other constant
	 * in this class.
	 */
	public static final String DISTRIBUTION_REQUIRE_ID = "DistributionRequireID";
	/** 抵用券分页 */
	public static final String VOUCHER_INDEX = "pageIndex";

	/** 抵用券Status */
	public static final String CASHCOUPONSTATUS = "status";
	// =============================== 绑定优惠券
	/** 优惠券ID */
	public static final String CASHCOUPONID = "CashCouponID";
	/** 优惠券密码 */
	public static final String CASHCOUPONPWD = "CashCouponPWD";
	// =============================== 商品列表
	/** 获取商品列表的排序规则代码 */
	public static final String STORE_TYPE_SORT = "sort";
	/** 获取商品列表下的的查询出来的的内容 */
	public static final String STORE_TYPE_QUERY = "query";
	/** 获取商品列表下的过滤器 */
	public static final String STORE_TYPE_FILTER = "filter";
	/** 获取商品列表下的分页偏移量 */
	public static final String STORE_TYPE_OFFSET = "offset";
	/** 获取商品列表下的sType */
	public static final String STORE_TYPE_STYPE = "sType";
	/** 获取商品列表下的每页显型最大个数 */
	public static final String STORE_TYPE_LIMIT = "limit";

	/**
	 * One of the product list keys; like the rest of the STORE_TYPE_ group, its text is in lower
	 * camel case.
	 */
	public static final String STORE_TYPE_ISREFRESH = "isRefresh";

	public static final String STORE_TYPE_MADEIN = "madeIn";

	/**
	 * c1SysNo, c2SysNo and c3SysNo differ only in the digit, so a wrong digit sends a different
	 * key without any compile error.
	 */
	public static final String STORE_TYPE_C1SYSNO = "c1SysNo";

	/**
	 * Second of the three category keys; see STORE_TYPE_C1SYSNO.
	 */
	public static final String STORE_TYPE_C2SYSNO = "c2SysNo";

	/**
	 * Third of the three category keys; see STORE_TYPE_C1SYSNO.
	 */
	public static final String STORE_TYPE_C3SYSNO = "c3SysNo";

	/**
	 * Last product list key; the text extCode appears nowhere else in this class.
	 */
	public static final String STORE_TYPE_EXTCODE = "extCode";

	// =============================== 商品详情
	/** 商品编号 */
	public static final String PRODUCT_DETAILS_NO = "productSysNo";
	/** 是否是促销然后返回不同的参数 */
	public static final String PRODUCT_DETAILS_PROMOTIONS = "IsPromotions";
	// =============================== 购物车相关
	/** 购物车里面的商品ID */
	public static final String CART_PID = "productSysNo";

	/**
	 * Differs from PRODUCT_DETAILS_PROMOTIONS only in the case of its first letter, so the two
	 * constants are different strings.
	 */
	public static final String CART_ISPROMOTIONS = "isPromotions";
	/** 购物车商品的总信息 */
	public static final String CART_PRODUCT = "cartProduct";

	/**
	 * Shares the text type with VCAD_TYPE, SCORE_TYPE, ORDERTYPE, GIFT_TYPE and APPLY_TYPE; only
	 * the section tells them apart.
	 */
	public static final String CART_TYPE = "type";
	// =======================订单信息
	/** 选择配送方式编号 */
	public static final String SHIP_TYPE_SYSNO = "ShipTypeSysNo";

	public static final String ORDER_NOTE = "OrderNote";

	public static final String LOT_TYPE = "lotType";
	/** 选择站点方式编号 */
	public static final String SITE_DELIVERY_SYSNO = "deliverySysNo";

	/**
	 * Uses soSysNo, while the my-order section keys an order by soid through ORDER_SOID; the two
	 * are different strings.
	 */
	public static final String SOSYSNO = "soSysNo";

	/**
	 * Another key with the text type, grouped with the order information keys.
	 */
	public static final String SCORE_TYPE = "type";
	// ======================= 我的订单
	/** List请求type */
	public static final String ORDERTYPE = "type";
	/** 订单流水号 */
	public static final String ORDER_SOID = "soid";
	/** 查询订单状态 */
	public static final String ORDER_STATUS = "status";
	/** 查询每页显示订单数目 */
	public static final String ORDER_LIMIT = "limit";
	/** 查询分页偏移量 */
	public static final String ORDER_OFFSET = "offset";
	// =========================================== 优惠订单(买赠)
	/** 选择是第几层的赠品 */
	public static final String GIFT_CENG = "Ceng";
	/** 选择赠品类型 */
	public static final String GIFT_TYPE = "type";
	/** 选择赠品PromotionSysNo */
	public static final String GIFT_PROMOTIONSYSNO = "PromotionSysNo";
	/** 赠商品ProductSysNo */
	public static final String GIFT_PRODUCTSYSNO = "ProductSysNo";

	/**
	 * Has the same text, PromotionSysNo, as GIFT_PROMOTIONSYSNO, so either constant yields the
	 * same key.
	 */
	public static final String PROMOTION_SYSNO = "PromotionSysNo";

	/**
	 * Paging offset for promotion listings, with the same text as SUBJECT_OFFSET,
	 * STORE_TYPE_OFFSET, ORDER_OFFSET and MSG_OFFSET.
	 */
	public static final String PROMOTION_OFFSET = "offset";

	/**
	 * Page size key limit, shared with SUBJECT_LIMIT, STORE_TYPE_LIMIT, ORDER_LIMIT and MSG_LIMIT.
	 */
	public static final String PROMOTION_LIMIT = "limit";
	// ========================== 申请码代
	/** 申请者名字 */
	public static final String APPLY_NAME = "name";
	/** 申请者电话 */
	public static final String APPLY_PHONE = "phone";
	/** 申请的所属地区编号 */
	public static final String APPLY_AREASYSNO = "areaSysNo";
	/** 申请的区域下的地址 */
	public static final String APPLY_ADDRESS = "address";
	/** 申请用户描述 */
	public static final String APPLY_DESCRIBE = "describe";
	/** 申请的店名 */
	public static final String APPLY_SHOPNAME = "shopName";
	// / 申请类型
	public static final String APPLY_TYPE = "type";
	// ======================注册
	public static final String REGISTER_NAME = "Name";
	/**
	 * Capitalised key Adress, unlike APPLY_ADDRESS with lower-case address; registration and apply
	 * requests therefore send different keys for an address.
	 */
	public static final String REGISTER_ADDRESS = "Adress";
	/**
	 * AreaSysNo here versus areaSysNo in APPLY_AREASYSNO; the case differs, so the keys differ.
	 */
	public static final String REGISTER_AREASYSNO = "AreaSysNo";
	/**
	 * Registration key salesManSysNo; no other constant uses this text.
	 */
	public static final String REGISTER_SALES_SYSNO = "salesManSysNo";
	/**
	 * SMSCode for registration, separate from the VerifyCode key in the phone verification
	 * section.
	 */
	public static final String REGISTER_SMSCODE = "SMSCode";

	/**
	 * Grouped with UPLOAD_BYTES and UPLOAD_DEVICE_ID by their shared UPLOAD_ prefix.
	 */
	public static final String UPLOAD_PICTYPE = "PicType";

	public static final String UPLOAD_BYTES = "bytes";

	/**
	 * Has the same DeviceID text as DEVICE_ID and PUSH_DEVICE_ID, so all three produce one key.
	 */
	public static final String UPLOAD_DEVICE_ID = "DeviceID";
	/** 消息中心获取消息的个数请求 */
	public static final String MSG_COUNT_TYPE = "Type";
	/** 消息中心查询分页偏移量 */
	public static final String MSG_OFFSET = "offset";
	/** 消息中心查询每页显示 */
	public static final String MSG_LIMIT = "limit";
	/** 消息中心查询消息的分类标号 */
	public static final String MSG_TYPE = "Type";

	/**
	 * Type with a capital T, shared with MSG_COUNT_TYPE, MSG_TYPE and PWD_TYPE, and distinct from
	 * the lower-case type key.
	 */
	public static final String SET_MSG_TYPE = "Type";

	/**
	 * productId, not the productSysNo text used by PRODUCT_DETAILS_NO and CART_PID, nor the
	 * ProductSysNo of GIFT_PRODUCTSYSNO.
	 */
	public static final String PRODUCTID = "productId";
}
