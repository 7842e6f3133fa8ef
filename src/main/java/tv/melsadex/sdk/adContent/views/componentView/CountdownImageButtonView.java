/*
 * Binds DetachedCountdownView to a layout: it finds the countdown text and the image button by
 * resource name, hides the image so the view starts in its countdown phase, and sets a 500 ms
 * fade.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import tv.melsadex.utils.MelsadexRes;

/**
 * Image button with countdown behavior
 */
public class CountdownImageButtonView extends DetachedCountdownView {


    public CountdownImageButtonView(Context context) {
        super(context);
    }

    public CountdownImageButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownImageButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The base class dereferences both views without null checks, so the layout must provide
        // them.
        mCountDownView = (TextView) findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_countdown"));
        mButtonView = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_ic_image"));

        if(mButtonView != null){
            mButtonView.setVisibility(View.INVISIBLE);
        }

        mAnimationDuration = 500;
    }
}
