/*
 * Lists the actions an exercise view reports to its host: inserting, substituting, image and timer
 * taps, adding sets or supersets, opening stats, upcoming, and auto-saving one typed value with
 * its set order and value type.
 */
package com.alremex.tracker;

import android.view.View;

interface MyCallbackInterface {
	public void onInsertExerciseClicked(String index);
	public void onSubstituteClicked(String index, Exercise exercise);
	public void onExerciseImageClicked(String index, Exercise exercise);
	public void onTimerClicked(String index, Exercise exercise);
	public void onAddNewSetClicked(View view, String index, Exercise exercise);
	public void onAddNewSupersetClicked(View view, String index, Exercise exercise);
	public void onStatsContainerClicked(View view, String index, Exercise exercise);
	public void onUpcomingClicked(String index);
	public void onAutoSave(int dailyExerciseId, int setOrder, String value, String valueType);
}
