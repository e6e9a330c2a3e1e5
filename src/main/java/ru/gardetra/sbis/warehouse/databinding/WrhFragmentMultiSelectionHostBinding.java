/*
 * Declares the data-binding holder for the wrh_fragment_multi_selection_host layout, whose only
 * exposed view is a FrameLayout body. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id. They use
 * DataBindingUtil's default component when none is given, and the concrete subclass supplies the
 * binding logic.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.warehouse.R;

/**
 * Класс привязки полей во frame layout
 */
public abstract class WrhFragmentMultiSelectionHostBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout body;

    /**
     * Receives the body view already located by the subclass; _localFieldCount is the number of
     * observable fields the subclass tracks, forwarded unchanged.
     */
    public WrhFragmentMultiSelectionHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
    }

    @NonNull
    public static WrhFragmentMultiSelectionHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhFragmentMultiSelectionHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view tree that the caller places
        // itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static WrhFragmentMultiSelectionHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhFragmentMultiSelectionHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing the binding registered for this layout id.
        return (WrhFragmentMultiSelectionHostBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.wrh_fragment_multi_selection_host, root, attachToRoot, component);
    }

    public static WrhFragmentMultiSelectionHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhFragmentMultiSelectionHostBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the result is cast to this type, so the view is expected
        // to come from wrh_fragment_multi_selection_host.
        return (WrhFragmentMultiSelectionHostBinding) bind(component, view, R.layout.wrh_fragment_multi_selection_host);
    }
}
