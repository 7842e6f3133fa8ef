/*
 * Passes a text-change event (text, start, before, count) to a shared Listener, adding the fixed
 * source id given at construction. This lets one listener serve several text fields and tell which
 * one changed.
 */
package com.galbelix.archibien.generated.callback;

// Listener Class
public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public final Listener mListener;
    public final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
                mListener._internalCallbackOnTextChanged(mSourceId , arg0, arg1, arg2, arg3);

    }
    public interface Listener {
        public void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count);
    }
}
