/*
 * Progress bar for ad playback that turns a player position and duration into progress. Small
 * forward steps are animated linearly, while jumps are applied at once. mLastPosition records the
 * last position applied and decides whether to animate. When ViewRestorable.restoreEnabled is set,
 * mLastPosition and mDuration are saved with the view state and replayed on restore.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import tv.melsadex.adserver.adData.setting.components.ProgressBarMelsadex;
import tv.melsadex.sdk.adContent.video.ui.views.ViewRestorable;

public class MelsadexProgressBarView extends ProgressBar {
    /**
     * This is the running progress animation, kept so that a jump or reset can cancel it.
     */
    protected ObjectAnimator mAnimation;
    protected float mDuration;
    /**
     * This is the last player position applied, in the same unit as the positions passed in.
     */
    protected long mLastPosition;

    // region Constructors
    public MelsadexProgressBarView(Context context) {
        super(context);
    }

    public MelsadexProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MelsadexProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MelsadexProgressBarView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    // endregion Constructors

    // region Methods
    private int getProgressFromPlayer(float position, float duration) {
        // The result is the position as a fraction of the duration, scaled to 0–1000. For example,
        // 15000 of 30000 gives 500.
        return (int) (1000.0F * (position / duration));
    }

    private void setProgress(long position, float duration) {
        // A gap of up to 1000 animates to the target over exactly that gap. A backward move gives
        // a negative gap, which also lands here and snaps with duration 0. For example, going from
        // 4000 to 4500 animates for 500, while going from 4000 to 9000 cancels any animation and
        // sets the progress directly.
        if (position - mLastPosition <= 1000L) {
            mAnimation = ObjectAnimator.ofInt(this, "progress", getProgressFromPlayer(position,
                    duration));
            if (position - mLastPosition >= 0) {
                mAnimation.setDuration(position - mLastPosition);
            } else {
                mAnimation.setDuration(0);
            }
            mAnimation.setInterpolator(new LinearInterpolator());
            mAnimation.start();
        } else {
            if (mAnimation != null) {
                mAnimation.cancel();
            }
            setProgress(getProgressFromPlayer(position, duration));
        }
        mLastPosition = position;
    }
    // endregion Methods

    // region public Methods
    public void configure(ProgressBarMelsadex progressBar) {
        if (progressBar == null) {
            return;
        }
        setVisibility(progressBar.isDisplay() ? VISIBLE : GONE);
    }

    public Bundle getSaveInstanteStateBundle() {
        Bundle bundle = new Bundle();
        // The superclass state is nested under "instanceState" so onRestoreInstanceState can
        // unwrap it.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putLong("mLastPosition", this.mLastPosition);
        bundle.putFloat("mDuration", this.mDuration);
        return bundle;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mLastPosition = 0;
        // This is ProgressBar's own int overload, not the position-based setProgress above.
        setProgress(1);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mLastPosition = bundle.getLong("mLastPosition");
            mDuration = bundle.getFloat("mDuration");
            // The restored position equals mLastPosition, so the gap is 0 and the bar snaps
            // straight to the saved progress. A state that is not a Bundle goes straight to the
            // superclass.
            setProgress(mLastPosition, mDuration);
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public Parcelable onSaveInstanceState() {
        // When ViewRestorable.restoreEnabled is set, the position and duration are saved; otherwise the bar is
        // cleared and only the standard state is saved.
        if (ViewRestorable.restoreEnabled) {
            return getSaveInstanteStateBundle();
        }

        setProgress(0);
        setSecondaryProgress(0);
        return super.onSaveInstanceState();
    }

    public void resetView() {
        if (mAnimation != null) {
            mAnimation.cancel();
        }

        setProgress(0);
        // A bar hidden by configure stays GONE, and any other bar becomes INVISIBLE and keeps its
        // layout space.
        if (getVisibility() != GONE) {
            setVisibility(INVISIBLE);
        }
    }

    public void setProgressAnimating(long position, float duration) {
        // Positions of at least 1000 are shifted forward by 500. For example, 2000 becomes 2500,
        // and 999 stays 999.
        if (position >= 1000) {
            position += 500;
        }

        mDuration = duration;
        // mDuration is still updated when the position has not changed, but nothing is redrawn.
        if (mLastPosition == position) {
            return;
        }
        setProgress(position, duration);
    }
    // endregion public Methods
}
