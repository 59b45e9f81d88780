// Stand-in for the Titanium SDK, which no registry serves: logging, handed on to Android's log.
package org.appcelerator.kroll.common;

public final class Log {
	public static int d(String tag, String msg) {
		return android.util.Log.d(tag, msg);
	}
}
