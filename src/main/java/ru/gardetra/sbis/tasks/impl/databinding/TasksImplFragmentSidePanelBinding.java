/*
 * Gives typed access to the error view and the RecyclerView of the tasks_impl_fragment_side_panel
 * layout. A layout is obtained either by inflating it through an inflate overload or by wrapping
 * an existing root with bind; both paths go through the data binding runtime, which creates the
 * concrete subclass and passes the found views to the protected constructor. The overloads without
 * a component only add the app-wide default and forward to the deprecated overloads that take one.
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

import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.common.ErrorView;

public abstract class TasksImplFragmentSidePanelBinding extends ViewDataBinding {

    @NonNull
    public final ErrorView tasksImplErrorView;

    @NonNull
    public final RecyclerView tasksImplList;

    /**
     * Only the generated subclass calls this; the error view comes before the list, matching the
     * field order the subclass relies on.
     */
    protected TasksImplFragmentSidePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ErrorView tasksImplErrorView, RecyclerView tasksImplList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplErrorView = tasksImplErrorView;
        this.tasksImplList = tasksImplList;
    }

    @NonNull
    public static TasksImplFragmentSidePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still provides layout params without attaching
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksImplFragmentSidePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<TasksImplFragmentSidePanelBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_side_panel, root, attachToRoot, component);
    }

    @NonNull
    public static TasksImplFragmentSidePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TasksImplFragmentSidePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<TasksImplFragmentSidePanelBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_side_panel, null, false, component);
    }

    public static TasksImplFragmentSidePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TasksImplFragmentSidePanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root as inflated by data binding, and component must be
        // null or a DataBindingComponent.
        return (TasksImplFragmentSidePanelBinding)bind(component, view, R.layout.tasks_impl_fragment_side_panel);
    }
}
