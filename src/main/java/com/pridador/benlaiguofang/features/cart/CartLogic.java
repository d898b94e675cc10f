/*
 * Wraps each cart server call in its own method. Each method builds a CartRequest, or a
 * RecommondRequest for recommendations, sets GET and the endpoint's parameters, and sends it with
 * an anonymous JsonHandler typed to the expected response class. No result comes back to the
 * caller: each outcome is posted as an event, with success carrying the parsed response and
 * failure carrying the server's error info or null. Most methods show the page-loading dialog
 * before sending and dismiss it on both outcomes. Several also copy a caller-supplied type string
 * into the event so subscribers can match a reply to its request.
 */
package com.pridador.benlaiguofang.features.cart;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.cart.model.AddCartAgainEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartEvent;
import com.pridador.benlaiguofang.features.cart.model.AddCartResponse;
import com.pridador.benlaiguofang.features.cart.model.CartCountEvent;
import com.pridador.benlaiguofang.features.cart.model.CartCountResponse;
import com.pridador.benlaiguofang.features.cart.model.CartEvent;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.features.cart.model.DeleteCartEvent;
import com.pridador.benlaiguofang.features.cart.model.UpdateCartEvent;
import com.pridador.benlaiguofang.features.cart.network.CartRequest;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondBean;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondEvent;
import com.pridador.benlaiguofang.features.cart.recommond.RecommondRequest;
import com.pridador.benlaiguofang.features.order.model.CheckValidateEvent;
import com.pridador.benlaiguofang.features.order.model.SelectGiftEvent;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;

import cz.msebera.android.httpclient.Header;

public class CartLogic extends BaseLogic {
	public static final String CART_UPDATE = "update";
	public static final String CART_ADD = "add";
	
	public CartLogic(Context mContext) {
		super(mContext);
	}

