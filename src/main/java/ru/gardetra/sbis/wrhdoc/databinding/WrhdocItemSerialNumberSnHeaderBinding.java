/*
 * Holds the single TextView of the serial-number column header layout and offers static inflate
 * and bind helpers for wrhdoc_item_serial_number_sn_header. It declares no bindable variables, so
 * a binding is created only to reach wrhdocSnHeader.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrhdocItemSerialNumberSnHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView wrhdocSnHeader;

    /**
     * The subclass supplies this TextView from slot 0 of its bindings array, where it is also the
     * root.
     */
    public WrhdocItemSerialNumberSnHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView wrhdocSnHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocSnHeader = wrhdocSnHeader;
    }

    @NonNull
    public static WrhdocItemSerialNumberSnHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and attaches to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemSerialNumberSnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the header comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemSerialNumberSnHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Every inflate path ends in inflateInternal with this layout id; the cast relies on that
        // id mapping to this binding type.
        return (WrhdocItemSerialNumberSnHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_sn_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemSerialNumberSnHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WrhdocItemSerialNumberSnHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_sn_header, root, attachToRoot, component);
    }

    public static WrhdocItemSerialNumberSnHeaderBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemSerialNumberSnHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (WrhdocItemSerialNumberSnHeaderBinding)bind(component, view, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_sn_header);
    }
}
