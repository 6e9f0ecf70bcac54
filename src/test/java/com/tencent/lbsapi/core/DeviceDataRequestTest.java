/*
 * Drives DeviceDataRequest under Robolectric and decodes what encodeRequest returns. get pulls a
 * named value out of a packet, and decode checks AuthName, decrypts DeviceDataStr and reads the
 * DeviceData inside. The tests expect the current readings in the current measure, one stored
 * measure per elapsed interval until stop, empty strings for null credentials and UA, and unknown
 * values when no device is set up.
 */
package com.tencent.lbsapi.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import LBSAPIProtocol.*;

import android.app.Application;
import android.os.Looper;

import com.qq.taf.jce.JceInputStream;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataRequestTest
{
	/**
	 * The cells, fix and BSSIDs loaded by DeviceDataExample.setUpDevice, as the engine turns them
	 * into structs: serving cell first, altitude -1.
	 */
	static final List<Cell> CELLS = Arrays.asList(new Cell((short) 460, (short) 0, 4100, 12345), new Cell((short) 460, (short) 0, 4100, 23456));
	static final GPS FIX = new GPS(22543096, 114057865, -1, (byte) 0);
	static final List<String> MACS = Arrays.asList("00:11:22:33:44:55", "66:77:88:99:aa:bb");

	private final Application app = RuntimeEnvironment.getApplication();
	private int notified;

	// the value put under name in a packet
	static Object get(byte[] packet, String name, Object proto)
	{
		// Names sit as a string list at tag 3 and values as a parallel list of byte arrays at tag
		// 4. The value at the name's index is its own stream, read at tag 0; a missing name gives
		// index -1, and get throws.
		JceInputStream in = new JceInputStream(packet);
		List<?> names = (List<?>) in.read(Arrays.asList(""), 3, true);
		List<?> values = (List<?>) in.read(Arrays.asList(new byte[0]), 4, true);
		return new JceInputStream((byte[]) values.get(names.indexOf(name))).read(proto, 0, true);
	}

	static DeviceData decode(byte[] request, String authName, String encodeKey) throws Exception
	{
		assertEquals(authName, get(request, "AuthName", ""));
		Cipher cipher = Cipher.getInstance("AES");
		// The same key that QLBSJNI.encode builds: the MD5 of authName followed by encodeKey, used
		// as an AES key.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest((authName + encodeKey).getBytes()), "AES"));
		byte[] inner = cipher.doFinal((byte[]) get(request, "DeviceDataStr", new byte[0]));
		return (DeviceData) get(inner, "DeviceData", new DeviceData());
	}

	private DeviceDataRequest start()
	{
		DeviceDataRequest request = new DeviceDataRequest(app, () -> notified++, "auth", "key", "ua/1");
		request.setInterval(1000);
		request.setEnabled(true);
		return request;
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
	}

	@Test
	public void encodeRequestCarriesTheDeviceReadings() throws Exception
	{
		DeviceDataExample.setUpDevice(app);
		// No interval has passed, so vMeasures is expected to be empty while the current measure
		// already holds the readings.
		DeviceData data = decode(start().encodeRequest(), "auth", "key");
		Measure cur = data.getStCurMeasure();
		assertEquals(CELLS, cur.vCells);
		assertEquals(FIX, cur.stGps);
		assertEquals(MACS, cur.vMacs);
		assertEquals("Operator", cur.strExtraInfo);
		assertEquals("860000000000001", data.strImei);
		assertEquals("ua/1", data.strAppUA);
		assertEquals(1, data.eDeviceType);
		assertTrue(data.vMeasures.isEmpty());
	}

	@Test
	public void nullCredentialsAndUaGoOutEmpty() throws Exception
	{
		assertEquals("", decode(new DeviceDataRequest(app, null, null, null, null).encodeRequest(), "", "").strAppUA);
	}

	@Test
	public void measuresEachIntervalUntilStoppedAndReleased() throws Exception
	{
		DeviceDataExample.setUpDevice(app);
		DeviceDataRequest request = start();
		assertTrue(request.isRunning());
		// Each idle advances 1000 ms, exactly one interval, so pass i has seen i ticks and i
		// stored measures, the newest last.
		for (int i = 1; i <= 2; i++)
		{
			idle();
			assertEquals(i, notified);
			ArrayList<Measure> measures = decode(request.encodeRequest(), "auth", "key").vMeasures;
			assertEquals(i, measures.size());
			assertEquals(CELLS, measures.get(i - 1).vCells);
			assertEquals(FIX, measures.get(i - 1).stGps);
			assertEquals(MACS, measures.get(i - 1).vMacs);
		}
		request.stop();
		idle();
		assertFalse(request.isRunning());
		assertEquals(2, decode(request.encodeRequest(), "auth", "key").vMeasures.size());
		request.release();
		assertFalse(request.isRunning());
		assertEquals(-1, request.getState());
		assertNull(request.encodeRequest());
	}

	@Test
	public void readingsTheDeviceLacksAreUnknown() throws Exception
	{
		// No setUpDevice here, so there is no operator, cell info, fix or scan: the lone serving
		// cell is all -1, both coordinates are Integer.MIN_VALUE and the BSSID list is empty.
		Measure cur = decode(start().encodeRequest(), "auth", "key").getStCurMeasure();
		assertEquals(Arrays.asList(new Cell((short) -1, (short) -1, -1, -1)), cur.vCells);
		assertEquals(new GPS(Integer.MIN_VALUE, Integer.MIN_VALUE, -1, (byte) 0), cur.stGps);
		assertTrue(cur.vMacs.isEmpty());
	}
}
