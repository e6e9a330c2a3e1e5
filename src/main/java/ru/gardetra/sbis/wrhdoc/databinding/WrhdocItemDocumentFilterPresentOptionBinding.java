/*
 * Defines the public face of the binding for a present-option row in the document filter. It has
 * one named TextView, a bindable view-model field with a getter, and an abstract setter for the
 * concrete subclass. The static inflate overloads all end in inflateInternal with the
 * present-option layout, and the bind overloads cast the base bind result for that layout.
 * Overloads without a component use DataBindingUtil's default component.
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
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption;

public abstract class WrhdocItemDocumentFilterPresentOptionBinding extends ViewDataBinding {
    /**
     * This is the option-name TextView, handed in by the subclass constructor after mapBindings
     * has located it.
     */
    @NonNull
    public final TextView wrhdocOptionName;
    @Bindable
    public DocumentFilterPresentOption mViewModel;

    public WrhdocItemDocumentFilterPresentOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView wrhdocOptionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocOptionName = wrhdocOptionName;
    }
    public abstract void setViewModel(@Nullable DocumentFilterPresentOption viewModel);

    @Nullable
    public DocumentFilterPresentOption getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterPresentOptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<WrhdocItemDocumentFilterPresentOptionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_present_option, null, false, component);
    }

    @NonNull
    @Deprecated
    public static WrhdocItemDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocumentFilterPresentOptionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_document_filter_present_option, root, attachToRoot, component);
    }

    public static WrhdocItemDocumentFilterPresentOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocumentFilterPresentOptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from the present-option layout.
        return (WrhdocItemDocumentFilterPresentOptionBinding)bind(component, view, R.layout.wrhdoc_item_document_filter_present_option);
    }
}
