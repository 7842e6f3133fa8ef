/*
 * Layout holding a single cancel label whose click makes the enclosing activity handle a back
 * press; its text and typeface are set from outside.
 */
package com.gardenor.webediads.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.gardenor.util.context.ContextUtil;
import com.gardenor.webediads.player.models.UiConfiguration;

import fr.gardenor.android.player.R;

public class ImaCancelButton extends RelativeLayout {

    public int layoutId = R.layout.ima_cancel_button;

    public TypeFacedTextView cancelButton;

    public ImaCancelButton(Context context) {
        super(context);
        init();
    }

    public ImaCancelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImaCancelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        // Every constructor calls this, so cancelButton is set before setCancelText or skin can
        // use it; the inflated layout must contain that id as a TypeFacedTextView.
        inflate(getContext(), layoutId, this);
        cancelButton = (TypeFacedTextView) findViewById(R.id.webediads_player_loading_cancel_button);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onBackPressed on the activity that ContextUtil.scanForActivity returns for
                // the clicked view's context, so cancelling runs the same handling as a back
                // press.
                ContextUtil.scanForActivity(v.getContext()).onBackPressed();
            }
        });

    }

    public void setCancelText(String text){
        cancelButton.setText(text);
    }

    public void skin(UiConfiguration uiConfiguration){
        cancelButton.setTypeface(uiConfiguration.getMainTypeFace());
    }
}
