/*
 * Carries one cell identity (country code, network code, area code and cell id) over the JCE wire
 * at tags 0 to 3. writeTo and readFrom must keep the same tag order, display prints each field by
 * name, and equals compares all four fields.
 */
package LBSAPIProtocol;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/** A cell, tags 0 to 3 in field order. */
public final class Cell extends JceStruct {
	//移动国家码
	public short shMcc = 0;

	//移动网络码
	public short shMnc = 0;

	//位置区码
	public int iLac = 0;

	//小区id
	public int iCellId = 0;

	public Cell() {
	}
	public Cell(short shMcc, short shMnc, int iLac, int iCellId) {
		this.shMcc = shMcc;
		this.shMnc = shMnc;
		this.iLac = iLac;
		this.iCellId = iCellId;
	}

	public boolean equals(Object o) {
		Cell t = (Cell) o;
		return JceUtil.equals(this.shMcc, t.shMcc) &&
			 JceUtil.equals(this.shMnc, t.shMnc) &&
			 JceUtil.equals(this.iLac, t.iLac) &&
			 JceUtil.equals(this.iCellId, t.iCellId);
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.shMcc, 0);
		_os.write(this.shMnc, 1);
		_os.write(this.iLac, 2);
		_os.write(this.iCellId, 3);
	}

	/**
	 * Each tag is read as required, so a stream missing any of the four throws instead of keeping
	 * the field's default.
	 */
	public void readFrom(JceInputStream _is) {
		this.shMcc = _is.read(this.shMcc, 0, true);
		this.shMnc = _is.read(this.shMnc, 1, true);
		this.iLac = _is.read(this.iLac, 2, true);
		this.iCellId = _is.read(this.iCellId, 3, true);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.shMcc, "shMcc");
		_ds.display(this.shMnc, "shMnc");
		_ds.display(this.iLac, "iLac");
		_ds.display(this.iCellId, "iCellId");
	}
}
