/*
 * Receives push-service broadcasts and branches on the intent action, showing a toast with the
 * alert text when the user opens a notification and saving that alert text in a field. The other
 * action branches read extras without acting on them, and getTime formats the current clock time
 * independently of the broadcast handling.
 */
package com.pelvilin.android.phoneapp.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvilin.android.phoneapp.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyJPushReceiver extends BroadcastReceiver {
	private int num;
	/**
	 * Alert text of the most recent broadcast that reached this step; it is overwritten on each
	 * call and is null when the extra is absent.
	 */
	private String body;
	private int tzid = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The whole handler sits in one try block, so a null action or missing extras raises an
		// exception that is caught and dropped, and processing simply stops.
		try {

			Bundle bundle = intent.getExtras();
			String strAction = intent
					.getAction();
			// Calling equals on the action itself throws when the intent has no action, which the
			// catch below absorbs.
			if (strAction.equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
				ToastUtil.showToastMsg("接收到消息："
						+ bundle.getString("cn.jpush.android.ALERT"));

			}
			if (!"cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction()))
				{
				}
			}
			bundle.getString("cn.jpush.android.REGISTRATION_ID");
			strAction.equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
			body = bundle.getString("cn.jpush.android.ALERT");
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				bundle.getString("cn.jpush.android.REGISTRATION_ID");
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
					.getAction())) {

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
					.getAction())) {
				bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
					.getAction())) {

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent
					.getAction())) {
				intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",
						false);
			}
		} catch (Exception e) {

		}

	}

	/**
	 * get sysDate
	 */
	public String getTime() {
		long currentTimeMillis = System.currentTimeMillis();
		// Pattern gives zero-padded 24-hour hour and minute joined by Chinese unit characters, for
		// example 9:05 in the evening becomes "21时05分".
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"HH时mm分");
		Date date = new Date(currentTimeMillis);
		System.out.println(simpleDateFormat.format(date));
		// Formats the same Date again, so the printed and returned text always match; appending
		// the empty string leaves the value unchanged.
		return simpleDateFormat.format(date) + "";
	}

}
