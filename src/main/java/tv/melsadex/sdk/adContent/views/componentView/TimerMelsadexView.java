/*
 * Timer text view whose only setting is whether it shows; a null setting changes nothing.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tv.melsadex.adserver.adData.setting.components.TimerMelsadex;

public class TimerMelsadexView extends AppCompatTextView {

    // region Constructor
    public TimerMelsadexView(Context context) {
        super(context);
    }

    public TimerMelsadexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerMelsadexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // endregion Constructor

    // region Components configuration
    public void configure(TimerMelsadex timerMelsadex) {
        if (timerMelsadex == null) {
            return;
        }
        // GONE removes a hidden timer from layout, so neighbouring views close the gap.
        setVisibility(timerMelsadex.isDisplay() ? VISIBLE : GONE);
    }
    // endregion Components configuration
}
