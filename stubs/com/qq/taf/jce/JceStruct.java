// Stand-in for the outside JCE runtime, which is not in this tree: the base of every wire struct.
package com.qq.taf.jce;

public abstract class JceStruct implements Cloneable {
	public abstract void writeTo(JceOutputStream os);

	public abstract void readFrom(JceInputStream is);

	// appends the fields, a line each; a struct that has no display appends nothing
	public void display(StringBuilder sb, int level) {
	}
}
