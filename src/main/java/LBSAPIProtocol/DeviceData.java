/*
 * Bundles one device report for the wire: the current Measure, the earlier Measures, the IMEI, the
 * app UA string and a device type, at tags 0 to 4. writeTo emits them in tag order, and readFrom
 * rebuilds each through the setters, with all five tags required.
 */
package LBSAPIProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Arrays;

/** A device data request, tags 0 to 4 in field order. */
public final class DeviceData extends JceStruct {
	//当前测量
	public Measure stCurMeasure = null;
	public Measure getStCurMeasure() {
	  return this.stCurMeasure;
	}
	public void setStCurMeasure(Measure stCurMeasure) {
	  this.stCurMeasure = stCurMeasure;
	}


	//之前的测量
	public ArrayList<Measure> vMeasures = null;
	public void setVMeasures(ArrayList<Measure> vMeasures) {
	  this.vMeasures = vMeasures;
	}


	//设备imei
	public String strImei = "";
	public void setStrImei(String strImei) {
	  this.strImei = strImei;
	}


	//应用UA
	public String strAppUA = "";
	public void setStrAppUA(String strAppUA) {
	  this.strAppUA = strAppUA;
	}


	//设备类型
	public int eDeviceType = 0;
	public void setEDeviceType(int eDeviceType) {
	  this.eDeviceType = eDeviceType;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.stCurMeasure, 0);
		_os.write(this.vMeasures, 1);
		_os.write(this.strImei, 2);
		_os.write(this.strAppUA, 3);
		_os.write(this.eDeviceType, 4);
	}

	@SuppressWarnings("unchecked")
	public void readFrom(JceInputStream _is) {
		this.setStCurMeasure((Measure) _is.read(new Measure(), 0, true));
		// The one-element list is only a prototype: the stream reads each list element as a new
		// Measure of its class, so the element itself is never stored.
		this.setVMeasures((ArrayList<Measure>) _is.read(Arrays.asList(new Measure()), 1, true));
		this.setStrImei(_is.readString(2, true));
		this.setStrAppUA(_is.readString(3, true));
		this.setEDeviceType(_is.read(this.eDeviceType, 4, true));
	}
}
