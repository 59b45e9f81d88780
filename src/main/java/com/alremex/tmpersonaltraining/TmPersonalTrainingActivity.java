package com.alremex.tmpersonaltraining;

import org.appcelerator.titanium.TiRootActivity;

/**
 * The app's launcher activity.
 */
public final class TmPersonalTrainingActivity extends TiRootActivity {
}
