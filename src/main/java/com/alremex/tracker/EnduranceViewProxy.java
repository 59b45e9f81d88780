/*
 * Hosts the exercise tracker UI inside a Titanium view: createView installs a horizontal
 * LinearLayout as the native view, and the public methods hand JSON strings to ViewHelper, which
 * builds or edits the child views in that layout. As the callback target that ViewHelper receives,
 * the proxy turns clicks, autosaves and timer taps into Titanium events, sending exercise fields
 * or the Gson JSON of an Exercise. currentActivity and rootContainer are shared by every method
 * and are set only when the container view is built. Tracker content appears only when reload
 * runs; the jsonData stored from the creation options is not rendered by createView.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class EnduranceViewProxy extends TiViewProxy implements MyCallbackInterface {
    private static final String TAG = "PlayerViewProxy";
    private TiViewProxy currentProxy;
    private Activity currentActivity;
    private LinearLayout rootContainer;
    /**
     * Listener handed to every ViewHelper call; each public update method sets it to this proxy
     * before posting its runnable, so it is never null inside those runnables.
     */
    private EnduranceViewProxy thisObj;
    /**
     * mode takes one of these two values and starts in preview; reload and handleCreationDict
     * overwrite it, and getMode exposes it.
     */
    public static int TRACKER_MODE_EDIT = 1000;
    public static int TRACKER_MODE_PREVIEW = 1001;
    private int mode = TRACKER_MODE_PREVIEW;
    /**
     * Last JSON from reload or the creation options; reload renders its own argument, not this
     * field.
     */
    private String jsonData;
    private TiUIView view = null;


    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }

    @Override
    public TiUIView createView(Activity activity) {
        // The container view captures the activity, so currentActivity stays null until this runs
        // and the update methods below depend on it.
        view = new ContainerView(this);
        view.getLayoutParams().autoFillsHeight = true;
        view.getLayoutParams().autoFillsWidth = true;
        resolveUrl(null, "/images/tracker/exerciseMore.png");
        return view;
    }

    private class ContainerView extends TiUIView {

        public ContainerView(TiViewProxy proxy) {
            super(proxy);
            // These assignments fill the proxy's shared fields, so every later call reaches the
            // same activity and row.
            currentProxy = proxy;
            currentActivity = currentProxy.getActivity();

            // Full width and wrap-content height, with children laid out side by side; every later
            // ViewHelper edit works on this container.
            rootContainer = new LinearLayout(currentActivity);
            rootContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            rootContainer.setOrientation(LinearLayout.HORIZONTAL);

            // Makes rootContainer the native view that Titanium sizes and positions for this
            // proxy.
            setNativeView(rootContainer);
        }

        @Override
        public void processProperties(KrollDict d) {
            // The superclass runs first so the standard Titanium view properties still apply.
            super.processProperties(d);
            if (d.containsKey("save_location")) {
                d.getString("save_location");
            }
        }
    }

    /**
     * Replaces all tracker content with one view built from the given JSON. The work is posted to
     * the UI thread because Android views may only be changed there; the runnable reads the
     * jsonData parameter, which shadows the field.
     */
    public void reload(String jsonData, int mode) {
        Log.i("native.reload", "");
        this.jsonData = jsonData;
        this.mode = mode;
        EnduranceViewProxy.this.thisObj = EnduranceViewProxy.this;

        if(currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing first keeps exactly one tracker view; without it each reload would
                    // add another view beside the old one in the horizontal row.
                    rootContainer.removeAllViews();
                    rootContainer.addView(ViewHelper.createTrackerView(jsonData, currentActivity, thisObj));
                }
            });
        }
    }

    /**
     * Runs on the caller's thread, not the UI thread: ViewHelper reads the values currently shown
     * in rootContainer into a WorkoutStats, and the result is that object's stats array as JSON
     * text. A "myeho" event is fired before the text is returned.
     */
    public String getData() {
        thisObj = EnduranceViewProxy.this;
        WorkoutStats workoutStats = ViewHelper.getWorkoutStatsFromGUI(rootContainer, thisObj);
        HashMap<String, Object> event = new HashMap<String, Object>();
        event.put("value", "TEST");
        fireEvent("myeho", event);
        return workoutStats.getStatsJSONArray().toString();
    }

    public void appendExercises(String exercises) {
        thisObj = EnduranceViewProxy.this;
        // Like reload, these update methods do nothing until the view has been created.
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.appendExercises(exercises, currentActivity, rootContainer, thisObj);
            }
        });
    }

    /**
     * Same pattern as appendExercises: the string goes unparsed to ViewHelper, which edits the
     * existing children of rootContainer on the UI thread.
     */
    public void substituteExercises(String data) {
        thisObj = EnduranceViewProxy.this;
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.substituteExercises(data, currentActivity, rootContainer, thisObj);
            }
        });
    }

    public void updateWorkoutStatus(String status) {
        thisObj = EnduranceViewProxy.this;
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.updateWorkoutStatus(status, currentActivity, rootContainer, thisObj);
            }
        });
    }

    public void setPastStats(String pastStats) {
        thisObj = EnduranceViewProxy.this;
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setPastStats(rootContainer, pastStats);
            }
        });
    }

    /**
     * The started flag is passed through as an int; ViewHelper picks the rest-timer image from it.
     */
    public void timerClicked(int started) {
        thisObj = EnduranceViewProxy.this;
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setRestTimerImage(thisObj, currentActivity, rootContainer, started);
            }
        });
    }

    public void updateWorkoutUpcomingData(String data) {
        thisObj = EnduranceViewProxy.this;
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.onUpdateUpcomingText(data, currentActivity, rootContainer, thisObj);
            }
        });
    }

    public void setExerciseImage(String data) {
        thisObj = EnduranceViewProxy.this;
        if (currentActivity != null) currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setExerciseImage(currentActivity, rootContainer, data);
            }
        });
    }

    /**
     * Keys missing from the creation options leave the defaults, preview mode and null jsonData,
     * in place.
     */
    @Override
    public void handleCreationDict(KrollDict options) {
        super.handleCreationDict(options);

        if (options.containsKey("jsonData")) {
            this.jsonData = options.getString("jsonData");
        }
        if (options.containsKey("mode")) {
            this.mode = options.getInt("mode");
        }
    }

    @Override
    public void onInsertExerciseClicked(String message) {

        // Each event below is built only when a JavaScript listener is registered, so no map is
        // created when nobody listens.
        if (hasListeners("onInsertExercise")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("value", message);
            fireEvent("onInsertExercise", event);
        }
    }

    /**
     * The index arrives as the message string; the exercise's fields are copied one by one rather
     * than sent as JSON.
     */
    @Override
    public void onSubstituteClicked(String message, Exercise exercise) {
        Log.i("onSubstituteClicked.11", message);
        if (hasListeners("onSubstitute")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("index", message);
            event.put("dailyExerciseID", exercise.getDailyExerciseID());
            event.put("superSetID", exercise.getSuperSetID());
            event.put("superSetTitle", exercise.getSuperSetTitle());
            event.put("roundTitle", exercise.getRoundTitle());
            event.put("target", exercise.getTarget());
            event.put("recordType", exercise.getRecordType());
            event.put("sets", exercise.getSets());

            fireEvent("onSubstitute", event);
        }

    }

    @Override
    public void onExerciseImageClicked(String message, Exercise exercise) {
        if (hasListeners("onExerciseImageClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();

            // Sends the whole exercise, including units, stats and cached image name, as one Gson
            // JSON string.
            String jsonString = Exercise.toJson(exercise);
            event.put("exercise", jsonString);

            fireEvent("onExerciseImageClicked", event);
        }
    }

    @Override
    public void onTimerClicked(String message, Exercise exercise) {
        if (hasListeners("onTimerClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            // restTimeVal is the exercise's interval time, passed through unchanged.
            event.put("restTimeVal", exercise.getIntervalTime());
            fireEvent("onTimerClicked", event);
        }
    }

    @Override
    public void onAddNewSetClicked(View v, String message, Exercise exercise) {
        // The clicked view's parent must be a LinearLayout whose context is an Activity, or these
        // casts throw.
        LinearLayout setContainer = (LinearLayout) v.getParent();
        // The current count is passed as the new set's position before the increment, so the event
        // reports the new total: with 3 sets, createSet receives 3, the exercise then holds 4
        // sets, and the event sends sets 4.
        ViewHelper.createSet(setContainer, (Activity) setContainer.getContext(), exercise, exercise.getSets(), null, true, this);
        exercise.setSets(exercise.getSets() + 1);

        if (hasListeners("onAddNewSetClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("sets", exercise.getSets());
            event.put("dailyExerciseID", exercise.getDailyExerciseID());
            fireEvent("onAddNewSetClicked", event);
        }

    }

    @Override
    public void onAutoSave(int dailyExerciseID, int setID, String value, String unit) {

        if (hasListeners("onAutoSave")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("dailyExerciseID", dailyExerciseID);
            event.put("setID", setID);
            event.put("value", value);
            event.put("unit", unit);
            fireEvent("onAutoSave", event);
        }
    }

    @Override
    public void onAddNewSupersetClicked(View v, String message, Exercise exercise) {
        // The exercise is not changed here; the event proposes one more set than it has, e.g. 3
        // sets gives sets 4. Listeners must register under this exact event name.
        if (hasListeners("onAddNewSupsersetClicked")) {
            HashMap<String, Object> event = new HashMap<String, Object>();
            event.put("superSetID", exercise.getSuperSetID());
            event.put("sets", exercise.getSets() + 1);

            fireEvent("onAddNewSupsersetClicked", event);
        }
    }

    @Override
    public void onStatsContainerClicked(View v, String message, Exercise exercise) {
        // This event and onUpcomingClicked are fired without checking for listeners.
        HashMap<String, Object> event = new HashMap<String, Object>();

        String jsonString = Exercise.toJson(exercise);
        event.put("exercise", jsonString);

        fireEvent("onStatsContainerClicked", event);
    }

    @Override
    public void onUpcomingClicked(String message) {
        HashMap<String, Object> event = new HashMap<String, Object>();
        event.put("value", message);
        fireEvent("onUpcomingClicked", event);
    }

    /**
     * Not part of the callback overrides; like the others it sends the exercise as Gson JSON only
     * when a listener exists.
     */
    public void onDownloadImage(String message, Exercise exercise) {

        if (hasListeners("onDownloadExerciseImage")) {
            HashMap<String, Object> event = new HashMap<String, Object>();

            String jsonString = Exercise.toJson(exercise);
            event.put("exercise", jsonString);

            fireEvent("onDownloadExerciseImage", event);
        }
    }
}
