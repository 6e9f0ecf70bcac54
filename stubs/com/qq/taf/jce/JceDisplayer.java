// Stand-in for the outside JCE runtime, which is not in this tree: prints a struct's fields.
package com.qq.taf.jce;

public final class JceDisplayer {
	private final StringBuilder sb;
	private final int level;

	public JceDisplayer(StringBuilder sb, int level) {
		this.sb = sb;
		this.level = level;
	}

	/** One line "name: value"; a nested struct follows its name, indented one level more. */
	public void display(Object value, String name) {
		for (int i = 0; i < level; i++)
			sb.append('\t');
		sb.append(name).append(':');
		if (value instanceof JceStruct) {
			sb.append('\n');
			((JceStruct) value).display(sb, level + 1);
		} else {
			sb.append(' ').append(value).append('\n');
		}
	}
}
