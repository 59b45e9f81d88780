/*
 * Turns a record type and a profile's units into the labels and types of a set's two values, then
 * reads a JSON array of recorded sets into set objects using those types. getStatsArrayFromJSON
 * takes the units from getExerciseSetUnits and picks its JSON keys and time splits from their unit
 * types. Cardio sets go through their own method, which also derives average speed and pace.
 * getExerciseImage loads an exercise's cached image. All methods are static and hold no state.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseHelper {

	/**
	 * recordType must not be null, since each branch calls equals on it; profileUnits is read only
	 * for strength, timedStrength and cardio. An unknown type matches no branch and yields six
	 * empty strings, as general does.
	 */
	public static ExerciseSetUnits getExerciseSetUnits(String recordType, ProfileUnits profileUnits){
		String unit1 = "";
		String unit1Type = "";
		String value1Type = "";
		String unit2 = "";
		String unit2Type = "";
		String value2Type = "";
		if(recordType.equals("strength")){
			unit1 = "";
			unit1Type = "reps";
			value1Type = "";
			unit2 = profileUnits.getUnitWeight();
			unit2Type = "weight";
			value2Type = "decimal";
		} else if (recordType.equals("endurance")) {
			unit1 = "reps";
			unit1Type = "reps";
			value1Type = "number";
			unit2 = "";
			unit2Type = "";
			value2Type = "";
		} else if (recordType.equals("timed")) {
			unit1 = "s";
			unit1Type = "time2";
			value1Type = "number";
			unit2 = "";
			unit2Type = "";
			value2Type = "";
		} else if (recordType.equals("timedStrength")) {
			unit1 = "s";
			unit1Type = "time2";
			value1Type = "number";
			unit2 = profileUnits.getUnitWeight();
			unit2Type = "weight";
			value2Type = "decimal";
		} else if (recordType.equals("cardio")) {
			unit1 = profileUnits.getUnitDistance();
			unit1Type = "distance";
			value1Type = "decimal";
			unit2 = "";
			unit2Type = "";
			value2Type = "";
		} else if (recordType.equals("timedLongerBetter")) {
			unit1 = "m";
			unit1Type = "time";
			value1Type = "number";
			unit2 = "s";
			unit2Type = "time";
			value2Type = "number";
		} else if (recordType.equals("timedFasterBetter")) {
			unit1 = "m";
			unit1Type = "time";
			value1Type = "number";
			unit2 = "s";
			unit2Type = "time";
			value2Type = "number";
		} else if (recordType.equals("general")) {
			unit1 = "";
			unit1Type = "";
			value1Type = "";
			unit2 = "";
			unit2Type = "";
			value2Type = "";
		}
		return new ExerciseSetUnits(unit1, unit1Type, value1Type, unit2, unit2Type, value2Type);
	}
	
	/**
	 * Builds one ExerciseSet per element. A reps or weight type reads the key of that name, and
	 * time2 reads the time key as it is. A time type splits the seconds in the time key into
	 * minutes for value1 and seconds for value2. For general, both values stay empty.
	 */
	public static ArrayList<ExerciseAbstractSet> getStatsArrayFromJSON(ExerciseSetUnits setUnits, JSONArray stats){
		ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();
		String unit1Type = setUnits.getUnit1Type();
		String unit2Type = setUnits.getUnit2Type();

		for (int i = 0; i < stats.length(); i++) {
			try {
				String value1 = "";
				String value2 = "";
				JSONObject stat = stats.getJSONObject(i);
				
				if (unit1Type != null && unit1Type.isEmpty() == false && !unit1Type.equals("time") && !unit1Type.equals("time2")) {
					value1 = stat.getString(setUnits.getUnit1Type());
				}
				if (unit2Type != null && unit2Type.isEmpty() == false && !unit1Type.equals("time") && !unit1Type.equals("time2")) {
					value2 = stat.getString(setUnits.getUnit2Type());
				}
				if("time".equals(unit1Type)){
					String time = stat.getString("time");
					if(time == null || time.equals("null") || time.isEmpty())
						value1 = "";
					else{
						// decimalToTime gives total minutes, not minutes past the hour: a time of
						// 3725 gives 62 here.
						String[] t = Util.decimalToTime(Double.parseDouble(time));
						value1 = t[1];
					}
				}else if("time2".equals(unit1Type)){
					value1 = stat.getString("time");
				}
					
				if("time".equals(unit2Type)){
					String time = stat.getString("time");
					if(time == null || time.equals("null") || time.isEmpty())
						value2 = "";
					else{
						String[] t = Util.decimalToTime(Double.parseDouble(time));
						// Seconds only: a time of 125 gives 2 in value1 and 5 here.
						value2 = t[2];
					}
				}else if("time2".equals(unit2Type)){
					value2 = stat.getString("time");
				}else if("weight".equals(unit2Type)){
					value2 = stat.getString("weight");
				}
				
				ExerciseSet set = new ExerciseSet(value1, value2);
				statsArray.add(set);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return statsArray;
	}
	
	/**
	 * Each of the five keys must exist, or the element is skipped; the text "null" in any of them
	 * becomes empty. The time, in seconds, is split for display into minutes and seconds.
	 */
	public static ArrayList<ExerciseAbstractSet> getCardioStatsArrayFromJSON(ExerciseSetUnits setUnits, JSONArray stats){
		ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();

		for (int i = 0; i < stats.length(); i++) {
			try {
				JSONObject stat = stats.getJSONObject(i);
				String time = stat.getString("time");
				String distanceValue = stat.getString("distance");
				String speedValue = stat.getString("speed");
				String caloriesValue = stat.getString("calories");
				String levelValue = stat.getString("level");
				if(time == null || time.equals("null"))
					time = "";
				if(distanceValue == null || distanceValue.equals("null"))
					distanceValue = "";
				if(speedValue == null || speedValue.equals("null"))
					speedValue = "";
				if(caloriesValue == null || caloriesValue.equals("null"))
					caloriesValue = "";
				if(levelValue == null || levelValue.equals("null"))
					levelValue = "";
				
				String timeValueMin = "";
				String timeValueSec = "";
				if(!time.isEmpty() && time != "0"){
					// An unparseable time gives empty parts; 125 gives 2 and 5.
					String[] t = Util.decimalStringToTime(time);
					timeValueMin = t[1];
					timeValueSec = t[2];
				}
				
				String sAvgPace = "";
				String sAvgSpeed = "";
				Log.i("getCardioStatsArrayFromJSON.0.7", "getCardioStatsArrayFromJSON.0.7");
				if(distanceValue.isEmpty() == false && time.isEmpty() == false){
					float dDistance = Float.parseFloat(distanceValue);
					float dTime = Float.parseFloat(time);
					// Speed uses hours and pace uses minutes. For example, 5 distance in 1800 s
					// gives a speed of 10.00 per hour and a pace of 6.00 minutes per unit. A zero
					// time leaves the speed empty, and a zero distance the pace.
					float avgSpeed = dDistance / (dTime / 3600);
					if(dTime != 0)
						sAvgSpeed = String.format("%.2f", avgSpeed);
					float avgPace = (dTime / 60) / dDistance;
					if(dDistance != 0)
						sAvgPace = String.format("%.2f", avgPace);
				}
				
				ExerciseCardioSet set = new ExerciseCardioSet(timeValueMin, timeValueSec, distanceValue, speedValue, caloriesValue, levelValue, sAvgSpeed, sAvgPace);
				statsArray.add(set);
				Log.i("getCardioStatsArrayFromJSON.0.2", "getCardioStatsArrayFromJSON");

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return statsArray;
	}
	
	/**
	 * Returns null when the cache directory is unavailable or the file cannot be read.
	 */
	public static Bitmap getExerciseImage(Activity activity, Exercise exercise){
		Bitmap bitmap = null;
		File fileDir = activity.getCacheDir();
		if(fileDir != null){
			String appCacheDir = fileDir.getAbsolutePath();
			if(appCacheDir != null && appCacheDir.isEmpty() == false){
				// The cached file is read the same way as an app image.
				bitmap = Util.getAssetsImage(activity, appCacheDir + "/" + exercise.getCachedImageUrl());
			}
		}

		return bitmap;
	}
}
