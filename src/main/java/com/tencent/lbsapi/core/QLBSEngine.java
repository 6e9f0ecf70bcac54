/*
 * Samples the device on a repeating main-looper timer: each tick reads the serving and
 * neighbouring GSM cells, the last GPS fix, the Wi-Fi BSSIDs and the operator name into a Measure,
 * appends it and calls the app's notification. setEnabled, setInterval and stop steer the schedule
 * through one shared Runnable, so at most one tick waits in the queue. Every reading goes through
 * read, which turns a failure or null into an unknown value, and that includes readings taken
 * after release drops the services.
 */
package com.tencent.lbsapi.core;

import LBSAPIProtocol.Cell;
import LBSAPIProtocol.GPS;
import LBSAPIProtocol.Measure;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;

import com.tencent.lbsapi.QLBSNotification;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/*
 *      读取设备的基站, GPS 和 wifi 信息, 并按间隔测量
 */
public class QLBSEngine
{
	// what a getter gives for a reading that the device lacks
	private static final int UNKNOWN = -1;

	private TelephonyManager telephony;
	private LocationManager location;
	private WifiManager wifi;
	private QLBSNotification notification;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<Measure> measures = new ArrayList<Measure>();
	private int interval = 10000;
	private boolean running = false;

	/**
	 * A single Runnable instance, so that removeCallbacks in schedule and stop finds the tick
	 * posted earlier.
	 */
	private final Runnable tick = this::tick;

	public QLBSEngine(Context context, QLBSNotification notification)
	{
		this.telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		this.location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		this.notification = notification;
	}

	public void setEnabled(boolean bEnable)
	{
		// Enabling while already running does nothing, so the pending tick keeps its timing; only
		// setInterval restarts it.
		if (!bEnable)
			stop();
		else if (!running)
			schedule();
	}

	// milliseconds
	public void setInterval(int interval)
	{
		this.interval = interval;
		// A new interval applies from now: the pending tick is dropped and posted again with the
		// new delay. When stopped, the interval only takes effect on the next enable.
		if (running)
			schedule();
	}

	private void schedule()
	{
		running = true;
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, interval);
	}

	public void stop()
	{
		running = false;
		handler.removeCallbacks(tick);
	}

	public void release()
	{
		stop();
		telephony = null;
		location = null;
		wifi = null;
		notification = null;
	}

	public boolean isRunning()
	{
		return running;
	}

	// 1 while measuring, 0 when stopped
	public int getState()
	{
		return running ? 1 : 0;
	}

	// takes a measure every interval on the main looper, then tells the app
	private void tick()
	{
		// The next tick is queued before measuring, so a stop() called from onMeasure removes it
		// and the timer ends.
		handler.postDelayed(tick, interval);
		Measure m = new Measure();
		m.setVCells(new ArrayList<Cell>());
		// Neighbours take the serving cell's MCC, MNC and LAC, because only their cell ids are
		// read.
		short mcc = (short) getMcc(), mnc = (short) getMnc();
		int lac = getLac();
		m.getVCells().add(new Cell(mcc, mnc, lac, getCellId()));
		for (int c : getNeighborCellIds())
			m.getVCells().add(new Cell(mcc, mnc, lac, c));
		m.setStGps(new GPS(getLatitude(), getLongitude(), -1, (byte) 0));
		m.setVMacs(getMacs());
		m.setStrExtraInfo(getExtraInfo());
		measures.add(m);
		notification.onMeasure();
	}

	// a reading, or the unknown value when the device lacks it (no SIM, no fix, no scan, no permission)
	private static <T> T read(Callable<T> reading, T unknown)
	{
		try
		{
			// A null result counts as unknown, and so does any exception, including a
			// NullPointerException once release has cleared the services.
			T value = reading.call();
			return value != null ? value : unknown;
		}
		catch (Exception e)
		{
			return unknown;
		}
	}

	// MCC and MNC from the network operator code, such as "46000"
	public int getMcc()
	{
		// For operator "46000" the first three digits give 460, and getMnc takes the rest to give
		// 0; an empty or short code throws and reads as -1.
		return read(() -> Integer.parseInt(telephony.getNetworkOperator().substring(0, 3)), UNKNOWN);
	}

	public int getMnc()
	{
		return read(() -> Integer.parseInt(telephony.getNetworkOperator().substring(3)), UNKNOWN);
	}

	// the GSM cells that are, or are not, the registered one
	private ArrayList<CellIdentityGsm> cells(boolean registered)
	{
		ArrayList<CellIdentityGsm> cells = new ArrayList<CellIdentityGsm>();
		for (CellInfo info : read(() -> telephony.getAllCellInfo(), new ArrayList<CellInfo>()))
			if (info.isRegistered() == registered && info instanceof CellInfoGsm)
				cells.add(((CellInfoGsm) info).getCellIdentity());
		return cells;
	}

	public int getLac()
	{
		// The first registered GSM cell counts as the serving cell; with none, the result is -1.
		return cells(true).stream().findFirst().map(CellIdentityGsm::getLac).orElse(UNKNOWN);
	}

	public int getCellId()
	{
		return cells(true).stream().findFirst().map(CellIdentityGsm::getCid).orElse(UNKNOWN);
	}

	public ArrayList<Integer> getNeighborCellIds()
	{
		ArrayList<Integer> cellIds = new ArrayList<Integer>();
		for (CellIdentityGsm cell : cells(false))
			cellIds.add(cell.getCid());
		return cellIds;
	}

	// degrees times 1,000,000, as GPS holds them; Integer.MIN_VALUE without a fix
	private int gps(boolean latitude)
	{
		Location fix = read(() -> location.getLastKnownLocation(LocationManager.GPS_PROVIDER), null);
		// For example, 22.543096 degrees times 1,000,000 rounds to 22543096; the fix is fetched
		// again for each coordinate.
		return fix == null ? Integer.MIN_VALUE : (int) Math.round((latitude ? fix.getLatitude() : fix.getLongitude()) * 1000000);
	}

	public int getLatitude()
	{
		return gps(true);
	}

	public int getLongitude()
	{
		return gps(false);
	}

	// the BSSIDs of the last Wi-Fi scan
	public ArrayList<String> getMacs()
	{
		ArrayList<String> macs = new ArrayList<String>();
		for (ScanResult result : read(() -> wifi.getScanResults(), new ArrayList<ScanResult>()))
			macs.add(result.BSSID);
		return macs;
	}

	// the network operator's name
	public String getExtraInfo()
	{
		return read(() -> telephony.getNetworkOperatorName(), "");
	}

	public ArrayList<Measure> getMeasures()
	{
		// A copy, so callers can't change the engine's list, though the Measure objects inside are
		// shared.
		return new ArrayList<Measure>(measures);
	}

	public String getImei()
	{
		return read(() -> telephony.getImei(), "");
	}
}
