// Stand-in for the outside JCE runtime's request packet, which is not in this tree. encode() writes
// the request id at tag 0, servant 1, function 2, the names put at 3 and, at 4, each value written
// at tag 0 of its own stream, in the order of the names; strings in the encode name's charset.
package com.qq.jce.wup;

import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public class UniPacket {
	private int requestId;
	private String encodeName = "UTF-8", servantName = "", funcName = "";
	private final ArrayList<String> names = new ArrayList<String>();
	private final ArrayList<byte[]> values = new ArrayList<byte[]>();

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public void setEncodeName(String encodeName) {
		this.encodeName = encodeName;
	}

	public void setServantName(String servantName) {
		this.servantName = servantName;
	}

	public void setFuncName(String funcName) {
		this.funcName = funcName;
	}

	private JceOutputStream stream() {
		JceOutputStream os = new JceOutputStream();
		os.setServerEncoding(encodeName);
		return os;
	}

	public <T> void put(String name, T value) {
		JceOutputStream os = stream();
		os.write(value, 0);
		names.add(name);
		values.add(os.toByteArray());
	}

	public byte[] encode() {
		JceOutputStream os = stream();
		os.write(requestId, 0);
		os.write(servantName, 1);
		os.write(funcName, 2);
		os.write(names, 3);
		os.write(values, 4);
		return os.toByteArray();
	}
}
