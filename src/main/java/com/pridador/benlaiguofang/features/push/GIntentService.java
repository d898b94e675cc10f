/*
 * Receives callbacks from the push SDK's intent service (com.igexin.sdk) and forwards the two that
 * carry data to PushLogic. A non-empty client id is saved in preferences under "clientid" and then
 * sent to the server. A transmitted payload is turned into a string and handed on for parsing and
 * display as a notification. The remaining callbacks (service pid, online state, command results,
 * notification arrival and click) only log what they receive.
 */
package com.pridador.benlaiguofang.features.push;

import android.content.Context;

import com.pridador.benlaiguofang.util.CommonUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Push的service服务
 *
 */
public class GIntentService extends GTIntentService {
	public static final String PLAY_LOAD = "payload";
	/**
	 * Preferences key under which onReceiveClientId stores the latest client id.
	 */
	public static final String CLIENT_ID = "clientid";

	private static final String TAG = "GIntentService";

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		Logger.d(TAG, "onReceiveServicePid -> " + pid);
	}

	/**
	 * 接收cid
	 */
	@Override
	public void onReceiveClientId(Context context, String clientid) {
		Logger.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
		// An empty id is skipped, leaving any previously stored id and its server record
		// untouched.
		if (CommonUtils.isEmpty(clientid) == false) {
			Logger.d("Push", "cid: " + clientid);
			PreferencesUtils.putString(CLIENT_ID, clientid);
			// The upload comes after the save, so the preference holds the id even if the request
			// fails.
			PushLogic.getInstance().uploadUserInfo(clientid);
		}
	}


	/**
	 * 处理透传消息
	 */
	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		byte[] payloads = msg.getPayload();
		if (payloads != null) {
			// Decoded with the platform default charset, since none is given; a null payload is
			// dropped without logging.
			String data = new String(payloads);
			Logger.d("Push", "data: " + data);
			PushLogic.getInstance().processPushMessage(data);
		}
	}

	/**
	 * @param context
	 * @param state   在线，离线状态 true 在线，false 离线
	 */
	@Override
	public void onReceiveOnlineState(Context context, boolean state) {
		Logger.d(TAG, "onReceiveOnlineState -> " + (state ? "online" : "offline"));
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		Logger.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
	}

	/**
	 * 通知消息到达回执
	 */
	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		Logger.d(TAG, "onNotificationMessageArrived -> " +
				"appid = " + msg.getAppid() +
				"\ntaskid = " + msg.getTaskId() +
				"\nmessageid = " + msg.getMessageId() +
				"\npkg = " + msg.getPkgName() +
				"\ncid = " + msg.getClientId() +
				"\ntitle = " + msg.getTitle() +
				"\ncontent = " + msg.getContent());
	}

	/**
	 * 通知点击回执
	 */
	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		Logger.d(TAG, "onNotificationMessageClicked -> " +
				"appid = " + msg.getAppid() +
				"\ntaskid = " + msg.getTaskId() +
				"\nmessageid = " + msg.getMessageId() +
				"\npkg = " + msg.getPkgName() +
				"\ncid = " + msg.getClientId() +
				"\ntitle = " + msg.getTitle() +
				"\ncontent = " + msg.getContent());
	}
}
