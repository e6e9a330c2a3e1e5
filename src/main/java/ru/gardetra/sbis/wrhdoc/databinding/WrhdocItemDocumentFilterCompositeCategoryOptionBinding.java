/*
 * Defines the public face of the binding for a composite-category filter option row. It has a
 * bindable view-model field with a getter, an abstract setter that the concrete subclass
 * implements, and static factories. Every inflate overload ends in inflateInternal with the same
 * layout resource. Both bind overloads cast the result of the base bind for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionCompositeCategoryVm;

public abstract class WrhdocItemDocumentFilterCompositeCategoryOptionBinding extends ViewDataBinding {
    @Bindable
    public DocumentFilterOptionCompositeCategoryVm mViewModel;

    /**
     * The local field count comes from the subclass and sizes the observed-field slots in
     * ViewDataBinding.
     */
    public WrhdocItemDocumentFilterCompositeCategoryOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable DocumentFilterOptionCompositeCategoryVm viewModel);

    @Nullable
    public DocumentFilterOptionCompositeCategoryVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocumentFilterCompositeCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocumentFilterCompositeCategoryOptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterCompositeCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<WrhdocItemDocumentFilterCompositeCategoryOptionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_composite_category_option, null, false, component);
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterCompositeCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocumentFilterCompositeCategoryOptionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_composite_category_option, root, attachToRoot, component);
    }

    public static WrhdocItemDocumentFilterCompositeCategoryOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocumentFilterCompositeCategoryOptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this option layout.
        return (WrhdocItemDocumentFilterCompositeCategoryOptionBinding)bind(component, view, R.layout.wrhdoc_item_document_filter_composite_category_option);
    }
}
