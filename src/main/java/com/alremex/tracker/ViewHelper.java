/*
 * Builds the workout tracker screen in code from JSON and later reads the user's entries back out
 * of it. createTrackerView parses the first daily workout and stores the activity and a fresh
 * superset colour in static state. It then stacks a header, one view per exercise (cardio, rest or
 * other), each followed by a separator, an insert row in edit mode and a spacer into one container
 * with a fixed id. The update methods find that container or the header row by id and walk its
 * children. They rely on each exercise view carrying its Exercise as a tag and the header row
 * carrying its Workout. The proxy's mode decides between editable rows, which have input fields
 * and listeners, and read-only previews.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.InputType;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so one tracker screen shares a single activity reference and a single
 * superset colour across all calls. Views are found again later through the fixed ids below and
 * through tags: exercise views carry their Exercise and the header row carries its Workout, and
 * the update methods change those tagged objects in place.
 */
public class ViewHelper {
	/**
	 * These ids are set with setId on views built here. Most of them repeat in every exercise
	 * view, so a lookup such as findViewById(EXERCISE_STATS_CONTAINER_ID) has to be made on one
	 * exercise view to reach that view's own child. Only EXERCISE_CONTAINER_ID and
	 * WORKOUT_HEADER_ID are set once per screen. EXERCISE_IMAGE_ID marks the image box in exercise
	 * views and the timer box in rest views.
	 */
	public static int EXERCISE_CONTAINER_ID = 1000;
	public static int EXERCISE_STATS_CONTAINER_ID = 1001;
	public static int WORKOUT_HEADER_ID = 1002;
	public static int WORKOUT_IMAGE_ID = 1003;
	public static int EXERCISE_STATS_ID = 1004;
	public static int EXERCISE_PASTSTATS_ID = 1005;
	public static int EXERCISE_SET_VAL1_ID = 1006;
	public static int EXERCISE_SET_VAL2_ID = 1007;
	public static int EXERCISE_IMAGE_ID = 1008;
	public static int WORKOUT_UPCOMING_TEXT_ID = 1009;	
	public static int WORKOUT_UPCOMING_IMAGE_ID = 1010;
	
	public static int WORKOUT_TYPE_TEXT_ID = 1011;
	public static int WORKOUT_TYPE_IMAGE_ID = 1012;
	public static int WORKOUT_UPCOMING_ID = 1013;
	public static int WORKOUT_PROGRESSBAR_ID = 1014;
	

	/**
	 * Ids for the cardio input fields, which getWorkoutCardioStatsFromGUI reads back. The minutes
	 * and seconds fields do not use these ids; they reuse EXERCISE_SET_VAL1_ID and
	 * EXERCISE_SET_VAL2_ID.
	 */
	public static int EXERCISE_CARDIO_MIN_ID = 2001;	
	public static int EXERCISE_CARDIO_SEC_ID = 2002;
	public static int EXERCISE_CARDIO_DISTANCE_ID = 2003;
	public static int EXERCISE_CARDIO_SPEED_ID = 2004;
	public static int EXERCISE_CARDIO_CALORIES_ID = 2005;
	public static int EXERCISE_CARDIO_LEVEL_ID = 2006;
	
	/**
	 * COLOR_GRAY_BORDER draws the input boxes, separators and gray side or bottom borders.
	 * COLOR_LIGHTGRAY_BORDER is only the background of the light separators between set rows. The
	 * two superset colours alternate through currentSupersetColor, and COLOR_BLUE_TEXT marks
	 * tappable text such as the add rows, the timer label and the upcoming label.
	 */
	public static int COLOR_GRAY_BORDER = Color.rgb(218, 218, 218);
	public static int COLOR_LIGHTGRAY_BORDER = Color.rgb(239, 239, 239);
	public static int COLOR_GRAY_TEXT = Color.rgb(68, 68, 68);
	public static int COLOR_YELLOW_SUPERSET = Color.rgb(255, 180, 0);
	public static int COLOR_ORANGE_SUPERSET = Color.rgb(255, 114, 0);
	public static int COLOR_BLUE_TEXT = Color.rgb(5, 169, 245);
	
	/**
	 * Shared toggle state for superset colours. createTrackerView resets it, so a tracker view's
	 * first superset always gets the same colour.
	 */
	public static int currentSupersetColor = COLOR_ORANGE_SUPERSET;
		
	/**
	 * Activity used by dp and the screen-size helpers. It stays null until createTrackerView
	 * stores its activity here, so any builder that calls dp throws NullPointerException if it
	 * runs before the first createTrackerView.
	 */
	public static Activity m_activity;
				
	/**
	 * Converts dp to whole pixels by scaling with the display density and adding 0.5 before the
	 * int cast, which rounds positive values to the nearest pixel. Example: at density 2.625,
	 * dp(6) gives 15.75 + 0.5 = 16.25, which becomes 16, and dp(1) gives 3.125, which becomes 3.
	 */
	public static int dp(float dp) {
	    float px = dp * m_activity.getResources().getDisplayMetrics().density;
	    return (int)(px + 0.5f); 
	}
	
	/**
	 * Both screen-size helpers read the default display's metrics through m_activity, so they
	 * share dp's need for createTrackerView to have run first. The result is in raw pixels;
	 * createCardioPreviewSet sizes its two columns from this width.
	 */
	public static int getScreenWidth(){
		DisplayMetrics displaymetrics = new DisplayMetrics();
		m_activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		return displaymetrics.widthPixels;
	}
	
	public static int getScreenHeight(){
		DisplayMetrics displaymetrics = new DisplayMetrics();
		m_activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		return displaymetrics.heightPixels;
	}
	
	/**
	 * Builds one cardio exercise view from top to bottom: an optional superset title line, an
	 * optional round title line, then a row with the image (weight 1 of 5) and the name and
	 * subtitle (weight 4), plus a menu button in edit mode, and finally the stats block. Only the
	 * first stats entry is used; it is cast to ExerciseCardioSet, so a list whose first entry is
	 * another set type throws ClassCastException.
	 */
	public static LinearLayout createCardioView(Activity activity, Workout workout, Exercise exercise, ProfileUnits profileUnits, EnduranceViewProxy proxy) {
		ArrayList<ExerciseAbstractSet> statsArray = exercise.getStatsArray();
		
		ExerciseCardioSet exerciseCardioSet = null;
		// With no stored stats, an empty ExerciseCardioSet stands in, so the edit and preview
		// builders below always get a set object to read values from.
		if (statsArray != null && statsArray.size() > 0)
			exerciseCardioSet = (ExerciseCardioSet)statsArray.get(0);
		else
			exerciseCardioSet = new ExerciseCardioSet();
		
		LinearLayout previewLayout = new LinearLayout(activity);
		previewLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		previewLayout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout layout = new LinearLayout(activity);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		layout.setWeightSum(5.0f);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setPadding(dp(6), dp(10), 0, 0);
		
		LinearLayout superSetTitleLayout = null;
		// A superset title flips the shared colour before any view reads it. Example:
		// createTrackerView resets the colour to orange, so the first titled superset turns it
		// yellow and the second turns it back to orange. Rows without a title keep whatever colour
		// the last titled row chose, so the rounds of one superset share its title colour and left
		// border.
		if (exercise.getSuperSetID() > 0 && exercise.getSuperSetTitle()!=null && !exercise.getSuperSetTitle().isEmpty()){
			
			if (currentSupersetColor == COLOR_ORANGE_SUPERSET)
				currentSupersetColor = COLOR_YELLOW_SUPERSET;
			else
				currentSupersetColor = COLOR_ORANGE_SUPERSET;
				
			superSetTitleLayout = new LinearLayout(activity);
			superSetTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, 3.0f));
			superSetTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
			superSetTitleLayout.setPadding(dp(10), 0, 0, 0);
			
