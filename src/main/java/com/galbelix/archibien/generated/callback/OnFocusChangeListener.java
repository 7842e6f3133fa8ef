/*
 * Passes a view's focus change to a shared Listener, adding the fixed source id given at
 * construction. This lets one listener tell apart several views that use the same callback type.
 */
package com.galbelix.archibien.generated.callback;

// Listener Class
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(android.view.View arg0, boolean arg1) {
                mListener._internalCallbackOnFocusChange(mSourceId , arg0, arg1);

    }
    public interface Listener {
        public void _internalCallbackOnFocusChange(int sourceId , android.view.View view, boolean hasFocus);
    }
}
