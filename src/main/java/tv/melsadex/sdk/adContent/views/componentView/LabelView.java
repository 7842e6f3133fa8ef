/*
 * Label text view that shows or hides itself and takes its text from a Label setting; a null
 * setting leaves the view unchanged.
 */
package tv.melsadex.sdk.adContent.views.componentView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import tv.melsadex.adserver.adData.setting.components.Label;

public class LabelView extends AppCompatTextView {

    // region Constructor
    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // endregion Constructor

    // region Components configuration
    public void configure(Label label) {
        if (label == null) {
            return;
        }
        // When the label is not displayed, GONE removes it from layout entirely instead of leaving
        // empty space.
        setVisibility(label.isDisplay() ? View.VISIBLE : View.GONE);
        setText(label.getText());
    }
    // endregion Components configuration
}
