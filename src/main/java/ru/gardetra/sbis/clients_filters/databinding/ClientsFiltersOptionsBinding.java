/*
 * Gives typed access to the clients_filters_options layout, whose only exposed view is a
 * RecyclerView, together with static inflate and bind entry points. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take a component. Those
 * overloads cast ViewDataBinding's result for R.layout.clients_filters_options to this type.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_filters.R;

/** Привязка списка вариантов фильтра клиентов. */
public abstract class ClientsFiltersOptionsBinding extends ViewDataBinding {
    /**
     * RecyclerView of the layout; it is final and set once by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView clientsFiltersList;

    /**
     * Forwards the component, the root and the count of observed fields to ViewDataBinding before
     * it stores the list view.
     */
    protected ClientsFiltersOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView clientsFiltersList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsFiltersList = clientsFiltersList;
    }

    @NonNull
    public static ClientsFiltersOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClientsFiltersOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With an explicit component, the cast fails if the layout produces a different binding
        // class.
        return (ClientsFiltersOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clients_filters_options, root, attachToRoot, component);
    }

    public static ClientsFiltersOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClientsFiltersOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding that ViewDataBinding creates for the view.
        return (ClientsFiltersOptionsBinding)bind(component, view, R.layout.clients_filters_options);
    }
}
