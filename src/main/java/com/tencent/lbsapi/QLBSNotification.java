package com.tencent.lbsapi;

/*
 *      应用交给 DeviceDataRequest 的通知
 */
public interface QLBSNotification
{
	/**
	 * Called on the main looper each time the engine has taken a measure, so that the app can then
	 * call DeviceDataRequest.encodeRequest.
	 */
	void onMeasure();
}
