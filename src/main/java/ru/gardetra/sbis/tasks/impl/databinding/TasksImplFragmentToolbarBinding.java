/*
 * Inflates or binds the tasks_impl_fragment_toolbar layout and exposes its Toolbar through a final
 * field. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal or to
 * the inherited bind and returns the result as this abstract type.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Holds the toolbar of the tasks_impl_fragment_toolbar layout for callers to reach directly.
 */
public abstract class TasksImplFragmentToolbarBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never reassigned, so callers may cache it for the
     * binding's lifetime.
     */
    @NonNull
    public final Toolbar tasksImplFragmentListToolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the toolbar
     * implementation passes 0.
     */
    public TasksImplFragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar tasksImplFragmentListToolbar) {
        // The superclass gets the root view and the observable-field count before the toolbar
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplFragmentListToolbar = tasksImplFragmentListToolbar;
    }

    @NonNull
    public static TasksImplFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with true, the inflated layout
        // is added to root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to tasks_impl_fragment_toolbar; inflating another layout
        // through this type is not possible.
        return ViewDataBinding.<TasksImplFragmentToolbarBinding>inflateInternal(
            inflater,
            R.layout.tasks_impl_fragment_toolbar,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static TasksImplFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
        // parent itself.
        return ViewDataBinding.<TasksImplFragmentToolbarBinding>inflateInternal(
            inflater,
            R.layout.tasks_impl_fragment_toolbar,
            null,
            false,
            component
        );
    }

    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static TasksImplFragmentToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplFragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of tasks_impl_fragment_toolbar; the result is cast to this
        // type.
        return (TasksImplFragmentToolbarBinding)bind(component, view, R.layout.tasks_impl_fragment_toolbar);
    }
}
