/*
 * Gives typed access to the two views of the clients_filters_content layout, a FrameLayout and a
 * ProgressBar, together with static entry points that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call ViewDataBinding's inflate or bind for R.layout.clients_filters_content and
 * cast the result to this type. Both view fields are final and are filled only by the constructor,
 * so a subclass must hand the views over when it is built.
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

/** Привязка окна фильтров клиентов: контейнер списка фильтров и индикатор загрузки. */
public abstract class ClientsFiltersContentBinding extends ViewDataBinding {
    /**
     * Frame view of the layout; it never changes after construction.
     */
    @NonNull
    public final android.widget.FrameLayout clientsFiltersFragment;
    /**
     * Progress bar of the layout; it is fixed at construction like the frame.
     */
    @NonNull
    public final android.widget.ProgressBar clientsFiltersProgress;

    /**
     * Passes the component, the root and the count of observed local fields up to ViewDataBinding,
     * then stores the two views that the subclass found.
     */
    protected ClientsFiltersContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout clientsFiltersFragment
        , android.widget.ProgressBar clientsFiltersProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsFiltersFragment = clientsFiltersFragment;
        this.clientsFiltersProgress = clientsFiltersProgress;
    }

    /**
     * Inflates with the default component by delegating to the four-argument overload.
     */
    @NonNull
    public static ClientsFiltersContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit component; the cast fails if the layout does not produce this
     * binding type.
     */
    @Deprecated
    @NonNull
    public static ClientsFiltersContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ClientsFiltersContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clients_filters_content, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view by using the default component.
     */
    public static ClientsFiltersContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding which binding to build for the given view.
     */
    @Deprecated
    public static ClientsFiltersContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClientsFiltersContentBinding)bind(component, view, R.layout.clients_filters_content);
    }
}