			TextView superSetTitle = new TextView(activity);
			superSetTitleLayout.addView(superSetTitle);
			superSetTitle.setTextColor(currentSupersetColor);
			superSetTitle.setTextSize(16);
			superSetTitle.setText(exercise.getSuperSetTitle());
		}
		
		LinearLayout roundTitleLayout = null;
		// The round title line also needs a superset id above zero. It reads the current colour
		// without flipping it, so it matches the superset title shown before it.
		if (exercise.getSuperSetID() > 0 && exercise.getRoundTitle()!=null && !exercise.getRoundTitle().isEmpty()){
			roundTitleLayout = new LinearLayout(activity);
			roundTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, 3.0f));
			roundTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			TextView roundTitle = new TextView(activity);
			roundTitleLayout.addView(roundTitle);
			roundTitleLayout.setPadding(dp(10), 0, 0, 0);
			roundTitle.setTextColor(currentSupersetColor);
			roundTitle.setText(exercise.getRoundTitle());
		}
				
		// Stacking order is superset title, round title, main row and then the stats block. Both
		// title lines are optional and are only added when they were built above.
		if (superSetTitleLayout != null)
			previewLayout.addView(superSetTitleLayout);
		
		if (roundTitleLayout != null)
			previewLayout.addView(roundTitleLayout);
		
		previewLayout.addView(layout);
		       
        LinearLayout imageContainer = new LinearLayout(activity);
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        imageContainer.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(65),dp(50)));		
		Bitmap bmp = ExerciseHelper.getExerciseImage(activity, exercise);
		if (bmp != null)
			imageView.setImageBitmap(bmp);
		imageContainer.addView(imageView);
		
		layout.addView(imageContainer);
				
		// The image box and, through the next line, the whole main row report the same callback,
		// so a tap anywhere on the row is handled like a tap on the image.
		imageContainer.setOnClickListener(new MyOnClickListener("onExerciseImageClicked", proxy, exercise, ""));
		
		//let it work even if someone tries to click on the exercise name, not image
		layout.setOnClickListener(new MyOnClickListener("onExerciseImageClicked", proxy, exercise, ""));
				
		LinearLayout titleLayout = new LinearLayout(activity);
		titleLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 4.0f));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.setPadding(dp(5), 0, 0, dp(5));
		titleLayout.setGravity(Gravity.CENTER);
        layout.addView(titleLayout);
                         		
        TextView title = new TextView(activity);
        titleLayout.addView(title);        
        title.setTextColor(Color.BLACK);
		title.setTextSize(18);
		title.setText(exercise.getName());
		
		TextView subtitle = new TextView(activity);
		subtitle.setTextColor(Color.rgb(153, 153, 153));
		subtitle.setTextSize(16);
		titleLayout.addView(subtitle);
				
		String text = "";	
		// The subtitle shows the formatted interval time when the workout type is exactly
		// "workoutInterval"; otherwise it shows the set count, with an "s" when the count is above
		// one. A non-empty target is appended after a comma. Example: 3 sets and target "Legs"
		// give "3 Sets, Legs"; 1 set with an empty target gives "1 Set".
		if (workout.getType().equals("workoutInterval")) {
			text = Util.formatTimeToString(exercise.getIntervalTime());
		} else {
			text = exercise.getSets() + " Set";
			if (exercise.getSets() > 1) text += 's';
		}
		if (!exercise.getTarget().isEmpty()){
			if (text != "")
				text += ", ";
			text += exercise.getTarget();
		}
		subtitle.setText(text);
		
		// Only edit mode gets the menu button, which reports onSubstituteClicked for this
		// exercise. It is the third child of the weighted row, after the image and title boxes.
		if (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){
			Button btn = new Button(activity);
			
			String path = proxy.resolveUrl(null, "/images/tracker/exerciseMore.png");
			Bitmap bmpMenu = Util.getAssetsImage(activity, path);
			btn.setBackground(new BitmapDrawable(bmpMenu));
	        btn.setLayoutParams(new LinearLayout.LayoutParams(dp(30),dp(39)));		
	        btn.setOnClickListener( new MyOnClickListener("onSubstituteClicked", proxy, exercise, ""));
	        btn.setGravity(Gravity.RIGHT);
	        layout.addView(btn);
		}
		LinearLayout setContainer;
		// Edit mode gets the five editable cardio rows; any other mode gets the two-column
		// read-only summary.
		if (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT)
			setContainer = createCardioSet(activity, exercise, profileUnits, exerciseCardioSet, proxy);
		else
			setContainer = createCardioPreviewSet(activity, exercise, profileUnits, exerciseCardioSet, proxy);
		
		previewLayout.addView(setContainer);
		
		// This padding is given in raw pixels rather than through dp, unlike most spacing in this
		// class.
		previewLayout.setPadding(3, 3, 3, 3);
		// This tag is how getWorkoutStatsFromGUI, setPastStats, substituteExercises and
		// setExerciseImage later recognise an exercise view and reach its Exercise. Children
		// without a tag, such as separators, are skipped by those walks.
		previewLayout.setTag(exercise); 
		
		// Superset rows get a 5 dp left stripe in the current superset colour. setLeftBorder reads
		// the colour when it is called, so the stripe matches the title flipped above.
		if (exercise.getSuperSetID() > 0)
			setLeftBorder(previewLayout);
		
		return previewLayout;
	}
	
	/**
	 * Builds the editable cardio block as five rows: time (minutes and seconds), distance, max
	 * speed, incline and calories, each with an icon, a label and boxed numeric fields. Every
	 * field gets a fixed id so getWorkoutCardioStatsFromGUI can read it back, and a
	 * GenericTextWatcher that is given set number 1 and a field kind. The minutes and seconds
	 * watchers share the kind "time" and differ only in the "m" or "s" argument.
	 */
	public static LinearLayout createCardioSet(Activity activity, Exercise exercise, ProfileUnits profileUnits, ExerciseCardioSet exerciseCardioSet, EnduranceViewProxy proxy) {
		
		final LinearLayout setContainer = new LinearLayout(activity);
		setContainer.setOrientation(LinearLayout.VERTICAL);
		setContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setContainer.setId(EXERCISE_STATS_CONTAINER_ID);
		setContainer.setPadding(dp(10), dp(10), 0, 0);

		ImageView imageViewTime = new ImageView(activity);
		imageViewTime.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageViewTime.setLayoutParams(new LinearLayout.LayoutParams(dp(36),dp(27)));
		// Each icon path goes through the proxy and the bitmap is loaded from assets. When no
		// bitmap comes back, the ImageView is simply left empty, so a missing icon does not stop
		// the row from being built.
		String path = proxy.resolveUrl(null, "images/cardio/time.png");
		
		Bitmap bmp = Util.getAssetsImage(activity, path);		
		if (bmp != null)
			imageViewTime.setImageBitmap(bmp);
		imageViewTime.setPadding(0, dp(15), 0, 0);
			
		TextView setLabel = new TextView(activity);
		setLabel.setText("Time ");
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dp(85),LayoutParams.WRAP_CONTENT);
		setLabel.setLayoutParams(params1);
		setLabel.setTextColor(COLOR_GRAY_TEXT);
		setLabel.setTextSize(15);
		
        EditText minEdit = new EditText(activity);
        minEdit.setTextColor(Color.BLACK);
        minEdit.setSingleLine(true);
        // setRawInputType changes only the content type reported to the keyboard, asking for a
        // numeric keyboard that allows a decimal point. It does not replace the field's key
        // listener.
        minEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(dp(44),dp(40));
        minEdit.setLayoutParams(params2);

	    // Stroke-only rectangle, 1 dp wide, in the border gray. A ShapeDrawable has a single
	    // Paint, so each field creates its own drawable rather than sharing one.
	    ShapeDrawable border1 = new ShapeDrawable(new RectShape());
	    border1.getPaint().setColor(COLOR_GRAY_BORDER);
	    border1.getPaint().setStrokeWidth(dp(1));
	    border1.getPaint().setStyle(Paint.Style.STROKE);
	    minEdit.setBackground(border1);
        
        // Every field in this block is filled before its watcher is attached, so the prefilled
        // value does not reach the watcher as a user edit. Keep that order if fields are added or
        // moved.
        minEdit.setText(exerciseCardioSet.getTimeValueMin());
        minEdit.setTextColor(Color.BLACK);
        minEdit.setGravity(Gravity.RIGHT);
        minEdit.setTextSize(14);
        minEdit.setId(EXERCISE_SET_VAL1_ID);
        minEdit.addTextChangedListener(new GenericTextWatcher(minEdit, proxy, exercise, 1, "m", "time"));
        
        TextView minLabel = new TextView(activity);
        minLabel.setText("m ");
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);        
        minLabel.setLayoutParams(params3);
        minLabel.setTextColor(Color.GRAY);
        minLabel.setPadding(dp(5), 0, 0, 0);
        minLabel.setTextColor(Color.rgb(170, 170, 170));
        minLabel.setTextSize(14);
        
        EditText secEdit = new EditText(activity);
        secEdit.setTextColor(Color.BLACK);
        secEdit.setSingleLine(true);
        secEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(dp(44),dp(40));
        secEdit.setLayoutParams(params4);
        secEdit.setText(exerciseCardioSet.getTimeValueSec());
        secEdit.setGravity(Gravity.RIGHT);
        secEdit.setTextSize(14);
        
        ShapeDrawable secBorder = new ShapeDrawable(new RectShape());
        secBorder.getPaint().setColor(COLOR_GRAY_BORDER);
        secBorder.getPaint().setStrokeWidth(dp(1));
        secBorder.getPaint().setStyle(Paint.Style.STROKE);
        secEdit.setBackground(secBorder);
        
        secEdit.setId(EXERCISE_SET_VAL2_ID);
        secEdit.addTextChangedListener(new GenericTextWatcher(secEdit, proxy, exercise, 1, "s", "time"));
        
        TextView secLabel = new TextView(activity);
        secLabel.setText("s");
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);        
        secLabel.setLayoutParams(params5);
        secLabel.setTextColor(Color.GRAY);
        secLabel.setPadding(dp(5), 0, 0, 0);
        secLabel.setTextColor(Color.rgb(170, 170, 170));
        secLabel.setTextSize(14);
        
		
		// Row one holds, in order, the time icon, the label, the minutes field, "m", the seconds
		// field and "s". The label and fields have fixed widths of 85 dp and 44 dp, so the rows
		// line up as columns.
		LinearLayout setLayout1 = new LinearLayout(activity);
		setLayout1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout1.setOrientation(LinearLayout.HORIZONTAL);
		setLayout1.setPadding(dp(1), dp(1), dp(1), dp(1));
		 
		setLayout1.addView(imageViewTime);
		setLayout1.addView(setLabel);
		setLayout1.addView(minEdit);
		setLayout1.addView(minLabel);
		setLayout1.addView(secEdit);
		setLayout1.addView(secLabel);	
		setContainer.addView(setLayout1);
		
		LinearLayout setLayout2 = new LinearLayout(activity);
		setLayout2.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout2.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView imageViewDistance = new ImageView(activity);
		imageViewDistance.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageViewDistance.setLayoutParams(new LinearLayout.LayoutParams(dp(36),dp(27)));
		path = proxy.resolveUrl(null, "images/cardio/distance.png");
		
		Bitmap bmpDistance = Util.getAssetsImage(activity, path);		
		if (bmpDistance != null)
			imageViewDistance.setImageBitmap(bmpDistance);
		imageViewDistance.setPadding(0, dp(15), 0, 0);
		setLayout2.addView(imageViewDistance);
		
		TextView distanceLabel = new TextView(activity);
		distanceLabel.setText("Distance");
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(dp(85),LayoutParams.WRAP_CONTENT);
		distanceLabel.setLayoutParams(params6);
		distanceLabel.setTextColor(COLOR_GRAY_TEXT);
		distanceLabel.setTextSize(15);
		setLayout2.addView(distanceLabel);
		
        EditText distanceEdit = new EditText(activity);
        distanceEdit.setTextColor(Color.BLACK);
        distanceEdit.setSingleLine(true);
        distanceEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(dp(44),dp(40));
        distanceEdit.setLayoutParams(params7);

        distanceEdit.setId(EXERCISE_CARDIO_DISTANCE_ID);
        distanceEdit.setText(exerciseCardioSet.getDistanceValue());
        distanceEdit.setGravity(Gravity.RIGHT);
        distanceEdit.setTextSize(14);
        
	    ShapeDrawable border2 = new ShapeDrawable(new RectShape());
	    border2.getPaint().setColor(COLOR_GRAY_BORDER);
	    border2.getPaint().setStrokeWidth(dp(1));
	    border2.getPaint().setStyle(Paint.Style.STROKE);
	    distanceEdit.setBackground(border2);
	    distanceEdit.addTextChangedListener(new GenericTextWatcher(distanceEdit, proxy, exercise, 1, "", "distance"));
        
		setLayout2.addView(distanceEdit);
		
		TextView distanceUnitLabel = new TextView(activity);
		// The unit text comes from the profile units, so the label follows the user's distance
		// unit rather than a fixed one.
		distanceUnitLabel.setText(profileUnits.getUnitDistance());
		LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);        
		distanceUnitLabel.setLayoutParams(params8);
		distanceUnitLabel.setTextColor(Color.rgb(170, 170, 170));
		distanceUnitLabel.setTextSize(14);
		distanceUnitLabel.setPadding(dp(3), 0, 0, 0);
		setLayout2.addView(distanceUnitLabel);
		
		setLayout2.setPadding(dp(1), dp(1), dp(1), dp(1));
		setContainer.addView(setLayout2);

		LinearLayout setLayout3 = new LinearLayout(activity);
		setLayout3.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout3.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView imageViewSpeed = new ImageView(activity);
		imageViewSpeed.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageViewSpeed.setLayoutParams(new LinearLayout.LayoutParams(dp(36),dp(27)));
		path = proxy.resolveUrl(null, "images/cardio/speed.png");
		
		Bitmap bmpSpeed = Util.getAssetsImage(activity, path);		
		if (bmpSpeed != null)
			imageViewSpeed.setImageBitmap(bmpSpeed);
		imageViewSpeed.setPadding(0, dp(15), 0, 0);
		setLayout3.addView(imageViewSpeed);
		
		TextView maxSpeedLabel = new TextView(activity);
		maxSpeedLabel.setText("Max Speed");
		LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(dp(85),LayoutParams.WRAP_CONTENT);
		maxSpeedLabel.setLayoutParams(params9);
		maxSpeedLabel.setTextSize(15);
		maxSpeedLabel.setTextColor(COLOR_GRAY_TEXT);
		setLayout3.addView(maxSpeedLabel);
		
        EditText maxSpeedEdit = new EditText(activity);
        maxSpeedEdit.setTextColor(Color.BLACK);
        maxSpeedEdit.setSingleLine(true);
        maxSpeedEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(dp(44),dp(40));
                
        maxSpeedEdit.setId(EXERCISE_CARDIO_SPEED_ID);
        maxSpeedEdit.setText(exerciseCardioSet.getSpeedValue());
        maxSpeedEdit.setGravity(Gravity.RIGHT);
        maxSpeedEdit.setTextSize(14);
        setLayout3.addView(maxSpeedEdit);
        
        maxSpeedEdit.setLayoutParams(params10);
        
	    ShapeDrawable border3 = new ShapeDrawable(new RectShape());
	    border3.getPaint().setColor(COLOR_GRAY_BORDER);
	    border3.getPaint().setStrokeWidth(dp(1));
	    border3.getPaint().setStyle(Paint.Style.STROKE);
	    maxSpeedEdit.setBackground(border3);
        
        maxSpeedEdit.addTextChangedListener(new GenericTextWatcher(maxSpeedEdit, proxy, exercise, 1, "", "speed"));
        
		TextView speedUnitLabel = new TextView(activity);
		// Speed is shown in distance unit per hour, built by appending "/h". Example: a distance
		// unit of "km" gives "km/h".
		speedUnitLabel.setText(profileUnits.getUnitDistance() + "/h");
		LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);        
		speedUnitLabel.setLayoutParams(params11);
		speedUnitLabel.setTextColor(Color.rgb(170, 170, 170));
		speedUnitLabel.setPadding(dp(3), 0, 0, 0);
		speedUnitLabel.setTextSize(14);
		setLayout3.addView(speedUnitLabel);		
			
		setLayout3.setPadding(dp(1), dp(1), dp(1), dp(1));
		setContainer.addView(setLayout3);
		
		LinearLayout setLayout4 = new LinearLayout(activity);
		setLayout4.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout4.setWeightSum(6.0f);
		setLayout4.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView imageViewLevel = new ImageView(activity);
		imageViewLevel.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageViewLevel.setLayoutParams(new LinearLayout.LayoutParams(dp(36),dp(27)));
		path = proxy.resolveUrl(null, "images/cardio/level.png");
		
		Bitmap bmpLevel = Util.getAssetsImage(activity, path);		
		if (bmpLevel != null)
			imageViewLevel.setImageBitmap(bmpLevel);
		imageViewLevel.setPadding(0, dp(15), 0, 0);
		setLayout4.addView(imageViewLevel);
		
				
		TextView inclineLabel = new TextView(activity);
		inclineLabel.setText("Incline");
		inclineLabel.setTextSize(15);
		LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(dp(85),LayoutParams.WRAP_CONTENT);
		inclineLabel.setLayoutParams(params12);
		inclineLabel.setTextColor(COLOR_GRAY_TEXT);
		setLayout4.addView(inclineLabel);
		
        EditText inclineEdit = new EditText(activity);
        inclineEdit.setTextColor(Color.BLACK);
        inclineEdit.setSingleLine(true);
        inclineEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        LinearLayout.LayoutParams params13 = new LinearLayout.LayoutParams(dp(44),dp(40));
        inclineEdit.setLayoutParams(params13);
	    ShapeDrawable border4 = new ShapeDrawable(new RectShape());
	    border4.getPaint().setColor(COLOR_GRAY_BORDER);
	    border4.getPaint().setStrokeWidth(dp(1));
	    border4.getPaint().setStyle(Paint.Style.STROKE);
	    inclineEdit.setBackground(border4);
 
	    inclineEdit.setId(EXERCISE_CARDIO_LEVEL_ID);
        inclineEdit.setText(exerciseCardioSet.getLevelValue());
        inclineEdit.setTextSize(14);
        inclineEdit.setGravity(Gravity.RIGHT);      
	    inclineEdit.addTextChangedListener(new GenericTextWatcher(inclineEdit, proxy, exercise, 1, "", "level"));

        setLayout4.addView(inclineEdit);	
			
		setLayout4.setPadding(dp(1), dp(1), dp(1), dp(1));
		setContainer.addView(setLayout4);	
		
		LinearLayout setLayout5 = new LinearLayout(activity);
		setLayout5.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout5.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView imageViewCalories = new ImageView(activity);
		imageViewCalories.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageViewCalories.setLayoutParams(new LinearLayout.LayoutParams(dp(36),dp(27)));
		path = proxy.resolveUrl(null, "images/cardio/calories.png");
		
		Bitmap bmpCalories = Util.getAssetsImage(activity, path);		
		if (bmpCalories != null)
			imageViewCalories.setImageBitmap(bmpCalories);
		imageViewCalories.setPadding(0, dp(15), 0, 0);
		setLayout5.addView(imageViewCalories);	
		
		TextView caloriesLabel = new TextView(activity);
		caloriesLabel.setText("Calories");
		LinearLayout.LayoutParams params14 = new LinearLayout.LayoutParams(dp(85),LayoutParams.WRAP_CONTENT);
		caloriesLabel.setLayoutParams(params14);
		caloriesLabel.setTextColor(COLOR_GRAY_TEXT);
		caloriesLabel.setTextSize(15);
		setLayout5.addView(caloriesLabel);
		
        EditText caloriesEdit = new EditText(activity);
        caloriesEdit.setTextColor(Color.BLACK);
        caloriesEdit.setSingleLine(true);
        caloriesEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        LinearLayout.LayoutParams params15 = new LinearLayout.LayoutParams(dp(44),dp(40));
        caloriesEdit.setLayoutParams(params15);
	    ShapeDrawable border5 = new ShapeDrawable(new RectShape());
	    border5.getPaint().setColor(COLOR_GRAY_BORDER);
	    border5.getPaint().setStrokeWidth(dp(1));
	    border5.getPaint().setStyle(Paint.Style.STROKE);
	    caloriesEdit.setBackground(border5);
 
	    caloriesEdit.setId(EXERCISE_CARDIO_CALORIES_ID);
	    caloriesEdit.setText(exerciseCardioSet.getCaloriesValue());
	    caloriesEdit.setGravity(Gravity.RIGHT);
        caloriesEdit.setTextSize(14);

        setLayout5.addView(caloriesEdit);
		setLayout5.setPadding(3, 3, 3, 3);
        setContainer.addView(setLayout5);
        // Unlike the other fields, the calories watcher is attached after the row joins the
        // container, but still after setText, so the prefilled value is not reported either.
        caloriesEdit.addTextChangedListener(new GenericTextWatcher(caloriesEdit, proxy, exercise, 1, "", "calories"));
		
        return setContainer;		

	}
	
	/**
	 * Builds one read-only summary item: a 36 by 27 dp icon beside a small black title above a
	 * larger gray value. Each item adds 10 dp of space above itself, so stacked items stay apart
	 * without separators.
	 */
	public static LinearLayout createCardioPreviewSetItem(String path, String title, String subtitle,
			Activity activity) {
		LinearLayout setLayout = new LinearLayout(activity);
		setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout.setOrientation(LinearLayout.HORIZONTAL);
		setLayout.setPadding(0, dp(10), 0, 0);
		
		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);		
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(36),dp(27)));
		
		Bitmap bmp = Util.getAssetsImage(activity, path);		
		if (bmp != null)
			imageView.setImageBitmap(bmp);

		setLayout.addView(imageView);
		
		LinearLayout titleLayout = new LinearLayout(activity);
		titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        setLayout.addView(titleLayout);
        
                         		
        TextView title2 = new TextView(activity);
        titleLayout.addView(title2);        
        title2.setTextColor(Color.BLACK);
        title2.setTextSize(12);
        title2.setText(title);

		TextView subtitle2 = new TextView(activity);
		subtitle2.setTextColor(Color.rgb(153, 153, 153));
		subtitle2.setTextSize(14);
		subtitle2.setText(subtitle);
		titleLayout.addView(subtitle2);
		
		return setLayout;
	}

	/**
	 * Builds the read-only cardio summary in two columns. The left column, half the screen width
	 * minus 40 pixels, holds time, average speed, max speed and calories. The right column, half
	 * the screen width with a gray left border and 15 dp of inner padding, holds distance, average
	 * pace and incline. Example: on a screen 1080 pixels wide the columns are 500 and 540 pixels.
	 * An item is only added when its source value is non-empty.
	 */
	public static LinearLayout createCardioPreviewSet(Activity activity, Exercise exercise, ProfileUnits profileUnits, ExerciseCardioSet exerciseCardioSet, EnduranceViewProxy proxy) {
		LinearLayout setContainer = new LinearLayout(activity);
		setContainer.setOrientation(LinearLayout.HORIZONTAL);
		setContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setContainer.setId(EXERCISE_STATS_CONTAINER_ID);
		setContainer.setPadding(dp(10), dp(10), 0, 0);


		LinearLayout setContainerLeft = new LinearLayout(activity);
		setContainerLeft.setOrientation(LinearLayout.VERTICAL);
		setContainerLeft.setLayoutParams(new LinearLayout.LayoutParams(getScreenWidth()/2-40,LayoutParams.MATCH_PARENT));
		setContainer.addView(setContainerLeft);
		
        LinearLayout setContainerRight = new LinearLayout(activity);
        setContainerRight.setOrientation(LinearLayout.VERTICAL);
        setContainerRight.setLayoutParams(new LinearLayout.LayoutParams(getScreenWidth()/2,LayoutParams.MATCH_PARENT));
        setLeftGrayBorder(setContainerRight);
        setContainer.addView(setContainerRight);
        
        setContainerRight.setPadding(dp(15), 0, 0, 0);
        
        String title = "Time";
        String subtitle = exerciseCardioSet.getTimeValueMin() + " m " + exerciseCardioSet.getTimeValueSec() + " s ";
		String path = proxy.resolveUrl(null, "images/cardio/time.png");
		// The time item appears when either minutes or seconds is non-empty. Example: minutes "25"
		// and seconds "30" give the value "25 m 30 s ".
		if (!exerciseCardioSet.getTimeValueMin().isEmpty() || !exerciseCardioSet.getTimeValueSec().isEmpty()){
			LinearLayout timeView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerLeft.addView(timeView);
		}        
        
        // Both speed items depend on the max speed value being non-empty, but the first one shows
        // the average speed from getAvgSpeedValue. In the same way, both the distance and the pace
        // items below depend on the distance value.
        if (!exerciseCardioSet.getSpeedValue().isEmpty()){
	        title = "Avg Speed";
	        subtitle = exerciseCardioSet.getAvgSpeedValue() + " " + profileUnits.getUnitDistance() + "/h";
			path = proxy.resolveUrl(null, "images/cardio/speed.png");
			LinearLayout speedView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerLeft.addView(speedView);
        }
        
        if (!exerciseCardioSet.getSpeedValue().isEmpty()){
	        title = "Max Speed";
	        subtitle = exerciseCardioSet.getSpeedValue() + " " + profileUnits.getUnitDistance() + "/h";
			path = proxy.resolveUrl(null, "images/cardio/speed.png");
			LinearLayout maxSpeedView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerLeft.addView(maxSpeedView);
        }
        if (!exerciseCardioSet.getCaloriesValue().isEmpty()){
	        title = "Calories";
	        subtitle = exerciseCardioSet.getCaloriesValue();
			path = proxy.resolveUrl(null, "images/cardio/calories.png");
			LinearLayout caloriesView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerLeft.addView(caloriesView);
        }
        if (!exerciseCardioSet.getDistanceValue().isEmpty()){
	        title = "Distance";
	        subtitle = exerciseCardioSet.getDistanceValue() + " " + profileUnits.getUnitDistance();
			path = proxy.resolveUrl(null, "images/cardio/distance.png");
			LinearLayout distanceView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerRight.addView(distanceView);
        }
        if (!exerciseCardioSet.getDistanceValue().isEmpty()){
	        title = "Avg Pace";
	        // Pace is shown as minutes per distance unit. Example: a pace value of "5:30" with
	        // unit "km" gives "5:30 min/km".
	        subtitle = exerciseCardioSet.getAvgPaceValue() + " min/" + profileUnits.getUnitDistance();
			path = proxy.resolveUrl(null, "images/cardio/speed.png");
			LinearLayout paceView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerRight.addView(paceView);
        }        
        if (!exerciseCardioSet.getLevelValue().isEmpty()){
	        title = "Incline";
	        subtitle = exerciseCardioSet.getLevelValue();
			path = proxy.resolveUrl(null, "images/cardio/level.png");
			LinearLayout inclineView = createCardioPreviewSetItem(path, title, subtitle, activity); 		
			setContainerRight.addView(inclineView);
        }
        
        return setContainer;
	}
	
	/**
	 * Builds the view for any exercise that is neither cardio nor rest. It follows the same title,
	 * main row and left-border layout as createCardioView, with two differences. A missing image
	 * asks the proxy to download it, and the stats block comes from createSetsContainer, which can
	 * return null. In edit mode a superset exercise with an add title also gets an add-superset
	 * row at the bottom.
	 */
	public static LinearLayout createExerciseView(Activity activity, Workout workout, Exercise exercise, EnduranceViewProxy proxy) {
		
		LinearLayout superSetTitleLayout = null;
		if (exercise.getSuperSetID() > 0 && exercise.getSuperSetTitle()!=null && !exercise.getSuperSetTitle().isEmpty()){
			// Same colour flip as in createCardioView; both builders share the one static colour,
			// so cardio and other exercises alternate colours in screen order.
			if (currentSupersetColor == COLOR_ORANGE_SUPERSET)
				currentSupersetColor = COLOR_YELLOW_SUPERSET;
			else
				currentSupersetColor = COLOR_ORANGE_SUPERSET;
				
			superSetTitleLayout = new LinearLayout(activity);
			superSetTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, 3.0f));
			superSetTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
			superSetTitleLayout.setPadding(dp(10), 0, 0, 0);
			
			TextView superSetTitle = new TextView(activity);
			superSetTitleLayout.addView(superSetTitle);        
			superSetTitle.setTextColor(currentSupersetColor);
			superSetTitle.setTextSize(16);
			superSetTitle.setText(exercise.getSuperSetTitle());
		}
						
		LinearLayout roundTitleLayout = null;
		if (exercise.getSuperSetID() > 0 && exercise.getRoundTitle()!=null && !exercise.getRoundTitle().isEmpty()){
			roundTitleLayout = new LinearLayout(activity);
			roundTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, 3.0f));
			roundTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			
			TextView roundTitle = new TextView(activity);
			roundTitleLayout.addView(roundTitle); 
			roundTitleLayout.setPadding(dp(10), 0, 0, 0);
			roundTitle.setTextColor(currentSupersetColor);
			roundTitle.setText(exercise.getRoundTitle());
		}
		
		LinearLayout layout = new LinearLayout(activity);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		layout.setWeightSum(5.0f);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setPadding(dp(6), dp(10), 0, 0);
		
		LinearLayout imageContainer = new LinearLayout(activity);
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        imageContainer.setGravity(Gravity.CENTER);
        
		imageContainer.setOnClickListener(new MyOnClickListener("onExerciseImageClicked", proxy, exercise, ""));
		// The id lets setExerciseImage find this box later and put a newly downloaded bitmap into
		// its first child, so the ImageView must stay child 0 of this container.
		imageContainer.setId(EXERCISE_IMAGE_ID);
		
		//let it work even if someone tries to click on the exercise name, not image
		layout.setOnClickListener(new MyOnClickListener("onExerciseImageClicked", proxy, exercise, ""));
        
        ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(65),dp(50)));		
		Bitmap bmp = ExerciseHelper.getExerciseImage(activity, exercise);
		if (bmp != null)
			imageView.setImageBitmap(bmp);
		else{
			// With no local image, the proxy is asked to fetch one and the empty ImageView stays
			// in place. setExerciseImage later fills it in once the image is available.
			proxy.onDownloadImage("", exercise);
		}
		imageContainer.addView(imageView);
		layout.addView(imageContainer);
				
		LinearLayout titleLayout = new LinearLayout(activity);
		titleLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 4.0f));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.setPadding(dp(5), 0, 0, dp(5));
		titleLayout.setGravity(Gravity.CENTER);
        layout.addView(titleLayout);
                         		
        TextView title = new TextView(activity);
        titleLayout.addView(title);        
        title.setTextColor(Color.BLACK);
		title.setTextSize(18);
		title.setText(exercise.getName());
				
		TextView subtitle = new TextView(activity);
		subtitle.setTextColor(Color.rgb(153, 153, 153));
		subtitle.setTextSize(16);
		titleLayout.addView(subtitle);
				
		String text = "";	
		if (workout.getType().equals("workoutInterval")) {
			text = Util.formatTimeToString(exercise.getIntervalTime());
		} else {
			text = exercise.getSets() + " Set";
			if (exercise.getSets() > 1) text += 's';
		}
		if (!exercise.getTarget().isEmpty()){
			if (text != "")
				text += ", ";
			text += exercise.getTarget();
		}
		subtitle.setText(text);
		
		// Here the menu button is only built when its bitmap loads, so a missing asset leaves the
		// row without a button instead of showing an empty one.
		if (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){
			String path = proxy.resolveUrl(null, "/images/tracker/exerciseMore.png");
			Bitmap bmpMenu = Util.getAssetsImage(activity, path);
			if (bmpMenu != null){
				Button btn = new Button(activity);
				btn.setBackground(new BitmapDrawable(bmpMenu));
		        btn.setLayoutParams(new LinearLayout.LayoutParams(dp(30),dp(39)));		
		        btn.setOnClickListener( new MyOnClickListener("onSubstituteClicked", proxy, exercise, ""));
		        btn.setGravity(Gravity.RIGHT);
		        layout.addView(btn);
			}
		}
		
		// Null means edit mode with neither unit type set; the exercise then shows only its title
		// rows, and getWorkoutStatsFromGUI finds no stats container for it.
		LinearLayout setContainer = createSetsContainer(activity, workout, exercise, proxy);

		LinearLayout previewLayout = new LinearLayout(activity);
		previewLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		previewLayout.setOrientation(LinearLayout.VERTICAL);
		previewLayout.setTag(exercise); 
		
		if (superSetTitleLayout != null)
			previewLayout.addView(superSetTitleLayout);
		
		if (roundTitleLayout!= null)
			previewLayout.addView(roundTitleLayout);
		
		previewLayout.addView(layout);
		
		if (setContainer != null)
			previewLayout.addView(setContainer);
		
		if (exercise.getSuperSetID() > 0) {
			setLeftBorder(previewLayout);
		}
		
		// The add-superset row needs all four conditions: a superset, a non-empty add title, edit
		// mode and a non-interval workout. It sits after the stats container, not inside it, so
		// getWorkoutStatsFromGUI never treats it as a set row.
		if (exercise.getSuperSetID() > 0 && !exercise.getAddNewSupersetTitle().isEmpty() && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT && !workout.getType().equals("workoutInterval")){
			LinearLayout setLayout = new LinearLayout(activity);
			setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
			setLayout.setWeightSum(6.0f);
			setLayout.setOrientation(LinearLayout.HORIZONTAL);
			setLayout.setPadding(dp(10), dp(10), dp(1), dp(1));
			
			TextView addNewSet = new TextView(activity);
			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 1.0f);
			addNewSet.setLayoutParams(params6);
			addNewSet.setTextColor(COLOR_BLUE_TEXT);
			addNewSet.setText(exercise.getAddNewSupersetTitle());
			setLayout.setOnClickListener(new MyOnClickListener("onAddNewSupersetClicked", proxy, exercise, ""));
			setLayout.addView(addNewSet);
			previewLayout.addView(setLayout);
		}
		return previewLayout;
	}
	
	/**
	 * Builds a rest row: the rest icon (weight 1 of 5), the name above the formatted interval time
	 * (weight 2) and, when allowed, a timer button (weight 2). It gets the same tag, superset
	 * stripe and add-superset row rules as createExerciseView, but it has no stats container.
	 */
	public static LinearLayout createRestView(Activity activity, Workout workout, Exercise exercise, EnduranceViewProxy proxy) {
		LinearLayout layout = new LinearLayout(activity);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		layout.setWeightSum(5.0f);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setPadding(dp(5), dp(10), 0, 0);
		
		LinearLayout imageContainer = new LinearLayout(activity);
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
		imageContainer.setOrientation(LinearLayout.VERTICAL);
		imageContainer.setGravity(Gravity.CENTER);
        
        ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(32),dp(32)));		
		String path = proxy.resolveUrl(null, "/images/exercises/rest.png");
		Bitmap bmp = Util.getAssetsImage(activity, path);
		if (bmp != null)
			imageView.setImageBitmap(bmp);
		
		imageContainer.addView(imageView);
		layout.addView(imageContainer);
						
		LinearLayout titleLayout = new LinearLayout(activity);
		titleLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2.0f));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.setPadding(dp(5), 0, 0, dp(5));
		titleLayout.setGravity(Gravity.CENTER);
        layout.addView(titleLayout);
                         		
        TextView title = new TextView(activity);
        titleLayout.addView(title);        
        title.setTextColor(Color.BLACK);
		title.setTextSize(18);
		
		TextView subtitle = new TextView(activity);
		subtitle.setTextColor(Color.rgb(153, 153, 153));
		subtitle.setTextSize(16);
		titleLayout.addView(subtitle);
				
		title.setText(exercise.getName());
		subtitle.setText(Util.formatTimeToString(exercise.getIntervalTime()));
		
		// The timer button is left out for interval workouts and for workouts whose
		// daily-or-definition value is "workoutDef". Its container takes EXERCISE_IMAGE_ID, which
		// is how setRestTimerImage finds it to hide or show it.
		if (!workout.getType().equals("workoutInterval")  && !workout.getWorkoutDailyOrDef().equals("workoutDef")){
			LinearLayout imageContainerTimer = new LinearLayout(activity);
			imageContainerTimer.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 2.0f));
			imageContainerTimer.setOrientation(LinearLayout.HORIZONTAL);
			imageContainerTimer.setGravity(Gravity.RIGHT);      	
	        imageContainerTimer.setOnClickListener(new MyOnClickListener("onTimerClicked", proxy, exercise, ""));
	        
	        imageContainerTimer.setPadding(0, 0, dp(20), 0);	        
	        ImageView imageViewTimer = new ImageView(activity);
	        imageContainerTimer.setId(EXERCISE_IMAGE_ID);
			imageViewTimer.setLayoutParams(new LinearLayout.LayoutParams(dp(20),dp(20)));		
			String path2 = proxy.resolveUrl(null, "/images/tracker/smallTimer.png");
			Bitmap bmpTimer = Util.getAssetsImage(activity, path2);
			if (bmpTimer != null)
				imageViewTimer.setImageBitmap(bmpTimer);
		    
			imageContainerTimer.addView(imageViewTimer);
			layout.addView(imageContainerTimer);
			
			TextView titleTimer = new TextView(activity);
			titleTimer.setTextColor(COLOR_BLUE_TEXT);
			titleTimer.setText("Time");     	
			titleTimer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT));
			titleTimer.setPadding(dp(5), 0, dp(10), 0);
	        imageContainerTimer.addView(titleTimer);
		}
		
		LinearLayout previewLayout = new LinearLayout(activity);
		previewLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		previewLayout.setOrientation(LinearLayout.VERTICAL);
		previewLayout.addView(layout);
		previewLayout.setTag(exercise); 
		previewLayout.setPadding(dp(1), dp(1), dp(1), dp(1));
		if (exercise.getSuperSetID() > 0) {
			setLeftBorder(previewLayout);
		}
		
		if (exercise.getSuperSetID() > 0 && !exercise.getAddNewSupersetTitle().isEmpty() && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT && !workout.getType().equals("workoutInterval")){
			LinearLayout setLayout = new LinearLayout(activity);
			setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
			setLayout.setWeightSum(6.0f);
			setLayout.setOrientation(LinearLayout.HORIZONTAL);
			setLayout.setPadding(dp(10), dp(10), dp(1), dp(1));
			
			TextView addNewSet = new TextView(activity);
			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 1.0f);
			addNewSet.setLayoutParams(params6);
			addNewSet.setTextColor(COLOR_BLUE_TEXT);
			addNewSet.setText(exercise.getAddNewSupersetTitle());
			setLayout.setOnClickListener(new MyOnClickListener("onAddNewSupersetClicked", proxy, exercise, ""));
			setLayout.addView(addNewSet);
			previewLayout.addView(setLayout);
		}
		
		previewLayout.setTag(exercise);
		return previewLayout;
	}
	
	/**
	 * Builds the set rows for a non-cardio exercise, or returns null in edit mode when neither
	 * unit type is set; in preview mode a container is always returned. Row count is the
	 * exercise's set count, except that a superset exercise in edit mode gets exactly one row. Row
	 * i takes stats entry i when there is one, and later rows get null. Example: 4 sets with 2
	 * stored entries give rows 3 and 4 with no set.
	 */
	private static LinearLayout createSetsContainer(Activity activity, Workout workout, Exercise exercise, EnduranceViewProxy proxy) {
		LinearLayout setContainer = null;
		
		ExerciseSetUnits setUnits = exercise.getSetUnits();
		if ((setUnits.getUnit2Type() != null && !setUnits.getUnit2Type().isEmpty()) || (setUnits.getUnit1Type() != null && !setUnits.getUnit1Type().isEmpty()) || proxy.getMode() != EnduranceViewProxy.TRACKER_MODE_EDIT) {

			setContainer = new LinearLayout(activity);
			setContainer.setOrientation(LinearLayout.VERTICAL);
			setContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
			setContainer.setId(EXERCISE_STATS_CONTAINER_ID);
			setContainer.setPadding(0, dp(10), 0, dp(10));

			ArrayList<ExerciseAbstractSet> stats = exercise.getStatsArray();
			int statsCount = 0;
			if (stats != null)
				statsCount = stats.size();
			
			int setRows = exercise.getSets();
			if (exercise.getSuperSetID() > 0 && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT)
				setRows = 1;
			for (int i = 0; i < setRows; i++) {
                
                ExerciseSet exerciseSet = null;
                // Stats entries are cast to ExerciseSet here, so the stored list must hold that
                // type for non-cardio exercises.
                if (statsCount > 0 && i<statsCount)
                    exerciseSet = (ExerciseSet)stats.get(i);
                
                if (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){
                    createSet(setContainer, activity, exercise, i, exerciseSet, false, proxy);
                }else{
                    createPreviewSet(setContainer, activity, exercise, i, exerciseSet, false, proxy);
                }
                
				// In edit mode, each non-superset row is followed by a light separator. These
				// separators have no children, which is how getWorkoutStatsFromGUI and
				// setPastStats skip them. Example: 3 sets give 3 rows and 3 separators, followed
				// by the add-set row.
				if (exercise.getSuperSetID() == 0 && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT)
                    setContainer.addView(createLightSeparator(i, exercise, activity));
            }

			// The "+ Add new set" row is the last child of the container. That is why createSet
			// and createPreviewSet, when told to append, insert new rows at childCount minus 1,
			// just above it.
			if (exercise.getSuperSetID() == 0 && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT  && !workout.getType().equals("workoutInterval")){

				LinearLayout setLayout = new LinearLayout(activity);				
				setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
				setLayout.setWeightSum(6.0f);
				setLayout.setOrientation(LinearLayout.HORIZONTAL);
				setLayout.setPadding(dp(1), dp(1), dp(1), dp(1));
				
				TextView addNewSet = new TextView(activity);
				LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 1.0f);
				addNewSet.setLayoutParams(params6);
				addNewSet.setTextColor(COLOR_BLUE_TEXT);
				addNewSet.setText("+ Add new set");
				
				setLayout.setOnClickListener(new MyOnClickListener("onAddNewSetClicked", proxy, exercise, ""));
				setLayout.addView(addNewSet);
				setContainer.addView(setLayout);						
			}
			// Tagging the container as well as the outer view lets code holding only the set
			// container still reach its Exercise.
			setContainer.setTag(exercise); 	
		}
		
		return setContainer;
	}
	
	/**
	 * Builds one editable set row and adds it to setContainer. The row has two weighted parts: the
	 * inputs (weight 4 of 6), which carry EXERCISE_STATS_ID, and a right-aligned past-stats label
	 * (weight 2), which carries EXERCISE_PASTSTATS_ID and which setPastStats fills in later. A
	 * value field is only built when its unit type is non-empty, so a row can hold zero, one or
	 * two EditTexts.
	 */
	static void createSet(LinearLayout setContainer, Activity activity, Exercise exercise, int index,
			ExerciseSet exerciseSet, boolean append, EnduranceViewProxy proxy) {
		
		LinearLayout setParentLayout = new LinearLayout(activity);
		setParentLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setParentLayout.setWeightSum(6.0f);
		setParentLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout pastStatsLayout = new LinearLayout(activity);
		pastStatsLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 2.0f));
		pastStatsLayout.setGravity(Gravity.RIGHT);
		pastStatsLayout.setPadding(0, dp(25), dp(5), dp(1));
		TextView pastStats = new TextView(activity);
		pastStats.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		pastStats.setTextSize(12);
		pastStats.setTextColor(Color.rgb(170, 170, 170));
		pastStats.setId(EXERCISE_PASTSTATS_ID);
		// Tapping the past-stats area reports onStatsContainerClicked with this row's exercise,
		// not with a set index.
		pastStatsLayout.setOnClickListener(new MyOnClickListener("onStatsContainerClicked", proxy, exercise, ""));
		pastStatsLayout.addView(pastStats);
		
		ExerciseSetUnits setUnits = exercise.getSetUnits();
		TextView setLabel;
		LinearLayout setLayout = new LinearLayout(activity);
		setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 4.0f));
		setLayout.setId(EXERCISE_STATS_ID);
		setLayout.setOrientation(LinearLayout.HORIZONTAL);
		if (exercise.getSuperSetID() > 0) {
			setLayout.setPadding(dp(10), dp(10), dp(1), dp(1));
		}else{
			setLayout.setPadding(dp(5), dp(10), dp(1), dp(1));
		}
		setParentLayout.addView(setLayout);
		setParentLayout.addView(pastStatsLayout);
		
		// The set number given to the watchers is the 1-based row index, or the round number for a
		// superset, so it matches the "Set N" label. Example: index 0 gives 1; a superset exercise
		// in round 3 gives 3.
		int setID = index + 1;
		
		setLabel = new TextView(activity);
		if (exercise.getSuperSetID() > 0){
			setLabel.setText("Set " + exercise.getRound());
			setID = exercise.getRound();
		}
		else{
			setLabel.setText("Set " + (index + 1));
		}
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dp(50),LayoutParams.WRAP_CONTENT);
		setLabel.setLayoutParams(params1);
		setLabel.setTextColor(COLOR_GRAY_TEXT);
		setLabel.setTextSize(16);
		setLayout.addView(setLabel);
				
        EditText value1Edit, value2Edit;
		if (setUnits.getUnit1Type() != null && !setUnits.getUnit1Type().isEmpty()) {
	        value1Edit = new EditText(activity);
            value1Edit.setTextColor(Color.BLACK);
            value1Edit.setSingleLine(true);
            value1Edit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(dp(44),dp(40));
            value1Edit.setLayoutParams(params2);

		    ShapeDrawable border1 = new ShapeDrawable(new RectShape());
		    border1.getPaint().setColor(COLOR_GRAY_BORDER);
		    border1.getPaint().setStrokeWidth(dp(1));
		    border1.getPaint().setStyle(Paint.Style.STROKE);
		    value1Edit.setBackground(border1);
            
	        value1Edit.setGravity(Gravity.RIGHT);
	        value1Edit.setTextSize(14);
	        value1Edit.setId(EXERCISE_SET_VAL1_ID);
            // Stored values are only shown when at least one of them is not "0"; a set stored as
            // "0" and "0" opens with both fields blank. Example: "0" and "10" fill both fields,
            // including the "0".
            if (exerciseSet != null && (!exerciseSet.getValue1().equals("0") || !exerciseSet.getValue2().equals("0"))){
            	value1Edit.setText(exerciseSet.getValue1());
            }
	        String unit1 = setUnits.getUnit1();
	        String unitType1 = setUnits.getUnit1Type();
                                    	
	        value1Edit.addTextChangedListener(new GenericTextWatcher(value1Edit, proxy, exercise, setID, unit1, unitType1));
	    		    		    	
	    	TextView unit1Label = new TextView(activity);
			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);        
			unit1Label.setLayoutParams(params3);
			unit1Label.setTextColor(Color.rgb(170, 170, 170));
			unit1Label.setPadding(dp(5), 0, 0, 0);
			unit1Label.setTextSize(14);

			// The first unit label holds the first unit followed by a space, plus "X " when a
			// second unit exists and its type is neither "time" nor "time2". Example: unit1
			// "reps", unit2 "kg" of type "weight" gives "reps X ".
			String unit1Text = "";
            if (setUnits.getUnit1() != null && !setUnits.getUnit1().isEmpty())
            	unit1Text += setUnits.getUnit1() + " ";
			if (setUnits.getUnit2() != null && !setUnits.getUnit2().isEmpty() && !"time".equals(setUnits.getUnit2Type()) && !"time2".equals(setUnits.getUnit2Type())){
				unit1Text += "X "; 
			}
			unit1Label.setText(unit1Text);
	    	
	        setLayout.addView(value1Edit);
	        setLayout.addView(unit1Label);
		}
        
		if (setUnits.getUnit2Type() != null && !setUnits.getUnit2Type().isEmpty()) {
	        value2Edit = new EditText(activity);
            value2Edit.setTextColor(Color.BLACK);
            value2Edit.setSingleLine(true);
            value2Edit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Keeps the keyboard from switching to the full-screen extract editor, which it can do
            // in landscape, so the row stays in view while typing.
            value2Edit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(dp(44),dp(40));
            value2Edit.setLayoutParams(params4);
            // Weight fields are widened from 44 dp to 66 dp; the change is made on the params
            // object already set on the field.
            if (setUnits.getUnit2() != null && setUnits.getUnit2Type().equals("weight"))
            	value2Edit.getLayoutParams().width = dp(66);
            
 		    ShapeDrawable border2 = new ShapeDrawable(new RectShape());
 		    border2.getPaint().setColor(COLOR_GRAY_BORDER);
 		    border2.getPaint().setStrokeWidth(dp(1));
 		    border2.getPaint().setStyle(Paint.Style.STROKE);
 		    value2Edit.setBackground(border2);
             
            value2Edit.setTextSize(14);
	        value2Edit.setGravity(Gravity.RIGHT);
	        value2Edit.setId(EXERCISE_SET_VAL2_ID);
            if (exerciseSet != null && (!exerciseSet.getValue1().equals("0") || !exerciseSet.getValue2().equals("0"))){
            	value2Edit.setText(exerciseSet.getValue2());
            }
	        String unit2 = setUnits.getUnit2();
	        String unitType2 = setUnits.getUnit2Type();

	        value2Edit.addTextChangedListener(new GenericTextWatcher(value2Edit, proxy, exercise, setID, unit2, unitType2));
	        TextView unit2Label = new TextView(activity);
			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);        
			unit2Label.setLayoutParams(params5);
			unit2Label.setTextColor(Color.rgb(170, 170, 170));
			unit2Label.setText(setUnits.getUnit2());
			unit2Label.setPadding(dp(5), 0, 0, 0);
			unit2Label.setTextSize(14);
	        
	        setLayout.addView(value2Edit);
	        setLayout.addView(unit2Label);
		}	        		
		
		// Appending inserts above the container's last child, which is the add-set row when
		// createSetsContainer added one; otherwise the row goes at the end.
		if(append)
			setContainer.addView(setParentLayout, setContainer.getChildCount()-1);
		else
        	setContainer.addView(setParentLayout);
	}

	/**
	 * Builds a read-only line for one set, or nothing at all when the set is null or both values
	 * are null, empty or "0". The line is "Set N" followed by the values and units in one gray
	 * text. Example: value1 "10" with unit1 "reps", and value2 "50" with unit2 "kg" of type
	 * "weight", give "    10 reps X 50 kg".
	 */
	static void createPreviewSet(LinearLayout setContainer, Activity activity, Exercise exercise, int index, ExerciseSet exerciseSet, boolean append, EnduranceViewProxy proxy) {
		if (exerciseSet == null || ((exerciseSet.getValue1() == null || exerciseSet.getValue1().isEmpty() || exerciseSet.getValue1().equals("0")) && (exerciseSet.getValue2() == null || exerciseSet.getValue2().isEmpty() || exerciseSet.getValue2().equals("0"))))
			return;

		ExerciseSetUnits setUnits = exercise.getSetUnits();
		TextView setLabel;
		LinearLayout setLayout = new LinearLayout(activity);
		setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout.setOrientation(LinearLayout.HORIZONTAL);
		if (exercise.getSuperSetID() > 0) {
			setLayout.setPadding(dp(10), dp(1), dp(1), dp(1));
		}else{
			setLayout.setPadding(dp(5), dp(1), dp(1), dp(1));
		}
		
		
		String text ="";
		TextView setLabelValues;
        
        setLabel = new TextView(activity);
        // Only a superset exercise in edit mode is labelled by its round; every other case numbers
        // rows from index plus one.
        if (exercise.getSuperSetID() > 0 && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){
        	setLabel.setText("Set " + exercise.getRound());
        }
		else{
			setLabel.setText("Set " + (index + 1));
		}
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dp(50),LayoutParams.WRAP_CONTENT);
		setLabel.setLayoutParams(params1);
		setLabel.setTextColor(COLOR_GRAY_TEXT);
		setLabel.setTextSize(15);
		setLayout.addView(setLabel);
        
		if (setUnits.getUnit1Type() != null && !setUnits.getUnit1Type().isEmpty()) {
            
            if(exerciseSet != null)
            {
                text += "    ";
                text += exerciseSet.getValue1();
                if (exerciseSet.getValue1() != null && !exerciseSet.getValue1().isEmpty() && setUnits.getUnit1() != null && !setUnits.getUnit1().isEmpty()){
                    text += " " + setUnits.getUnit1() + " ";
                }
            }
			String unit1Text = "";
			// The "X " joiner follows the same rule as in createSet, so edit rows and preview
			// lines show the same separator between the two values.
			if (setUnits.getUnit2() != null && !setUnits.getUnit2().isEmpty() && !"time".equals(setUnits.getUnit2Type()) && !"time2".equals(setUnits.getUnit2Type())){
				unit1Text += "X ";
			}
			text += unit1Text;

		}
        
		// The second part adds the second value, a space and the second unit. With a time type
		// second unit and no "X ", this gives text such as "    3 rounds 45 s".
		if (setUnits.getUnit2Type() != null && !setUnits.getUnit2Type().isEmpty()) {
            if(exerciseSet != null)
            {
                text += exerciseSet.getValue2();
            }
			String unit2Text = "";
			unit2Text += setUnits.getUnit2();
            text += " ";
			text += unit2Text;
		}	        		

		
        
        setLabelValues = new TextView(activity);
        if (exercise.getSuperSetID() > 0 && proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){
        	setLabel.setText("Set " + exercise.getRound());
        }
		else{
			setLabel.setText("Set " + (index + 1));
		}
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        setLabelValues.setLayoutParams(params2);
        setLabelValues.setTextColor(Color.rgb(153, 153, 153));
        setLabelValues.setTextSize(15);
        setLabelValues.setPadding(5, 0, 0, 0);
        setLayout.addView(setLabelValues);
        
        setLabelValues.setText(text);
        
        
		if(append)
			setContainer.addView(setLayout, setContainer.getChildCount()-1);
		else
        	setContainer.addView(setLayout);
	}
	
	/**
	 * Entry point that builds the whole scrollable tracker from JSON holding a "profileUnits"
	 * object and a "dailyWorkouts" array, of which only the first workout is used. Any
	 * JSONException is printed and the scroll view is returned as far as it was filled. Example:
	 * an empty "dailyWorkouts" array fails before the header is added, so an empty list is shown.
	 */
	public static ScrollView createTrackerView(String jsonData, Activity currentActivity, EnduranceViewProxy proxy) {
        // These two assignments must come first: dp below already needs m_activity, and resetting
        // the colour makes the first superset of every new screen flip to the same colour.
        m_activity = currentActivity;
        currentSupersetColor = COLOR_ORANGE_SUPERSET;
        
        ScrollView scrollView = new ScrollView(currentActivity);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        scrollView.setPadding(dp(5), 0, 0, 0);
        
        LinearLayout previewContainer = new LinearLayout(currentActivity);
        previewContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        // The ScrollView takes a single child, so the list sits inside a horizontal wrapper, and
        // the list itself gets the id that every later update looks up.
        previewContainer.setOrientation(LinearLayout.HORIZONTAL);

        
        LinearLayout previewLayout = new LinearLayout(currentActivity);
        previewLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        previewLayout.setOrientation(LinearLayout.VERTICAL);
        previewLayout.setId(EXERCISE_CONTAINER_ID);
        
        scrollView.addView(previewContainer);
        previewContainer.addView(previewLayout);
        
		try {
			JSONObject obj = new JSONObject(jsonData);
			JSONObject unitsData = obj.getJSONObject("profileUnits");
			JSONArray array = obj.getJSONArray("dailyWorkouts");
			JSONObject object = array.getJSONObject(0);
			JSONArray exercises = object.getJSONArray("exercises");

			ProfileUnits units = ProfileUnits.fromJSON(unitsData);
 
			Workout workout = Workout.fromJson(object);

			
			LinearLayout lay = createWorkoutHeaderView(currentActivity, workout, proxy);
			previewLayout.addView(lay);
			// Each exercise adds exactly two children, its view and then a separator, chosen by
			// record type: "cardio", "rest" or anything else. A null Exercise adds nothing, so the
			// pairs stay aligned and appendExercises can count children in steps of two.
			for (int i = 0; i < exercises.length(); i++) {
				JSONObject obj2 = exercises.getJSONObject(i);
				Exercise exercise = Exercise.fromJson(obj2, units);
				if(exercise != null){
					if (exercise.getRecordType().equals("cardio")){
						lay = createCardioView(currentActivity, workout, exercise, units, proxy);
						previewLayout.addView(lay);
						lay = createSeparator(exercises.length(), exercise, currentActivity);
						previewLayout.addView(lay);
					}else if (exercise.getRecordType().equals("rest")){
						lay = createRestView(currentActivity, workout, exercise, proxy);
						previewLayout.addView(lay);
						lay = createSeparator(exercises.length(), exercise, currentActivity);
						previewLayout.addView(lay);
					}else{
						lay = createExerciseView(currentActivity, workout, exercise, proxy);
						previewLayout.addView(lay);
						lay = createSeparator(exercises.length(), exercise, currentActivity);
						previewLayout.addView(lay);
					}
				}
			}
			if (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){
				lay = createInsertExerciseView(currentActivity, proxy);
				previewLayout.addView(lay);
			}
			// The 80 dp spacer is always the last child and the insert row, in edit mode, comes
			// just before it. appendExercises depends on this order to place new exercises above
			// them.
			lay = createEmptyView(dp(80), currentActivity);
			previewLayout.addView(lay);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		
		return scrollView;
	}
	
	/**
	 * Inserts new exercises from JSON holding an "exercises" array and a "profileUnits" object
	 * into a screen that createTrackerView already built. The workout used by the builders comes
	 * from the header row's tag. A JSONException stops the loop; entries already inserted stay on
	 * screen.
	 */
	public static void appendExercises(String jsonData, Activity currentActivity, View rootContainer, EnduranceViewProxy proxy) {
		try {
			LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
			// New exercises go in just above the last children that createTrackerView appends: the
			// "Insert Exercise" row (edit mode only) and the 80 dp spacer. Example: header, three
			// exercise/separator pairs, insert row and spacer make 9 children, so index 7.
			int index = exercisesContainer.getChildCount() - (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT ? 2 : 1);
			
			JSONObject obj = new JSONObject(jsonData);
			JSONArray exercises = obj.getJSONArray("exercises");
			JSONObject profileUnitsData = obj.getJSONObject("profileUnits");
			ProfileUnits units = ProfileUnits.fromJSON(profileUnitsData);
			
			// Each entry goes in below the one before it, so the batch keeps the order given.
			for (int i = 0; i < exercises.length(); i++) {
				JSONObject obj2 = exercises.getJSONObject(i);
				// an entry without "def" aborts the whole append
				obj2.getJSONObject("def");
				Exercise exercise = Exercise.fromJson(obj2, units);
				
				if(exercise != null){
					if (exercise.getRecordType().equals("cardio")){
						LinearLayout workoutHeaderContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
						Workout workout = (Workout)workoutHeaderContainer.getTag();
						
						LinearLayout lay = createCardioView(currentActivity, workout, exercise, units, proxy);
						// The separator goes in below the exercise view, as createTrackerView lays
						// them out.
						exercisesContainer.addView(lay, index);
						
						lay = createSeparator(exercises.length(), exercise, currentActivity);
						exercisesContainer.addView(lay, index + 1);
					}else if (exercise.getRecordType().equals("rest")){
						LinearLayout workoutHeaderContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
						Workout workout = (Workout)workoutHeaderContainer.getTag();
						
						LinearLayout lay = createRestView(currentActivity, workout, exercise, proxy);			
						exercisesContainer.addView(lay, index);
						
						lay = createSeparator(exercises.length(), exercise, currentActivity);
						exercisesContainer.addView(lay, index + 1);
					}else{
						LinearLayout workoutHeaderContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
						Workout workout = (Workout)workoutHeaderContainer.getTag();
						
						LinearLayout lay = createExerciseView(currentActivity, workout, exercise, proxy);						
						exercisesContainer.addView(lay, index);
						
						lay = createSeparator(exercises.length(), exercise, currentActivity);
						exercisesContainer.addView(lay, index + 1);
					}
					// The insert position only moves on when a view and its separator were
					// actually added, so a null Exercise leaves no gap.
					index += 2;
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Inserts a single exercise view at the given child index, choosing the builder by record type
	 * as createTrackerView does and reading the workout from the header row's tag.
	 */
	public static void appendExerciseAt(int index, Exercise exercise, ProfileUnits units, Activity currentActivity, View rootContainer, EnduranceViewProxy proxy) {
		LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
				
		if(exercise.getRecordType().equals("cardio")){
			LinearLayout workoutHeaderContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
			Workout workout = (Workout)workoutHeaderContainer.getTag();
							
			LinearLayout lay = createCardioView(currentActivity, workout, exercise, units, proxy);
			exercisesContainer.addView(lay, index);
					
			lay = createSeparator(index, exercise, currentActivity);
		}else if (exercise.getRecordType().equals("rest")){
			LinearLayout workoutHeaderContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
			Workout workout = (Workout)workoutHeaderContainer.getTag();
			
			LinearLayout lay = createRestView(currentActivity, workout, exercise, proxy);
			exercisesContainer.addView(lay, index);
			lay = createSeparator(index, exercise, currentActivity);
		}else{
			LinearLayout workoutHeaderContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
			Workout workout = (Workout)workoutHeaderContainer.getTag();
			
			LinearLayout lay = createExerciseView(currentActivity, workout, exercise, proxy);						
			exercisesContainer.addView(lay, index);
					
			lay = createSeparator(index, exercise, currentActivity);
		}
	}
		
	/**
	 * Replaces an exercise view from JSON holding "exercise", "profileUnits" and "index", the
	 * child position of the tapped view. A plain exercise is removed and rebuilt at the same
	 * index, so its separator stays where it was. For a superset, every view tagged with the same
	 * exercise id and superset id as the tapped one is replaced.
	 */
	public static void substituteExercises(String jsonData, Activity currentActivity, View rootContainer, EnduranceViewProxy proxy) {
		try {
			JSONObject obj = new JSONObject(jsonData);

 			JSONObject exercise = obj.getJSONObject("exercise");
 			JSONObject profileUnitsData = obj.getJSONObject("profileUnits");
			int index = obj.getInt("index");
			 
			ProfileUnits units = ProfileUnits.fromJSON(profileUnitsData);
			Exercise exercise2 = Exercise.fromJson(exercise, units);
			LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
			
 			if (exercise2.getSuperSetID() > 0){
				// The tapped view's Exercise is read once before the loop, so every later match is
				// compared with the original exercise and not with replacements already inserted.
				Exercise exerciseClicked = (Exercise)exercisesContainer.getChildAt(index).getTag();
				ArrayList<Integer> list = new ArrayList<Integer>();

	 			int childcount = exercisesContainer.getChildCount();
	 			for (int i = 0; i < childcount; i++ ){
	 				Exercise exerciseFrom = (Exercise)exercisesContainer.getChildAt(i).getTag();
	 				if (exerciseClicked != null && exerciseFrom != null && exerciseClicked.getId() == exerciseFrom.getId() && exerciseClicked.getSuperSetID() == exerciseFrom.getSuperSetID()){
	 					list.add(i);
	 					// Each superset copy keeps the old view's superset title, round title and
	 					// round, so every round still shows its own labels and set number.
	 					Exercise newEx = new Exercise(exercise2);
	 					newEx.setSuperSetTitle(exerciseFrom.getSuperSetTitle());
	 					newEx.setRoundTitle(exerciseFrom.getRoundTitle());
	 					newEx.setRound(exerciseFrom.getRound());
	 					// Each replacement removes one child and inserts one at the same position,
	 					// so the child count and the positions of later children do not change
	 					// while the loop runs.
	 					exercisesContainer.removeViewAt(i);
	 					appendExerciseAt(i, newEx, units, currentActivity, rootContainer, proxy);
	 				}
	 			}
	 		}else{
				exercisesContainer.removeViewAt(index);
				appendExerciseAt(index, exercise2, units, currentActivity, rootContainer, proxy);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Builds the header as three stacked parts. First, a row with the workout image (weight 2 of
	 * 16) and the bold name (weight 12) with a bottom border. Second, a 36 dp relative row with
	 * the type icon and text on the left and, for "workoutDef" workouts, an upcoming label on the
	 * right. Third, the instructions, which get a bottom border only when non-empty. The id and
	 * the Workout tag go on the first row, not on the returned parent.
	 */
	public static LinearLayout createWorkoutHeaderView(Activity activity, Workout workout, EnduranceViewProxy proxy) {
		LinearLayout layoutTopParent = new LinearLayout(activity);
		layoutTopParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		layoutTopParent.setWeightSum(5.0f);
		layoutTopParent.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout layout = new LinearLayout(activity);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		layout.setWeightSum(16.0f);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout imageContainer = new LinearLayout(activity);
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2.0f));
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        imageContainer.setGravity(Gravity.CENTER);
        imageContainer.setPadding(0, dp(10), 0, 10  );			
        
        ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(42),dp(42)));		
		imageView.setId(WORKOUT_IMAGE_ID);
				
		String imagePath = workout.getImagePath();
		String path = proxy.resolveUrl(null, imagePath);
				
		Bitmap bmp = Util.getAssetsImage(activity, path);
		if (bmp != null)
			imageView.setImageBitmap(bmp);
		imageContainer.addView(imageView);
		
		LinearLayout titleLayout = new LinearLayout(activity);
		titleLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 12.0f));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
		titleLayout.setGravity(Gravity.CENTER);
		titleLayout.setPadding(0, dp(20), 0, 0);
		TextView title = new TextView(activity);
	    titleLayout.addView(title);        
	    title.setTextColor(Color.BLACK);
		title.setTextSize(18);
		title.setTypeface(null, Typeface.BOLD);
		
		title.setText(workout.getName());
		
		layout.addView(imageContainer);
		layout.addView(titleLayout);
		
		setBottomBorder(layout);
		
		ImageView imageViewType = new ImageView(activity);
		imageViewType.setLayoutParams(new LinearLayout.LayoutParams(dp(18), dp(18)));
		imageViewType.setId(WORKOUT_TYPE_IMAGE_ID);
		imageViewType.setPadding(dp(10), dp(9), 0, 0);
		
		String imagePathType = workout.getTypeImagePath();
		String pathType = proxy.resolveUrl(null, imagePathType);		
		
		Bitmap bmpType = Util.getAssetsImage(activity, pathType);
		if (bmpType != null)
			imageViewType.setImageBitmap(bmpType);
		
		TextView titleType = new TextView(activity);
		titleType.setTextColor(Color.GRAY);
		titleType.setTextSize(14);
		titleType.setPadding(dp(10), dp(9), 0, 0);
		titleType.setId(WORKOUT_TYPE_TEXT_ID);
	    titleType.setText(workout.getTypeText());
								
		RelativeLayout upcomingLayout = new RelativeLayout(activity);
		upcomingLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(36)));
		upcomingLayout.setId(WORKOUT_UPCOMING_ID);
		setBottomBorder(upcomingLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
 
		// Only workouts whose daily-or-definition value is "workoutDef" get the upcoming label,
		// calendar icon and spinner. onUpdateUpcomingText checks for the label before touching any
		// of them.
		if (workout.getWorkoutDailyOrDef().equals("workoutDef")){
			ImageView imageViewUpcoming = new ImageView(activity);
			imageViewUpcoming.setLayoutParams(new LinearLayout.LayoutParams(dp(18), dp(18)));
			String path2 = proxy.resolveUrl(null, "images/tracker/calendar.png");
			
			Bitmap bmpType2 = Util.getAssetsImage(activity, path2);
			if (bmpType2 != null)
				imageViewUpcoming.setImageBitmap(bmpType2);
			imageViewUpcoming.setPadding(0, dp(9), dp(10), 0);
			imageViewUpcoming.setId(WORKOUT_UPCOMING_IMAGE_ID);
			
			TextView titleUpcoming = new TextView(activity);
			titleUpcoming.setTextColor(Color.GRAY);
			titleUpcoming.setTextSize(14);
			titleUpcoming.setId(WORKOUT_UPCOMING_TEXT_ID);
			
			titleUpcoming.setPadding(0, dp(9), dp(10), 0);
			titleUpcoming.setTextColor(COLOR_BLUE_TEXT);
			titleUpcoming.setText(workout.getUpcomingText());
		
			titleUpcoming.setOnClickListener(new MyOnClickListener("onUpcomingClicked", proxy, null, ""));
			
			// The spinner starts hidden; onUpdateUpcomingText shows it and hides the calendar icon
			// while an update runs, and swaps them back afterwards.
			ProgressBar progressbar = new ProgressBar(activity, null, android.R.attr.progressBarStyleSmall);
			progressbar.setVisibility(View.INVISIBLE);
			progressbar.setPadding(0, dp(9), dp(10), 0);
			progressbar.setId(WORKOUT_PROGRESSBAR_ID);
			
			// The text is pinned to the right edge. The icon and spinner sit left of it in the same
			// spot, and only one of them is visible at a time.
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			titleUpcoming.setLayoutParams(params);
			
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(dp(28), dp(27));
			// LEFT_OF reads the label's id at this point, so setId on the label has to run before
			// these rules are built. The same holds for the type icon's id further down.
			params1.addRule(RelativeLayout.LEFT_OF, titleUpcoming.getId());			
			imageViewUpcoming.setLayoutParams(params1);
			
			
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			params2.addRule(RelativeLayout.LEFT_OF, titleUpcoming.getId());
			progressbar.setLayoutParams(params2);
			
			upcomingLayout.addView(progressbar);
			upcomingLayout.addView(imageViewUpcoming);
			upcomingLayout.addView(titleUpcoming);
		
		}
		
		// The type icon and type text are added for every workout. The icon is pinned to the left
		// edge and the text sits right of it.
		upcomingLayout.addView(imageViewType);
	    upcomingLayout.addView(titleType);
	    
	    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.RIGHT_OF, imageViewType.getId());			
	    titleType.setLayoutParams(params1);
	    
	    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(dp(28), dp(27));
		params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);			
		imageViewType.setLayoutParams(params2);
	    
	    LinearLayout instrLayout = new LinearLayout(activity);
	    instrLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, 3.0f));
		instrLayout.setOrientation(LinearLayout.VERTICAL);
		instrLayout.setPadding(dp(10), 0, dp(10),0);
		instrLayout.setGravity(Gravity.CENTER);
		
	    TextView instruction = new TextView(activity);
        instruction.setTextColor(Color.GRAY);
        instrLayout.addView(instruction);

        // The multi-line flag together with setSingleLine(false) lets long instructions wrap over
        // several lines instead of being cut to one.
        instruction.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        instruction.setSingleLine(false);
        
        instruction.setText(workout.getInstructions());
        // Web addresses in the instructions are turned into tappable links, and setLinksClickable
        // keeps them active.
        Linkify.addLinks(instruction, Linkify.WEB_URLS);
        instruction.setLinksClickable(true);
        if (!workout.getInstructions().isEmpty())
			setBottomBorder(instrLayout);
        
        layoutTopParent.addView(layout);
        layoutTopParent.addView(upcomingLayout);
        layoutTopParent.addView(instrLayout);
        
		// The Workout tag goes on the same row as WORKOUT_HEADER_ID, so every lookup by that id
		// gets the Workout straight from the found view.
		layout.setTag(workout);
		layout.setId(WORKOUT_HEADER_ID);
		return layoutTopParent;
	}
	
	/**
	 * Stores the new status on the header's Workout and then reloads the header image from the
	 * workout's image path, which is read after the status change. If no bitmap loads, the
	 * previous image stays.
	 */
	public static void updateWorkoutStatus(String status, Activity activity, View rootContainer, EnduranceViewProxy proxy) {
		LinearLayout workoutContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
		Workout workout = (Workout)workoutContainer.getTag();
		workout.setStatus(status);		
		ImageView imageView = workoutContainer.findViewById(WORKOUT_IMAGE_ID);
		
		String imagePath = workout.getImagePath();
		String path = proxy.resolveUrl(null, imagePath);
				
		Bitmap bmp = Util.getAssetsImage(activity, path);
		if (bmp != null)
			imageView.setImageBitmap(bmp);
	}
	
	/**
	 * Collects the current entries into a WorkoutStats, or returns null when no tracker list
	 * exists. Only tagged children count, so the header, separators, insert row and spacer are
	 * skipped. Cardio exercises are always added, with one set read from the fields in edit mode
	 * and an empty list otherwise. Other exercises are added only when at least one row yields a
	 * set.
	 */
	public static WorkoutStats getWorkoutStatsFromGUI(View rootContainer, EnduranceViewProxy proxy) {
		LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
		if (exercisesContainer == null)
			return null;
				
		WorkoutStats workoutStats = WorkoutStats.createWorkoutStats();
		
		int childcount = exercisesContainer.getChildCount();
		for (int i = 0; i < childcount; i++ ){
			LinearLayout exerciseContainer = (LinearLayout)exercisesContainer.getChildAt(i);			
			Exercise exercise = (Exercise)exerciseContainer.getTag();
			if (exercise != null){
				if (exercise.getRecordType().equals("cardio")){
					View statsContainer = exerciseContainer.findViewById(EXERCISE_STATS_CONTAINER_ID);
					ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();
					if (proxy.getMode() == EnduranceViewProxy.TRACKER_MODE_EDIT){					
						ExerciseCardioSet cardioSet = getWorkoutCardioStatsFromGUI(exercise, statsContainer);
						statsArray.add(cardioSet);
					}
					exercise.setStatsArray(statsArray);
					workoutStats.appendStats(exercise);
				}else{
					LinearLayout statsContainer = exerciseContainer.findViewById(EXERCISE_STATS_CONTAINER_ID);
					if (statsContainer != null){
						int statsChildCount = statsContainer.getChildCount();
						ArrayList<ExerciseAbstractSet> statsArray = new ArrayList<ExerciseAbstractSet>();
						for (int j = 0; j < statsChildCount; j++ ){
							LinearLayout parentSetContainer = (LinearLayout)statsContainer.getChildAt(j);
							// Light separators have no children and the add-set row has no
							// EXERCISE_STATS_ID, so neither produces a set. Preview lines lack
							// that id too, which means non-cardio exercises add nothing outside
							// edit mode.
							if (parentSetContainer.getChildCount() > 0){
								LinearLayout setContainer = parentSetContainer.findViewById(EXERCISE_STATS_ID);
								if (setContainer != null){
									ExerciseSet exerciseSet = new ExerciseSet();			
									int howManyEdit = 0;
									int childCount = setContainer.getChildCount();
									for (int k = 0; k < childCount; k++ ){
										View child = setContainer.getChildAt(k);
										// Values are taken by position: the first EditText in a
										// row becomes value1 and the second becomes value2. A row
										// without fields still adds a set with neither value set.
										if (child instanceof EditText){
											howManyEdit++;
											if (howManyEdit == 1) {
												String value1 = ((EditText)child).getText().toString();
												exerciseSet.setValue1(value1);
											}else if (howManyEdit == 2){
												String value2 = ((EditText)child).getText().toString();
												exerciseSet.setValue2(value2);
											}
										}
									}
									statsArray.add(exerciseSet);
								}
							}
						}
						if (statsArray.size() > 0){
							exercise.setStatsArray(statsArray);
							workoutStats.appendStats(exercise);
						}
					}
				}
			}
		}		
		return workoutStats;
	}
	
	/**
	 * Fills each set row's past-stats label from JSON holding a "pastStats" array of objects with
	 * "exerciseID" and "stats". For each tagged exercise with a stats container, the first entry
	 * whose id matches is turned into sets, and rows are filled in order. An entry that fails to
	 * parse is printed and the search moves on to the next one.
	 */
	public static void setPastStats(View rootContainer, String jsonData){
		LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
		if (exercisesContainer == null)
			return;
		
		JSONArray pastStats = null;
		try {
			JSONObject obj = new JSONObject(jsonData);
			pastStats = obj.getJSONArray("pastStats");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		if (pastStats == null)
			return;
		int childcount = exercisesContainer.getChildCount();
		for (int i = 0; i < childcount; i++ ){
			LinearLayout exerciseContainer = (LinearLayout)exercisesContainer.getChildAt(i);
			Exercise exercise = (Exercise)exerciseContainer.getTag();
			if (exercise != null){
				LinearLayout statsContainer = exerciseContainer.findViewById(EXERCISE_STATS_CONTAINER_ID);
				if (statsContainer != null){
					int statsChildCount = statsContainer.getChildCount();
					ArrayList<ExerciseAbstractSet> statsArray = null;
					ExerciseSetUnits setUnits = exercise.getSetUnits();
										
					for (int k = 0; k < pastStats.length(); k++) {
						JSONObject s;
						try {
							s = pastStats.getJSONObject(k);
							int id = s.getInt("exerciseID");
							if (exercise.getId() == id){
								JSONArray ss = s.getJSONArray("stats");
								statsArray = ExerciseHelper.getStatsArrayFromJSON(setUnits, ss);
								break;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}	
						
					}
					if (statsArray == null)
						continue;
					// For a superset the index is reset to round minus one on every row, so its
					// single row shows the past set for its own round. Example: round 2 reads
					// entry 1. Other exercises move through the entries one row at a time and stop
					// once they run out, so with 3 rows and 2 entries the third label stays empty.
					int cnt = 0;
					for (int j = 0; j < statsChildCount; j++ ){
						if (exercise.getSuperSetID() > 0)
							cnt = exercise.getRound() - 1;
											
						if (statsArray.size() <= cnt)
							break;
						
						LinearLayout parentSetContainer = (LinearLayout)statsContainer.getChildAt(j);
						if (parentSetContainer.getChildCount() > 0){
							TextView pastStatsView = parentSetContainer.findViewById(EXERCISE_PASTSTATS_ID);
							if (pastStatsView != null){
								ExerciseSet pastStat = (ExerciseSet)statsArray.get(cnt);
								// The past-stats text is the first value and unit, with " x " plus
								// the second value and unit only when the second value is
								// non-empty. Example: "10 reps x 50 kg"; with an empty second
								// value just "10 reps".
								String str = pastStat.getValue1() + " " + setUnits.getUnit1();
								if (!pastStat.getValue2().isEmpty()){
									str += " x ";
									str += pastStat.getValue2();
									str += " ";
									str += setUnits.getUnit2();
								}	
								pastStatsView.setText(str);
								cnt++;
							}
						}
					}					
				}
			}
		}		
	}
	
	/**
	 * Shows or hides the timer box on every rest view: started equal to 1 hides it and any other
	 * value shows it. INVISIBLE keeps the box's space, so the row does not shift while a timer
	 * runs.
	 */
	public static void setRestTimerImage(EnduranceViewProxy proxy, Activity activity, View rootContainer, int started) {
		LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
		if (exercisesContainer == null)
			return;
		int childcount = exercisesContainer.getChildCount();
		for (int i = 0; i < childcount; i++ ){
			LinearLayout exerciseContainer = (LinearLayout)exercisesContainer.getChildAt(i);
			Exercise exercise = (Exercise)exerciseContainer.getTag();
			if (exercise != null && exercise.getRecordType().equals("rest")){
				LinearLayout timerContainer = exerciseContainer.findViewById(EXERCISE_IMAGE_ID);
				if (timerContainer != null) {
					if (started == 1)
						timerContainer.setVisibility(View.INVISIBLE);
					else
						timerContainer.setVisibility(View.VISIBLE);
				}
			}
		}		
	}
	
	/**
	 * Reads the six cardio fields by id within the given stats container and builds a set from
	 * their text, with the last two constructor arguments passed as empty strings. Only the
	 * container from createCardioSet has these fields, which is why getWorkoutStatsFromGUI calls
	 * this in edit mode only.
	 */
	public static ExerciseCardioSet getWorkoutCardioStatsFromGUI(Exercise exercise, View statsContainer) {
		EditText minView = statsContainer.findViewById(EXERCISE_SET_VAL1_ID);
		EditText secView = statsContainer.findViewById(EXERCISE_SET_VAL2_ID);		
		EditText distanceView = statsContainer.findViewById(EXERCISE_CARDIO_DISTANCE_ID);
		EditText speedView = statsContainer.findViewById(EXERCISE_CARDIO_SPEED_ID);
		EditText caloriesView = statsContainer.findViewById(EXERCISE_CARDIO_CALORIES_ID);
		EditText levelView = statsContainer.findViewById(EXERCISE_CARDIO_LEVEL_ID);
		
		return new ExerciseCardioSet(
				minView.getText().toString(), 
				secView.getText().toString(), 
				distanceView.getText().toString(), 
				speedView.getText().toString(), 
				caloriesView.getText().toString(), 
				levelView.getText().toString(),
				"", "");
	}
		
	/**
	 * Builds the centred "Insert Exercise" row with its icon. The whole row reports
	 * onInsertExerciseClicked with no exercise attached, and createTrackerView places it just
	 * before the spacer.
	 */
	public static LinearLayout createInsertExerciseView(Activity activity, EnduranceViewProxy proxy) {
		LinearLayout setLayout = new LinearLayout(activity);
		setLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		setLayout.setWeightSum(6.0f);
		setLayout.setOrientation(LinearLayout.HORIZONTAL);
		setLayout.setPadding(3,3,3,3);
		setLayout.setGravity(Gravity.CENTER);
		
		TextView addNewSet = new TextView(activity);
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 1.0f);
		addNewSet.setLayoutParams(params6);
		addNewSet.setTextColor(COLOR_BLUE_TEXT);
		addNewSet.setText("Insert Exercise");
		
		setLayout.setOnClickListener(new MyOnClickListener("onInsertExerciseClicked", proxy, null, ""));
		
		ImageView imageView = new ImageView(activity);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(39),dp(34)));		
		
		String path = proxy.resolveUrl(null, "images/workoutBuilder/addBarExercise.png");
		
		Bitmap bmp = Util.getAssetsImage(activity, path);
		if (bmp != null)
			imageView.setImageBitmap(bmp);
		
		setLayout.addView(imageView);
		setLayout.addView(addNewSet);
		return setLayout;
	}
	
	/**
	 * Updates the upcoming label from JSON holding "isUpdating" and "upcomingText". Both values
	 * are stored on the header's Workout first and then shown from it. The method returns early
	 * when the header or the upcoming row is missing, and it changes no views when the label was
	 * never built, as happens for workouts that are not "workoutDef".
	 */
	public static void onUpdateUpcomingText(String jsonData, Activity currentActivity, View rootContainer, EnduranceViewProxy proxy) {
		try {
			LinearLayout workoutContainer = rootContainer.findViewById(WORKOUT_HEADER_ID);
			RelativeLayout upcomingContainer = rootContainer.findViewById(WORKOUT_UPCOMING_ID);
			if (workoutContainer == null || upcomingContainer == null)
				return;
			
			JSONObject obj = new JSONObject(jsonData);
			Boolean isUpdating = obj.getBoolean("isUpdating");
			String upcomingText = obj.getString("upcomingText");
			
			Workout workout = (Workout)workoutContainer.getTag();
			workout.setUpdating(isUpdating);
			workout.setUpcomingText(upcomingText);
			
			TextView view = upcomingContainer.findViewById(WORKOUT_UPCOMING_TEXT_ID);
			ProgressBar progressbar=upcomingContainer.findViewById(WORKOUT_PROGRESSBAR_ID);
			ImageView upcomingImageView = upcomingContainer.findViewById(WORKOUT_UPCOMING_IMAGE_ID);
			
			if (view != null){
				view.setText(workout.getUpcomingText());
				if (workout.isUpdating()){
					progressbar.setVisibility(View.VISIBLE);
					upcomingImageView.setVisibility(View.INVISIBLE);
				}else{
					progressbar.setVisibility(View.INVISIBLE);
					upcomingImageView.setVisibility(View.VISIBLE);
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Returns a full-width 1 dp gray line. For a superset exercise it is 6 dp tall instead, with
	 * the superset's left stripe and a 1 dp gray line at its bottom, so the coloured stripe runs
	 * on between consecutive rows of a superset.
	 */
	public static LinearLayout createSeparator(int c, Exercise exercise, Activity currentActivity){
		LinearLayout preview = new LinearLayout(currentActivity);
		preview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,dp(1)));
		preview.setOrientation(LinearLayout.VERTICAL);
		preview.setBackgroundColor(COLOR_GRAY_BORDER);
		
		if(exercise.getSuperSetID() > 0 )
		{
			preview.getLayoutParams().height = dp(6);
			preview.setPadding(dp(6), 0, 0, 0);
			setLeftBorder(preview);
			
			LinearLayout line = new LinearLayout(currentActivity);
			line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,dp(1)));
			line.setOrientation(LinearLayout.VERTICAL);
			line.setBackgroundColor(COLOR_GRAY_BORDER);
			line.setPadding(dp(6), 0, 0, 0);
			preview.setGravity(Gravity.BOTTOM);
			preview.addView(line);
		}
		return preview;
	}
	
