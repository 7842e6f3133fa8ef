/*
 * Subclasses the Outbrain SDK's OBTextView only to forward the two standard view constructors,
 * adding no behaviour of its own.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.outbrain.OBSDK.Viewability.OBTextView;

public class AcOBTextView extends OBTextView {

    public AcOBTextView(Context context) {
        super(context);
    }

    public AcOBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
