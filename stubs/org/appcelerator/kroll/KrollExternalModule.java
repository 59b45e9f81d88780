// Stand-in for the Titanium SDK, which no registry serves: a native module's bootstrap, as the runtime is given it.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
