/*
 * Binds the phone tasks list layout to a TasksListViewModel and pushes the view model's toolbar
 * title into the collapsing title view. The public constructor maps the inflated view tree into 13
 * slots, using the id table from the static block, and hands the typed views to the superclass. A
 * new view model (setViewModel) or a change in the observed toolbarTitle field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and applies the title. The constructor calls invalidateAll, so the first pass always runs.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public class TasksImplFragmentListBindingImpl extends TasksImplFragmentListBinding {

    /**
     * No included layouts, so mapBindings resolves no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slot indexes in the bindings array. Slots 0 and 1 are not listed
     * here: they are the root layout and the title view, whose tags the constructor clears after
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tasks_impl_list_coordinator, 2);
        sViewsWithIds.put(R.id.tasks_impl_list_refresh, 3);
        sViewsWithIds.put(R.id.tasks_impl_list_header_date, 4);
        sViewsWithIds.put(R.id.tasks_impl_list_content, 5);
        sViewsWithIds.put(R.id.tasks_impl_list_app_bar, 6);
        sViewsWithIds.put(R.id.tasks_impl_list_collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.tasks_impl_list_search_parent, 8);
        sViewsWithIds.put(R.id.tasks_impl_list_search_filter_panel, 9);
        sViewsWithIds.put(R.id.tasks_impl_list_collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.tasks_impl_list_toolbar_tabs, 11);
        sViewsWithIds.put(R.id.tasks_impl_dialogs_container, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits follow the flag mapping at the end of the class: 0x1 means the title field's content
     * changed, 0x2 means the view model was replaced, 0x4 means a full refresh. Starts as all ones
     * until the constructor's invalidateAll replaces it with 0x4. Every access holds the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    public TasksImplFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indexes 0 through 12 as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TasksImplFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable is tracked: toolbarTitle under local id 0,
        // used by updateRegistration and onFieldChange. The casts must follow the superclass
        // parameter order; for example, slot 12 is the dialogs container from the id table.
        super(bindingComponent, root, 1
                , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[1]
                , (android.widget.FrameLayout) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[10]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.fragment.app.FragmentContainerView) bindings[11]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound root and title views are cleared once they have been mapped into the
        // array.
        this.mboundView0.setTag(null);
        this.tasksImplCollapsingListTitle.setTag(null);
        // Links the root view back to this binding, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR is enough: 0x4 alone passes the 0x7 mask in
                // executeBindings, so any pending bit it overwrites still ends in a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was ignored. A value of the wrong type fails at the cast.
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
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbarTitle field registered in executeBindings; other ids
                // are not tracked and report no change.
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> ViewModelToolbarTitle, int fieldId) {
        // Only a whole-field notification marks the title dirty; returning true makes the base
        // class schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change that arrives while
            // bindings run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle> viewModelToolbarTitle = null;
        TasksListViewModel viewModel = mViewModel;
        ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle viewModelToolbarTitleGet = null;

        // The mask 0x7 covers all three bits, so any change re-reads the title. For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0x7 = 2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarTitle
                viewModelToolbarTitle = viewModel.getToolbarTitle();
            }
            // Called even when the field is null, so the listener moves from the previous view
            // model's field to the current one, or is dropped.
            updateRegistration(0, viewModelToolbarTitle);

            if (viewModelToolbarTitle != null) {
                // read viewModel.toolbarTitle.get()
                viewModelToolbarTitleGet = viewModelToolbarTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null when either the view model or its title field is null.
            ru.gardetra.sbis.document.faces.toolbar.ToolBarBindingAdaptersKt.setToolbarTitle(this.tasksImplCollapsingListTitle, viewModelToolbarTitleGet);
        }
    }
	/* flag mapping
		flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
	flag mapping end*/
}
