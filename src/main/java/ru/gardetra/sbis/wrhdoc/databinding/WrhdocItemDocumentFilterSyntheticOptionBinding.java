/*
 * Base type for the synthetic filter option row. It declares no public views, so callers reach the
 * title and value only through the model. It holds the current DocumentFilterOptionSyntheticVm for
 * getViewModel. The static inflate and bind methods all resolve to the same layout id, and those
 * without a component fill in DataBindingUtil's default.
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
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm;

/**
 * Binding for the wrhdoc_item_document_filter_synthetic_option layout: a fixed filter option with its title and chosen value.
 */
public abstract class WrhdocItemDocumentFilterSyntheticOptionBinding extends ViewDataBinding {

    @Bindable
    protected DocumentFilterOptionSyntheticVm mViewModel;

    protected WrhdocItemDocumentFilterSyntheticOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind; the views are updated
     * on the next binding pass, not in this call.
     */
    public abstract void setViewModel(@Nullable DocumentFilterOptionSyntheticVm viewModel);

    @Nullable
    public DocumentFilterOptionSyntheticVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocumentFilterSyntheticOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterSyntheticOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root joins root or only takes its layout
        // params.
        return ViewDataBinding.<WrhdocItemDocumentFilterSyntheticOptionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_synthetic_option, root, attachToRoot, component);
    }

    @NonNull
    public static WrhdocItemDocumentFilterSyntheticOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterSyntheticOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocumentFilterSyntheticOptionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_synthetic_option, null, false, component);
    }

    public static WrhdocItemDocumentFilterSyntheticOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocumentFilterSyntheticOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the generic bind result is cast to this type.
        return (WrhdocItemDocumentFilterSyntheticOptionBinding)bind(component, view, R.layout.wrhdoc_item_document_filter_synthetic_option);
    }
}
