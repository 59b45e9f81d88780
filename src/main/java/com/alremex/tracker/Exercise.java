/*
 * Holds one exercise in a workout and converts it both ways between JSON and objects. fromJson
 * reads the "def" object through Gson, which fills fields by matching names, then adds the daily
 * ID, the video URLs, the cached image file name, the units for its record type and the parsed
 * sets. getStatsJSONArray goes the other way, writing each set as a JSON object keyed by unit
 * type, and toJson serializes the whole object for events. The record type decides how sets are
 * stored: "cardio" exercises hold ExerciseCardioSet objects, all others ExerciseSet, and the JSON
 * writer casts on that basis.
 */
package com.alremex.tracker;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exercise {

    private int id = -1;
    /**
     * Stays -1 unless the JSON or a setter supplies a value; fromJson reads it from the outer
     * object, not from "def".
     */
    private int dailyExerciseID = -1;
    private String name = "";
    private String description = "";
    private int sets = 0;
    private String target = "";
    private int superSetID = 0;
    private String superSetTitle = "";
    private String roundTitle = "";
    private int intervalTime = 0;
    private String recordType = "";
    private String type = "";
    private String videoType = "";
    private String videoUrl = "";
    private String mobileUrl = "";
    private String videoStatus = "";
    private int numPhotos = 0;
    private String version = "";
    private int round = 0;

    private String addNewSupersetTitle = "";

    /**
     * Set only by fromJson, or copied by the copy constructor; it is null for objects built with
     * the full constructor.
     */
    private String cachedImageUrl;
    private ExerciseSetUnits setUnits;
    private ArrayList<ExerciseAbstractSet> statsArray;
    private ExerciseVideoMobileUrl videoMobileUrl;

    public Exercise() {
    }

    /**
     * Stores the given values as they are; cachedImageUrl is not computed here and stays null.
     */
    public Exercise(int id, int dailyExerciseID, String name, String description, int sets, String target, String targetDetail, int superSetID, String superSetTitle, String roundTitle, int intervalTime,
                    String recordType, String type, String videoType, String videoUrl, String mobileUrl, String videoStatus, int numPhotos,
                    String version, int round, String addNewSupersetTitle, ExerciseSetUnits newSetUnits, ArrayList<ExerciseAbstractSet> newStatsArray, ExerciseVideoMobileUrl newVideoMobileUrl) {
        this.id = id;
        this.dailyExerciseID = dailyExerciseID;
        this.name = name;
        this.description = description;
        this.sets = sets;
        this.target = target;
        this.superSetID = superSetID;
        this.superSetTitle = superSetTitle;
        this.roundTitle = roundTitle;
        this.intervalTime = intervalTime;
        this.recordType = recordType;
        this.type = type;
        this.videoType = videoType;
        this.videoUrl = videoUrl;
        this.mobileUrl = mobileUrl;
        this.videoStatus = videoStatus;
        this.numPhotos = numPhotos;
        this.version = version;
        this.round = round;

        this.addNewSupersetTitle = addNewSupersetTitle;

        this.setUnits = newSetUnits;
        this.statsArray = newStatsArray;
        this.videoMobileUrl = newVideoMobileUrl;
    }

    /**
     * A shallow copy: setUnits, statsArray and videoMobileUrl are the same objects as in the
     * source, so editing a set in the copy's list also changes the original.
     */
    public Exercise(Exercise obj)
    {
        this.id = obj.id;
        this.dailyExerciseID = obj.dailyExerciseID;
        this.name = obj.name;
        this.description = obj.description;
        this.sets = obj.sets;
        this.target = obj.target;
        this.superSetID = obj.superSetID;
        this.superSetTitle = obj.superSetTitle;
        this.roundTitle = obj.roundTitle;
        this.intervalTime = obj.intervalTime;
        this.recordType = obj.recordType;
        this.type = obj.type;
        this.videoType = obj.videoType;
        this.videoUrl = obj.videoUrl;
        this.mobileUrl = obj.mobileUrl;
        this.videoStatus = obj.videoStatus;
        this.numPhotos = obj.numPhotos;
        this.version = obj.version;
        this.round = obj.round;

        this.addNewSupersetTitle = obj.addNewSupersetTitle;
        this.cachedImageUrl = obj.cachedImageUrl;

        this.setUnits = obj.setUnits;
        this.statsArray = obj.statsArray;
        this.videoMobileUrl = obj.videoMobileUrl;


    }

    // getters
    public int getId() {
        return id;
    }

    public int getDailyExerciseID(){ return dailyExerciseID; }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSets() {
        return sets;
    }

    public String getTarget() {
        return target;
    }

    public int getSuperSetID() {
        return superSetID;
    }

    public String getSuperSetTitle() {
        return superSetTitle;
    }

    public String getRoundTitle() {
        return roundTitle;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getType() {
        return type;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public int getNumPhotos() {
        return numPhotos;
    }

    public String getVersion() {
        return version;
    }

    public int getRound() {
        return round;
    }

    public String getAddNewSupersetTitle() {
        return addNewSupersetTitle;
    }

    public String getCachedImageUrl() {
        return cachedImageUrl;
    }

    public ExerciseSetUnits getSetUnits() {
        return setUnits;
    }

    public ArrayList<ExerciseAbstractSet> getStatsArray() {
        return statsArray;
    }

    public ExerciseVideoMobileUrl getVideoMobileUrl() {
        return videoMobileUrl;
    }

    public void setSuperSetTitle(String superSetTitle)
    {
        this.superSetTitle = superSetTitle;
    }

    public void setRoundTitle(String roundTitle)
    {
        this.roundTitle = roundTitle;
    }

    private void setCachedImageUrl() {
        // With id 42 this gives "exerciseImg.42.texercise.index1.jpg".
        this.cachedImageUrl = "exerciseImg." + id + ".texercise.index1.jpg";
    }

    public void setRound(int round)
    {
        this.round = round;
    }

    public void setDailyExerciseID(int dailyExerciseID) { this.dailyExerciseID = dailyExerciseID; }

    public void setSets(int sets)
    {
        this.sets = sets;
    }

    public void setSetUnits(ExerciseSetUnits setUnits)
    {
        this.setUnits = setUnits;
    }

    public void setStatsArray(ArrayList<ExerciseAbstractSet> statsArray)
    {
        this.statsArray = statsArray;
    }

    /**
     * Returns null only when "def" is missing or is not an object. Later failures in the video
     * URLs or the stats are logged and skipped, and the exercise is still returned with those
     * fields as Gson left them.
     */
    public static Exercise fromJson(JSONObject data, ProfileUnits units)
    {
        JSONObject exerciseJSON;
        Gson gson = new Gson();

        Exercise exercise;
        try {
            exerciseJSON = data.getJSONObject("def");
            exercise = gson.fromJson(exerciseJSON.toString(), Exercise.class);
            // An explicit null recordType is read as the default "".
            if(exercise.recordType == null)
                exercise.recordType = "";

            // A daily ID on the outer object overrides any value Gson read from "def".
            if(data.has("dailyExerciseID"))
                exercise.setDailyExerciseID(data.getInt("dailyExerciseID"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        try {
            // A key present with a JSON null is skipped. If mobile, hd or fhd is missing,
            // getString throws and the field keeps what Gson set.
            if(exerciseJSON.has("videoMobileUrl") && !exerciseJSON.isNull("videoMobileUrl"))
            {
                JSONObject videoMobileUrl = exerciseJSON.getJSONObject("videoMobileUrl");

                String mobile = videoMobileUrl.getString("mobile");
                String hd = videoMobileUrl.getString("hd");
                String fhd = videoMobileUrl.getString("fhd");

                exercise.videoMobileUrl = new ExerciseVideoMobileUrl(mobile, hd, fhd);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The file name is built from id, so this must follow the Gson parse that sets id.
        exercise.setCachedImageUrl();
        // Units depend on the record type and the profile's units, and must be set before the
        // stats are parsed, because parsing takes them.
        ExerciseSetUnits setUnits = ExerciseHelper.getExerciseSetUnits(exercise.getRecordType(), units);
        exercise.setSetUnits(setUnits);

        try {
            // If "stats" is missing or is not an array, the exception skips setStatsArray and
            // statsArray keeps what Gson set.
            JSONArray statsJSON = data.getJSONArray("stats");
            ArrayList<ExerciseAbstractSet> statsArray;
            if(exercise.getRecordType().equals("cardio"))
                statsArray = ExerciseHelper.getCardioStatsArrayFromJSON(exercise.getSetUnits(), statsJSON);
            else
                statsArray = ExerciseHelper.getStatsArrayFromJSON(exercise.getSetUnits(), statsJSON);

            exercise.setStatsArray(statsArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return exercise;
    }

    /**
     * Gson writes every non-transient field under its field name, nested units and sets included.
     */
    public static String toJson(Exercise exercise)
    {
        Gson gson = new Gson();
        return gson.toJson(exercise);
    }

    /**
     * Writes one JSON object per set, in list order. If a put throws partway, the items added so
     * far are returned.
     */
    public JSONArray getStatsJSONArray()
    {
        JSONArray jsonArray = new JSONArray();

        try {

            String strTime;
            String key;

            for(int i=0; i<statsArray.size(); i++)
            {
                JSONObject item = new JSONObject();

                if(this.recordType.equals("cardio")) {
                    ExerciseCardioSet cardioSet = (ExerciseCardioSet)statsArray.get(i);

                    double time = Util.timeToDecimal(cardioSet.getTimeValueMin(), cardioSet.getTimeValueSec());
                    strTime = Double.toString(time);

                    if(time == 0)    //this is to handle the getData case where the value should be ""
                        strTime = "";

                    item.put("time", strTime);
                    item.put("distance", cardioSet.getDistanceValue());
                    item.put("speed", cardioSet.getSpeedValue());
                    item.put("calories", cardioSet.getCaloriesValue());
                    item.put("level", cardioSet.getLevelValue());
                }
                else
                {
                    ExerciseSet exerciseSet = (ExerciseSet)statsArray.get(i);
                    // When both units are "time", value1 and value2 are read as minutes and
                    // seconds and merged into one entry under "time". Unlike the cardio branch, a
                    // zero time stays as its number text rather than "".
                    if(setUnits.getUnit1Type().equals("time") && setUnits.getUnit2Type().equals("time"))
                    {
                        double time = Util.timeToDecimal(exerciseSet.getValue1(), exerciseSet.getValue2());
                        strTime = Double.toString(time);

                        key = setUnits.getUnit1Type();
                        item.put(key, strTime);
                    }
                    else
                    {
                        if(setUnits.getUnit1Type() != null && !setUnits.getUnit1Type().isEmpty()) {
                            key = setUnits.getUnit1Type();
                            // Sets whose first unit is "time2" are written under "time".
                            if (key.equals("time2"))
                                key = "time";
                            item.put(key, exerciseSet.getValue1());
                        }
                        if(setUnits.getUnit2Type() != null && !setUnits.getUnit2Type().isEmpty()) {
                            key = setUnits.getUnit2Type();

                            // The second unit's key is used as it is; if both keys end up the
                            // same, this put replaces the first. For example, units "time2" and
                            // "time" leave only value2 under "time".
                            item.put(key, exerciseSet.getValue2());
                        }
                    }
                }

                jsonArray.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }
}
