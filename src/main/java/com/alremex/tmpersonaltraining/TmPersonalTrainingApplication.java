/*
 * Starts the Titanium application process. After the base class starts, it stores the app info,
 * installs an asset crypt object and builds a V8 runtime. It then adds every native module's
 * bootstrap class to that runtime, and only after that does it initialize KrollRuntime. Once the
 * runtime is up and postOnCreate has run, it walks the modules again in a fixed order: it calls a
 * static onAppCreate hook by reflection on those that have one and records each module's metadata
 * with KrollModule. All class lookups use name strings, so a module class absent from the build
 * only shows up at launch, as a logged error followed by a RuntimeException that aborts onCreate.
 */
package com.alremex.tmpersonaltraining;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Final subclass of TiApplication. Android runs its onCreate once when the process starts, and all
 * module wiring for the app happens inside that one method.
 */
public final class TmPersonalTrainingApplication extends TiApplication {
	/**
	 * Log tag for every error line written during startup; each failure path logs under it before
	 * rethrowing.
	 */
	private static final String TAG = "TmPersonalTrainingApplication";

	/**
	 * Order matters throughout: every bootstrap is added before KrollRuntime.init, and the
	 * onAppCreate hooks run only after init and postOnCreate have returned. Any failure is fatal
	 * to startup; nothing is skipped, retried or undone.
	 */
	@Override
	public void onCreate() {
		// The base TiApplication setup runs first, before the inherited appInfo field is replaced
		// and posted below.
		super.onCreate();
		// appInfo is an inherited field; it is set to this app's own info object before
		// postAppInfo is called.
		appInfo = new TmPersonalTrainingAppInfo(this);
		postAppInfo();
		// The asset crypt object is installed before the runtime exists and before any module hook
		// runs, so it is already set for every later step of this method.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// One V8Runtime instance collects every external module bootstrap below and is then handed
		// to KrollRuntime.init; a fresh instance is built on each call to onCreate.
		V8Runtime v8runtime = new V8Runtime();
		try {
			// Each bootstrap is looked up by name with Class.forName, so a missing or misnamed
			// class fails here at run time, not at compile time. The raw (Class) cast lets the
			// Class<?> returned by forName be passed to addExternalModule's parameter. The first
			// argument is the module id string paired with that class.
			v8runtime.addExternalModule("com.alremex.youtube", (Class) Class.forName("com.alremex.youtube.AndroidyoutubeBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.alremex.youtube.AndroidyoutubeBootstrap");
			// Catching Throwable also takes in the checked ClassNotFoundException and errors such
			// as NoClassDefFoundError. A RuntimeException is rethrown as is, and anything else is
			// wrapped. Example: a missing class gives ClassNotFoundException, which is not a
			// RuntimeException, so it leaves onCreate as a new RuntimeException whose cause is
			// that exception. Every block below repeats this pattern for its own module id.
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("ti.cloudpush", (Class) Class.forName("ti.cloudpush.CloudpushBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.cloudpush.CloudpushBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("facebook", (Class) Class.forName("facebook.FacebookBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: facebook.FacebookBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("fh.imagefactory", (Class) Class.forName("fh.imagefactory.ImagefactoryBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: fh.imagefactory.ImagefactoryBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("yy.logcatcher", (Class) Class.forName("yy.logcatcher.TilogcatcherBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: yy.logcatcher.TilogcatcherBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("ti.sq", (Class) Class.forName("ti.sq.TisqBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.sq.TisqBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("bencoding.utterance", (Class) Class.forName("bencoding.utterance.UtteranceBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: bencoding.utterance.UtteranceBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("bencoding.alarmmanager", (Class) Class.forName("bencoding.alarmmanager.AlarmmanagerBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: bencoding.alarmmanager.AlarmmanagerBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("net.iamyellow.tiws", (Class) Class.forName("net.iamyellow.tiws.TiwsBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: net.iamyellow.tiws.TiwsBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("com.alremex.tracker", (Class) Class.forName("com.alremex.tracker.AndroidTrackerBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.alremex.tracker.AndroidTrackerBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("com.alremex.chart", (Class) Class.forName("com.alremex.chart.MpandroidchartBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.alremex.chart.MpandroidchartBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("com.alremex.badger", (Class) Class.forName("com.alremex.badger.TestbadgerBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.alremex.badger.TestbadgerBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("bencoding.android.tools", (Class) Class.forName("bencoding.android.tools.AndroidtoolsBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: bencoding.android.tools.AndroidtoolsBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("com.alremex.activityevents", (Class) Class.forName("com.alremex.activityevents.ActivityEventsBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.alremex.activityevents.ActivityEventsBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("com.alremex.openurl", (Class) Class.forName("com.alremex.openurl.OpenurlBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.alremex.openurl.OpenurlBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		try {
			v8runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
		// Reached only if every addExternalModule call succeeded. The runtime holding all the
		// bootstraps is passed to KrollRuntime here, and no module is added to it afterwards.
		KrollRuntime.init(this, v8runtime);
		// postOnCreate runs between runtime init and the module hooks, so whatever it does is
		// complete before any onAppCreate is invoked.
		postOnCreate();
		try {
			// getMethod finds only a public onAppCreate that takes exactly one TiApplication.
			// invoke with a null receiver works only if that method is static; otherwise invoke
			// throws NullPointerException, which lands in the catch below. A module class without
			// the hook raises NoSuchMethodException, which is wrapped and stops startup.
			Class.forName("com.alremex.youtube.AndroidyoutubeModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "com.alremex.youtube.AndroidyoutubeModule" + "." + "onAppCreate" + "()");
			// invoke wraps anything the hook itself throws in InvocationTargetException;
			// unwrapping to the cause makes the rethrown exception the hook's own. Example: a hook
			// that throws IllegalStateException comes out as that IllegalStateException, not as a
			// wrapper. A lookup failure has no such wrapper, so rc stays equal to e.
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			// After unwrapping, a RuntimeException passes through unchanged, while a checked
			// exception or an Error is wrapped in a new RuntimeException.
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			// The inner braces scope moduleInfo so each block can reuse the name. A module's
			// metadata is added right after its hook returns, so if the hook throws, this line is
			// never reached.
			KrollModuleInfo moduleInfo = new KrollModuleInfo("androidyoutube", "com.alremex.youtube", "cedf264a-db8e-4a3e-ad44-8a25b17cab2f", "3.0", "androidyoutube", "Alex Carter", "Specify your license", "Copyright (c) 2018 by Your Company");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		{
			// This module has a bootstrap above but no onAppCreate call, so recording its metadata
			// is its only step after runtime init.
			KrollModuleInfo moduleInfo = new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "5.0.2", "ACS Push notifications for Android", "Sam Reed, Chris Vale, Lee Moss and Pat Lane", "Appcelerator Commercial License", "Copyright (c) 2012-2017 by Axway, Inc.");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("facebook.TiFacebookModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "7.0.0", "facebook", "Dana Holt and Robin K. T. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Dana Holt, Copyright (c) 2009-present by Appcelerator");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("fh.imagefactory.ImagefactoryModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "fh.imagefactory.ImagefactoryModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("fhimagefactory", "fh.imagefactory", "eea6f1c5-368d-4684-978a-22209612e983", "3.0.1", "fhimagefactory", "Jamie Stone", "Specify your license", "Freshheads");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		{
			// The ids fh.imagefactory and ti.imagefactory are two separate modules, each with its
			// own bootstrap and its own metadata; only the first gets an onAppCreate call.
			KrollModuleInfo moduleInfo = new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Chris Vale", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc.");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("yy.logcatcher.TilogcatcherModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "yy.logcatcher.TilogcatcherModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("tilogcatcher", "yy.logcatcher", "9bb1715d-1afd-46c0-8241-0ad6a08bea36", "1.0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("ti.sq.TisqModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "ti.sq.TisqModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("tisq", "ti.sq", "978153b4-fe2a-4486-9271-9de4764680bc", "3.0", "Ti.SQ is a Titanium wrapper for the TimeSquare date picker", "Morgan Blake", "Apache 2", "copyright 2013 Morgan Blake");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("bencoding.utterance.UtteranceModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "bencoding.utterance.UtteranceModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("utterance", "bencoding.utterance", "9e866641-584f-4790-b3a0-4a85ff81e25b", "1.0", "Android Text to Speech and Speech to Text for Titanium Mobile", "Morgan Blake", "Apache 2.0", "Copyright (c) 2014 by Morgan Blake(mblakedev)");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		{
			// alarmmanager, tiws, map and playservices also have no hook here and only get
			// metadata. Any hook added for one of them would go just before its metadata block, as
			// for the other modules.
			KrollModuleInfo moduleInfo = new KrollModuleInfo("alarmmanager", "bencoding.alarmmanager", "40b8ff43-40b3-4491-b718-968b88ee0fbb", "1.0.1", "This module provides Titanium access to Androids Alarm Manager functionality", "Morgan Blake", "See include license file", "Copyright (c) 2013 by Morgan Blake");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("tiws", "net.iamyellow.tiws", "bdcab75e-de6f-44b6-8b01-00a1c80d04e7", "3.0.0", "tiws", "taylor north", "Apache License, Version 2.0", "Copyright (c) 2012 by taylor north <taylor@mail.example>");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			// Hooks run strictly in the order written. A failing hook stops every hook and
			// metadata call after it, while the ones before it have already run.
			Class.forName("com.alremex.tracker.AndroidTrackerModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "com.alremex.tracker.AndroidTrackerModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("android_tracker", "com.alremex.tracker", "42df7389-f33e-4c96-aaff-f4dd7dc1ae49", "3", "android_tracker", "Drew", "Alremex", "Copyright (c) 2017 by Your Company");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.0.0", "External version of Map module to support new Google Map v2 sdk", "Quinn Hart", "Apache Public License v2", "Copyright (c) 2013-2017 by Axway, Inc.");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("com.alremex.chart.MpandroidchartModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "com.alremex.chart.MpandroidchartModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("mpandroidchart", "com.alremex.chart", "ced52d69-7c78-4948-913f-eeddca012d18", "2.0", "mpandroidchart", "Drew", "Specify your license", "Alremex");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("com.alremex.badger.TestbadgerModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "com.alremex.badger.TestbadgerModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("testbadger", "com.alremex.badger", "3f93035b-30d8-494a-8c08-7d3e9b94d29c", "1", "testbadger", "Drew", "Specify your license", "Alremex");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("bencoding.android.tools.AndroidtoolsModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "bencoding.android.tools.AndroidtoolsModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("androidtools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "1.0.0", "androidtools", "Morgan Blake", "Apache 2 see attached licensing file", "Copyright (c) 2013 by Morgan Blake");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("com.alremex.activityevents.ActivityEventsModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "com.alremex.activityevents.ActivityEventsModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("activity_events", "com.alremex.activityevents", "7ae667c7-d841-411e-affb-f4f3a93511a1", "1.0", "activity_events", "Drew", "Specify your license", "Alremex");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		try {
			Class.forName("com.alremex.openurl.OpenurlModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable rc = e;
			Log.e(TAG, "Error invoking: " + "com.alremex.openurl.OpenurlModule" + "." + "onAppCreate" + "()");
			rc = rc instanceof InvocationTargetException && rc.getCause() != null ? rc.getCause() : rc;
			throw rc instanceof RuntimeException ? (RuntimeException) rc : new RuntimeException(rc);
		}
		{
			KrollModuleInfo moduleInfo = new KrollModuleInfo("openurl", "com.alremex.openurl", "46827dad-130c-46a6-9c94-b5f8504aeaa4", "1.0", "openurl", "Alex Carter", "Specify your license", "Copyright (c) 2018 by Your Company");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
		{
			// This is the last module handled, and its author argument is an empty string passed
			// through as is. Nothing follows in onCreate, so startup is complete once this call
			// returns.
			KrollModuleInfo moduleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017 by Axway Appcelerator");
			KrollModule.addCustomModuleInfo(moduleInfo);
		}
	}

	/**
	 * Overrides the base check with an empty body, so the root activity passed in is never
	 * examined and nothing is reported from this method.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

}