/**
 * Same shape as createSeparator. createSetsContainer only adds it for exercises with superset id
 * 0, so in that use it is always the plain 1 dp line with no children.
 */
public static LinearLayout createLightSeparator(int c, Exercise exercise, Activity currentActivity){
		
		LinearLayout preview = new LinearLayout(currentActivity);
		preview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,dp(1)));
		preview.setOrientation(LinearLayout.VERTICAL);
		preview.setBackgroundColor(COLOR_LIGHTGRAY_BORDER);
		
		if(exercise.getSuperSetID() > 0 )
		{
			// This is the same superset layout as createSeparator, but the plain separator uses the
			// lighter gray.
			preview.getLayoutParams().height = dp(6);
			preview.setPadding(dp(6), 0, 0, 0);
			setLeftBorder(preview);
			LinearLayout line = new LinearLayout(currentActivity);
			line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,dp(1)));
			line.setOrientation(LinearLayout.VERTICAL);
			line.setBackgroundColor(COLOR_GRAY_BORDER);
			line.setPadding(dp(6), 0, 0, 0);
			preview.setGravity(Gravity.BOTTOM);
			preview.addView(line);
		}
		return preview;
	}

	/**
	 * Plain empty block of the given pixel height; callers pass a value already converted with dp.
	 */
	public static LinearLayout createEmptyView(int height, Activity currentActivity){
		LinearLayout preview = new LinearLayout(currentActivity);
		preview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height));
		preview.setOrientation(LinearLayout.VERTICAL);
		return preview;
	}
	
	/**
	 * Draws a 1 dp gray stroke round all four sides and replaces any existing background of the
	 * view.
	 */
	public static void setBorder(View view){
		ShapeDrawable border1 = new ShapeDrawable(new RectShape());
	    border1.getPaint().setColor(Color.GRAY);
	    border1.getPaint().setStrokeWidth(dp(1));
	    border1.getPaint().setStyle(Paint.Style.STROKE);
	    view.setBackground(border1);
	}
	
	/**
	 * Draws only a left stripe. The stroke is drawn on all four sides, but the layer insets push
	 * the top, right and bottom edges 5 dp out past the view's bounds, so only the left edge, 1 dp
	 * in from the side, stays in view. It replaces the view's background.
	 */
	public static void setLeftBorder(View view) {
		GradientDrawable border = new GradientDrawable();
		// The colour is read from the shared currentSupersetColor when this is called. Views
		// built after the next superset title toggles the colour get the new colour.
		border.setStroke(dp(5), currentSupersetColor);
		border.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		
		Drawable[] layers = {border, };
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		layerDrawable.setLayerInset(0, dp(1), -dp(5), -dp(5), -dp(5));

		view.setBackground(layerDrawable);
	}
	
	/**
	 * Same technique as setLeftBorder but with a 1 dp gray stroke; the other three edges are
	 * pushed 1 dp outside the bounds.
	 */
	public static void setLeftGrayBorder(View view) {
		GradientDrawable border = new GradientDrawable();
		border.setStroke(dp(1), COLOR_GRAY_BORDER);
		border.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		
		Drawable[] layers = {border, };
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		layerDrawable.setLayerInset(0, dp(1), -dp(1), -dp(1), -dp(1));
		view.setBackground(layerDrawable);
	}
	
	/**
	 * Left, top and right edges are pushed 1 dp outside the bounds and the bottom edge is drawn 1
	 * dp inside, so only a bottom line shows.
	 */
	public static void setBottomBorder(View view) {
		GradientDrawable border = new GradientDrawable();
		border.setStroke(dp(1), COLOR_GRAY_BORDER);
		border.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		
		Drawable[] layers = {border, };
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		layerDrawable.setLayerInset(0, -dp(1), -dp(1), -dp(1), dp(1));
		view.setBackground(layerDrawable);
	}
	
	/**
	 * Reloads the exercise image after a download, using JSON with "exerciseID". If parsing fails,
	 * the id stays 0 and views are matched against 0. Every tagged view with a matching exercise
	 * id is updated, so all rounds of a superset refresh together. Only views with an
	 * EXERCISE_IMAGE_ID box are touched, and the bitmap goes into that box's first child; cardio
	 * views have no such box and are skipped.
	 */
	public static void setExerciseImage(Activity activity, View rootContainer, String jsonData) {
		LinearLayout exercisesContainer = rootContainer.findViewById(EXERCISE_CONTAINER_ID);
		if (exercisesContainer == null)
			return;
			
		int id = 0;
		try {
			JSONObject obj = new JSONObject(jsonData);
			id = obj.getInt("exerciseID");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		int childcount = exercisesContainer.getChildCount();
		for (int i = 0; i < childcount; i++ ){
			LinearLayout exerciseContainer = (LinearLayout)exercisesContainer.getChildAt(i);
			Exercise exercise = (Exercise)exerciseContainer.getTag();
			if (exercise != null && exercise.getId() == id){
				LinearLayout imageContainer = exerciseContainer.findViewById(EXERCISE_IMAGE_ID);
				if (imageContainer != null){
					ImageView imageView = (ImageView)imageContainer.getChildAt(0);
								
					Bitmap bmp = ExerciseHelper.getExerciseImage(activity, exercise);
					if (bmp != null)
						imageView.setImageBitmap(bmp);
				}
			}
		}		
		
	}
	
}
