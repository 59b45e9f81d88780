/*
 * Runs under Robolectric so that Android views and Android's org.json classes work in a JVM test.
 * It pins down several tracker rules: how a record type and the profile's units become two value
 * columns, how set stats are read from JSON and written back, how cardio speed and pace are
 * derived, how times convert, how typing a value fires an autosave event, and which images a
 * workout picks. The exercise-based checks share the UNITS profile and reach exercises through the
 * helper that splices a record type and raw stats text into one exercise JSON.
 */
package com.alremex.tracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the tracker's jobs rest on: units, stats, times and the workout's images. */
@RunWith(RobolectricTestRunner.class)
public class TrackerRulesTest {
    /**
     * The "lb" and "mi" in the expectations below come from this profile; no assertion here shows
     * the third unit.
     */
    private static final ProfileUnits UNITS = new ProfileUnits("lb", "mi", "in");

    private static ExerciseSetUnits units(String recordType) {
        return ExerciseHelper.getExerciseSetUnits(recordType, UNITS);
    }

    /**
     * Orders the first value's unit, unit type and value type, then the same three for the second
     * value, so one list compare checks all six columns at once.
     */
    private static List<String> columns(ExerciseSetUnits u) {
        return List.of(u.getUnit1(), u.getUnit1Type(), u.getValue1Type(), u.getUnit2(), u.getUnit2Type(), u.getValue2Type());
    }

    /**
     * Casts each set to ExerciseSet, so it only suits non-cardio results. The two values are
     * joined with "|", so a set whose values are both empty reads "|".
     */
    private static List<String> values(ArrayList<ExerciseAbstractSet> sets) {
        List<String> values = new ArrayList<>();
        for (ExerciseAbstractSet set : sets) {
            values.add(((ExerciseSet) set).getValue1() + "|" + ((ExerciseSet) set).getValue2());
        }
        return values;
    }

    /**
     * Every exercise built here has dailyExerciseID 7 and def id 3. The record type is pasted in
     * unescaped and must hold no quote, and stats must already be JSON array text.
     */
    private static Exercise exercise(String recordType, String stats) throws Exception {
        return Exercise.fromJson(new JSONObject("{\"dailyExerciseID\": 7, \"def\": {\"id\": 3, \"recordType\": \"" + recordType
                + "\"}, \"stats\": " + stats + "}"), UNITS);
    }

    @Test
    public void eachRecordTypeGetsItsUnits() {
        // Strength puts reps first with no unit and weight second in the profile's "lb". Timed
        // types use "s" with unit type "time2", while the longer/faster-better types split a time
        // into "m" and "s".
        assertEquals(List.of("", "reps", "", "lb", "weight", "decimal"), columns(units("strength")));
        assertEquals(List.of("reps", "reps", "number", "", "", ""), columns(units("endurance")));
        assertEquals(List.of("s", "time2", "number", "", "", ""), columns(units("timed")));
        assertEquals(List.of("s", "time2", "number", "lb", "weight", "decimal"), columns(units("timedStrength")));
        assertEquals(List.of("mi", "distance", "decimal", "", "", ""), columns(units("cardio")));
        assertEquals(List.of("m", "time", "number", "s", "time", "number"), columns(units("timedLongerBetter")));
        assertEquals(columns(units("timedLongerBetter")), columns(units("timedFasterBetter")));
        // General and rest get six empty columns, which later makes their stats JSON empty
        // objects.
        assertEquals(List.of("", "", "", "", "", ""), columns(units("general")));
        assertEquals(columns(units("general")), columns(units("rest")));
    }

    @Test
    public void statsAreReadByUnitTypeAndBadEntriesAreSkipped() throws Exception {
        // Four entries: a full one, one with every key null, one lacking reps and time, and a bare
        // number.
        JSONArray stats = new JSONArray("[{\"reps\": 10, \"weight\": 50.5, \"time\": 150}, {\"reps\": null, \"weight\": null, \"time\": null},"
                + " {\"weight\": 20}, 5]");
        // Only two sets come back: null keys still give a set with empty values, while the entry
        // missing a key and the non-object entry are skipped.
        assertEquals(List.of("10|50.5", "|"), values(ExerciseHelper.getStatsArrayFromJSON(units("strength"), stats)));
        // For timedLongerBetter, time 150 s splits into 2 min and 30 s across the two columns.
        assertEquals(List.of("2|30", "|"), values(ExerciseHelper.getStatsArrayFromJSON(units("timedLongerBetter"), stats)));
        // For timedStrength, the same 150 s stays whole as seconds, and weight 50.5 fills the
        // second column.
        assertEquals(List.of("150|50.5", "|"), values(ExerciseHelper.getStatsArrayFromJSON(units("timedStrength"), stats)));
    }

