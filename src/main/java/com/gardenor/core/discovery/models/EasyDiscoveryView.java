/*
 * Draws a bitmap scaled to the view's full width, showing only its top part up to the height given
 * to setBitmapHeight, with optional margins above and below. setConfig picks where the bitmap
 * comes from: it is handed over directly, decoded from a drawable resource on a worker thread, or
 * fetched through a smart ad query whose image is then loaded with Glide. Each path ends in
 * setBitmap, which sizes the layout params once the view has a width, or sets a flag so that
 * onSizeChanged does it later. As the reveal height changes, the discovery's start-drawing hook
 * fires once and, with keep-state on, the view is marked opened when fully shown; clicks go to the
 * discovery.
 */
package com.gardenor.core.discovery.models;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.base.activities.EasyBaseActivity;
import com.gardenor.util.context.ContextUtil;

/**
 * A view that draws a discovery bitmap across its whole width.<br />
 * Only the top part of the bitmap is shown, up to the height set with {@link #setBitmapHeight(float)}.
 */

public class EasyDiscoveryView extends View implements View.OnClickListener
{
	public static final String LOG_TAG = "EasyDiscoveryView";

	/**
	 * Bitmap to be displayed.
	 */
	public Bitmap mBitmap;

	public Rect src = new Rect(); // cache
	public Rect dest = new Rect(); // cache

	public int mTopMargin = 0;
	public int mBottomMargin = 0;

	public boolean mAutoRecycle = true;
	public boolean mKeepState = false;
	public boolean mHasBeenOpened;
	public boolean mCallBitmapChangedWhenHasSize = false;

	/**
	 * This should be in a final state only when the <b>view is opened</b>.
	 */
	public int mDisplayedBitmapHeight = 0;

	public IEasyDiscovery mDiscovery;
	public EasyDiscoveryConfig mConfig;

	/**
	 * @return Returns the final height of the bitmap once it has been displayed across the whole view's width.
	 */
	public int getFinalBitmapHeight()
	{
		if (mBitmap == null)
			return 0;
		// Scales the bitmap height by the view-to-bitmap width ratio; e.g. view width 1080 and
		// bitmap 540x300 give 2.0 * 300 = 600. Before layout getWidth() is 0, so this returns 0.
		return (int) (getWidth() / (float) mBitmap.getWidth() * (float) mBitmap.getHeight());
	}

	public int getFinalHeight()
	{
		if (mBitmap == null)
			return 0;
		// Full height of the view, margins included; e.g. 600 + top 20 + bottom 30 = 650.
		return getFinalBitmapHeight() + mBottomMargin + mTopMargin;
	}

	public boolean hasBeenOpened()
	{
		return mHasBeenOpened;
	}

	public boolean isClippedToOpenState()
	{
		return mKeepState;
	}

	/**
	 * When the discovery is finally displayed to the full set size.
	 */
	private void onDiscoveryOpened()
	{
		// Without keep-state the opened flag is never set, even when fully revealed.
		if (mKeepState)
		{
			mHasBeenOpened = true;
		}
	}

	public void setAutoRecycle(boolean autoRecycle)
	{
		mAutoRecycle = autoRecycle;
	}

	/**
	 * Sets the background image to be shown.
	 */
	public void setBitmap(Bitmap bitmap)
	{
		mBitmap = bitmap;
		// Before layout the width is 0, so getFinalHeight would be 0; the resize is deferred to
		// onSizeChanged.
		if (getWidth() > 0)
			bitmapChanged();
		else
			mCallBitmapChangedWhenHasSize = true;
	}

	/**
	 * Glide target for the discovery image; results are posted to the main looper so that
	 * setBitmap changes layout params on the UI thread.
	 */
	private class DiscoveryImageTarget extends SimpleTarget<Bitmap>
	{
		public Handler mHandler;

		public DiscoveryImageTarget()
		{
			mHandler = new Handler(Looper.getMainLooper());
		}

