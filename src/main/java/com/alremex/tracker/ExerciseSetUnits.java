/*
 * Holds the unit label, unit type and value type for each of a set's two values, as filled in by
 * getExerciseSetUnits and read when JSON stats are parsed.
 */
package com.alremex.tracker;

public class ExerciseSetUnits {
	
	private String unit1;
	private String unit1Type;
	private String value1Type;
	private String unit2;
	private String unit2Type;
	private String value2Type;
	
	/**
	 * Every field starts empty, so a set with no units reads as empty strings rather than null.
	 */
	public ExerciseSetUnits(){
		this.unit1 = "";
		this.unit1Type = "";
		this.value1Type = "";
		this.unit2 = "";
		this.unit2Type = "";
		this.value2Type = "";
	}
	
	public ExerciseSetUnits(String unit1, String unit1Type, String value1Type, String unit2, String unit2Type, String value2Type){
		this.unit1 = unit1;
		this.unit1Type = unit1Type;
		this.value1Type = value1Type;
		this.unit2 = unit2;
		this.unit2Type = unit2Type;
		this.value2Type = value2Type;
	}
	
	/**
	 * Note the argument order: the value type comes before the unit type, unlike the six-argument
	 * constructor. The second value's fields stay null.
	 */
	public ExerciseSetUnits(String unit1, String value1Type, String unit1Type){
		this.unit1 = unit1;
		this.unit1Type = unit1Type;
		this.value1Type = value1Type;
	}
	
	public void setUnit1(String unit1){
		this.unit1 = unit1;
	}
	
	public void setValue1Type(String value1Type){
		this.value1Type = value1Type;
	}
	
	public void setUnit1Type(String unit1Type){
		this.unit1Type = unit1Type;
	}
	
	public void setUnit2(String unit2){
		this.unit2 = unit2;
	}
	
	public void setValue2Type(String value2Type){
		this.value2Type = value2Type;
	}
	
	public void setUnit2Type(String unit2Type){
		this.unit2Type = unit2Type;
	}
	
	public String getUnit1(){
		return unit1;
	}
	
	public String getValue1Type(){
		return value1Type;
	}
	
	public String getUnit1Type(){
		return unit1Type;
	}
	
	public String getUnit2(){
		return unit2;
	}
	
	public String getValue2Type(){
		return value2Type;
	}
	
	public String getUnit2Type(){
		return unit2Type;
	}

}
