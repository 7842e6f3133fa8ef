/*
 * Abstract binding for the expandable comment cell, exposing the more button, the open/close
 * layout, its icon and label, the expandable text view and the bound CommentsItemVM. Static
 * inflate overloads create R.layout.cell_comment_expandable from a LayoutInflater, and bind
 * attaches to a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take it explicitly. The concrete
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules the view
 * refresh.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.comments.CommentsItemVM;

public abstract class CellCommentExpandableBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonMore;

    @NonNull
    public final ImageView imageOpenclose;

    @NonNull
    public final LinearLayout layoutOpenclose;

    @NonNull
    public final TextView textExpandable;

    @NonNull
    public final TextView textOpenclose;

    /**
     * Null until setViewModel is called; getViewModel returns exactly this reference.
     */
    @Bindable
    public CommentsItemVM mViewModel;

    /**
     * Receives the five views already located by the subclass and keeps them in the public final
     * fields; _localFieldCount is the number of observable slots the subclass uses.
     */
    public CellCommentExpandableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout buttonMore, ImageView imageOpenclose,
        LinearLayout layoutOpenclose, TextView textExpandable, TextView textOpenclose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMore = buttonMore;
        this.imageOpenclose = imageOpenclose;
        this.layoutOpenclose = layoutOpenclose;
        this.textExpandable = textExpandable;
        this.textOpenclose = textOpenclose;
    }

    public abstract void setViewModel(@Nullable CommentsItemVM viewModel);

    @Nullable
    public CommentsItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellCommentExpandableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCommentExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCommentExpandableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the cast relies on
        // ViewDataBinding producing this binding type for the layout id.
        return (CellCommentExpandableBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.cell_comment_expandable, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellCommentExpandableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // where it belongs.
        return (CellCommentExpandableBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.cell_comment_expandable, null, false, component);
    }

    public static CellCommentExpandableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellCommentExpandableBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from cell_comment_expandable instead of inflating a new
        // one.
        return (CellCommentExpandableBinding)ViewDataBinding.bind(component, view, R.layout.cell_comment_expandable);
    }
}
