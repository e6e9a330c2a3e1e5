/*
 * Holds the single toolbar view of the clients_list_toolbar layout, which the single-pick client
 * screen includes. The subclass sets sbisToolbar in its constructor. inflate creates the binding
 * from the layout, and bind attaches it to an existing view.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.Toolbar;

import ru.gardetra.sbis.clients_impl.R;

/**
 * Binding for the clients_list_toolbar layout: the toolbar of the client list.
 */
public abstract class ClientsListToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar sbisToolbar;

    protected ClientsListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar sbisToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbisToolbar = sbisToolbar;
    }

    @NonNull
    public static ClientsListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ClientsListToolbarBinding>inflateInternal(inflater, R.layout.clients_list_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsListToolbarBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from clients_list_toolbar.
        return (ClientsListToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_list_toolbar);
    }
}
