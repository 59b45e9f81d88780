/*
 * Stores the values of one cardio set as strings, each defaulting to "", and is reachable only
 * from within its package. The full constructor turns the literal text "null" into "" for the six
 * main values; average speed and average pace are kept exactly as given.
 */
package com.alremex.tracker;

public class ExerciseCardioSet extends ExerciseAbstractSet{
    String timeValueMin = "";
    String timeValueSec = "";
    String distanceValue = "";
    String speedValue = "";
    String caloriesValue = "";
    String levelValue = "";
    String avgSpeedValue = "";
    String avgPaceValue = "";

    ExerciseCardioSet()
    {

    }

    ExerciseCardioSet(String timeValueMin, String timeValueSec, String distanceValue,
                      String speedValue, String caloriesValue, String levelValue,
                      String avgSpeedValue, String avgPaceValue)
    {
        this.timeValueMin = timeValueMin;
        this.timeValueSec = timeValueSec;
        this.distanceValue = distanceValue;
        this.speedValue = speedValue;
        this.caloriesValue = caloriesValue;
        this.levelValue = levelValue;
        this.avgSpeedValue = avgSpeedValue;
        this.avgPaceValue = avgPaceValue;

        // Every argument must be non-null, because equals is called on each stored value and a
        // real null throws NullPointerException. For example, timeValueMin "null" is stored as "",
        // so getStatsJSONArray writes an empty value.
        if(this.timeValueMin.equals("null"))
            this.timeValueMin = "";
        if(this.timeValueSec.equals("null"))
            this.timeValueSec = "";
        if(this.distanceValue.equals("null"))
            this.distanceValue = "";
        if(this.speedValue.equals("null"))
            this.speedValue = "";
        if(this.caloriesValue.equals("null"))
            this.caloriesValue = "";
        if(this.levelValue.equals("null"))
            this.levelValue = "";
    }

    void setTimeValueMin(String timeValueMin) { this.timeValueMin = timeValueMin; }

    void setTimeValueSec(String timeValueSec) { this.timeValueSec = timeValueSec; }

    void setDistanceValue(String distanceValue) { this.distanceValue = distanceValue; }

    void setSpeedValue(String speedValue) { this.speedValue = speedValue; }

    void setCaloriesValue(String caloriesValue) { this.caloriesValue = caloriesValue; }

    void setLevelValue(String levelValue) { this.levelValue = levelValue; }

    String getTimeValueMin(){ return timeValueMin; }

    String getTimeValueSec(){ return timeValueSec; }

    String getDistanceValue(){ return distanceValue; }

    String getSpeedValue(){ return speedValue; }

    String getCaloriesValue(){ return caloriesValue; }

    String getLevelValue(){ return levelValue; }

    /**
     * The average values have getters but no setters, so only the full constructor can set them.
     */
    String getAvgSpeedValue(){ return avgSpeedValue; }

    String getAvgPaceValue(){ return avgPaceValue; }
}
