/*
 * Concrete binding for the side panel layout that maps the root FrameLayout, the list and the
 * error view, and binds no data. The list and error view are located by resource id through
 * sViewsWithIds, while the root is located by its binding tag. The constructor maps the views,
 * links the root to this binding and calls invalidateAll, which schedules one pass;
 * executeBindings then only clears the pending flag.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentSidePanelBindingImpl extends TasksImplFragmentSidePanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is reserved for the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_list, 1);
        sViewsWithIds.put(R.id.tasks_impl_error_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TasksImplFragmentSidePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: root at 0, list at 1, error view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentSidePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 goes to the error view and slot 1 to the list, matching the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.tasks.impl.common.ErrorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared; the
        // id-found views were never tagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending flag and requests a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x1, the layout's only flag.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
