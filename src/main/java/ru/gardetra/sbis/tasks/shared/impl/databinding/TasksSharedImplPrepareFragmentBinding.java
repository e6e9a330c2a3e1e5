/*
 * Declares the binding for the preparation layout. It holds the progress bar and two nullable
 * Boolean variables, and leaves their setters to the Impl subclass, which marks the binding dirty
 * and applies the values to the root. The static inflate and bind methods resolve to the library's
 * inflateInternal or bind with this layout's id, and supply the default binding component when
 * none is given.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.shared.impl.R;

/**
 * Binding of the tasks_shared_impl_prepare_fragment layout: the progress of a preparation and the
 * isBlocking / isShading flags of its root.
 */
public abstract class TasksSharedImplPrepareFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar tasksSharedImplPrepareProgress;

    /**
     * The flag is kept boxed, so it may be null; the Impl's executeBindings unboxes null as false.
     */
    @Bindable
    protected Boolean mIsBlocking;

    @Bindable
    protected Boolean mIsShading;

    /**
     * The Impl passes in the progress bar it found among its mapped views.
     */
    protected TasksSharedImplPrepareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar tasksSharedImplPrepareProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksSharedImplPrepareProgress = tasksSharedImplPrepareProgress;
    }

    public abstract void setIsBlocking(@Nullable Boolean isBlocking);

    @Nullable
    public Boolean getIsBlocking() {
        return mIsBlocking;
    }

    public abstract void setIsShading(@Nullable Boolean isShading);

    @Nullable
    public Boolean getIsShading() {
        return mIsShading;
    }

    @NonNull
    public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the library by layout id; with attachToRoot false, the parent
        // only supplies layout parameters.
        return ViewDataBinding.<TasksSharedImplPrepareFragmentBinding>inflateInternal(inflater, R.layout.tasks_shared_impl_prepare_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksSharedImplPrepareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root are not resolved against any
        // container.
        return ViewDataBinding.<TasksSharedImplPrepareFragmentBinding>inflateInternal(inflater, R.layout.tasks_shared_impl_prepare_fragment, null, false, component);
    }

    public static TasksSharedImplPrepareFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksSharedImplPrepareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the cast of the returned binding fails.
        return (TasksSharedImplPrepareFragmentBinding)bind(component, view, R.layout.tasks_shared_impl_prepare_fragment);
    }
}
