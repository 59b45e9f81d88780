// Stand-in for the Titanium SDK, which no registry serves: the build's log settings.
package org.appcelerator.kroll.common;

public final class TiConfig {
	public static boolean LOGD = false;
}
