/*
 * Call-to-action button built on AttachedCountdownView. It binds the inflated text button as the
 * countdown target with a 500 ms fade-in, and takes its visibility, countdown and label from the
 * ad settings.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import tv.melsadex.adserver.adData.setting.components.CallToActionButton;
import tv.melsadex.utils.MelsadexRes;

public class CallToActionButtonView extends AttachedCountdownView {


    public CallToActionButtonView(Context context) {
        super(context);
    }

    public CallToActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallToActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This assignment provides the mButton that every base-class method dereferences.
        mButton = findViewById(MelsadexRes.getResId(getContext(), "id", "melsadex_textbutton"));
        mAnimationDuration = 500;
    }

    public void configure(CallToActionButton callToActionButton) {

        // A null setting leaves visibility, countdown and text unchanged.
        if (callToActionButton == null) {
            return;
        }

        setVisibility(callToActionButton.isDisplay() ? VISIBLE : GONE);
        // The countdown is in seconds and the base class expects milliseconds: 5 becomes 5000.
        initCountdown(callToActionButton.getCountdown() * 1000);
        setText(callToActionButton.getText());

    }

    public void setText(String text) {
        // The instanceof check also rejects null, so a missing or non-text button ignores the
        // label.
        if(mButton != null && mButton instanceof TextView){
            ((TextView) mButton).setText(text);
        }

    }
}
