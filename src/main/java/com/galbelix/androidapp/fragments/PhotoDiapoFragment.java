/*
 * Shows one poster image of a paged slideshow with pinch zoom, and sends an analytics tag the
 * first time a gesture zooms in or out. onCreateView reads the Poster from the arguments, attaches
 * TagPhotoViewAttacher to the image, forwards taps to the slideshow and starts the image load.
 * onViewCreated then registers detectZoom, which runs before each draw and compares the attacher's
 * scale with the last recorded one. The attacher's touch handler resets the flags and the baseline
 * when a finger lifts. onDestroyView removes that listener, releases the drawable and cleans up
 * the attacher.
 */
package com.galbelix.androidapp.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidsdk.model.Poster;
import com.gardenor.slideshow.fragments.PagedFragment;
import com.gardenor.slideshow.fragments.SlideshowFragment;

import fr.teltaria.android.view.HttpImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoDiapoFragment extends PagedFragment {

	public static final String SIZE_LIMITATION = "/r_2048_2048";

	public ImageViewAc image;

	public Poster media;

	public View mainView;
	
	public PhotoViewAttacher mAttacher;
	
	/**
	 * Baseline scale for detectZoom; it is rewritten on every pre-draw and again at the end of
	 * each gesture.
	 */
	public float scale = 1.0F;
	
	/**
	 * These flags limit each zoom direction to one tag until the next ACTION_UP clears them.
	 */
	public boolean isZoomOut = false;
	public boolean isZoomIn = false;

	public class TagPhotoViewAttacher extends PhotoViewAttacher {

		public TagPhotoViewAttacher(ImageView imageView) {
			super(imageView);
		}

		@Override
		public boolean onTouch(View v, MotionEvent ev) {
			// End of a gesture: reset zoom tracking so the next zoom gets tagged again
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				isZoomOut = false;
				isZoomIn = false;
				// The outer mAttacher is this same attacher, assigned right after construction in
				// onCreateView.
				scale = mAttacher.getScale();
			}
			return super.onTouch(v, ev);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_diapo_photos, container, false);

		this.media = (Poster) getArguments().getSerializable("INTENT_MODEL_INSTANCE");

		image = ViewHelper.findPoster(view);
		image.setAutoManageScaleType(false);

		mAttacher = new TagPhotoViewAttacher(image);
		// CENTER_INSIDE holds until the bitmap arrives; onImageLoaded then switches to FIT_CENTER
		// and calls update() so the zoom matrix is recomputed for the real image size.
		mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

			@Override
			public void onViewTap(View view, float x, float y) {
				SlideshowFragment.broadcastClick(view.getContext());
			}
		});

		image.setImageViewListener(new HttpImageView.ImageViewListener() {
			
			@Override
			public void onImageLoaded(Bitmap bitmap) {
				if (mAttacher != null) {
					mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
					mAttacher.update();
				}
			}
		});

		if (media == null) {
			image.loadImage("", getActivity());
		} else {
			image.loadImage(media.getHref() + SIZE_LIMITATION, getActivity());
		}

		mainView = view;
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The local variable shadows the field; it is found again from mainView, the root kept by
		// onCreateView.
		ImageView image = ViewHelper.findPoster(mainView);

		if (image != null) {
			if (this.image != null) {
				this.image.getViewTreeObserver().removeOnPreDrawListener(detectZoom);
			}
			if (image.getDrawable() != null) {
				// Clearing the callback stops the drawable from holding a reference to the
				// destroyed view.
				image.getDrawable().setCallback(null);
			}
			image.setImageBitmap(null);
		}

		if (mAttacher != null) {
			mAttacher.cleanup();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAttacher != null) {
			mAttacher.update();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		image.getViewTreeObserver().addOnPreDrawListener(detectZoom);
	}

	public ViewTreeObserver.OnPreDrawListener detectZoom = new ViewTreeObserver.OnPreDrawListener() {

		@Override
		public boolean onPreDraw() {
			if (mAttacher != null) {
				// For example, with a baseline of 1.0 a pinch to 1.5 tags ZOOM_IN once, and a
				// further step to 1.8 during the same gesture tags nothing. Scales below 1.0 never
				// tag in either direction.
				if (mAttacher.getScale() >= 1.0F && mAttacher.getScale() > scale && !isZoomIn) {
					ACTagManager.tagDiaporama(ACTagManager.TagInterface.Action.ZOOM_IN);
					isZoomIn = true;
				}
				if (mAttacher.getScale() >= 1.0F && mAttacher.getScale() < scale && !isZoomOut) {
					ACTagManager.tagDiaporama(ACTagManager.TagInterface.Action.ZOOM_OUT);
					isZoomOut = true;
				}
				scale = mAttacher.getScale();
			}
			// Returning true lets the frame draw.
			return true;
		}
	};

}
