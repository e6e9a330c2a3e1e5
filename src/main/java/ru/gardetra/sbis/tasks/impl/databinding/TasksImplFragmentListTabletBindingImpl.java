/*
 * Binds the tablet tasks list layout to a TasksListViewModel: it shows the view model's toolbar
 * title and sets two fixed delegation icons. The public constructor maps the view tree into 16
 * slots using the id table from the static block, then passes the typed views to the superclass in
 * its parameter order. setViewModel, and changes to the observed toolbarTitle field, set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * refreshes the title on any bit and the icons only on the full-refresh bit.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public class TasksImplFragmentListTabletBindingImpl extends TasksImplFragmentListTabletBinding {

    /**
     * No included layouts, so no nested bindings are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 4 through 15. Slots 0 to 3 are the root, the delegation icon, the cancel
     * icon and the title; they are not listed, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tasks_impl_list_tablet_toolbar_tabs, 4);
        sViewsWithIds.put(R.id.tasks_impl_delegation_name, 5);
        sViewsWithIds.put(R.id.tasks_impl_list_coordinator, 6);
        sViewsWithIds.put(R.id.tasks_impl_list_refresh, 7);
        sViewsWithIds.put(R.id.tasks_impl_list_header_date, 8);
        sViewsWithIds.put(R.id.tasks_impl_list_content, 9);
        sViewsWithIds.put(R.id.tasks_impl_list_app_bar, 10);
        sViewsWithIds.put(R.id.tasks_impl_list_collapsing_toolbar_layout, 11);
        sViewsWithIds.put(R.id.tasks_impl_list_search_parent, 12);
        sViewsWithIds.put(R.id.tasks_impl_list_search_filter_panel, 13);
        sViewsWithIds.put(R.id.tasks_impl_list_collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.tasks_impl_dialogs_container, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Same bit layout as the trailing flag mapping: 0x1 title content, 0x2 view model, 0x4 full
     * refresh. All ones until the constructor's invalidateAll sets 0x4; guarded by the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    public TasksImplFragmentListTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TasksImplFragmentListTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable, toolbarTitle under local id 0. Slot order differs from parameter
        // order: the title is slot 3, the cancel icon slot 2, the delegation icon slot 1 and the
        // delegation name slot 5.
        super(bindingComponent, root, 1
                , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[15]
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[14]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
                , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root, title and both icon views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.tasksImplCollapsingListTitle.setTag(null);
        this.tasksImplDelegationCancelIcon.setTag(null);
        this.tasksImplDelegationIcon.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only this method sets bit 0x4 after construction, so it is the one path that
                // reapplies the fixed icons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TasksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TasksListViewModel ViewModel) {
        // Written before the dirty bit, so the following rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbarTitle field registered in executeBindings.
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> ViewModelToolbarTitle, int fieldId) {
        // Only a whole-field notification marks the title dirty; true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear inside one lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> viewModelToolbarTitle = null;
        TasksListViewModel viewModel = mViewModel;
        ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle viewModelToolbarTitleGet = null;

        // Any of the three bits re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarTitle
                viewModelToolbarTitle = viewModel.getToolbarTitle();
            }
            // Called with null too, so the listener leaves a previous field or is removed.
            updateRegistration(0, viewModelToolbarTitle);

            if (viewModelToolbarTitle != null) {
                // read viewModel.toolbarTitle.get()
                viewModelToolbarTitleGet = viewModelToolbarTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model or its title field is null.
            ru.gardetra.sbis.document.faces.toolbar.ToolBarBindingAdaptersKt.setToolbarTitle(this.tasksImplCollapsingListTitle, viewModelToolbarTitleGet);
        }
        // The icons depend on nothing in the view model. For example, setViewModel yields 0x2, and
        // 0x2 & 0x4 = 0, so they are skipped; after invalidateAll, 0x4 & 0x4 is non-zero, so both
        // icons are set again.
        if ((dirtyFlags & 0x4L) != 0) {
            // The cancel view gets smi_navBarClose and the delegation view gets smi_Publish2.
            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.tasksImplDelegationCancelIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_navBarClose);
            ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.tasksImplDelegationIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_Publish2);
        }
    }
	/* flag mapping
		flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
	flag mapping end*/
}
