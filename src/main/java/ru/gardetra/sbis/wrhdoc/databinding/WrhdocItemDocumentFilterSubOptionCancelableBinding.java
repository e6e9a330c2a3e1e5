/*
 * Base type for the cancelable sub-option row. It exposes the title and close-button TextViews as
 * public fields and holds the current DocumentFilterSubOptionCancelableVm for getViewModel. Every
 * static inflate and bind method resolves to the same layout id and returns the binding created
 * for it; the overloads without a component pass DataBindingUtil's default. Subclasses store the
 * model by implementing setViewModel.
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
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterSubOptionCancelableVm;

/**
 * Binding for the wrhdoc_item_document_filter_sub_option_cancelable layout: a sub-option title and its reset button.
 */
public abstract class WrhdocItemDocumentFilterSubOptionCancelableBinding extends ViewDataBinding {

    @NonNull
    public final TextView wrhdocTitle;

    @NonNull
    public final TextView wrhdocCloseBtn;

    @Bindable
    protected DocumentFilterSubOptionCancelableVm mViewModel;

    /**
     * Stores the two views the subclass takes from its mapped bindings array; both are final and
     * never replaced.
     */
    protected WrhdocItemDocumentFilterSubOptionCancelableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wrhdocTitle, TextView wrhdocCloseBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocTitle = wrhdocTitle;
        this.wrhdocCloseBtn = wrhdocCloseBtn;
    }

    public abstract void setViewModel(@Nullable DocumentFilterSubOptionCancelableVm viewModel);

    /**
     * Returns the last model passed to setViewModel, or null before any.
     */
    @Nullable
    public DocumentFilterSubOptionCancelableVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocumentFilterSubOptionCancelableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterSubOptionCancelableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocumentFilterSubOptionCancelableBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_sub_option_cancelable, root, attachToRoot, component);
    }

    @NonNull
    public static WrhdocItemDocumentFilterSubOptionCancelableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterSubOptionCancelableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<WrhdocItemDocumentFilterSubOptionCancelableBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_sub_option_cancelable, null, false, component);
    }

    public static WrhdocItemDocumentFilterSubOptionCancelableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocumentFilterSubOptionCancelableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the generic bind result is cast to this type.
        return (WrhdocItemDocumentFilterSubOptionCancelableBinding)bind(component, view, R.layout.wrhdoc_item_document_filter_sub_option_cancelable);
    }
}
