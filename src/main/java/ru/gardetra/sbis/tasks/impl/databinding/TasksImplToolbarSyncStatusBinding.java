/*
 * Holds the two views of the tasks_impl_toolbar_sync_status layout, a waiting-icon TextView and a
 * LoadingIndicator, and creates bindings for that layout. Every inflate overload ends in
 * inflateInternal with the same layout id, and every bind overload ends in the library's bind with
 * that id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.LoadingIndicator;
import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplToolbarSyncStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView tasksImplToolbarNetworkWaitingIcon;

    @NonNull
    public final LoadingIndicator tasksImplToolbarSyncProgressBar;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount is passed through
     * unchanged to the base class.
     */
    public TasksImplToolbarSyncStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tasksImplToolbarNetworkWaitingIcon, LoadingIndicator tasksImplToolbarSyncProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplToolbarNetworkWaitingIcon = tasksImplToolbarNetworkWaitingIcon;
        this.tasksImplToolbarSyncProgressBar = tasksImplToolbarSyncProgressBar;
    }

    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, which stays the one place naming the
        // layout for attached inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TasksImplToolbarSyncStatusBinding>inflateInternal(
            inflater,
            R.layout.tasks_impl_toolbar_sync_status,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, the same as passing null and false to
        // the three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplToolbarSyncStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TasksImplToolbarSyncStatusBinding>inflateInternal(
            inflater,
            R.layout.tasks_impl_toolbar_sync_status,
            null,
            false,
            component
        );
    }

    public static TasksImplToolbarSyncStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplToolbarSyncStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; the binding is looked up by
        // that layout id.
        return (TasksImplToolbarSyncStatusBinding)bind(component, view, R.layout.tasks_impl_toolbar_sync_status);
    }
}
