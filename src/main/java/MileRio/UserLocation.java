/*
 * Pairs GPS data with cell-tower data as a JCE struct, gps at tag 0 and cell at tag 1. writeTo
 * writes both tags and readFrom reads them back, treating both tags as required.
 */
package MileRio;

import LBSAPIProtocol.Cell;
import LBSAPIProtocol.GPS;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UserLocation extends JceStruct {
	public String className() {
		return "MileRio.UserLocation";
	}

	//gps信息
	public GPS gps = null;
	public GPS getGps() {
	  return this.gps;
	}
	public void setGps(GPS gps) {
	  this.gps = gps;
	}


	//基站信息
	public Cell cell = null;
	public Cell getCell() {
	  return this.cell;
	}
	public void setCell(Cell cell) {
	  this.cell = cell;
	}

	/**
	 * A new instance has both gps and cell null until they are set or read.
	 */
	public UserLocation() {
		setGps(this.gps);
		setCell(this.cell);
	}
	public UserLocation(GPS gps, Cell cell) {
		setGps(gps);
		setCell(cell);
	}


	public boolean equals(Object o) {
		UserLocation t = (UserLocation) o;
		if (JceUtil.equals(this.gps, t.gps) &&
			 JceUtil.equals(this.cell, t.cell))
			return true;
		return false;
	}
	public Object clone() {
		Object o = null;
		try{
			o = super.clone();
		}catch(CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}


	public void writeTo(JceOutputStream _os) {
		_os.write(this.gps, 0);
		_os.write(this.cell, 1);
	}

	/**
	 * Prototype instances handed to the stream reader as the expected struct type; each is created
	 * on the first readFrom and then reused by every later call.
	 */
	static GPS cache_gps;
	static Cell cache_cell;

	public void readFrom(JceInputStream _is) {
		if(cache_gps == null)
		{
			cache_gps = new GPS();
		}
		this.setGps((GPS) _is.read(cache_gps, 0, true));
		if(cache_cell == null)
		{
			cache_cell = new Cell();
		}
		this.setCell((Cell) _is.read(cache_cell, 1, true));
	}

	/**
	 * Appends the two nested structs under the labels gps and cell at the given nesting level.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.gps, "gps");
		_ds.display(this.cell, "cell");
	}
}