	/**
	 * Sends cartId to the DELETE_CARTS endpoint and reports through a DeleteCartEvent that echoes
	 * type. The dialog opened here is closed in both onRightResult and onFinalFailure, so any new
	 * exit path must also dismiss it or the dialog stays up.
	 */
	public void deleteCart(String cartId,final String type) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.DELETE_CARTS);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setDeleteParams(cartId);
		cartRequest.request(new JsonHandler<CartResponse>() {

			// Tells the handler which class to parse the body into; here it is CartResponse, so
			// the success event carries a CartResponse.
			public Class<CartResponse> getResponseClass() {
				return CartResponse.class;
			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				Logger.d("cart_dev","onsuccess"+ StringUtils.byteArrayToString(s) );
				super.onSuccess(i, t, s);
				
			}
			@Override
			public void onRightResult(CartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				// Success flag true, plus the response's error info and the caller's type;
				// setResponse then attaches the parsed body for subscribers.
				DeleteCartEvent dce = new DeleteCartEvent(true,
						response.getErrorInfo(),type);
				dce.setResponse(response);
				postEvent(dce);
			}

			@Override
			public void onFailure(int i, Header[] t, byte[] s, Throwable e) {
				super.onFailure(i, t, s, e);
				Logger.d("cart_dev","onFailure"+ StringUtils.byteArrayToString(s) );
				
			}
			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				// errorResponse is read only for ABNORMAL_RESULT, and its error info is forwarded.
				// Any other failure type posts a null message, so subscribers must handle a null
				// error string.
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new DeleteCartEvent(false, errorResponse.getErrorInfo(),type));
				} else {
					postEvent(new DeleteCartEvent(false, null,type));
				}
			}
		});
	}

	/**
	 * Fetches the cart list with only the base parameters and posts a CartEvent tagged with type,
	 * so subscribers can tell which caller asked for this reload.
	 */
	public void getCartInfo(final String type) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.GET_CART_LIST);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setRequestParams();
		cartRequest.request(new JsonHandler<CartResponse>() {

			public Class<CartResponse> getResponseClass() {
				return CartResponse.class;
			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			}
			@Override
			public void onRightResult(CartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_info",
						"onRightResult" + responseString);
				// The event holds both the success flag and the full CartResponse, so subscribers
				// read the cart from ce rather than from this class.
				CartEvent ce = new CartEvent(true,
						response.getErrorInfo(),type);
				ce.setResponse(response);
				postEvent(ce);
			}

			@Override
			public void onFailure(int i, Header[] t, byte[] s, Throwable e) {
				super.onFailure(i, t, s, e);
			}
			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				// Same split as the other methods: error info only for ABNORMAL_RESULT, null for
				// every other failure type.
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new CartEvent(false, errorResponse.getErrorInfo(),type));
				} else {
					postEvent(new CartEvent(false, null,type));
				}

			}
		});
	}

	/**
	 * Fetches the item count without showing or dismissing the loading dialog, so it can run
	 * alongside other calls without covering the screen. CartCountEvent carries no type tag, so
	 * every subscriber reacts to each reply.
	 */
	public void getCartCount() {
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.GET_CART_COUNT);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setRequestParams();
		cartRequest.request(new JsonHandler<CartCountResponse>() {

			public Class<CartCountResponse> getResponseClass() {
				return CartCountResponse.class;
			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			}
			@Override
			public void onRightResult(CartCountResponse response,
					String responseString, String modelJson) {
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				CartCountEvent ce = new CartCountEvent(true,
						response.getErrorInfo());
				ce.setResponse(response);
				postEvent(ce);
			}

			@Override
			public void onFailure(int i, Header[] t, byte[] s, Throwable e) {
				super.onFailure(i, t, s, e);
			}
			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				// Unlike the other failure handlers, this one does no dialog cleanup, because none
				// was opened.
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new CartCountEvent(false, errorResponse.getErrorInfo()));
				} else {
					postEvent(new CartCountEvent(false, null));
				}

			}
		});
	}

	/**
	 * Uses the ADD_CART_NEW endpoint, as addCartNew does, but fills the parameters through
	 * setAddCartAgain from cartId and orderType. It posts AddCartAgainEvent instead of
	 * AddCartEvent, so listeners for one never receive the other's result.
	 */
	public void addCartAgain(String cartId, String orderType) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setAddCartAgain(cartId, orderType);
		cartRequest.request(new JsonHandler<AddCartResponse>() {

			public Class<AddCartResponse> getResponseClass() {
				return AddCartResponse.class;

			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			}
			@Override
			public void onRightResult(AddCartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				AddCartAgainEvent ce = new AddCartAgainEvent(true,
						response.getErrorInfo());
				ce.setResponse(response);
				postEvent(ce);
			}

			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new AddCartAgainEvent(false, errorResponse.getErrorInfo()));
				} else {
					postEvent(new AddCartAgainEvent(false, null));
				}
			}
		});
	}

	/**
	 * Passes the caller-built jsonStr unchanged to setAddParams, so its format is set by
	 * CartRequest and not checked here. The AddCartEvent posted carries no type tag.
	 */
	public void addCartNew(String jsonStr) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.ADD_CART_NEW);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setAddParams(jsonStr);
		cartRequest.request(new JsonHandler<AddCartResponse>() {

			public Class<AddCartResponse> getResponseClass() {
				return AddCartResponse.class;

			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			}

			@Override
			public void onFailure(int i, Header[] t, byte[] s, Throwable e) {
				super.onFailure(i, t, s, e);
			}
			@Override
			public void onRightResult(AddCartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				AddCartEvent ce = new AddCartEvent(true,
						response.getErrorInfo());
				ce.setResponse(response);
				postEvent(ce);
			}

			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new AddCartEvent(false, errorResponse.getErrorInfo()));
				} else {
					postEvent(new AddCartEvent(false, null));
				}
			}
		});
	}

	/**
	 * Sends a caller-built JSON string through setUpdateParams and replies with an UpdateCartEvent
	 * tagged with type. changeSelect posts the same event class, so subscribers rely on type to
	 * tell the two calls apart.
	 */
	public void updateCart(String jsonStr,final String type) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.UPDATE_CART);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setUpdateParams(jsonStr);
		cartRequest.request(new JsonHandler<CartResponse>() {

			public Class<CartResponse> getResponseClass() {
				return CartResponse.class;

			};
			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			}
			@Override
			public void onRightResult(CartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				UpdateCartEvent ce = new UpdateCartEvent(true,
						response.getErrorInfo(),type);
				ce.setResponse(response);
				postEvent(ce);
			}

			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new UpdateCartEvent(false, errorResponse.getErrorInfo(),type));
				} else {
					postEvent(new UpdateCartEvent(false, null,type));
				}
			}
		});
	}

	/**
	 * Sends jsonStr to the CHECK_VALIDATE endpoint. The reply is parsed only as a plain
	 * BaseResponse, so CheckValidateEvent carries success and error info but no cart model.
	 */
	public void checkValidate(String jsonStr, final String type) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.CHECK_VALIDATE);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setCheckValidateParams(jsonStr);
		cartRequest.request(new JsonHandler<BaseResponse>() {

			public Class<BaseResponse> getResponseClass() {
				return BaseResponse.class;

			};
			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			}
			@Override
			public void onRightResult(BaseResponse response,
									  String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_info",
						"checkValidate onRightResult" + responseString);
				CheckValidateEvent ce = new CheckValidateEvent(true,
						response.getErrorInfo(), type);
				ce.setResponse(response);
				postEvent(ce);
			}

			public void onFinalFailure(JsonHandler.FailureType failureType,
									   String errorString, BaseResponse errorResponse) {
				// Logs before dismissing the dialog, so the log line appears for every kind of
				// failure, not just ABNORMAL_RESULT.
				Logger.d("cart_info",
						"checkValidate onFinalFailure");
				dismissPageLoadingDialog();
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new CheckValidateEvent(false, errorResponse.getErrorInfo(), type));
				} else {
					postEvent(new CheckValidateEvent(false, null, type));
				}

			}
		});
	}


	/**
	 * Sends cartId to the SELECT_CART endpoint. The CartResponse reply is posted as an
	 * UpdateCartEvent, the same class updateCart uses, so the type argument is what distinguishes
	 * a selection change from an update.
	 */
	public void changeSelect(String cartId,final String type) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.SELECT_CART);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setSelectCart(cartId);
		cartRequest.request(new JsonHandler<CartResponse>() {

			public Class<CartResponse> getResponseClass() {
				return CartResponse.class;
			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				Logger.d("cart_dev","onsuccess"+ StringUtils.byteArrayToString(s) );
				super.onSuccess(i, t, s);
				
			}
			@Override
			public void onRightResult(CartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				UpdateCartEvent ce = new UpdateCartEvent(true,
						response.getErrorInfo(),type);
				ce.setResponse(response);
				postEvent(ce);
			}

			@Override
			public void onFailure(int i, Header[] t, byte[] s, Throwable e) {
				super.onFailure(i, t, s, e);
				Logger.d("cart_dev","onFailure"+ StringUtils.byteArrayToString(s) );
				
			}
			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new UpdateCartEvent(false, errorResponse.getErrorInfo(),type));
				} else {
					postEvent(new UpdateCartEvent(false, null,type));
				}
			}
		});
	}

	/**
	 * Passes all five gift values to setSelectGift as strings, quantity included, so callers must
	 * format numbers themselves, for example "1" for one unit. The posted SelectGiftEvent comes
	 * from the order model package and carries no type tag.
	 */
	public void selectGift(String cartId, String giftProductId,
			String giftProductSku, String quantity, String activityId) {
		showPageLoadingDialog();
		CartRequest cartRequest = new CartRequest(mContext, CartRequest.SELECT_GIFT);
		cartRequest.setRequestMethod(RequestManager.RequestMethod.GET);
		cartRequest.setSelectGift(cartId, giftProductId, giftProductSku,
				quantity, activityId);
		cartRequest.request(new JsonHandler<CartResponse>() {

			public Class<CartResponse> getResponseClass() {
				return CartResponse.class;

			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			};
			@Override
			public void onRightResult(CartResponse response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("cart_dev",
						"onRightResult" + responseString);
				SelectGiftEvent ce = new SelectGiftEvent(true,
						response.getErrorInfo());
				ce.setResponse(response);
				postEvent(ce);
			}

			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new SelectGiftEvent(false, errorResponse.getErrorInfo()));
				} else {
					postEvent(new SelectGiftEvent(false, null));
				}
			}
		});
	}

	/**
	 * Loads one page of recommended products through a RecommondRequest instead of a CartRequest.
	 * pageIndex and pageSize are passed unchanged, so whether pages count from 0 or 1 is decided
	 * by RecommondRequest and the server, not here.
	 */
	public void getRecommondProduct(int pageIndex, int pageSize) {
		showPageLoadingDialog();
		RecommondRequest rr = new RecommondRequest(
				mContext);
		rr.setRequestMethod(RequestManager.RequestMethod.GET);
		rr.setRequestParams(pageIndex, pageSize);
		rr.request(new JsonHandler<RecommondBean>() {

			public Class<RecommondBean> getResponseClass() {
				return RecommondBean.class;

			};

			@Override
			public void onSuccess(int i, Header[] t, byte[] s) {
				super.onSuccess(i, t, s);
			};

			@Override
			public void onRightResult(RecommondBean response,
					String responseString, String modelJson) {
				dismissPageLoadingDialog();
				Logger.d("getRecommondProduct",
						"onRightResult" + responseString);
				RecommondEvent ce = new RecommondEvent(true,
						response.getErrorInfo());
				// The parsed RecommondBean rides on the event, so subscribers read the product
				// page from ce.
				ce.setResponse(response);

				postEvent(ce);
			}

			public void onFinalFailure(JsonHandler.FailureType failureType,
					String errorString, BaseResponse errorResponse) {
				dismissPageLoadingDialog();
				// Posts a RecommondEvent with the server's error info on ABNORMAL_RESULT and null
				// on any other failure type, after the dialog is dismissed.
				if (failureType == JsonHandler.FailureType.ABNORMAL_RESULT) {
					postEvent(new RecommondEvent(false, errorResponse.getErrorInfo()));
				} else {
					postEvent(new RecommondEvent(false, null));
				}
			}
		});
	}

}
