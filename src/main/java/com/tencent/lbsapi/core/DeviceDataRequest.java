/*
 * Turns the QLBSEngine's current readings into one request packet: serving and neighbour cells,
 * GPS position, MACs, extra info, stored measures and IMEI. encodeRequest puts these in a
 * DeviceData, encodes it inside an inner UniPacket, and passes those bytes to QLBSJNI.encode with
 * authName and encodeKey. The result goes into an outer UniPacket as DeviceDataStr. After release
 * the engine field is null, and isRunning and getState check for this, returning false and -1.
 */
package com.tencent.lbsapi.core;

import LBSAPIProtocol.Cell;
import LBSAPIProtocol.DeviceData;
import LBSAPIProtocol.GPS;
import LBSAPIProtocol.Measure;

import android.content.Context;

import com.qq.jce.wup.UniPacket;
import com.tencent.lbsapi.QLBSNotification;

import java.util.ArrayList;

/*
 *      封装LBS 设备数据属性相关功能
 */
public class DeviceDataRequest
{
	private QLBSEngine engine = null;
	private QLBSJNI jni = null;
	
	private String authName = null;
	private String encodeKey = null;
	private String appUa = null;
	
	public DeviceDataRequest(Context context, QLBSNotification notification, String authName, String encodeKey, String appUa)
	{
		engine = new QLBSEngine( context, notification );
		jni = new QLBSJNI();
		
		// Null arguments become empty strings, so the packet and the native encoder get "" instead
		// of null.
		this.authName = (authName==null?"":authName);
		this.encodeKey = (encodeKey==null?"":encodeKey);
		this.appUa = (appUa==null?"":appUa);
	}
	
	public void release()
	{
		if (this.engine != null)
		{
			// The engine is stopped before it is released, and clearing the field makes a second
			// release call do nothing.
			engine.stop();
			engine.release();
			this.engine = null;
		}
	}
	
	public void setEnabled(boolean bEnable)
	{
		engine.setEnabled(bEnable);
	}
	
	public void setInterval(int interval)
	{
		engine.setInterval(interval);
	}
	
	public void stop()
	{
		engine.stop();
	}
	
	public byte[] encodeRequest()
	{
		try
		{
			DeviceData stData = new DeviceData();
			stData.setStCurMeasure( new Measure() );
			stData.getStCurMeasure().setVCells( new ArrayList<Cell>() );
			//通信模块当前小区信息
			stData.getStCurMeasure().getVCells().add( new Cell( (short)engine.getMcc(), (short)engine.getMnc(), engine.getLac(), engine.getCellId() ) );
			//通信模块相邻小区信息
			// Neighbour cells reuse the serving cell's MCC, MNC and LAC, since only neighbour cell
			// ids are available.
			for (int c: engine.getNeighborCellIds())
				stData.getStCurMeasure().getVCells().add( new Cell( (short)engine.getMcc(), (short)engine.getMnc(), engine.getLac(), c ) );

			//定位模块当前GPS信息
			stData.getStCurMeasure().setStGps( new GPS( engine.getLatitude(),engine.getLongitude(), -1, (byte)0) );

			stData.getStCurMeasure().setVMacs( engine.getMacs() );
			stData.getStCurMeasure().setStrExtraInfo( engine.getExtraInfo());
			ArrayList<Measure> vectorMeasures = engine.getMeasures();
			// A null measure list from the engine is swapped for an empty list.
			stData.setVMeasures( vectorMeasures!=null?vectorMeasures:new ArrayList<Measure>());
			stData.setStrImei( engine.getImei());

			stData.setStrAppUA(appUa);
			stData.setEDeviceType( 1 );
	
			UniPacket oPkg = new UniPacket();
			oPkg.setRequestId( 0 );
			oPkg.setEncodeName("utf-8");
			oPkg.setServantName("LBS.AddressServer.AddressServantObj");
			oPkg.setFuncName("DeviceData" );
			oPkg.put( "AuthName", authName );
			
			// the device data is packed separately, encoded natively and carried as bytes in the outer packet
			UniPacket oPkgTmp = new UniPacket();
			oPkgTmp.setEncodeName("utf-8");
			oPkgTmp.setServantName("LBS.AddressServer.AddressServantObj");
			oPkgTmp.setFuncName("DeviceData" );
			oPkgTmp.put("DeviceData", stData );
			// The native encoder gets the encoded inner packet, not the DeviceData object. A null
			// result ends the request with null.
			byte[] bResult = jni.encode(oPkgTmp.encode(), authName, encodeKey);
			if (bResult==null)
				return null;
			oPkg.put("DeviceDataStr", bResult);
			
			return oPkg.encode();
		}
		catch (Exception e)
		{
			// Any exception while building or encoding also returns null, so callers check a
			// single failure value.
			return null;
		}
	}
	
	public boolean isRunning()
	{
		if (this.engine!=null)
			return this.engine.isRunning();
		return false;
	}
	
	public int getState()
	{
		if (this.engine!=null)
			return this.engine.getState();
		return -1;
	}
	
}
