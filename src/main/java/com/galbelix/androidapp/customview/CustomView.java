package com.galbelix.androidapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A view that fills itself from a layout in {@link #init}: through data binding ({@link #inflate}) or plainly
 * ({@link #inflateOldSchool}); the content's width is {@link #getLayoutParamsWidth()}. Written from its subclasses.
 */
public abstract class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
        init(null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public abstract void init(@Nullable AttributeSet attrs);

    public int getLayoutParamsWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public <T extends ViewDataBinding> T inflate(int layoutId) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, true);
        binding.getRoot().getLayoutParams().width = getLayoutParamsWidth();
        return binding;
    }

    public View inflateOldSchool(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.getLayoutParams().width = getLayoutParamsWidth();
        addView(view);
        return view;
    }
}
