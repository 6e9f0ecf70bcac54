/*
 * Carries one position fix at tags 0 to 3: latitude and longitude as degrees times 1,000,000,
 * altitude in metres and a type byte. writeTo, readFrom, equals and display all walk the four
 * fields in that same order.
 */
package LBSAPIProtocol;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/** A GPS fix, tags 0 to 3 in field order. */
public final class GPS extends JceStruct {
	//纬度, 度 x 1000000
	public int iLat = 0;

	//经度, 度 x 1000000
	public int iLon = 0;

	//海拔, 米, -1 为未知
	public int iAlt = 0;

	//定位类型
	public byte eType = 0;

	public GPS() {
	}
	public GPS(int iLat, int iLon, int iAlt, byte eType) {
		this.iLat = iLat;
		this.iLon = iLon;
		this.iAlt = iAlt;
		this.eType = eType;
	}

	public boolean equals(Object o) {
		GPS t = (GPS) o;
		return JceUtil.equals(this.iLat, t.iLat) &&
			 JceUtil.equals(this.iLon, t.iLon) &&
			 JceUtil.equals(this.iAlt, t.iAlt) &&
			 JceUtil.equals(this.eType, t.eType);
	}

	public void writeTo(JceOutputStream _os) {
		// For example, a latitude of 22.543096 degrees goes out as the int 22543096; any latitude
		// or longitude fits in an int, since 180,000,000 is below 2^31.
		_os.write(this.iLat, 0);
		_os.write(this.iLon, 1);
		_os.write(this.iAlt, 2);
		_os.write(this.eType, 3);
	}

	public void readFrom(JceInputStream _is) {
		this.iLat = _is.read(this.iLat, 0, true);
		this.iLon = _is.read(this.iLon, 1, true);
		this.iAlt = _is.read(this.iAlt, 2, true);
		this.eType = _is.read(this.eType, 3, true);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iLat, "iLat");
		_ds.display(this.iLon, "iLon");
		_ds.display(this.iAlt, "iAlt");
		_ds.display(this.eType, "eType");
	}
}
