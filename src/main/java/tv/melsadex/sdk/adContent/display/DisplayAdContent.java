/*
 * Drives a display ad through its lifecycle. loadAd builds a DisplayPlayer that downloads the
 * image and reports load, error and tap back here, and attachView gives the player its container
 * and wires the close button. The impressionTracked flag means only the first showAd, whether from
 * focus, auto-launch or attach, requests the container and tracks the impression. A
 * ProgressEventHandler runs only while the container has focus and reports visible seconds to the
 * ad data. reset releases the player, clears the flags and drops the handler, which startProgress
 * recreates when needed.
 */
package tv.melsadex.sdk.adContent.display;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.DisplayAdContentData;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.AdContentListener;
import tv.melsadex.sdk.adContent.ExternalAdContentListener;
import tv.melsadex.sdk.adContent.util.CountdownListener;
import tv.melsadex.sdk.adContent.util.ProgressEventHandler;
import tv.melsadex.sdk.adContent.views.AdContentView;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.utils.MelsadexRes;

public class DisplayAdContent extends AdContent implements View.OnClickListener, DisplayPlayer.DisplayPlayerListener, ProgressEventHandler.Listener {

	private static final String TAG = "DisplayAdContent";

	/**
	 * Set by the first showAd and cleared only by reset, so one impression is tracked per load.
	 */
	protected boolean impressionTracked = false;
	protected DisplayAdContentData displayAdData;
	/**
	 * Set when the launch behavior is "auto"; attachView uses it to show the ad if the image
	 * loaded before any view was attached.
	 */
	protected boolean autoLaunch = false;
	/**
	 * reset sets this to null, so every use checks for null or goes through startProgress.
	 */
	private ProgressEventHandler progressHandler = new ProgressEventHandler(this, 200L);
	@Nullable
	protected DisplayPlayer player;

	public DisplayAdContent(Context context, @NonNull MelsadexConfiguration configuration) {
		super(context, configuration);
	}

	@Override
	public void pause() {
		super.pause();
		stopProgress();
	}

	@Override
	public void bindCountdown(TextView countdown, CountdownListener listener) {
		// Nothing to do.
	}

	@Override
	public void applyVisibility(int visibility) {
		super.applyVisibility(visibility);

		if (displayAdData != null) {
			displayAdData.setVisibility(visibility);
		}
	}

	@Override
	public void onImageLoaded() {
		if (adContentListener != null) {
			adContentListener.adDidLoad();
		}
		// Load is reported before the auto-launch check, so the listener hears adDidLoad before
		// any show request.
		checkAutoLaunch();
	}

	@Override
	public void reset() {
		super.reset();
		stopProgress();
		if (player != null) {
			player.release();
		}
		impressionTracked = false;
		autoLaunch = false;
		// The handler is dropped rather than only stopped; startProgress builds a new one when
		// focus returns.
		progressHandler = null;
	}

	/**
	 * Handles clicks on the close button
	 */
	@Override
	public void onClick(View v) {
		if (adContentView != null && context != null && v.getId() == MelsadexRes.getResId(context, "id", "melsadex_close_button")) {
			skipAd();
		}
	}

	@Override
	public void requestHideContainer() {
		if (adContentListener != null) {
			adContentListener.adRequestHideContainer();
		}
	}

	@Override
	public void skipAd() {
		super.skipAd();

		if (adContentListener != null) {
			adContentListener.adDidSkip();
		}
		if (adContentView != null) {
			adContentView.hideComponents();
		}

		// These calls have no null check, so skipAd needs setAdData to have supplied data first.
		displayAdData.trackSkip(context);
		displayAdData.trackClose(context);

		if (externalAdContentListener != null) {
			externalAdContentListener.onAdClosed();
		}
		if (adContentListener != null) {
			adContentListener.adRequestHideContainer();
		}
	}

	@Override
	public void onCollapse() {
		// Seconds are read before reset because reset sets progressHandler to null; with no
		// handler the collapse reports 0.
		int seconds = 0;
		if (progressHandler != null) {
			seconds = progressHandler.getSeconds();
		}
		reset();
		adContentListener.adDidCollapse(seconds);
		expanded = false;
	}

	/**
	 * Defines the external listener
	 *
	 * @param externalAdContentListener The external listener
	 */
	@Override
	public void setExternalListener(ExternalAdContentListener externalAdContentListener) {
		// Nothing to do.
	}

