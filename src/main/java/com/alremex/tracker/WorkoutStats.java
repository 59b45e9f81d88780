/*
 * Collects one JSON entry per exercise, holding its exercise ID, daily exercise ID and stats
 * array, and getStats wraps the list under the workoutStats key.
 */
package com.alremex.tracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutStats {
	private JSONArray statsJSONArray = new JSONArray();

	public void setStatsJSONArray(JSONArray statsJSONArray) {
		this.statsJSONArray = statsJSONArray;
	}
	
	public JSONArray getStatsJSONArray(){
		return statsJSONArray;
	}
	
	/**
	 * Entries are appended in call order, and repeated exercises are not merged. A failed put only
	 * prints the stack trace.
	 */
	public void appendStats(Exercise exercise){
		JSONObject item;
		try {
			item = new JSONObject();
			item.put("exerciseID", exercise.getId());
			item.put("dailyExerciseID", exercise.getDailyExerciseID());
			item.put("stats", exercise.getStatsJSONArray());
			statsJSONArray.put(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public JSONObject getStats(){
		JSONObject object = null;
		
		try {
			object = new JSONObject();
			object.put("workoutStats", getStatsJSONArray());
		} catch (JSONException e) {
			e.printStackTrace();
		}		

		return object;
	}
	
	public static WorkoutStats createWorkoutStats(){
		return new WorkoutStats();
	}
}
