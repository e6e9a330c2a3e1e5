/*
 * Declares the binding for an empty-document placeholder row in navigation: a single TextView and
 * one bindable NavigationItem.EmptyDocumentStub. The static inflate and bind methods obtain the
 * concrete binding for the wrhdoc_item_navigation_empty_stub layout. A subclass implements
 * setViewModel to move the model into the text view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem;

public abstract class WrhdocItemNavigationEmptyStubBinding extends ViewDataBinding {

    @NonNull
    public final TextView wrhdocNavigationEmptyStub;

    /**
     * Last value given to setViewModel and the value getViewModel returns; null until set.
     */
    @Bindable
    public NavigationItem.EmptyDocumentStub mViewModel;

    public WrhdocItemNavigationEmptyStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView wrhdocNavigationEmptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocNavigationEmptyStub = wrhdocNavigationEmptyStub;
    }

    public abstract void setViewModel(@Nullable NavigationItem.EmptyDocumentStub viewModel);

    @Nullable
    public NavigationItem.EmptyDocumentStub getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemNavigationEmptyStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent before delegating; attachToRoot decides
        // whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WrhdocItemNavigationEmptyStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemNavigationEmptyStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_navigation_empty_stub, root, attachToRoot, component);
    }

    @NonNull
    public static WrhdocItemNavigationEmptyStubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and lacks parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemNavigationEmptyStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemNavigationEmptyStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_navigation_empty_stub, null, false, component);
    }

    /**
     * Expects a view inflated from this layout; the result is cast to this type.
     */
    public static WrhdocItemNavigationEmptyStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemNavigationEmptyStubBinding bind(@NonNull View view, @Nullable Object component) {
        return (WrhdocItemNavigationEmptyStubBinding)bind(component, view, R.layout.wrhdoc_item_navigation_empty_stub);
    }

}
