/*
 * Declares the binding shape for an inventory type row: a ConstraintLayout container, a
 * FilterSearchTextView name and a selection-mark view, plus one bindable InventoryTypeViewState.
 * Static inflate and bind entry points create or attach the concrete binding for the
 * wrhdoc_item_inventory_type layout. Subclasses supply setViewState to push the state into the
 * views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeViewState;

public abstract class WrhdocItemInventoryTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout wrhdocLayout;

    @NonNull
    public final FilterSearchTextView wrhdocName;

    @NonNull
    public final View wrhdocSelectionMark;

    /**
     * Holds the last value given to setViewState; getViewState reads it back, and it is null until
     * set.
     */
    @Bindable
    public InventoryTypeViewState mViewState;

    /**
     * View references are stored as handed in; _localFieldCount tells the base class how many
     * observables the subclass may register.
     */
    public WrhdocItemInventoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout wrhdocLayout, FilterSearchTextView wrhdocName, View wrhdocSelectionMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocLayout = wrhdocLayout;
        this.wrhdocName = wrhdocName;
        this.wrhdocSelectionMark = wrhdocSelectionMark;
    }

    public abstract void setViewState(@Nullable InventoryTypeViewState viewState);

    @Nullable
    public InventoryTypeViewState getViewState() {
        return mViewState;
    }

    @NonNull
    public static WrhdocItemInventoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; with attachToRoot false the parent only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WrhdocItemInventoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemInventoryTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_inventory_type, root, attachToRoot, component);
    }

    @NonNull
    public static WrhdocItemInventoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemInventoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemInventoryTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_inventory_type, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the result is cast to this type.
     */
    public static WrhdocItemInventoryTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemInventoryTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (WrhdocItemInventoryTypeBinding)bind(component, view, R.layout.wrhdoc_item_inventory_type);
    }

}
