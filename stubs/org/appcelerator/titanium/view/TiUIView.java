// Stand-in for the Titanium SDK, which no registry serves: wraps a proxy's native Android view.
package org.appcelerator.titanium.view;

import android.view.View;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TiUIView {
	private final LayoutParams layoutParams = new LayoutParams();
	private View nativeView;

	public static class LayoutParams {
		public boolean autoFillsWidth;
		public boolean autoFillsHeight;
	}

	public TiUIView(TiViewProxy proxy) {
	}

	public LayoutParams getLayoutParams() {
		return layoutParams;
	}

	protected void setNativeView(View view) {
		nativeView = view;
	}

	public View getNativeView() {
		return nativeView;
	}

	/**
	 * This does nothing here, while Titanium applies the properties to the view.
	 */
	public void processProperties(KrollDict d) {
	}
}
