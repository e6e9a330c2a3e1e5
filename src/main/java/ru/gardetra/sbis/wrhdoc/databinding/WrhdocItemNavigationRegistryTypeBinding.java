/*
 * Declares the binding for a registry type tile in navigation: a CardView container, an
 * IconicsPreview and an SbisCounter, plus one bindable NavigationItem.RegistryType. Static inflate
 * and bind methods obtain the concrete binding for the wrhdoc_item_navigation_registry_type
 * layout. A subclass implements setViewModel to push the model into these views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem;

public abstract class WrhdocItemNavigationRegistryTypeBinding extends ViewDataBinding {

    @NonNull
    public final CardView wrhdocCardView;

    @NonNull
    public final IconicsPreview wrhdocPreview;

    @NonNull
    public final SbisCounter wrhdocRegistryCounter;

    /**
     * Last value given to setViewModel and the value getViewModel returns; null until set.
     */
    @Bindable
    public NavigationItem.RegistryType mViewModel;

    /**
     * Stores the views handed in; _localFieldCount is the number of observable slots the base
     * class reserves for the subclass.
     */
    public WrhdocItemNavigationRegistryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      CardView wrhdocCardView, IconicsPreview wrhdocPreview, SbisCounter wrhdocRegistryCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCardView = wrhdocCardView;
        this.wrhdocPreview = wrhdocPreview;
        this.wrhdocRegistryCounter = wrhdocRegistryCounter;
    }

    public abstract void setViewModel(@Nullable NavigationItem.RegistryType viewModel);

    @Nullable
    public NavigationItem.RegistryType getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemNavigationRegistryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent; with attachToRoot false, root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WrhdocItemNavigationRegistryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemNavigationRegistryTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_navigation_registry_type, root, attachToRoot, component);
    }

    @NonNull
    public static WrhdocItemNavigationRegistryTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemNavigationRegistryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemNavigationRegistryTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_navigation_registry_type, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component; the base bind
     * result is cast to this type.
     */
    public static WrhdocItemNavigationRegistryTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemNavigationRegistryTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (WrhdocItemNavigationRegistryTypeBinding)bind(component, view, R.layout.wrhdoc_item_navigation_registry_type);
    }

}
