// Stand-in for the Titanium SDK, which no registry serves: the annotations that mark what a module hands to scripts.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface module {
		String name() default "";
		String id() default "";
	}

	@interface onAppCreate {
	}

	@interface method {
	}

	@interface getProperty {
	}

	@interface setProperty {
	}
}
