/*
 * Downloads one image for a display ad, places it into an AdContentView and reports load, failure
 * and taps to a DisplayPlayerListener. The download starts in the constructor and its result is
 * posted to the main looper, so the image is shown whichever comes first, the bitmap or
 * attachContainer. A touch counts as a tap only if the finger stays within 10 pixels of where it
 * went down. release recycles the bitmap and drops the context, and after that showImage does
 * nothing.
 */
package tv.melsadex.sdk.adContent.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContent.display.utils.ImageDownloader;
import tv.melsadex.sdk.adContent.display.views.DisplayFrameLayout;
import tv.melsadex.sdk.adContent.views.AdContentView;

public class DisplayPlayer implements View.OnTouchListener {
	private static final String TAG = "DisplayPlayer";

	private Context context;

	public interface DisplayPlayerListener {
		void onImageLoaded();

		void onError(Exception e);

		void onImageClicked(boolean honored);

	}

	private DisplayPlayerListener listener;

	protected ViewGroup container;

	protected Bitmap bitmap;
	protected Handler handler;

	public DisplayPlayer(Context context, String url, DisplayPlayerListener listener) {
		// With a null context or url nothing is set up, not even the handler, and no download
		// starts.
		if (context == null || url == null) {
			return;
		}
		this.context = context;
		this.listener = listener;

		handler = new Handler(context.getMainLooper());

		ImageDownloader.getInstance().download(url, new ImageDownloader.ImageDownloaderCallback() {

			@Override
			public void onDownloaded(Bitmap bitmap) {
				if (bitmap != null) {
					DisplayPlayer.this.bitmap = bitmap;
					// Posting to the main looper keeps the listener call and the view changes on
					// the UI thread, whatever thread the download callback runs on.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (DisplayPlayer.this.listener != null) {
								DisplayPlayer.this.listener.onImageLoaded();
							}
							// If no container is attached yet, attachContainer shows the stored
							// bitmap later.
							if (container != null && container instanceof AdContentView) {
								showImage((AdContentView) container, DisplayPlayer.this.bitmap);
							}
						}
					});
				}
			}

			@Override
			public void onFailure(final Exception e) {
				ConsoleLog.w(TAG, e.getMessage());
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (DisplayPlayer.this.listener != null) {
							DisplayPlayer.this.listener.onError(e);
						}
					}
				});
			}
		});

	}

	private boolean touchActive = false;
	private float downX;
	private float downY;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				touchActive = true;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!touchActive) {
					return false;
				}
				float currentX = event.getX();
				float currentY = event.getY();
				// Example: a touch that goes down at (100, 100) and moves to (105, 112) drifts 12
				// pixels vertically, more than 10, so it is no longer a tap and ACTION_UP returns
				// false.
				if (Math.abs(downX - currentX) > 10 || Math.abs(downY - currentY) > 10) {
					touchActive = false;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (touchActive && listener != null) {
					listener.onImageClicked(false);
					return true;
				} else {
					return false;
				}
		}
		return false;
	}

	public void attachContainer(ViewGroup container) {
		if (container == null) {
			return;
		}
		this.container = container;
		container.setOnTouchListener(this);
		if (bitmap != null && container instanceof AdContentView) {
			showImage((AdContentView) container, bitmap);
		}
	}

	public void release() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		bitmap = null;
		context = null;
	}

	private void showImage(@NonNull AdContentView container, @NonNull Bitmap bitmap) {
		// Images of 50 pixels or less in either dimension are skipped, and so is a view with a
		// layout already set, so the image is added at most once per view.
		if (context == null || bitmap.getHeight() <= 50 || bitmap.getWidth() <= 50 || container.getMediaContainer() == null || container.getDisplayImageLayout() != null) {
			return;
		}

		container.setDisplayImageLayout(new DisplayFrameLayout(context));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		container.getDisplayImageLayout().setLayoutParams(params);

		container.addImage(bitmap);

		container.getMediaContainer().addView(container.getDisplayImageLayout());

	}
}
