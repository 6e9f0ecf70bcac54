/*
 * Runs the request end to end under Robolectric. setUpDevice grants the phone, location and Wi-Fi
 * permissions and loads the shadow services with fixed readings. run then builds a
 * DeviceDataRequest whose notification encodes a request and prints its length and hex. The
 * callback reads the request field, which is assigned before the main looper is idled, so the
 * field is set by the time a tick can fire.
 */
package com.tencent.lbsapi.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.*;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.*;

import java.time.Duration;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

/** The example: Robolectric stands in for the Android host; this class does the app's part. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataExample
{
	private DeviceDataRequest request;

	static CellInfo cell(boolean registered, int cellId)
	{
		return CellInfoGsmBuilder.newBuilder().setRegistered(registered)
				.setCellIdentity(CellIdentityGsmBuilder.newBuilder().setLac(4100).setCid(cellId).build()).build();
	}

	// operator 46000, cells 12345 (serving) and 23456 on LAC 4100, a GPS fix, two BSSIDs, an IMEI
	static void setUpDevice(Application app)
	{
		shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
				"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE");
		TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// In the engine, operator "46000" gives MCC 460 and MNC 0, both cells share LAC 4100, and
		// 22.543096 degrees becomes 22543096 in the GPS struct.
		shadowOf(telephony).setNetworkOperator("46000");
		shadowOf(telephony).setNetworkOperatorName("Operator");
		shadowOf(telephony).setImei("860000000000001");
		shadowOf(telephony).setAllCellInfo(Arrays.asList(cell(true, 12345), cell(false, 23456)));
		Location fix = new Location("gps");
		fix.setLatitude(22.543096);
		fix.setLongitude(114.057865);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
				new WifiScanResultBuilder().setBssid("00:11:22:33:44:55").build(),
				new WifiScanResultBuilder().setBssid("66:77:88:99:aa:bb").build()));
	}

	@Test
	public void run()
	{
		Application app = RuntimeEnvironment.getApplication();
		setUpDevice(app);
		request = new DeviceDataRequest(app, () -> {
			byte[] bytes = request.encodeRequest();
			System.out.println(bytes.length + " bytes: " + HexFormat.of().formatHex(bytes));
		}, "example", "secret", "example/1.0");
		request.setInterval(1000);
		request.setEnabled(true);
		// With an interval of 1000, advancing the clock 1000 ms runs exactly the first tick, so
		// the callback prints once before release.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		request.release();
	}
}
