// Stand-in for the outside JCE runtime, which is not in this tree: reads back, by tag, what
// JceOutputStream writes, in UTF-8. A required tag that is absent fails the read.
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JceInputStream {
	private final ByteBuffer buf;

	public JceInputStream(byte[] data) {
		buf = ByteBuffer.wrap(data);
	}

	// leaves the buffer at the tag's value and returns its width, or -1 when it is absent
	private int find(int tag, boolean required) {
		buf.rewind();
		while (buf.hasRemaining()) {
			int t = buf.getInt(), width = buf.get();
			if (t == tag)
				return width;
			int size = width == 0 ? buf.getInt() : width;
			buf.position(buf.position() + size);
		}
		if (required)
			throw new IllegalStateException("required tag " + tag + " is absent");
		return -1;
	}

	private long number(long def, int tag, boolean required) {
		int width = find(tag, required);
		if (width < 0)
			return def;
		long v = 0;
		for (int i = 0; i < width; i++)
			v = v << 8 | (buf.get() & 0xff);
		return v << (64 - 8 * width) >> (64 - 8 * width);
	}

	private byte[] bytes(int tag, boolean required) {
		if (find(tag, required) < 0)
			return null;
		byte[] b = new byte[buf.getInt()];
		buf.get(b);
		return b;
	}

	public byte read(byte def, int tag, boolean required) {
		return (byte) number(def, tag, required);
	}

	public short read(short def, int tag, boolean required) {
		return (short) number(def, tag, required);
	}

	public int read(int def, int tag, boolean required) {
		return (int) number(def, tag, required);
	}

	public long read(long def, int tag, boolean required) {
		return number(def, tag, required);
	}

	public String readString(int tag, boolean required) {
		byte[] b = bytes(tag, required);
		return b == null ? null : new String(b, StandardCharsets.UTF_8);
	}

	/**
	 * Reads a string, a byte array, a new struct of the prototype's class, or a list of values like
	 * the prototype's first element; null when an optional tag is absent.
	 */
	public Object read(Object proto, int tag, boolean required) {
		if (proto instanceof String)
			return readString(tag, required);
		byte[] b = bytes(tag, required);
		if (b == null || proto instanceof byte[])
			return b;
		JceInputStream in = new JceInputStream(b);
		if (proto instanceof List) {
			ArrayList<Object> list = new ArrayList<Object>();
			for (Object e; (e = in.read(((List<?>) proto).get(0), list.size(), false)) != null;)
				list.add(e);
			return list;
		}
		try {
			JceStruct s = (JceStruct) proto.getClass().getDeclaredConstructor().newInstance();
			s.readFrom(in);
			return s;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
