/*
 * Declares the data-binding holder for the wrh_fragment_single_selection_host layout. It exposes a
 * FrameLayout body and the included toolbar as its own StrcommonLayoutToolbarBinding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in the inherited bind, substituting DataBindingUtil's default component when none
 * is passed. The concrete subclass locates the views and passes them to the constructor.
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

import ru.gardetra.sbis.storekeepercommon.databinding.StrcommonLayoutToolbarBinding;
import ru.gardetra.sbis.warehouse.R;

/**
 * Класс привязки полей во frame layout
 */
public abstract class WrhFragmentSingleSelectionHostBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout body;
    /**
     * Nested binding for the included toolbar layout, so its child views are reached through
     * toolbar rather than directly on this class.
     */
    @NonNull
    public final StrcommonLayoutToolbarBinding toolbar;

    /**
     * Field values come from the subclass after view mapping; _localFieldCount is handed to
     * ViewDataBinding untouched.
     */
    public WrhFragmentSingleSelectionHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout body, StrcommonLayoutToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.toolbar = toolbar;
    }

    @NonNull
    public static WrhFragmentSingleSelectionHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhFragmentSingleSelectionHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller gets a detached view tree to place itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static WrhFragmentSingleSelectionHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point for inflating into a parent; it supplies the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhFragmentSingleSelectionHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this class, matching the binding registered for the layout id.
        return (WrhFragmentSingleSelectionHostBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.wrh_fragment_single_selection_host, root, attachToRoot, component);
    }

    public static WrhFragmentSingleSelectionHostBinding bind(@NonNull View view) {
        // Use this for a view already inflated from wrh_fragment_single_selection_host.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhFragmentSingleSelectionHostBinding bind(@NonNull View view, @Nullable Object component) {
        return (WrhFragmentSingleSelectionHostBinding) bind(component, view, R.layout.wrh_fragment_single_selection_host);
    }
}
