/*
 * Hosts an in-read ad configured from XML attributes: the pid, an autoload flag, an optional
 * ancestor id and a maximum height are read at construction. On attach the view finds the ancestor
 * it sizes against, then creates an ad object through the abstract createMelsadexAd and loads it
 * when autoload is set. Most public calls forward to that ad object when one exists and do nothing
 * otherwise. Detaching only resets the ad. The layout is inflated in onFinishInflate, and
 * animation durations are raised to at least half a second.
 */
package tv.melsadex.sdk.adContent.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.R;
import tv.melsadex.sdk.adContainer.layout.touch.TouchController;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.sdk.adContent.video.ui.views.ViewRestorable;
import tv.melsadex.sdk.publisher.PublicInterface;
import tv.melsadex.sdk.publisher.MelsadexAd;
import tv.melsadex.utils.MelsadexRes;

public abstract class BaseInReadTopAdView
    extends AnimatedAdContentView
    implements PublicInterface
{
    /**
     * Sentinel for an absent topView attribute; it equals View.NO_ID, so any real resource id
     * differs from it.
     */
    public static final int ATTR_DEFAULT_TOPVIEW = -1;
    private static final String TAG;

    @Nullable
    protected MelsadexAd melsadexAd;
    /**
     * Created by the first setTouchListener call and reused afterwards.
     */
    protected TouchController touchController;
    private boolean autoLoad;
    @Nullable
    private String pid;
    protected int maxHeightPx;
    /**
     * Ancestor whose size drives updateSize; it is null until the view is first attached.
     */
    private View topView;
    private int topViewId;

    public BaseInReadTopAdView(final Context context) {
        super(context);
        this.readAttributes(null, 0);
    }

    public BaseInReadTopAdView(final Context context, final AttributeSet set) {
        super(context, set);
        this.readAttributes(set, 0);
    }

    public BaseInReadTopAdView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.readAttributes(set, n);
    }

    private void readAttributes(final AttributeSet set, final int n) {
        // The attribute set is null when the view is built from code, and then every value below
        // falls back to its default.
        final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, R.styleable.melsadex_LiteAdContentVideoView, n, 0);
        this.pid = obtainStyledAttributes.getString(R.styleable.melsadex_LiteAdContentVideoView_melsadex_pid);
        this.autoLoad = obtainStyledAttributes.getBoolean(R.styleable.melsadex_LiteAdContentVideoView_melsadex_autoload, true);
        this.topViewId = obtainStyledAttributes.getResourceId(R.styleable.melsadex_LiteAdContentVideoView_melsadex_topView, ATTR_DEFAULT_TOPVIEW);
        this.maxHeightPx = obtainStyledAttributes.getDimensionPixelSize(R.styleable.melsadex_LiteAdContentVideoView_melsadex_maxHeight, 0);
        // The TypedArray must be recycled after reading, because the framework pools these arrays.
        obtainStyledAttributes.recycle();
        // This is a static flag, so constructing any instance turns restoring off for the whole
        // process.
        ViewRestorable.restoreEnabled = false;
        // setCollapsed leaves this view visible at the one-pixel height.
        super.collapsedVisibility = View.VISIBLE;
        this.displayScale = 1.8;
    }

    @Override
    public void clean() {
        if (this.melsadexAd != null) {
            this.melsadexAd.clean();
        }
    }

    /**
     * Clamps both durations after the superclass parses them; for example, an ad value of 0.2 s
     * gives 200 ms, which is raised to 500, while a collapse value of 0.8 s stays at 800.
     */
    @Override
    public void configure(final AdContentData adContentData) {
        super.configure(adContentData);
        if (this.expandDuration < 500) {
            this.expandDuration = 500;
        }
        if (this.collapseDuration < 500) {
            this.collapseDuration = 500;
        }
    }

    @Nullable
    public String getPid() {
        return this.pid;
    }

    @Nullable
    public MelsadexAd getMelsadexAd() {
        return this.melsadexAd;
    }

    public boolean isAutoLoad() {
        return this.autoLoad;
    }

    /**
     * All state queries report false while no ad object exists.
     */
    @Override
    public boolean isLoaded() {
        return this.melsadexAd != null && this.melsadexAd.isLoaded();
    }

    @Override
    public boolean isLoading() {
        return this.melsadexAd != null && this.melsadexAd.isLoading();
    }

    @Override
    public boolean isSoundEnable() {
        return this.melsadexAd != null && this.melsadexAd.isSoundEnable();
    }

    /**
     * Reuses an existing ad object; otherwise it needs a non-empty pid, creates the ad from the
     * application context and loads it.
     */
    @Override
    public void load() {
        if (this.melsadexAd != null) {
            this.melsadexAd.load();
            return;
        }
        if (!TextUtils.isEmpty(this.pid)) {
            if (this.getContext() != null) {
                (this.melsadexAd = this.createMelsadexAd(this.getContext().getApplicationContext(), this.pid, this)).load();
                return;
            }
            ConsoleLog.w(TAG, "Aborting load, getContext() return null.");
            return;
        }
        ConsoleLog.w(TAG, "Unable to load the ad, no pid supplied.");
    }

    /**
     * Needs a parent; without one nothing is set up, and updateSize keeps the topView from any
     * earlier attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.getParent() == null) {
            ConsoleLog.e(TAG, "No parent View, aborting MelsadexVideo construction");
            return;
        }
        if (this.topViewId != ATTR_DEFAULT_TOPVIEW) {
            // walk up the hierarchy until the view with the configured id is found
            ViewParent parent;
            // The loop stops at the matching ancestor, at a parent that is not a View such as the
            // window root, or at null; only the first case ends on a View.
            for (parent = this.getParent(); parent != null && parent instanceof View && ((View)parent).getId() != this.topViewId; parent = parent.getParent()) {}
            if (parent != null && parent instanceof View) {
                this.topView = (View)parent;
            }
            else {
                ConsoleLog.w(TAG, "Unable to find topView");
            }
        }
        // topView is never cleared on detach; without a topView attribute it follows the current parent.
        if (this.topViewId == ATTR_DEFAULT_TOPVIEW || this.topView == null) {
            this.topView = (View)this.getParent();
        }
        // Every attach with a pid creates a new MelsadexAd, replacing the previous one. Detach only
        // resets it; clean() is not called here because its container would clean this very view.
        if (!TextUtils.isEmpty(this.pid)) {
            ConsoleLog.i(TAG, "Instantiate MelsadexVideo");
            // Unlike load, this passes the view's own context.
            this.melsadexAd = this.createMelsadexAd(this.getContext(), this.pid, this);
            if (this.autoLoad) {
                ConsoleLog.i(TAG, "Autoloading MelsadexVideo");
                if (this.melsadexAd != null) {
                    this.melsadexAd.load();
                }
            }
        }
    }

    /**
     * Subclasses build the ad object bound to this view; load and onAttachedToWindow call this
     * with the configured pid.
     */
    public abstract MelsadexAd createMelsadexAd(final Context context, final String pid, final BaseInReadTopAdView adView);

    /**
     * Only resets the ad, so the object is kept until the next attach with a pid replaces it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.melsadexAd != null) {
            this.melsadexAd.reset();
        }
    }

    /**
     * Runs only after XML inflation, so a view built from code needs setViewHierarchy called
     * explicitly.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.setViewHierarchy();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    /**
     * The layout listener saves its own state before this view's state is captured.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        if (super.layoutListener != null) {
            super.layoutListener.onSaveInstanceState();
        }
        return super.onSaveInstanceState();
    }

    @Override
    public void removeTouchListener() {
        if (this.touchController != null) {
            this.touchController.removeListener();
        }
    }

    @Override
    public void requestPause() {
        if (this.melsadexAd != null) {
            this.melsadexAd.requestPause();
        }
    }

    @Override
    public void requestResume() {
        if (this.melsadexAd != null) {
            this.melsadexAd.requestResume();
        }
    }

    @Override
    public void reset() {
        if (this.melsadexAd != null) {
            this.melsadexAd.reset();
        }
    }

    public void setAutoLoad(final boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setPid(@Nullable final String pid) {
        this.pid = pid;
    }

    public void setMelsadexAd(@Nullable final MelsadexAd melsadexAd) {
        this.melsadexAd = melsadexAd;
    }

    /**
     * The first call creates the controller with the given group; later calls only swap the
     * listener, so a different group passed later is ignored.
     */
    @Override
    public void setTouchListener(final ViewGroup viewGroup, final TouchEventListener touchEventListener) {
        if (this.touchController != null) {
            this.touchController.setListener(touchEventListener);
            return;
        }
        this.touchController = new TouchController(viewGroup, touchEventListener);
    }

    @Override
    public void setViewHierarchy() {
        // Starts gone rather than at collapsedVisibility.
        this.setVisibility(View.GONE);
        this.setKeepScreenOn(true);
        final ViewGroup viewGroup = (ViewGroup)LayoutInflater.from(this.getContext()).inflate(MelsadexRes.getResId(this.getContext(), "layout", "melsadex_ad_view"), this);
        // The container and controls are wired only when inflation returned a group; otherwise
        // viewHierarchySetted stays false.
        if (viewGroup != null) {
            this.mediaContainer = (FrameLayout)viewGroup.findViewById(MelsadexRes.getResId(this.getContext(), "id", "melsadex_VideoContainerFrameLayout"));
            this.setControlViews(viewGroup);
            this.requestLayout();
            this.viewHierarchySetted = true;
        }
    }

    /**
     * The argument is ignored and the size is computed against topView, which is null until the
     * first attach.
     */
    @Override
    public void updateSize(@Nullable final View view) {
        super.updateSize(this.topView);
    }

    static {
        TAG = "BaseInReadTopAdView";
    }
}
