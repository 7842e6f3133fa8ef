/*
 * Adapts the data binding text-changed callback to a shared Listener, tagging each call with the
 * sourceId fixed at construction, so one Listener can tell which bound view changed.
 */
package com.galbelix.archibien.generated.callback;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public  void afterTextChanged(android.text.Editable editable) {
        mListener._internalCallbackAfterTextChanged(mSourceId , editable);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable);
    }
}
