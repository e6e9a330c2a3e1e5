/*
 * Holds typed references to the views of the to-process tasks list layout (progress bar, stub,
 * list, date header and refresh container) and offers static factories that inflate or bind
 * R.layout.tasks_impl_fragment_to_process_list. It declares no view model variable, so a concrete
 * subclass only fills the five final fields through the constructor. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplFragmentToProcessListBinding extends ViewDataBinding {
    @NonNull
    public final SbisProgressBar tasksImplListProgress;
    @NonNull
    public final StubView tasksImplListStub;
    @NonNull
    public final RecyclerView tasksImplToProcessListContent;
    @NonNull
    public final HeaderDateView tasksImplToProcessListHeaderDate;
    @NonNull
    public final SwipeRefreshLayout tasksImplToProcessListRefresh;

    /**
     * Each field is assigned once, in parameter order, so callers must pass the views in that
     * order.
     */
    public TasksImplFragmentToProcessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbisProgressBar tasksImplListProgress, StubView tasksImplListStub,
        RecyclerView tasksImplToProcessListContent, HeaderDateView tasksImplToProcessListHeaderDate,
        SwipeRefreshLayout tasksImplToProcessListRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplListProgress = tasksImplListProgress;
        this.tasksImplListStub = tasksImplListStub;
        this.tasksImplToProcessListContent = tasksImplToProcessListContent;
        this.tasksImplToProcessListHeaderDate = tasksImplToProcessListHeaderDate;
        this.tasksImplToProcessListRefresh = tasksImplToProcessListRefresh;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the new view is added to it.
     */
    @NonNull
    public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout.
     */
    public static TasksImplFragmentToProcessListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class the base class creates.
        return ViewDataBinding.<TasksImplFragmentToProcessListBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_to_process_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TasksImplFragmentToProcessListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<TasksImplFragmentToProcessListBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_to_process_list, null, false, component);
    }

    @Deprecated
    public static TasksImplFragmentToProcessListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to the to-process list layout.
        return (TasksImplFragmentToProcessListBinding)bind(component, view, R.layout.tasks_impl_fragment_to_process_list);
    }
}
