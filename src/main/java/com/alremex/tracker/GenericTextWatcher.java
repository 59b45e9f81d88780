/*
 * Watches one set's edit field and reports each change through the proxy's onAutoSave, tagged with
 * the exercise's daily ID and the set's ID. For the minute and second fields of a time, it reads
 * the sibling field under the same parent and reports the combined total in seconds instead of the
 * typed text.
 */
package com.alremex.tracker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class GenericTextWatcher implements TextWatcher{
	private EnduranceViewProxy proxy;
	private Exercise exercise;
	private View owner = null;
	private int setID = 0;
	private String unit = "";
	private String unitType = "";
	
	GenericTextWatcher(View owner, EnduranceViewProxy proxy, Exercise exercise, int setID, String unit, String unitType) {
		this.owner = owner;
		this.proxy = proxy;
		this.exercise = exercise;
		this.setID = setID;
		this.unit = unit;
		this.unitType = unitType;
	}
	

	@Override
	public void afterTextChanged(Editable editable) {
		String value = editable.toString();
		String recordType = exercise.getRecordType();
		
		// Minutes field: the seconds come from the sibling with the value-2 ID, so minutes 2 and
		// seconds 5 report "125.0". A missing parent or sibling counts as 0 seconds. timedStrength
		// sets skip both branches and report the text as typed.
		if(unitType.equals("time") && unit.equals("m") && recordType.equals("timedStrength") == false){
			View parent = (View) owner.getParent();
			String sec = "";
			if(parent != null){
				EditText value2Edit = parent.findViewById(ViewHelper.EXERCISE_SET_VAL2_ID);
				if(value2Edit != null)
					sec = value2Edit.getText().toString();
			}
			double v = Util.timeToDecimal(editable.toString(), sec);
			value = Double.toString(v);
		}
		else if(unitType.equals("time") && unit.equals("s") && recordType.equals("timedStrength") == false){
			String min = "";
			View parent = (View) owner.getParent();
			if(parent != null){
				EditText value1Edit = parent.findViewById(ViewHelper.EXERCISE_SET_VAL1_ID);
				if(value1Edit != null)
					min = value1Edit.getText().toString();
			}
			String sec = editable.toString();
			double v = Util.timeToDecimal(min, sec);
			value = Double.toString(v);
		}
		
		// A "time2" value is saved as typed and reported to onAutoSave as "time".
		proxy.onAutoSave(exercise.getDailyExerciseID(), setID, value, unitType.equals("time2") ? "time" : unitType);
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}


	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