    @Test
    public void cardioStatsSplitTheTimeAndGiveAverageSpeedAndPace() throws Exception {
        ArrayList<ExerciseAbstractSet> sets = ExerciseHelper.getCardioStatsArrayFromJSON(units("cardio"), new JSONArray(
                "[{\"time\": 1830, \"distance\": 5, \"speed\": 12, \"calories\": 300, \"level\": null},"
                + " {\"time\": null, \"distance\": 5, \"speed\": null, \"calories\": null, \"level\": 1}, {\"time\": 60},"
                + " {\"time\": 0, \"distance\": 5, \"speed\": 9, \"calories\": 0, \"level\": 0},"
                + " {\"time\": 600, \"distance\": 0, \"speed\": 0, \"calories\": 0, \"level\": 0}]"));
        // Five entries give four sets: the {"time": 60} entry lacks the other keys and is skipped.
        assertEquals(4, sets.size());
        ExerciseCardioSet full = (ExerciseCardioSet) sets.get(0);
        // 1830 s splits into 30 min 30 s. Average speed 9.84 is 5 mi over 1830/3600 = 0.5083 h,
        // and pace 6.10 is 1830 s / 5 = 366 s = 6.10 min per mile. A null level reads "".
        assertEquals(List.of("30", "30", "5", "12", "300", "", "9.84", "6.10"), List.of(full.getTimeValueMin(), full.getTimeValueSec(),
                full.getDistanceValue(), full.getSpeedValue(), full.getCaloriesValue(), full.getLevelValue(), full.getAvgSpeedValue(), full.getAvgPaceValue()));
        ExerciseCardioSet noTime = (ExerciseCardioSet) sets.get(1);
        assertEquals(List.of("", "", "", ""), List.of(noTime.getTimeValueMin(), noTime.getSpeedValue(), noTime.getAvgSpeedValue(), noTime.getAvgPaceValue()));
        // Index 2 is the entry with time 0 and index 3 the one with distance 0, since the skipped
        // entry sits between them.
        ExerciseCardioSet zeroTime = (ExerciseCardioSet) sets.get(2);
        ExerciseCardioSet zeroDistance = (ExerciseCardioSet) sets.get(3);
        // With time 0, speed is empty and pace is "0.00". With distance 0, speed is "0.00" and
        // pace is empty, so neither case divides by zero into a shown value.
        assertEquals(List.of("", "0.00", "0.00", ""), List.of(zeroTime.getAvgSpeedValue(), zeroTime.getAvgPaceValue(),
                zeroDistance.getAvgSpeedValue(), zeroDistance.getAvgPaceValue()));
    }

    @Test
    public void timesConvertBothWays() {
        // The three parts are hours, minutes and seconds: 150 s is 0 h 2 min 30 s.
        assertArrayEquals(new String[] {"0", "2", "30"}, Util.decimalToTime(150));
        // A colon-separated string is not parsed as a time and gives three empty parts.
        assertArrayEquals(new String[] {"", "", ""}, Util.decimalStringToTime("2:30"));
        assertEquals("2 min 30 s", Util.formatTimeToString(150));
        assertEquals("2 min", Util.formatTimeToString(120));
        // Zero parts are left out of the text, and a zero total gives an empty string.
        assertEquals("30 s", Util.formatTimeToString(30));
        assertEquals("", Util.formatTimeToString(0));
        assertEquals(150.0, Util.timeToDecimal("2", "30"), 0);
        // Minutes that don't parse count as 0, so "x" and "30" give 0*60 + 30 = 30.
        assertEquals(30.0, Util.timeToDecimal("x", "30"), 0);
        assertEquals(0.0, Util.timeToDecimal(null, ""), 0);
    }

