/*
 * Custom-view counterpart of the empty-state fragment: init inflates the layout from getLayoutId
 * into a DefaultEmptyViewBinding and binds the view model returned by getEmptyViewModel. Calling
 * bind again attaches a newly built view model.
 */
package com.galbelix.androidapp.ui.empty;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.customview.CustomView;
import com.galbelix.androidapp.databinding.DefaultEmptyViewBinding;

public abstract class AbstractEmptyView extends CustomView {

    public DefaultEmptyViewBinding mBinding;

    /**
     * Asks the subclass for a new view model on each call; mBinding must already have been set by
     * init.
     */
    public void bind() {
        mBinding.setViewModel(getEmptyViewModel());
    }

    @Override
    public void init(@Nullable AttributeSet attrs) {
        // The cast requires any overriding layout to generate a DefaultEmptyViewBinding.
        mBinding = (DefaultEmptyViewBinding) inflate(getLayoutId());
        bind();
    }

    public AbstractEmptyView(Context context) {
        super(context);
    }

    public AbstractEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbstractEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getLayoutId() {
        return R.layout.default_empty_view;
    }

    public abstract AbstractEmptyViewModel getEmptyViewModel();
}
