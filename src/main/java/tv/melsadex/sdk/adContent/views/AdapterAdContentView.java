/*
 * Concrete content view on top of AnimatedAdContentView that binds its media container and
 * controls from its own inflated children. It always asks for controls to be hidden, routes
 * touches through a TouchController created on first use, and sizes itself against a container
 * view given through setContainerView.
 */
package tv.melsadex.sdk.adContent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import tv.melsadex.sdk.adContainer.layout.touch.TouchController;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.utils.MelsadexRes;

public class AdapterAdContentView extends AnimatedAdContentView {
    protected ViewGroup containerView;
    protected TouchController touchController;

    @SuppressWarnings("unused")
    public AdapterAdContentView(Context pContext) {
        super(pContext);
    }

    @SuppressWarnings("unused")
    public AdapterAdContentView(Context pContext, AttributeSet pAttribs) {
        super(pContext, pAttribs);
    }

    @SuppressWarnings("unused")
    public AdapterAdContentView(Context pContext, AttributeSet pAttribs, int pDefStyle) {
        super(pContext, pAttribs, pDefStyle);
    }

    @Override
    public boolean shouldHideControls() {
        return true;
    }

    @Override
    public void cleanView() {
        super.cleanView();
        // Releases the touch controller after the base cleanup so no touch events reach a cleaned
        // view.
        containerView = null;

        if (touchController != null) {
            touchController.release();
            touchController = null;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs init again after inflation, then finds the media container by resource name and
        // binds all controls from this view.
        super.init();
        setVisibility(VISIBLE);
        mediaContainer = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_VideoContainerFrameLayout"));
        setControlViews(this);
    }

    //region touch listener

    @Override
    public void removeTouchListener() {
        if (touchController != null)
            touchController.removeListener();
    }

    @Override
    public void setTouchListener(ViewGroup pParentView, TouchEventListener pTouchEventListener) {

        // An existing controller only swaps its listener, so pParentView matters only on the first
        // call.
        if (touchController != null)
            touchController.setListener(pTouchEventListener);
        else
            touchController = new TouchController(pParentView, pTouchEventListener);
    }
    //endregion

    @Override
    public void resetViews(boolean cleanCallback) {
        super.resetViews(cleanCallback);
        // Also clears any running animation and its listener, beyond what the base reset does.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
            clearAnimation();
        }
    }

    public void setContainerView(ViewGroup pContainerView) {
        this.containerView = pContainerView;
    }

    @Override
    public void setExpanded() {
        // The media container is made visible before the inherited expansion runs.
        mediaContainer.setVisibility(VISIBLE);
        super.setExpanded();
    }

    @Override
    public void updateSize(@Nullable View widgetContainerView) {
        // The argument is ignored in favour of containerView, so the base onLayoutChange also
        // clamps against it; a null containerView means no clamping.
        super.updateSize(containerView);
    }
}
