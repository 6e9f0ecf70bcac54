/*
 * Holds one sampling round: the cells seen with the serving cell first, a GPS fix, the Wi-Fi
 * BSSIDs and a free-text extra string, at tags 0 to 3. They are written and read in that order,
 * and every tag is required.
 */
package LBSAPIProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Arrays;

/** One measure, tags 0 to 3 in field order. */
public final class Measure extends JceStruct {
	//基站信息, 当前小区在前
	public ArrayList<Cell> vCells = null;
	public ArrayList<Cell> getVCells() {
	  return this.vCells;
	}
	public void setVCells(ArrayList<Cell> vCells) {
	  this.vCells = vCells;
	}


	//gps信息
	public GPS stGps = null;
	public void setStGps(GPS stGps) {
	  this.stGps = stGps;
	}


	//wifi mac 地址 (BSSID)
	public ArrayList<String> vMacs = null;
	public void setVMacs(ArrayList<String> vMacs) {
	  this.vMacs = vMacs;
	}


	//附加信息
	public String strExtraInfo = "";
	public void setStrExtraInfo(String strExtraInfo) {
	  this.strExtraInfo = strExtraInfo;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.vCells, 0);
		_os.write(this.stGps, 1);
		_os.write(this.vMacs, 2);
		_os.write(this.strExtraInfo, 3);
	}

	@SuppressWarnings("unchecked")
	public void readFrom(JceInputStream _is) {
		this.setVCells((ArrayList<Cell>) _is.read(Arrays.asList(new Cell()), 0, true));
		this.setStGps((GPS) _is.read(new GPS(), 1, true));
		// The empty-string prototype makes each list element come back as a String; tag 2 must be
		// present even for an empty list.
		this.setVMacs((ArrayList<String>) _is.read(Arrays.asList(""), 2, true));
		this.setStrExtraInfo(_is.readString(3, true));
	}
}
