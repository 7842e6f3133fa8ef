// Stand-in for VuMeter library (io.gresse.hugo.vumeterlibrary): not served here; only the members the app calls.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws no bars here; it only keeps its playing state. */
public class VuMeterView extends View {
    private boolean playing = true;

    public VuMeterView(Context context) {
        super(context);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resume(boolean animate) { playing = true; }

    public void stop(boolean animate) { playing = false; }

    public boolean isPlaying() { return playing; }
}
