// Stand-in for the outside JCE runtime, which is not in this tree.
package com.qq.taf.jce;

public final class JceUtil {
	/** Null-safe comparison of two values. */
	public static boolean equals(Object a, Object b) {
		return a == null || b == null ? a == b : a.equals(b);
	}
}
