// Stand-in for the outside JCE runtime, which is not in this tree. Each value goes out as its int
// tag, a width byte (1, 2, 4 or 8 for a number; 0 for an int length and a body) and the value.
// Strings go out as bytes, a struct as what its writeTo makes, a list as its elements tagged 0, 1...
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Collection;

public class JceOutputStream {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private String charset = "UTF-8";

	public void setServerEncoding(String charset) {
		this.charset = charset;
	}

	private void put(long v, int width) {
		for (int i = width - 1; i >= 0; i--)
			out.write((int) (v >>> (8 * i)));
	}

	/**
	 * Real JCE packs tag and type into a one- or two-byte head, not an int tag and width byte.
	 */
	private void number(long v, int width, int tag) {
		put(tag, 4);
		put(width, 1);
		put(v, width == 0 ? 4 : width);
	}

	public void write(byte v, int tag) {
		number(v, 1, tag);
	}

	public void write(short v, int tag) {
		number(v, 2, tag);
	}

	public void write(int v, int tag) {
		number(v, 4, tag);
	}

	public void write(long v, int tag) {
		number(v, 8, tag);
	}

	public void write(byte[] v, int tag) {
		number(v.length, 0, tag);
		out.write(v, 0, v.length);
	}

	public void write(String v, int tag) {
		write(v.getBytes(Charset.forName(charset)), tag);
	}

	public void write(JceStruct v, int tag) {
		JceOutputStream body = new JceOutputStream();
		body.charset = charset;
		v.writeTo(body);
		write(body.toByteArray(), tag);
	}

	public void write(Collection<?> v, int tag) {
		JceOutputStream body = new JceOutputStream();
		body.charset = charset;
		int i = 0;
		for (Object e : v)
			body.write(e, i++);
		write(body.toByteArray(), tag);
	}

	// a string, byte array, struct or list
	public void write(Object v, int tag) {
		if (v instanceof String)
			write((String) v, tag);
		else if (v instanceof JceStruct)
			write((JceStruct) v, tag);
		else if (v instanceof Collection)
			write((Collection<?>) v, tag);
		else
			write((byte[]) v, tag);
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}
}
