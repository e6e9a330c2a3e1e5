/*
 * Exposes the filter-list layout's frame container and `RecyclerView`, and offers static ways to
 * inflate that layout or bind an existing view of it. The non-deprecated overloads supply
 * `DataBindingUtil`'s default component and pass to the deprecated ones. Those hand the fixed
 * layout id to `ViewDataBinding`'s inflate or bind methods and return the result typed as this
 * class.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentDocumentFilterListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout wrhdocBody;

    @NonNull
    public final RecyclerView wrhdocOptions;

    /**
     * Hands the base class the observable-slot count chosen by the concrete subclass, and keeps
     * the two views it was given.
     */
    public WrhdocFragmentDocumentFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout wrhdocBody, RecyclerView wrhdocOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocBody = wrhdocBody;
        this.wrhdocOptions = wrhdocOptions;
    }

    @NonNull
    public static WrhdocFragmentDocumentFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With `attachToRoot` false, `root` is used only to build the inflated view's layout
        // params, and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocFragmentDocumentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because binding looks it up by the filter-list
     * layout id.
     */
    public static WrhdocFragmentDocumentFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocFragmentDocumentFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wrhdoc_fragment_document_filter_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocFragmentDocumentFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, the same as the one-argument overload.
        return ViewDataBinding.<WrhdocFragmentDocumentFilterListBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_document_filter_list, null, false, component);
    }

    @Deprecated
    public static WrhdocFragmentDocumentFilterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the bind for this layout id yields this type.
        return (WrhdocFragmentDocumentFilterListBinding)bind(component, view, R.layout.wrhdoc_fragment_document_filter_list);
    }
}
