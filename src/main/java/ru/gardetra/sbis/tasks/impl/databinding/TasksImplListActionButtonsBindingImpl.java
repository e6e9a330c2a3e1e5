/*
 * Concrete binding for the action buttons layout: the panel root fills slot 0, and the process and
 * create buttons are found by id in slots 1 and 2. With no variables or observed fields, its
 * binding pass only clears the pending flag set in the constructor.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplListActionButtonsBindingImpl extends TasksImplListActionButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_list_actions_process, 1);
        sViewsWithIds.put(R.id.tasks_impl_list_actions_create, 2);
    }

    public TasksImplListActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksImplListActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; the slot order differs from
        // the parameter order, with create in slot 2 and process in slot 1.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[0]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            );
        this.tasksImplListActionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views, so zeroing the flags completes the pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
