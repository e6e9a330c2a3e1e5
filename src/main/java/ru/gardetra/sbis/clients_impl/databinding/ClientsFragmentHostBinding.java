/*
 * Binding for the clients_fragment_host layout with no views exposed as fields and no variables.
 * It only offers inflate and bind with DataBindingUtil's default component, cast to this type for
 * R.layout.clients_fragment_host.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.R;

/**
 * Binding for the clients_fragment_host layout: the container of the client list screens.
 */
public abstract class ClientsFragmentHostBinding extends ViewDataBinding {

    /**
     * Passes the component, the root and the count of observed fields straight to ViewDataBinding;
     * there are no views to keep.
     */
    protected ClientsFragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ClientsFragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is typed to this binding for the host layout.
        return ViewDataBinding.<ClientsFragmentHostBinding>inflateInternal(inflater, R.layout.clients_fragment_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClientsFragmentHostBinding bind(@NonNull View view) {
        return (ClientsFragmentHostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clients_fragment_host);
    }
}
