// Stand-in for the Titanium SDK, which no registry serves: the app's info.
package org.appcelerator.titanium;

public interface ITiAppInfo {
}
