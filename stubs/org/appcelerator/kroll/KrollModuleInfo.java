// Stand-in for the Titanium SDK, which no registry serves: a native module's metadata, of which only the id is read back.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	private final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright) {
		// The other fields are dropped here, while Titanium keeps them all.
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
