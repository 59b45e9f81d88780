/*
 * Holds a profile's weight, distance and body-stat unit labels.
 */
package com.alremex.tracker;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ProfileUnits {
	
	String unitWeight;
	String unitDistance;
	String unitBodystat;
	
	ProfileUnits(String unitWeight, String unitDistance, String unitBodystat){
		this.unitWeight = unitWeight;
		this.unitDistance = unitDistance;
		this.unitBodystat = unitBodystat;
	}
	
	void setUnitWeight(String unitWeight){
		this.unitWeight = unitWeight;
	}
	
	void setUnitDistance(String unitDistance){
		this.unitDistance = unitDistance;
	}
	
	void setUnitBodystat(String unitBodystat){
		this.unitBodystat = unitBodystat;
	}
	
	String getUnitWeight(){
		return unitWeight;
	}
	
	String getUnitDistance(){
		return unitDistance;
	}
	
	String getUnitBodystat(){
		return unitBodystat;
	}
	
	/**
	 * Gson maps JSON keys to the field names unitWeight, unitDistance and unitBodystat. An absent
	 * key leaves its field null, and getExerciseSetUnits would pass that on as a unit label.
	 */
	public static ProfileUnits fromJSON(JSONObject profileUnitsData){
		Gson gson = new Gson();
		ProfileUnits units = gson.fromJson(profileUnitsData.toString(), ProfileUnits.class);
		return units;
	}
}
