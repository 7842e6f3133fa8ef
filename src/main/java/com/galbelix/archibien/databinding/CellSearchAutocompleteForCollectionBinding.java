/*
 * Declares the view references and the SimpleProductionPrologueVM variable for the
 * cell_search_autocomplete_for_collection layout, leaving setVm to a concrete subclass. The static
 * inflate and bind factories all route through ViewDataBinding with this layout's id. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one explicitly.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM;

@SuppressWarnings("unused")
public abstract class CellSearchAutocompleteForCollectionBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and returned unchanged by getVm.
     */
    @Bindable
    protected SimpleProductionPrologueVM mVm;
    /**
     * A nested binding for an included button layout, not a plain view.
     */
    @NonNull
    public final ViewBaseMacButtonBinding addToCollection;
    @NonNull
    public final TextView casting;
    @NonNull
    public final TextView ficheHeaderProducer;
    @NonNull
    public final TextView ficheHeaderTitle;
    @NonNull
    public final ImageView prologueImg;

    /**
     * Each view reference is assigned once here from the views the subclass has mapped, and is
     * final afterwards.
     */
    public CellSearchAutocompleteForCollectionBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ViewBaseMacButtonBinding addToCollection, TextView casting,
                                                         TextView ficheHeaderProducer, TextView ficheHeaderTitle, ImageView prologueImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCollection = addToCollection;
        this.casting = casting;
        this.ficheHeaderProducer = ficheHeaderProducer;
        this.ficheHeaderTitle = ficheHeaderTitle;
        this.prologueImg = prologueImg;
    }

    @NonNull
    public static CellSearchAutocompleteForCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellSearchAutocompleteForCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellSearchAutocompleteForCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSearchAutocompleteForCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CellSearchAutocompleteForCollectionBinding>inflateInternal(inflater, R.layout.cell_search_autocomplete_for_collection, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static CellSearchAutocompleteForCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the caller is responsible for adding
        // the root view.
        return ViewDataBinding.<CellSearchAutocompleteForCollectionBinding>inflateInternal(inflater, R.layout.cell_search_autocomplete_for_collection, null, false, component);
    }
    @Deprecated
    public static CellSearchAutocompleteForCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from
        // cell_search_autocomplete_for_collection.
        return (CellSearchAutocompleteForCollectionBinding)bind(component, view, R.layout.cell_search_autocomplete_for_collection);
    }
    public abstract void setVm(@Nullable SimpleProductionPrologueVM vm);
    @Nullable
    public SimpleProductionPrologueVM getVm() {
        return mVm;
    }
}
