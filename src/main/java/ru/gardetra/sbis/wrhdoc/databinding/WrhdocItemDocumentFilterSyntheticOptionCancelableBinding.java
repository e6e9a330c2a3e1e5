/*
 * Base type for the cancelable synthetic option row. Only the close button is a public field;
 * title and value are reached through the DocumentFilterOptionSyntheticVm held for getViewModel,
 * the same model type the non-cancelable synthetic row uses. The static inflate and bind methods
 * all resolve to this layout id, and those without a component fill in DataBindingUtil's default.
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
 * Binding for the wrhdoc_item_document_filter_synthetic_option_cancelable layout: a filter option with its value and a reset button.
 */
public abstract class WrhdocItemDocumentFilterSyntheticOptionCancelableBinding extends ViewDataBinding {

    /**
     * Neither this class nor its subclass sets a listener on this button.
     */
    @NonNull
    public final TextView wrhdocCloseBtn;

    /**
     * Set only through setViewModel in the subclass; null until then.
     */
    @Bindable
    protected DocumentFilterOptionSyntheticVm mViewModel;

    /**
     * The button comes from slot 3 of the subclass's mapped bindings array.
     */
    protected WrhdocItemDocumentFilterSyntheticOptionCancelableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wrhdocCloseBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCloseBtn = wrhdocCloseBtn;
    }

    public abstract void setViewModel(@Nullable DocumentFilterOptionSyntheticVm viewModel);

    @Nullable
    public DocumentFilterOptionSyntheticVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocumentFilterSyntheticOptionCancelableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterSyntheticOptionCancelableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root joins root or only takes its layout
        // params.
        return ViewDataBinding.<WrhdocItemDocumentFilterSyntheticOptionCancelableBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_synthetic_option_cancelable, root, attachToRoot, component);
    }

    @NonNull
    public static WrhdocItemDocumentFilterSyntheticOptionCancelableBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, attachToRoot is false and the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterSyntheticOptionCancelableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocumentFilterSyntheticOptionCancelableBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_synthetic_option_cancelable, null, false, component);
    }

    public static WrhdocItemDocumentFilterSyntheticOptionCancelableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocumentFilterSyntheticOptionCancelableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the generic bind result is cast to this type.
        return (WrhdocItemDocumentFilterSyntheticOptionCancelableBinding)bind(component, view, R.layout.wrhdoc_item_document_filter_synthetic_option_cancelable);
    }
}
