// Stand-in for the Titanium SDK, which no registry serves: holds the app's asset crypt.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt {
	}

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}
}
