/*
 * Routes a click to the one callback method named by type, passing on the message as the index and
 * the exercise where that method takes them. A type that matches no name does nothing.
 */
package com.alremex.tracker;

import android.view.View;
import android.view.ViewGroup;

public class MyOnClickListener implements View.OnClickListener{

	MyCallbackInterface callback;
	String message;
	String type;
	Exercise exercise;

	public MyOnClickListener( String type, MyCallbackInterface callback,Exercise exercise, String message) {
		
		this.callback = callback;
		this.message = message;
		this.type = type;
		this.exercise = exercise;
	}

	@Override
	public void onClick(View view) {
		if(type.equals("onInsertExerciseClicked")){
			callback.onInsertExerciseClicked(message);
		}
		else if(type.equals("onSubstituteClicked")){
			// Substitute ignores message. The exercise container is the clicked view's
			// grandparent, and its position among its own parent's children becomes the index, so
			// a container at position 3 sends "3". The view must sit two levels inside that
			// container.
			ViewGroup exerciseContainer =(ViewGroup)((ViewGroup)view.getParent()).getParent();
			ViewGroup parent = (ViewGroup)exerciseContainer.getParent();
			int index =  parent.indexOfChild(exerciseContainer);
			callback.onSubstituteClicked(Integer.toString(index), exercise);
		}
		else if(type.equals("onExerciseImageClicked")){
			callback.onExerciseImageClicked(message, exercise);
		}
		else if(type.equals("onTimerClicked")){
			callback.onTimerClicked(message, exercise);
		}
		else if(type.equals("onAddNewSetClicked")){
			callback.onAddNewSetClicked(view, message, exercise);
		}
		else if(type.equals("onAddNewSupersetClicked")){
			callback.onAddNewSupersetClicked(view, message, exercise);
		}
		else if(type.equals("onStatsContainerClicked")){
			callback.onStatsContainerClicked(view, message, exercise);
		}
		else if(type.equals("onUpcomingClicked")){
			callback.onUpcomingClicked(message);
		}
	}	 

}
