package com.galbelix.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.theater.moreinfo.event.TheaterEventViewModel;

/** Binding of fragment_event_detail: a theater event's image, title, dates and description. Written from its callers. */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView description;

    @Bindable
    public TheaterEventViewModel mViewModel;

    protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView image, TextView title, TextView date, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.date = date;
        this.description = description;
    }

    public abstract void setViewModel(@Nullable TheaterEventViewModel viewModel);

    @Nullable
    public TheaterEventViewModel getViewModel() {
        return mViewModel;
    }
}
