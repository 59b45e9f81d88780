// Stand-in for the Titanium SDK, which no registry serves: the native side of a script object. The host gives it its activity, and a listener added
// here stands for a script's event listener: fireEvent hands the event data to it.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class KrollProxy {
	private Activity activity;
	private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * The options are dropped here, while Titanium copies them into the proxy's properties.
	 */
	public void handleCreationDict(KrollDict options) {
	}

	/** App paths, with or without a leading slash, resolve to app:// URLs. */
	public String resolveUrl(String scheme, String path) {
		return "app://" + (path.startsWith("/") ? path.substring(1) : path);
	}

	public void addEventListener(String eventName, Consumer<Object> listener) {
		listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(listener);
	}

	public boolean hasListeners(String eventName) {
		return listeners.containsKey(eventName);
	}

	public boolean fireEvent(String eventName, Object data) {
		List<Consumer<Object>> eventListeners = listeners.getOrDefault(eventName, new ArrayList<>());
		for (Consumer<Object> listener : eventListeners) {
			listener.accept(data);
		}
		return !eventListeners.isEmpty();
	}
}
