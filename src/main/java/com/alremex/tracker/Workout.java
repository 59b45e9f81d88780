/*
 * Holds a workout's display data and derives the timeline icon path, type icon path and type label
 * from its type, status and daily-or-definition field. fromJson builds one from a JSON object; it
 * requires name, instructions and type and defaults the rest.
 */
package com.alremex.tracker;

import org.json.JSONException;
import org.json.JSONObject;

public class Workout {
	
	String name = "";
	String instructions = "";
	String type = "";
	String status = "";
	Boolean fromProgram = false;
	String workoutDailyOrDef = "";	
	Boolean updating = false;	
	/**
	 * The no-argument constructor keeps "Schedule", while fromJson uses an empty string when
	 * upcomingText is absent.
	 */
	String upcomingText = "Schedule";
	
	Workout(){}
	
	Workout(String name, String instructions, String type, String status, Boolean fromProgram, String workoutDailyOrDef, Boolean updating, String upcomingText){
		this.name = name;
		this.instructions = instructions;
		this.type = type;
		this.status = status;
		this.fromProgram = fromProgram;
		this.workoutDailyOrDef = workoutDailyOrDef;	
		this.updating = updating;
		this.upcomingText = upcomingText;
	}
	
	String getName(){
		return this.name;
	}
	
	String getInstructions(){
		return this.instructions;
	}
	
	String getType(){
		return this.type;
	}
	
	Boolean isFromPrograms(){
		return this.fromProgram;
	}
	
	String getWorkoutDailyOrDef(){
		return this.workoutDailyOrDef;
	}
	
	Boolean isUpdating(){
		return this.updating;
	}
	
	String getUpcomingText(){
		return this.upcomingText;
	}
	
	void setName(String name){
		this.name = name;
	}
	
	void setInstructions(String instructions){
		this.instructions = instructions;
	}	
	
	void setStatus(String status){
		this.status = status;
	}
	
	void setWorkoutDailyOrDef(String workoutDailyOrDef){
		this.workoutDailyOrDef = workoutDailyOrDef;
	}
	
	void setUpdating(Boolean updating){
		this.updating = updating;
	}
	
	void setUpcomingText(String upcomingText){
		this.upcomingText = upcomingText;
	}
	
	/**
	 * type and status must not be null. The prefix comes from type and the suffix from status, so
	 * workoutRegular with tracked gives "/images/timeline/workoutTracked.png". An unknown type or
	 * status leaves its part empty, and both unknown give "/images/timeline/.png".
	 */
	String getImagePath(){
		String prefix = "";
		String suffix = "";
		if(this.type.equals("workoutCircuit"))
			prefix = "workout";
		if(this.type.equals("workoutRegular"))
			prefix = "workout";
		if(this.type.equals("workoutTimed"))
			prefix = "workout";
		if(this.type.equals("workoutInterval"))
			prefix = "workout";
		if(this.type.equals("cardio"))
			prefix = "cardio";
		if(this.type.equals("bodyStat"))
			prefix = "stats";
		if(this.type.equals("photo"))
			prefix = "photo";
		if(this.status.equals("tracked"))
			suffix = "Tracked";
		if(this.status.equals("scheduled"))
			suffix = "Scheduled";
		if(this.status.equals("checkedIn"))
			suffix = "CheckedIn";
		// This check runs last, so workoutDef overrides any suffix set from status.
		if(workoutDailyOrDef != null && workoutDailyOrDef.equals("workoutDef"))
			suffix = "Scheduled";
		
		return "/images/timeline/" + prefix + suffix + ".png";
	}
	
	/**
	 * Only the four workout types have an icon; any other type returns an empty string.
	 */
	String getTypeImagePath(){
		String typeImagePath = "";
		if(type.equals("workoutInterval"))
			typeImagePath = "/images/tracker/workoutType-interval.png";
		if(type.equals("workoutRegular"))
			typeImagePath = "/images/tracker/workoutType-regular.png";
		if(type.equals("workoutTimed"))
			typeImagePath = "/images/tracker/workoutType-time.png";
		if(type.equals("workoutCircuit"))
			typeImagePath = "/images/tracker/workoutType-circuit.png";
		
		return typeImagePath;
	}
	
	/**
	 * Uses the same four types as the icon path; any other type gives an empty label.
	 */
	String getTypeText(){
		String text = "";
		if(type.equals("workoutInterval"))
			text = "Interval";
		if(type.equals("workoutRegular"))
			text = "Regular";
		if(type.equals("workoutTimed"))
			text = "Timed";
		if(type.equals("workoutCircuit"))
			text = "Circuit";
		
		return text;
	}
	
	/**
	 * Returns null when name, instructions or type is missing, or when fromProgram or isUpdating
	 * cannot be read as a boolean. Absent optional fields keep their defaults, so status is a
	 * string here, never null.
	 */
	static Workout fromJson(JSONObject data)
	{
		Workout workout = null;
		try {
			String name = data.getString("name");
			String instructions = data.getString("instructions");
			String type = data.getString("type");			
			String status = "";
			Boolean fromProgram = false;
			String workoutDailyOrDef = "";	
			Boolean isUpdating = false;
			String upcomingText = "";
			if(data.has("status"))
				status = data.getString("status");
			
			if(data.has("fromProgram"))
				fromProgram = data.getBoolean("fromProgram");
			
			if(data.has("workoutDailyOrDef"))
				workoutDailyOrDef = data.getString("workoutDailyOrDef");
			
			if(data.has("isUpdating"))
				isUpdating = data.getBoolean("isUpdating");
			
			if(data.has("upcomingText"))
				upcomingText = data.getString("upcomingText");
			
			workout = new Workout(name,instructions,type, status, fromProgram, workoutDailyOrDef, isUpdating, upcomingText);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return workout;
	}
}