		@Override
		public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition)
		{
			// The mutable copy is taken before the target is cleared, so the view owns a bitmap it
			// may recycle in destroy, apart from the resource Glide can release on clear.
			mHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					// Keep a mutable copy of the loaded bitmap
					setBitmap(resource.copy(resource.getConfig(), true));
					// Release this target
					Glide.with(getContext()).clear(DiscoveryImageTarget.this);
				}
			});
		}

		@Override
		public void onLoadFailed(@Nullable Drawable errorDrawable)
		{
			// On failure only a log is written; the bitmap stays null and the view measures to
			// height 0.
			Log.e(LOG_TAG, "Could not download the image.");
		}
	}

	public void setBitmapHeight(float bitmapHeight)
	{
		// The float is truncated, e.g. 120.7 becomes 120; an unchanged integer skips the redraw
		// and both callbacks.
		if (mDisplayedBitmapHeight != (int) bitmapHeight)
		{
			mDisplayedBitmapHeight = (int) bitmapHeight;
			invalidate();

			// Must match getFinalHeight exactly, margins included (650 in the example above);
			// values that step past it never mark the view opened.
			if (mDisplayedBitmapHeight == getFinalHeight()) // fully displayed
				onDiscoveryOpened();

			// First reveal for the view
			if (!mHasAlreadyBeenDrawnOnce && bitmapHeight != 0)
				onStartDrawing();
		}
	}

	public void setKeepState(boolean keepState)
	{
		this.mKeepState = keepState;
	}

	/**
	 * Applies the final height to the layout params, requests a layout and redraws.
	 */
	private void bitmapChanged()
	{
		// Needs layout params, so the view must already have a parent; otherwise getLayoutParams()
		// returns null here.
		getLayoutParams().height = getFinalHeight();
		requestLayout();
		invalidate();
	}

	public void configure()
	{
		// A null config leaves margins and bitmap untouched.
		if (null == mConfig)
			return;

		// Margins the config does not define keep their earlier values.
		if (mConfig.hasTopMargin())
			mTopMargin = mConfig.getTopMarginPixelSize(getResources());
		if (mConfig.hasBottomMargin())
			mBottomMargin = mConfig.getBottomMarginPixelSize(getResources());

		if (mConfig instanceof EasyDiscoverySmartAdConfig)
		{
			launchQuery();
		} else if (mConfig instanceof EasyDiscoveryBitmapConfig)
		{
			setBitmap(((EasyDiscoveryBitmapConfig) mConfig).getBitmap());
		} else if (mConfig instanceof EasyDiscoveryDrawableResConfig)
		{
			// decode the drawable off the UI thread, then set it on the main thread
			final int bitmapResId = ((EasyDiscoveryDrawableResConfig) mConfig).getBitmapResId();
			// decodeResource can return null, which then reaches setBitmap and gives a measured
			// height of 0.
			new Thread()
			{
				@Override
				public void run()
				{
					final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bitmapResId);

					Handler h = new Handler(Looper.getMainLooper());
					h.post(new Runnable()
					{
						@Override
						public void run()
						{
							setBitmap(bitmap);
						}
					});
				}
			}.start();
		}
	}

	public void setConfig(EasyDiscoveryConfig config)
	{
		// The same config instance is ignored, so reloading needs a new config object.
		if (config == mConfig)
			return;
		mConfig = config;
		configure();
	}

	/**
	 * Guards onStartDrawing so it runs once per view instance; nothing here resets it.
	 */
	public boolean mHasAlreadyBeenDrawnOnce;

	@CallSuper
	public void onStartDrawing()
	{
		// Set before the null check, so a reveal without a discovery still uses up the one call.
		mHasAlreadyBeenDrawnOnce = true;
		if (null == mDiscovery)
			return;
		mDiscovery.onStartDrawing();
	}

	private void downloadDiscoveryImage()
	{
		if (mDiscovery == null || null == mDiscovery.getImageURL())
			return;

		Glide.with(getContext())
				.asBitmap()
				.load(mDiscovery.getImageURL())
				.apply(new RequestOptions()
						.dontAnimate())
				.into(new DiscoveryImageTarget());
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// After this the bitmap is null, so a reattached view measures to height 0 until a new
		// bitmap is set.
		if (mAutoRecycle)
			destroy();
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (mBitmap != null)
		{
			// Revealed bitmap rows, clamped to [0, final bitmap height]; e.g. displayed 200, top
			// margin 50, final 600 give h = 150, while displayed 30 gives 0.
			int h = Math.max(0, Math.min(getFinalBitmapHeight(), mDisplayedBitmapHeight - mTopMargin));

			// Maps the revealed view height back to bitmap pixels: h 150, bitmap width 540, view
			// width 1080 give 75 source rows.
			src.set(0, 0, mBitmap.getWidth(), (int) ((float) h * (float) mBitmap.getWidth() / (float) getWidth()));
			// Draws below the top margin; the bottom margin is left empty.
			dest.set(0, mTopMargin, getWidth(), h + mTopMargin);

			canvas.drawBitmap(mBitmap, src, dest, null);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (mBitmap != null)
		{
			// The height spec is ignored: the measured height is the full final height whatever
			// the reveal state.
			int wantedHeight = getFinalHeight();
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), wantedHeight);
		} else
		{
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldW, int oldH)
	{
		super.onSizeChanged(w, h, oldW, oldH);

		// The flag is never cleared, so every later size change with a nonzero width resizes the
		// layout params again.
		if (mCallBitmapChangedWhenHasSize && w > 0)
			bitmapChanged();

		if (w != oldW)
		{ // keep bitmap as wide as possible
			if (mBitmap != null)
			{
				// case 800h needs height 400 when width = 1600
				// case 800h needs height 800 when width = 400
				setMeasuredDimension(w, getFinalHeight()); // keep the bitmap ratio by getting it's final height
				invalidate();
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		if (mDiscovery == null)
			return;
		mDiscovery.onClick(getContext());
	}

	/**
	 * If you want to recycle this view's bitmap manually.
	 */
	public void destroy()
	{
		if (mBitmap != null)
			mBitmap.recycle();
		mBitmap = null;
	}

	public EasyDiscoveryView(Context context)
	{
		this(context, null);
	}

	public EasyDiscoveryView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public EasyDiscoveryView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Every constructor ends in init, so click handling and keep_state are set up the same
		// way.
		init(attrs);
	}

	@TargetApi(21)
	public EasyDiscoveryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	public void launchQuery()
	{
		if (null == mConfig || !(mConfig instanceof EasyDiscoverySmartAdConfig))
			return;

		EasyDiscoverySmartAdConfig config = (EasyDiscoverySmartAdConfig) mConfig;

		if (config.getSmartArgs() == null)
			return;

		// On success the discovery is stored, and its image is downloaded only when the activity
		// found from this view's context passes EasyBaseActivity.isActivityExploitable; errors are
		// only logged.
		EasySmartQueriesManager.get()
				.request(config.getSmartArgs(), new EasyOnSmartNativeResult<EasySmartDiscovery>(EasySmartDiscovery.class)
				{
					@Override
					public void onSmartNativeSuccess(EasySmartDiscovery discovery)
					{
						mDiscovery = discovery;
						if (EasyBaseActivity.isActivityExploitable(ContextUtil.scanForActivity(getContext())))
						{
							downloadDiscoveryImage();
						}
					}

					@Override
					public void onSmartNativeError(Exception exception)
					{
						Log.e(LOG_TAG, "Could not get the discovery ad.", exception);
					}
				});
	}

	public void setDiscovery(EasySmartDiscovery discovery)
	{
		this.mDiscovery = discovery;
	}

	public void init(@Nullable AttributeSet attrs)
	{
		// The view is its own click listener, so clicks reach onClick and then the discovery.
		setOnClickListener(this);

		if (attrs != null)
		{
			// keep_state defaults to false; the TypedArray is recycled in finally even if reading
			// fails.
			TypedArray a = getContext().obtainStyledAttributes(attrs, com.gardenor.core.R.styleable.EasyDiscoveryView, 0, 0);
			try
			{
				mKeepState = a.getBoolean(com.gardenor.core.R.styleable.EasyDiscoveryView_keep_state, false);
			} finally
			{
				a.recycle();
			}
		}
	}
}
