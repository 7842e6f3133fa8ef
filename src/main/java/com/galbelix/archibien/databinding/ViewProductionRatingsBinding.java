/*
 * Abstract binding type for the production-ratings layout. It holds the views the layout exposes,
 * the two bindable view-model references, and static factories that inflate or attach that layout.
 * Concrete setters, and the work of pushing values into the views, belong to a subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM;
import com.galbelix.archibien.app.stats.viewmodel.RatingsPageVM;

public abstract class ViewProductionRatingsBinding extends ViewDataBinding {
    @NonNull
    public final ViewBamFriendsBinding bamFriends;
    @NonNull
    public final Barrier ratingBarrier;
    @NonNull
    public final CardView starEditorial;
    @NonNull
    public final CardView starPress;
    @NonNull
    public final CardView starUser;
    @NonNull
    public final TextView textEditorial;
    @NonNull
    public final TextView textPress;
    @NonNull
    public final TextView textSpectator;
    /**
     * Protected so the concrete subclass can assign it in its setter; the getter returns whatever
     * was last stored, which is null until set.
     */
    @Bindable
    protected BamFriendsVM mFriendsVM;

    @Bindable
    protected RatingsPageVM mVm;

    /**
     * The caller passes in the resolved child views and the count of observable local fields; this
     * constructor only stores them.
     */
    public ViewProductionRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewBamFriendsBinding bamFriends, Barrier ratingBarrier, CardView starEditorial,
        CardView starPress, CardView starUser, TextView textEditorial, TextView textPress,
        TextView textSpectator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bamFriends = bamFriends;
        this.ratingBarrier = ratingBarrier;
        this.starEditorial = starEditorial;
        this.starPress = starPress;
        this.starUser = starUser;
        this.textEditorial = textEditorial;
        this.textPress = textPress;
        this.textSpectator = textSpectator;
    }

    public abstract void setFriendsVM(@Nullable BamFriendsVM friendsVM);

    @Nullable
    public BamFriendsVM getFriendsVM() {
        return mFriendsVM;
    }

    public abstract void setVm(@Nullable RatingsPageVM vm);

    @Nullable
    public RatingsPageVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewProductionRatingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil; the deprecated
        // overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProductionRatingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
        // caller attaches the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductionRatingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, with R.layout.view_production_ratings as the fixed layout
        // id.
        return ViewDataBinding.<ViewProductionRatingsBinding>inflateInternal(inflater, R.layout.view_production_ratings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewProductionRatingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewProductionRatingsBinding>inflateInternal(inflater, R.layout.view_production_ratings, null, false, component);
    }

    public static ViewProductionRatingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductionRatingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from view_production_ratings.
        return (ViewProductionRatingsBinding)bind(component, view, R.layout.view_production_ratings);
    }
}
