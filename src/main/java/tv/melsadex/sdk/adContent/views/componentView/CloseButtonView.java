/*
 * Skip-ad close button. On inflation it puts the skip icon into the image view inherited from
 * CountdownImageButtonView. configure hides that icon and applies the display flag. Its click
 * wrapper forwards a click only once the base class has made the button clickable, then resets the
 * view so later clicks are ignored until it becomes clickable again.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.setting.components.CloseButton;
import tv.melsadex.utils.MelsadexRes;

/**
 * Class implementing close skip ad button behavior
 */
public class CloseButtonView extends CountdownImageButtonView {

    /**
     * Wraps the client's listener so clicks can be filtered by mClickable.
     */
    private final OnClickComponentListener mOnClickComponentListener = new OnClickComponentListener();

    public CloseButtonView(Context context) {
        super(context);
    }


    public CloseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CloseButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Assumes the melsadex_ic_image view is an ImageView.
        if(mButtonView != null){
            ((ImageView)mButtonView).setImageResource(MelsadexRes.getResId(getContext(), "drawable",  "ic_melsadex_sdk_skip_ad"));
        }

        mAnimationDuration = 500;
    }

    public void configure(CloseButton closeButton) {

        if(closeButton == null) {
            return;
        }

        if(mButtonView != null){
            // Hiding the icon leaves only the countdown visible until configureClickableButton or
            // showButton reveals it.
            mButtonView.setVisibility(View.INVISIBLE);
        }

        setVisibility(closeButton.isDisplay() ? VISIBLE : GONE);

    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickComponentListener.setClientListener(l);
        if(l == null){
            super.setOnClickListener(null);
        }else{
            super.setOnClickListener(mOnClickComponentListener);
        }
    }

    public class OnClickComponentListener implements OnClickListener {

        private OnClickComponentListener() {
        }

        @Nullable
        private OnClickListener clientListener;

        public void setClientListener(@Nullable OnClickListener clientListener) {
            this.clientListener = clientListener;
        }

        @Override
        public void onClick(View v) {
            // mClickable becomes true only through configureClickableButton, showButton or a
            // restored state; clicks before that are dropped.
            if(mClickable) {
                if (clientListener != null) {
                    clientListener.onClick(v);
                }
                // resetView clears mClickable and hides the countdown and the icon, so repeated
                // clicks do nothing.
                resetView();
            }
        }

    }

}
