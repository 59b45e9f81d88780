/*
 * Drives EnduranceViewProxy as the app's JavaScript does. open() registers a recorder for every
 * event name, passes jsonData and mode through the creation dict, shows the created native view,
 * calls reload and keeps the exercise container. Tests then reach rows by child index, as laid out
 * in the class comment. They type into inputs, tap views, and check texts, input values, image
 * centre colours, getData() output and recorded event payloads. The workout is parsed from
 * examples/workout.json for each test, so a test can edit day() before opening.
 */
package com.alremex.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alremex.tmpersonaltraining.TmPersonalTrainingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The tracker's jobs, driven through EnduranceViewProxy as the app's JavaScript drives it, on the
 * example workout: 0 header, then exercise and separator pairs (1 Bench Press, 3 Plank,
 * 5 Treadmill, 7 Rest, 9 and 13 Push Up, 11 and 15 Pull Up), 17 Insert Exercise in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnduranceViewProxyTest {
    /**
     * Names must match the strings the proxy fires character for character; otherwise the event is
     * never recorded and last() fails.
     */
    private static final String[] EVENTS = {"onAutoSave", "onAddNewSetClicked", "onExerciseImageClicked", "onSubstitute",
            "onTimerClicked", "onInsertExercise", "onAddNewSupsersetClicked", "onStatsContainerClicked", "onUpcomingClicked",
            "onDownloadExerciseImage"};
    /**
     * Spliced into every append and substitute payload; kg and km are what the expected texts
     * show, such as "60 kg" and "km/h".
     */
    private static final String UNITS = "\"profileUnits\": {\"unitWeight\": \"kg\", \"unitDistance\": \"km\"}";

    /**
     * Payloads per event name in firing order. JUnit creates a new instance per test, so this map
     * starts empty each time.
     */
    private final Map<String, List<Map<String, Object>>> events = new HashMap<>();
    private JSONObject workout;
    private Activity activity;
    private EnduranceViewProxy proxy;
    private LinearLayout exercises;

    @Before
    public void setUp() throws Exception {
        workout = new JSONObject(new String(Files.readAllBytes(Paths.get("examples/workout.json")), "UTF-8"));
        activity = Robolectric.buildActivity(TmPersonalTrainingActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private void open(String json, int mode) {
        proxy = new EnduranceViewProxy();
        proxy.setActivity(activity);
        for (String event : EVENTS) {
            proxy.addEventListener(event, data -> events.computeIfAbsent(event, k -> new ArrayList<>()).add((Map<String, Object>) data));
        }
        KrollDict options = new KrollDict();
        options.put("jsonData", json);
        options.put("mode", mode);
        proxy.handleCreationDict(options);
        // Shown as the activity's whole content, so activity lookups by id in later tests find
        // views from this proxy.
        View root = proxy.createView(activity).getNativeView();
        activity.setContentView(root);
        proxy.reload(json, mode);
        // Children of this container are the header, then exercise/separator pairs, then the
        // insert row in edit mode.
        exercises = root.findViewById(ViewHelper.EXERCISE_CONTAINER_ID);
    }

    private void openEdit() {
        open(workout.toString(), EnduranceViewProxy.TRACKER_MODE_EDIT);
    }

    private JSONObject day() throws Exception {
        // The first daily workout; changes made here only take effect if made before open turns
        // workout into a string.
        return workout.getJSONArray("dailyWorkouts").getJSONObject(0);
    }

    private View child(int index) {
        return exercises.getChildAt(index);
    }

    /**
     * Depth-first, parent before children. A view is kept only if its own visibility is VISIBLE,
     * so a visible child inside a hidden parent is still collected.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** The texts shown in a view, inputs left out. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : find(view, TextView.class, new ArrayList<>())) {
            // EditText and Button both extend TextView, so both are excluded to keep only the
            // labels.
            if (!(text instanceof EditText) && !(text instanceof Button)) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static List<EditText> inputs(View view) {
        return find(view, EditText.class, new ArrayList<>());
    }

    private static List<String> values(View view) {
        List<String> values = new ArrayList<>();
        for (EditText input : inputs(view)) {
            values.add(input.getText().toString());
        }
        return values;
    }

    private static int centreColour(ImageView image) {
        // Assumes the image holds a BitmapDrawable; any other drawable makes the cast throw.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel, e.g. (2, 2) for a 4x4 bitmap, avoids any edge rounding or borders.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** A red image in the app's cache, under the name Exercise gives the exercise's image. */
    private void cacheImage(int exerciseId) throws Exception {
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // The exercise id is placed in the name, so id 11 gives
        // exerciseImg.11.texercise.index1.jpg.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "exerciseImg." + exerciseId + ".texercise.index1.jpg"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static ImageView imageOf(View exercise) {
        // The picture is the first child of the group carrying the exercise image id.
        return (ImageView) ((ViewGroup) exercise.findViewById(ViewHelper.EXERCISE_IMAGE_ID)).getChildAt(0);
    }

    private View withText(View view, String text) {
        // Returns the first match in depth-first order, so the same text shown twice resolves to
        // the earlier one.
        for (TextView candidate : find(view, TextView.class, new ArrayList<>())) {
            if (candidate.getText().toString().equals(text)) {
                return candidate;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private Map<String, Object> last(String event) {
        // Fails with the event's name if it never fired, and otherwise returns the most recent
        // payload.
        List<Map<String, Object>> fired = events.get(event);
        assertNotNull(event + " was not fired", fired);
        return fired.get(fired.size() - 1);
    }

    @Test
    public void reloadInEditModeDrawsTheWorkoutWithInputs() throws Exception {
        openEdit();
        View header = child(0);
        assertTrue(texts(header).containsAll(List.of("Upper Body Day", "Regular")));
        assertEquals(0xFF1E88E5, centreColour(header.findViewById(ViewHelper.WORKOUT_IMAGE_ID)));
        assertEquals(0xFF00897B, centreColour(header.findViewById(ViewHelper.WORKOUT_TYPE_IMAGE_ID)));
        assertEquals("https://example.com/technique", ((TextView) withText(header, day().getString("instructions"))).getUrls()[0].getURL());
        // For this day as loaded there is no upcoming text; it appears once a test marks the day a
        // workout definition.
        assertNull(header.findViewById(ViewHelper.WORKOUT_UPCOMING_TEXT_ID));

        assertTrue(texts(child(1)).containsAll(List.of("Bench Press", "3 Sets, 8-10 reps", "Set 1", "Set 3", "+ Add new set")));
        // Two inputs per set, reps then weight: set 1 holds 10 and 60, set 2 holds 8 and 65, and
        // set 3 has no stats, so it is empty.
        assertEquals(List.of("10", "60", "8", "65", "", ""), values(child(1)));
        // Exactly one Button per exercise row; in child 3 that button fires onSubstitute.
        assertEquals(1, find(child(1), Button.class, new ArrayList<>()).size());
        // Plank time is split into two inputs; 2 and 30 stand for 150 seconds, as the typing tests
        // below confirm.
        assertEquals(List.of("2", "30"), values(child(3)));
        // Cardio inputs in order are minutes, seconds, distance, speed, level and calories,
        // matching the stats getData returns further down.
        assertEquals(List.of("30", "0", "5", "12", "2", "300"), values(child(5)));
        assertTrue(texts(child(7)).containsAll(List.of("Rest", "1 min 30 s", "Time")));

        assertTrue(texts(child(9)).containsAll(List.of("Superset A", "Round 1", "Push Up", "Set 1")));
        // Rows inside a superset get no per-exercise add-set row; adding goes through "+ Add new
        // superset" on the last round.
        assertFalse(texts(child(9)).contains("+ Add new set"));
        assertTrue(child(9).getBackground() instanceof LayerDrawable);
        assertTrue(texts(child(13)).containsAll(List.of("Round 2", "Set 2")));
        // Each round row carries one set, so round 2 shows only set 2's single value.
        assertEquals(List.of("10"), values(child(13)));
        assertTrue(texts(child(15)).contains("+ Add new superset"));
        assertTrue(texts(child(17)).contains("Insert Exercise"));
    }

    @Test
    public void reloadInPreviewModeShowsReadOnlyValuesAndTheCardioSummary() {
        open(workout.toString(), EnduranceViewProxy.TRACKER_MODE_PREVIEW);
        assertTrue(inputs(exercises).isEmpty());
        // Preview text is exact, including the four leading spaces. Set 3 has no stats, so it is
        // not shown.
        assertTrue(texts(child(1)).containsAll(List.of("Set 1", "    10X 60 kg", "Set 2", "    8X 65 kg")));
        assertFalse(texts(child(1)).contains("Set 3"));
        assertTrue(texts(child(3)).contains("    2 m 30 s"));
        // The summary is derived from time and distance, not the speed field: 5 km in 30 min gives
        // 10.00 km/h and 30 / 5 gives 6.00 min/km, while the speed input holds 12.
        assertTrue(texts(child(5)).containsAll(List.of("Avg Speed", "10.00 km/h", "Avg Pace", "6.00 min/km", "30 m 0 s ")));
        assertFalse(texts(exercises).contains("Insert Exercise"));
    }

    @Test
    public void aWorkoutDefinitionShowsItsUpcomingTextAndBadJsonShowsNothing() throws Exception {
        // Marking the day a workout definition switches the header to the upcoming-text form.
        day().put("workoutDailyOrDef", "workoutDef").put("upcomingText", "Schedule");
        openEdit();
        TextView upcoming = exercises.findViewById(ViewHelper.WORKOUT_UPCOMING_TEXT_ID);
        assertEquals("Schedule", upcoming.getText().toString());
        assertEquals(View.VISIBLE, exercises.findViewById(ViewHelper.WORKOUT_UPCOMING_IMAGE_ID).getVisibility());
        // For a definition, the rest separator drops its "Time" label.
        assertFalse(texts(child(7)).contains("Time"));

        // Truncated JSON must not throw out of reload; it leaves the container empty and getData
        // returns an empty array.
        proxy.reload("{\"dailyWorkouts\": [", EnduranceViewProxy.TRACKER_MODE_EDIT);
        // Looked up again from the activity, so the check reads whatever container is shown after
        // the failed reload.
        exercises = activity.findViewById(ViewHelper.EXERCISE_CONTAINER_ID);
        assertEquals(0, exercises.getChildCount());
        assertEquals("[]", proxy.getData());
    }

    @Test
    public void getDataReturnsWhatIsTypedIntoTheSets() throws Exception {
        openEdit();
        List<EditText> bench = inputs(child(1));
        // Indices 4 and 5 are set 3's reps and weight, which were empty before.
        bench.get(4).setText("6");
        bench.get(5).setText("70");
        inputs(child(3)).get(0).setText("1");
        inputs(child(3)).get(1).setText("5");
        inputs(child(5)).get(2).setText("7");

        JSONArray data = new JSONArray(proxy.getData());
        JSONObject benchData = data.getJSONObject(0);
        assertEquals(11, benchData.getInt("exerciseID"));
        assertEquals(501, benchData.getInt("dailyExerciseID"));
        // Stats values come back as strings, keyed reps then weight, with set 3 at index 2.
        assertEquals("{\"reps\":\"6\",\"weight\":\"70\"}", benchData.getJSONArray("stats").getJSONObject(2).toString());
        // Minutes 1 and seconds 5 are combined into 65 seconds, written as a float string.
        assertEquals("[{\"time\":\"65.0\"}]", data.getJSONObject(1).getJSONArray("stats").toString());
        // 30 minutes and 0 seconds become "1800.0"; only distance changed, to 7.
        assertEquals("[{\"time\":\"1800.0\",\"distance\":\"7\",\"speed\":\"12\",\"calories\":\"300\",\"level\":\"2\"}]",
                data.getJSONObject(2).getJSONArray("stats").toString());
        assertEquals(507, data.getJSONObject(5).getInt("dailyExerciseID"));
    }

    @Test
    public void appendExercisesAddsThemAboveInsertExerciseInTheOrderGiven() throws Exception {
        openEdit();
        int count = exercises.getChildCount();
        proxy.appendExercises("{" + UNITS + ", \"exercises\": [{\"dailyExerciseID\": 601, \"def\": {\"id\": 61, \"name\": \"Hip Thrust\","
                + " \"sets\": 2, \"recordType\": \"strength\"}, \"stats\": []}, {\"dailyExerciseID\": 602, \"def\": {\"id\": 62,"
                + " \"name\": \"Rower\", \"sets\": 1, \"recordType\": \"cardio\"}, \"stats\": []}]}");
        // With 18 children before, the new rows take four places. Hip Thrust lands at 16 and Rower
        // at 18, the child after Rower (19) has no tag, and Insert Exercise moves to 20, out of 22
        // children.
        assertEquals(count + 4, exercises.getChildCount());
        assertTrue(texts(child(count - 2)).contains("Hip Thrust"));
        assertTrue(texts(child(count)).contains("Rower"));
        assertNull(child(count + 1).getTag());
        assertTrue(texts(child(count + 2)).contains("Insert Exercise"));
        JSONArray data = new JSONArray(proxy.getData());
        // getData lists the appended exercises last, in the order they were given.
        assertEquals(61, data.getJSONObject(data.length() - 2).getInt("exerciseID"));
        assertEquals(62, data.getJSONObject(data.length() - 1).getInt("exerciseID"));

        // An entry without "def" adds no rows, leaving the count unchanged.
        proxy.appendExercises("{" + UNITS + ", \"exercises\": [{\"dailyExerciseID\": 603, \"stats\": []}]}");
        assertEquals(count + 4, exercises.getChildCount());
        // A proxy never given an activity or view accepts an empty append without throwing.
        new EnduranceViewProxy().appendExercises("{" + UNITS + ", \"exercises\": []}");
    }

    @Test
    public void substituteExercisesReplacesThePlainExerciseAndEveryRoundOfASupersetOne() throws Exception {
        openEdit();
        int count = exercises.getChildCount();
        // Index 1 names the child to replace; the row's tag becomes the new Exercise.
        proxy.substituteExercises("{" + UNITS + ", \"index\": 1, \"exercise\": {\"dailyExerciseID\": 501, \"def\": {\"id\": 21,"
                + " \"name\": \"Dumbbell Press\", \"sets\": 3, \"recordType\": \"strength\"}, \"stats\": []}}");
        assertEquals("Dumbbell Press", ((Exercise) child(1).getTag()).getName());
        // Substitution replaces the row in place, so the child count does not change.
        assertEquals(count, exercises.getChildCount());

        // Cached before substituting, so the new superset rows find an image for exercise 22
        // straight away.
        cacheImage(22);
        proxy.substituteExercises("{" + UNITS + ", \"index\": 9, \"exercise\": {\"dailyExerciseID\": 505, \"def\": {\"id\": 22,"
                + " \"name\": \"Dip\", \"sets\": 2, \"recordType\": \"endurance\", \"superSetID\": 1}, \"stats\": []}}");
        assertTrue(texts(child(9)).containsAll(List.of("Superset A", "Round 1", "Dip", "Set 1")));
        assertTrue(texts(child(13)).containsAll(List.of("Round 2", "Dip", "Set 2")));
        assertTrue(texts(child(11)).contains("Pull Up"));
        assertNotNull(imageOf(child(13)).getDrawable());
    }

    @Test
    public void updateWorkoutStatusShowsTheNewStatusImage() {
        openEdit();
        proxy.updateWorkoutStatus("tracked");
        // The header's status image changes to the colour for the "tracked" status.
        assertEquals(0xFF43A047, centreColour(child(0).findViewById(ViewHelper.WORKOUT_IMAGE_ID)));
    }

    @Test
    public void setPastStatsShowsEachRowsHistory() {
        openEdit();
        // Bench (11) has one past entry, so only set 1 shows it. Plank's 95 seconds show as "1 m x
        // 35 s". Exercise 15's second entry goes to round 2.
        proxy.setPastStats("{\"pastStats\": [{\"exerciseID\": 11, \"stats\": [{\"reps\": 9, \"weight\": 55}]},"
                + " {\"exerciseID\": 12, \"stats\": [{\"time\": 95}]}, {\"exerciseID\": 15, \"stats\": [{\"reps\": 11}, {\"reps\": 13}]}]}");
        assertEquals(List.of("9  x 55 kg", "", ""), pastStats(child(1)));
        assertEquals(List.of("1 m x 35 s"), pastStats(child(3)));
        assertEquals(List.of("13 reps"), pastStats(child(13)));
    }

    private static List<String> pastStats(View exercise) {
        List<String> shown = new ArrayList<>();
        for (TextView text : find(exercise, TextView.class, new ArrayList<>())) {
            // Rows share the past-stats id, so every row's text is collected in screen order.
            if (text.getId() == ViewHelper.EXERCISE_PASTSTATS_ID) {
                shown.add(text.getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void timerClickedHidesAndShowsTheRestTimers() {
        openEdit();
        View timer = child(7).findViewById(ViewHelper.EXERCISE_IMAGE_ID);
        // 1 hides the rest timer image and 0 shows it again.
        proxy.timerClicked(1);
        assertEquals(View.INVISIBLE, timer.getVisibility());
        proxy.timerClicked(0);
        assertEquals(View.VISIBLE, timer.getVisibility());
    }

    @Test
    public void updateWorkoutUpcomingDataSwapsSpinnerAndCalendar() throws Exception {
        day().put("workoutDailyOrDef", "workoutDef");
        openEdit();
        // While updating, the spinner shows and the calendar image is hidden; false swaps them
        // back, and the text updates both times.
        proxy.updateWorkoutUpcomingData("{\"isUpdating\": true, \"upcomingText\": \"Mon, 5 Jan\"}");
        assertEquals("Mon, 5 Jan", ((TextView) exercises.findViewById(ViewHelper.WORKOUT_UPCOMING_TEXT_ID)).getText().toString());
        assertEquals(View.VISIBLE, exercises.findViewById(ViewHelper.WORKOUT_PROGRESSBAR_ID).getVisibility());
        assertEquals(View.INVISIBLE, exercises.findViewById(ViewHelper.WORKOUT_UPCOMING_IMAGE_ID).getVisibility());
        proxy.updateWorkoutUpcomingData("{\"isUpdating\": false, \"upcomingText\": \"Tue, 6 Jan\"}");
        assertEquals(View.INVISIBLE, exercises.findViewById(ViewHelper.WORKOUT_PROGRESSBAR_ID).getVisibility());
        assertEquals(View.VISIBLE, exercises.findViewById(ViewHelper.WORKOUT_UPCOMING_IMAGE_ID).getVisibility());

        // Tapping the upcoming text fires onUpcomingClicked with a "value" key.
        withText(exercises, "Tue, 6 Jan").performClick();
        assertTrue(last("onUpcomingClicked").containsKey("value"));
    }

    @Test
    public void setExerciseImageLoadsTheCachedImageAndAMissingOneIsAskedFor() throws Exception {
        openEdit();
        // Opening with no cached image fires onDownloadExerciseImage first for Bench Press, with
        // the exercise as a JSON string.
        assertTrue(((String) events.get("onDownloadExerciseImage").get(0).get("exercise")).contains("\"name\":\"Bench Press\""));
        assertNull(imageOf(child(1)).getDrawable());

        cacheImage(11);
        // The image is looked up by exerciseID, so for 15 both superset rounds, children 9 and 13,
        // pick up the same file.
        proxy.setExerciseImage("{\"exerciseID\": 11}");
        assertEquals(Color.RED, centreColour(imageOf(child(1))));
        cacheImage(15);
        proxy.setExerciseImage("{\"exerciseID\": 15}");
        assertEquals(Color.RED, centreColour(imageOf(child(9))));
        assertEquals(Color.RED, centreColour(imageOf(child(13))));
    }

    @Test
    public void tapsAndTypingFireTheirEvents() {
        openEdit();
        inputs(child(1)).get(0).setText("12");
        // Every change to an input fires onAutoSave; the first bench input is reps for set 1.
        assertEquals(Map.of("dailyExerciseID", 501, "setID", 1, "value", "12", "unit", "reps"), last("onAutoSave"));
        inputs(child(3)).get(1).setText("40");
        // Plank minutes 2 and new seconds 40 are saved as 2 * 60 + 40 = "160.0", unit time.
        assertEquals(Map.of("dailyExerciseID", 502, "setID", 1, "value", "160.0", "unit", "time"), last("onAutoSave"));

        ((View) withText(child(1), "+ Add new set").getParent()).performClick();
        // The clickable row is the label's parent. It reports the new set count, 3 + 1, and adds a
        // set 4 row with two inputs, for 8 in all.
        assertEquals(Map.of("sets", 4, "dailyExerciseID", 501), last("onAddNewSetClicked"));
        assertTrue(texts(child(1)).contains("Set 4"));
        assertEquals(8, inputs(child(1)).size());

        child(1).findViewById(ViewHelper.EXERCISE_IMAGE_ID).performClick();
        assertTrue(((String) last("onExerciseImageClicked").get("exercise")).contains("\"id\":11"));
        // The tapped image's payload includes the exercise's video addresses under mobile, hd and
        // fhd.
        assertTrue(((String) last("onExerciseImageClicked").get("exercise")).contains("\"videoMobileUrl\":{\"mobile\":\"https://example.com/bench-360.mp4\","
                + "\"hd\":\"https://example.com/bench-720.mp4\",\"fhd\":\"https://example.com/bench-1080.mp4\"}"));
        find(child(3), Button.class, new ArrayList<>()).get(0).performClick();
        // The child index is passed as a string, while dailyExerciseID stays a number.
        assertEquals("3", last("onSubstitute").get("index"));
        assertEquals(502, last("onSubstitute").get("dailyExerciseID"));
        child(7).findViewById(ViewHelper.EXERCISE_IMAGE_ID).performClick();
        // The rest separator's "1 min 30 s" is reported as 90 seconds.
        assertEquals(90, last("onTimerClicked").get("restTimeVal"));
        // The insert row itself is the clickable view.
        child(17).performClick();
        assertTrue(last("onInsertExercise").containsKey("value"));
        ((View) withText(child(15), "+ Add new superset").getParent()).performClick();
        // The superset's id is reported together with its set count, 3.
        assertEquals(Map.of("superSetID", 1, "sets", 3), last("onAddNewSupsersetClicked"));
        ((View) child(1).findViewById(ViewHelper.EXERCISE_PASTSTATS_ID).getParent()).performClick();
        // The past-stats text's parent is clickable, and the payload carries the whole exercise as
        // JSON.
        assertTrue(((String) last("onStatsContainerClicked").get("exercise")).contains("\"dailyExerciseID\":501"));
    }
}
