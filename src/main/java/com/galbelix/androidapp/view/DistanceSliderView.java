/*
 * A labelled slider that snaps a distance to the steps 2, 5, 10 and 20 km and reports the snapped
 * value. The caller inflates the view, then calls init to set the range and listener; the SeekBar
 * listener is attached at the end of init, so setting the start value fires no callbacks. While
 * the user drags, onProgressChanged refreshes the label only when the thumb lands exactly on a new
 * step. On release, onStopTrackingTouch snaps the position, stores it through setValue and
 * notifies the listener if the step changed, while the start and stop callbacks swap between
 * active and idle colours.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;

public class DistanceSliderView extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {

	public enum TYPE_SLIDER {
		THEATER_DISTANCE
	}

	public TYPE_SLIDER type;
	/**
	 * Bounds in km. The SeekBar itself runs from 0 to max - min, so every progress value is offset
	 * by min.
	 */
	public int min, max;

	public SeekBar slider;

	public TextView distanceTitle;
	public TextView distance;
	public ViewGroup distanceGroup;

	/**
	 * Last snapped step, not the raw slider position.
	 */
	public int currentValue;

	public interface DistanceSliderListener {
		void onChangeDistance(int value);
	}

	public DistanceSliderListener listener;

	/**
	 * Set once any progress change comes from the user and never cleared here.
	 */
	public boolean userHasTouched = false;
	
	public int getMax() {
		return max;
	}

	public int getValue() {
		return currentValue;
	}
	
	public boolean hasTouchChanged() {
		return userHasTouched;
	}

	public DistanceSliderView(Context context) {
		this(context, null);
	}

	public DistanceSliderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DistanceSliderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.custom_distance_slider, this, true);

		distanceGroup = ViewHelper.findLayout(this, R.id.layout_distance);
		distanceTitle = ViewHelper.findTextView(this, R.id.text_distance_title);
		distance = ViewHelper.findTextView(this, R.id.text_distance);
		slider = (SeekBar) findViewById(R.id.slider_distance);
		// At this point min is still 0, currentValue is 0 and listener is null, so this snaps the
		// raw progress (progress 0 gives step 2) without notifying anyone.
		onStopTrackingTouch(slider); // Apply the idle colors and the initial value
	}

	public void init(TYPE_SLIDER type, int startValue, DistanceSliderListener listener) {
		this.type = type;
		this.listener = listener;

		switch (type) {
		case THEATER_DISTANCE:
			min = 2;
			max = 20;
			// For this type the SeekBar covers 0..18, which maps to 2..20 km.
			slider.setMax(max - min);	
			// Runs before the change listener is attached, so the setProgress inside it triggers
			// no onProgressChanged.
			setValue(startValue);
			break;
		}

		slider.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			userHasTouched = true;
		}
		
		// Example: progress 8 becomes 10 km, which snaps to 10, and the label reads 10km because
		// 10 is itself a step. Progress 6 becomes 8 km, which snaps to 5, and the label is left
		// unchanged.
		progress = progress + min;
		int newSnapValue = stepDistance(progress);
		if (newSnapValue != currentValue) {
			if (progress == newSnapValue) {
				distance.setText(newSnapValue + "km");
			}
		} 
	}

	/**
	 * Returns the step above the given distance: 5 below 5, 10 below 10, otherwise 20.
	 */
	public int nextStepDistance(int distance) {
		if (distance < 5)
			return 5;
		else if (distance < 10)
			return 10;
		return 20;
	}

	/**
	 * Rounds down to the step at or below the distance: below 5 gives 2, below 10 gives 5, below
	 * 20 gives 10, and anything else gives 20. Example: 14 gives 10.
	 */
	public int stepDistance(int distance) {
		if (distance < 5)
			return 2;
		else if (distance < 10)
			return 5;
		else if (distance < 20)
			return 10;
		return 20;
	}

	/**
	 * Touches go to the children; this view consumes any that are left over.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		distance.setTextColor(Color.WHITE);
		distanceTitle.setTextColor(Color.WHITE);
		distanceGroup.setBackgroundColor(getResources().getColor(R.color.text_selected));
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		distance.setTextColor(getResources().getColor(R.color.color_button_focus));
		distanceTitle.setTextColor(getResources().getColor(R.color.color_button_focus));
		distanceGroup.setBackgroundColor(getResources().getColor(R.color.color_separator));

		// Example: releasing at progress 11 means 13 km, which snaps to 10. If the stored step was
		// 5, it becomes 10 and the listener receives 10.
		int newSnapValue = stepDistance(slider.getProgress() + min);
		if (newSnapValue != currentValue) {
			setValue(newSnapValue);
			if (listener != null) {
				listener.onChangeDistance(newSnapValue);
			}
		} else {
			// The step is unchanged, so this only restores the label, which dragging across
			// another step may have left showing that step.
			distance.setText(currentValue + "km");
		}
	}

	public void setValue(int distanceValue) {
		// The label shows the snapped step, but the thumb stays at the unsnapped distance. When
		// called from onStopTrackingTouch, currentValue already matches the step, so the resulting
		// onProgressChanged leaves the label alone.
		currentValue = stepDistance(distanceValue);
		distance.setText(currentValue + "km");
		slider.setProgress(distanceValue - min);
	}
}
