/*
 * Text view that shows ad credits. configure applies the display flag and, on first use of a
 * Credits object, fills in a default text if none is set and has the object build styled text
 * using the link colour from resources. The styled text is stored on the Credits object, so later
 * calls reuse it.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tv.melsadex.adserver.adData.setting.components.Credits;
import tv.melsadex.utils.MelsadexRes;

public class CreditsView extends AppCompatTextView {

    public CreditsView(Context context) {
        super(context);
    }


    public CreditsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CreditsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void configure(Credits credits) {
        if (credits == null) {
            return;
        }

        setVisibility(credits.isDisplay() ? VISIBLE : GONE);

        // The check on mSpannedText makes the formatting run once per Credits object.
        if (credits.mSpannedText == null) {
            if (credits.mText == null) {
                // The default is written back into the Credits object, not only shown.
                credits.mText = "[inRead] invented by Example Media";
            }

            final String creditText = credits.mText;
            // The colour resource is read as a string; for example "#ff3366cc" becomes "#3366cc"
            // once the opaque alpha prefix is removed.
            final String creditColor =  getContext()
                    .getString(MelsadexRes.getResId(getContext(), "color", "melsadex_credit_link_color"))
                    .replace("#ff", "#"); // remove alpha part.
            credits.formatSpannedText(creditText, creditColor);
        }

        setText(credits.mSpannedText);
    }
}