    @Test
    public void statsJsonUsesTheRecordTypesKeys() throws Exception {
        // Values are written back as strings under the record type's own keys.
        assertEquals("[{\"reps\":\"10\",\"weight\":\"50\"}]", exercise("strength", "[{\"reps\": 10, \"weight\": 50}]").getStatsJSONArray().toString());
        // timedFasterBetter writes its recombined time as a decimal ("150.0"), while timed keeps
        // "45".
        assertEquals("[{\"time\":\"150.0\"}]", exercise("timedFasterBetter", "[{\"time\": 150}]").getStatsJSONArray().toString());
        assertEquals("[{\"time\":\"45\"}]", exercise("timed", "[{\"time\": 45}]").getStatsJSONArray().toString());
        assertEquals("[{}]", exercise("general", "[{}]").getStatsJSONArray().toString());
        // A null record type writes the same empty object as general.
        assertEquals("[{}]", Exercise.fromJson(new JSONObject("{\"def\": {\"recordType\": null}, \"stats\": [{}]}"), UNITS).getStatsJSONArray().toString());
        // For cardio, every key is written even when its value was null, and nulls become "".
        assertEquals("[{\"time\":\"\",\"distance\":\"3\",\"speed\":\"\",\"calories\":\"\",\"level\":\"\"}]", exercise("cardio",
                "[{\"time\": null, \"distance\": 3, \"speed\": null, \"calories\": null, \"level\": null}]").getStatsJSONArray().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void typingASecondsOnlyTimeSavesItAsTyped() throws Exception {
        EnduranceViewProxy proxy = new EnduranceViewProxy();
        Map<String, Object> saved = new HashMap<>();
        // Collects the map that the watcher hands to "onAutoSave" listeners on the proxy.
        proxy.addEventListener("onAutoSave", data -> saved.putAll((Map<String, Object>) data));
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        EditText seconds = new EditText(RuntimeEnvironment.getApplication());
        // The field carries the first-value id and sits in a parent row before the watcher is
        // attached.
        seconds.setId(ViewHelper.EXERCISE_SET_VAL1_ID);
        row.addView(seconds);
        ExerciseSetUnits timed = units("timed");
        seconds.addTextChangedListener(new GenericTextWatcher(seconds, proxy, exercise("timed", "[]"), 2, timed.getUnit1(), timed.getUnit1Type()));
        // Setting the text fires the watcher. Set 2 of exercise 7 is saved with "45" as typed and
        // unit "time", although the column's unit type is "time2".
        seconds.setText("45");
        assertEquals(Map.of("dailyExerciseID", 7, "setID", 2, "value", "45", "unit", "time"), saved);
    }

    @Test
    public void workoutNeedsNameInstructionsAndTypeAndPicksItsImages() throws Exception {
        // Without instructions, parsing gives null rather than a workout.
        assertNull(Workout.fromJson(new JSONObject("{\"name\": \"A\", \"type\": \"workoutRegular\"}")));
        Workout workout = Workout.fromJson(new JSONObject("{\"name\": \"A\", \"instructions\": \"\", \"type\": \"workoutCircuit\"}"));
        assertEquals("", workout.getUpcomingText());
        assertEquals("/images/timeline/workout.png", workout.getImagePath());
        assertEquals("/images/tracker/workoutType-circuit.png", workout.getTypeImagePath());
        workout.setStatus("tracked");
        // A tracked daily workout switches to the tracked image.
        assertEquals("/images/timeline/workoutTracked.png", workout.getImagePath());
        workout.setWorkoutDailyOrDef("workoutDef");
        // Once it is a definition, the scheduled image wins even though its status is still
        // tracked.
        assertEquals("/images/timeline/workoutScheduled.png", workout.getImagePath());
        Workout cardio = Workout.fromJson(new JSONObject("{\"name\": \"B\", \"instructions\": \"\", \"type\": \"cardio\", \"status\": \"checkedIn\"}"));
        assertEquals("/images/timeline/cardioCheckedIn.png", cardio.getImagePath());
        // A cardio entry gets a status-specific image but no type image.
        assertEquals("", cardio.getTypeImagePath());
    }
}
