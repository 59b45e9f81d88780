// Stand-in for the Titanium SDK, which no registry serves: a file by URL. app:// URLs are the app's Resources/ folder in the APK's assets; anything
// else is a path on disk.
package org.appcelerator.titanium.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.appcelerator.titanium.TiApplication;

public class TiBaseFile {
	private static final String APP_SCHEME = "app://";
	private final String url;

	TiBaseFile(String url) {
		this.url = url;
	}

	public InputStream getInputStream() throws IOException {
		if (url.startsWith(APP_SCHEME)) {
			return TiApplication.getInstance().getAssets().open("Resources/" + url.substring(APP_SCHEME.length()));
		}
		return new FileInputStream(url);
	}
}
