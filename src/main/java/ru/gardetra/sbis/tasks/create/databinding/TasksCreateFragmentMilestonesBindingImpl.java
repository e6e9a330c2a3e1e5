/*
 * Concrete binding for the milestones layout, which has no binding expressions or variables. The
 * constructor gathers seven views with mapBindings, passes the six named ones to the base class,
 * clears their tags and calls invalidateAll. executeBindings only consumes the dirty flag, so the
 * work is limited to locating the views once.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.BR;

public class TasksCreateFragmentMilestonesBindingImpl extends TasksCreateFragmentMilestonesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksCreateFragmentMilestonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index map: 0 root LinearLayout, 1 toolbar, 2 search, 3 folder, 4 swipe refresh, 5 list,
        // 6 stub; the casts below must agree with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TasksCreateFragmentMilestonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[2]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCreateMilestonesFolder.setTag(null);
        this.tasksCreateMilestonesList.setTag(null);
        this.tasksCreateMilestonesSearch.setTag(null);
        this.tasksCreateMilestonesStub.setTag(null);
        this.tasksCreateMilestonesSwipeRefresh.setTag(null);
        this.tasksCreateMilestonesToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since no variable is accepted here.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the instance lock keeps this step atomic against
            // invalidateAll running on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
