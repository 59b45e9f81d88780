// Stand-in for the Titanium SDK, which no registry serves: decodes images, handed on to
// Android's BitmapFactory.
package org.appcelerator.titanium.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class TiUIHelper {
	public static Bitmap createBitmap(InputStream stream) throws IOException {
		return BitmapFactory.decodeStream(stream);
	}
}
