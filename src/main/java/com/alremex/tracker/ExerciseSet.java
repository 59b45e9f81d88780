/*
 * Holds the two text values of one recorded set; the constructors and setters turn the text "null"
 * into an empty string.
 */
package com.alremex.tracker;

public class ExerciseSet extends ExerciseAbstractSet{
	
	private String value1;
	private String value2;	
	
	public ExerciseSet(){
		value1 = "";
		value2 = "";
	}
	
	public ExerciseSet(String value1, String value2){
		this.value1= value1;
		this.value2= value2;
		if(this.value1.equals("null"))
			this.value1 = "";
		if(this.value2.equals("null"))
			this.value2 = "";
	}
	
	/**
	 * value2 is left null here, while the other constructors give it text.
	 */
	public ExerciseSet(String value1){
		this.value1= value1;
		if(this.value1.equals("null"))
			this.value1 = "";
	}
	
	public void setValue1(String value1){
		this.value1 = value1;
		if(this.value1.equals("null"))
			this.value1 = "";
	}
	
	public void setValue2(String value2){
		this.value2 = value2;
		if(this.value2.equals("null"))
			this.value2 = "";
	}
	
	public String getValue1(){
		return value1;
	}
	
	public String getValue2(){
		return value2;
	}

}
