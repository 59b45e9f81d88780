package com.alremex.tmpersonaltraining;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset crypt that onCreate installs. This app ships no encrypted assets, so it holds no
 * decoder and the app's assets are read as they are.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
