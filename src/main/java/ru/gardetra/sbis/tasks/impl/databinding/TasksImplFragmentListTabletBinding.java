/*
 * Declares the typed view references and the view model slot for the tablet tasks list layout, and
 * adds static factories that inflate or bind R.layout.tasks_impl_fragment_list_tablet. Each final
 * field is filled once in the constructor from views that a concrete subclass resolves. mViewModel
 * is written by that subclass's setViewModel. The short factory overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public abstract class TasksImplFragmentListTabletBinding extends ViewDataBinding {
    /**
     * Target of the toolbar title that the subclass reads from the view model.
     */
    @NonNull
    public final SbisTitleView tasksImplCollapsingListTitle;
    /**
     * This view and the delegation icon view below get fixed icons in the subclass on a full
     * refresh.
     */
    @NonNull
    public final TextView tasksImplDelegationCancelIcon;
    @NonNull
    public final TextView tasksImplDelegationIcon;
    @NonNull
    public final TextView tasksImplDelegationName;
    @NonNull
    public final FrameLayout tasksImplDialogsContainer;
    @NonNull
    public final AppBarLayout tasksImplListAppBar;
    @NonNull
    public final Toolbar tasksImplListCollapsingToolbar;
    @NonNull
    public final CollapsingToolbarLayout tasksImplListCollapsingToolbarLayout;
    @NonNull
    public final RecyclerView tasksImplListContent;
    @NonNull
    public final CoordinatorLayout tasksImplListCoordinator;
    @NonNull
    public final HeaderDateView tasksImplListHeaderDate;
    @NonNull
    public final SwipeRefreshLayout tasksImplListRefresh;
    @NonNull
    public final SearchInput tasksImplListSearchFilterPanel;
    @NonNull
    public final LinearLayout tasksImplListSearchParent;
    @NonNull
    public final LinearLayout tasksImplListTabletToolbarTabs;
    /**
     * Marked bindable so the viewModel property can be observed; the subclass calls
     * notifyPropertyChanged after writing it.
     */
    @Bindable
    public TasksListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks. Callers must
     * pass views in exactly the parameter order: three TextViews and two LinearLayouts share
     * types, so a swapped argument still compiles but lands in the wrong field.
     */
    public TasksImplFragmentListTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbisTitleView tasksImplCollapsingListTitle, TextView tasksImplDelegationCancelIcon,
        TextView tasksImplDelegationIcon, TextView tasksImplDelegationName, FrameLayout tasksImplDialogsContainer,
        AppBarLayout tasksImplListAppBar, Toolbar tasksImplListCollapsingToolbar,
        CollapsingToolbarLayout tasksImplListCollapsingToolbarLayout, RecyclerView tasksImplListContent,
        CoordinatorLayout tasksImplListCoordinator, HeaderDateView tasksImplListHeaderDate,
        SwipeRefreshLayout tasksImplListRefresh, SearchInput tasksImplListSearchFilterPanel,
        LinearLayout tasksImplListSearchParent, LinearLayout tasksImplListTabletToolbarTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksImplCollapsingListTitle = tasksImplCollapsingListTitle;
        this.tasksImplDelegationCancelIcon = tasksImplDelegationCancelIcon;
        this.tasksImplDelegationIcon = tasksImplDelegationIcon;
        this.tasksImplDelegationName = tasksImplDelegationName;
        this.tasksImplDialogsContainer = tasksImplDialogsContainer;
        this.tasksImplListAppBar = tasksImplListAppBar;
        this.tasksImplListCollapsingToolbar = tasksImplListCollapsingToolbar;
        this.tasksImplListCollapsingToolbarLayout = tasksImplListCollapsingToolbarLayout;
        this.tasksImplListContent = tasksImplListContent;
        this.tasksImplListCoordinator = tasksImplListCoordinator;
        this.tasksImplListHeaderDate = tasksImplListHeaderDate;
        this.tasksImplListRefresh = tasksImplListRefresh;
        this.tasksImplListSearchFilterPanel = tasksImplListSearchFilterPanel;
        this.tasksImplListSearchParent = tasksImplListSearchParent;
        this.tasksImplListTabletToolbarTabs = tasksImplListTabletToolbarTabs;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TasksListViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null before any call.
     */
    @Nullable
    public TasksListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the inflated view is also added to
     * it.
     */
    @NonNull
    public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static TasksImplFragmentListTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class the base class creates for this call.
        return ViewDataBinding.<TasksImplFragmentListTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_tablet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TasksImplFragmentListTabletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<TasksImplFragmentListTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_tablet, null, false, component);
    }

    @Deprecated
    public static TasksImplFragmentListTabletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to the tablet list layout named here.
        return (TasksImplFragmentListTabletBinding)bind(component, view, R.layout.tasks_impl_fragment_list_tablet);
    }
}
