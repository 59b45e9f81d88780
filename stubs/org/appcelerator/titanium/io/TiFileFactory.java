// Stand-in for the Titanium SDK, which no registry serves: opens files by URL.
package org.appcelerator.titanium.io;

public final class TiFileFactory {
	/** The parts are joined as path segments. */
	@Deprecated
	public static TiBaseFile createTitaniumFile(String[] parts, boolean stream) {
		return new TiBaseFile(String.join("/", parts));
	}
}