	@Override
	public void setAdData(AdContentData adData) {
		super.setAdData(adData);
		// The cast needs a DisplayAdContentData; any other type throws ClassCastException.
		displayAdData = (DisplayAdContentData) adData;
	}

	/**
	 * Called when the container's focus has changed
	 *
	 * @param isInFocus if the container is in focus
	 */
	@Override
	public void onFocusChanged(boolean isInFocus) {
		// Gaining focus shows the ad, which does nothing after the first time, and restarts
		// counting; losing focus only pauses counting.
		if (isInFocus) {
			showAd();
			startProgress();
		} else {
			stopProgress();
		}
	}

	@Override
	public void loadAd(AdContentData adContentData, boolean loadForFullscreen) {
		super.loadAd(adContentData, loadForFullscreen);

		// Building the player starts the download at once; the result comes back later through
		// onImageLoaded or onError.
		if (context != null && adContentData != null) {
			player = new DisplayPlayer(context, adContentData.getMediaFile().mediaFileURL, this);
		}
	}

	/**
	 * Shows the container and tracks the impression, only once
	 */
	public void showAd() {
		if (impressionTracked) {
			return;
		}
		impressionTracked = true;
		if (preparedContent == null) {
			prepareContent();
		}
		adContentListener.adRequestShowContainer();
		displayAdData.trackImpression(context);
	}

	@Override
	public boolean supportsSkip() {
		return false;
	}

	@Override
	public boolean supportsClose() {
		return false;
	}

	/**
	 * @param container The container that will host the image
	 */
	@Override
	public void attachView(ViewGroup container) {
		super.attachView(container);

		if (container instanceof AdContentView) {
			AdContentView melsadexContentView = (AdContentView) container;
			if (melsadexContentView.getCloseButton() != null) {
				melsadexContentView.getCloseButton().setOnClickListener(this);
			}
		}

		// If the image loaded before this view existed, checkAutoLaunch could only set the flag,
		// so the show happens here instead.
		if (container instanceof AdContentView) {
			if (autoLaunch) {
				showAd();
			}
			if (player != null) {
				player.attachContainer(container);
			}
		}
	}

	@Override
	public boolean supportsFullscreen() {
		return false;
	}

	@Override
	public void onReady() {
		// Nothing to do.
	}

	/**
	 * Called when an url is opened
	 */
	@Override
	public void onUrlOpened(@NonNull String url, boolean honored, boolean isReliableForAccountingTracking) {
		super.onUrlOpened(url, honored, isReliableForAccountingTracking);
		// onImageClicked always passes true, so taps on the image are tracked as clicks.
		if (isReliableForAccountingTracking) {
			displayAdData.trackClick(context);
			displayAdData.trackOpenExpand(context);
		}
	}

	/**
	 * Called when the user taps the image
	 */
	@Override
	public void onImageClicked(boolean honored) {
		if (displayAdData != null && displayAdData.getClickThroughUrl() != null) {
			onUrlOpened(displayAdData.getClickThroughUrl(), honored, true);
		}
	}

	@Override
	public void onError(Exception exception) {

		// Error code 405 is tracked only for VAST creatives, but the listener is told about every
		// error.
		if (displayAdData != null && displayAdData.getCreativeDataType() != null && displayAdData.getCreativeDataType().equals(AdContentData.CreativeDataType.CreativeDataVast)) {
			displayAdData.trackErrorCode(context, 405);
		}

		if (adContentListener != null) {
			adContentListener.adPlayerError(exception);
		}
	}

	// region Video Progress Listener

	@Override
	public void onSecondElapsed(int seconds) {
		displayAdData.trackVisible(context, seconds);
	}

	// endregion

	private void startProgress() {
		if (progressHandler == null) {
			progressHandler = new ProgressEventHandler(this, 200L);
		}
		progressHandler.start();
	}

	private void stopProgress() {
		if (progressHandler != null) {
			progressHandler.stop();
		}
	}

	private void checkAutoLaunch() {
		AdContentData adContentData = displayAdData;
		if (adContentData == null) {
			return;
		}
		// Any launch value other than "auto" leaves the ad to be shown when focus arrives.
		if (adContentData.getContentBehavior().getLaunch().equals("auto")) {
			autoLaunch = true;

			if (adContentView != null) {
				showAd();
			}
		}
	}

}
