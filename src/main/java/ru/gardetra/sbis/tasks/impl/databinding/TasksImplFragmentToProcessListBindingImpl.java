/*
 * Binds the to-process list fragment layout: a swipe-refresh root holding a date header, a list, a
 * progress bar and a stub view. The static id table tells the library's view lookup which slot
 * each id fills. The private constructor casts those slots into the inherited fields. The
 * dirty-flag methods only track whether a binding pass is pending, because nothing here is
 * observed or set from a variable.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplFragmentToProcessListBindingImpl extends TasksImplFragmentToProcessListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow this table and slot 0 is the root, so mapBindings is asked for 5
        // slots and the super call casts index 0 to the SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_impl_to_process_list_header_date, 1);
        sViewsWithIds.put(R.id.tasks_impl_to_process_list_content, 2);
        sViewsWithIds.put(R.id.tasks_impl_list_progress, 3);
        sViewsWithIds.put(R.id.tasks_impl_list_stub, 4);
    }

    public TasksImplFragmentToProcessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentToProcessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view_ext.SbisProgressBar) bindings[3]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root view, so a later bind() on that view returns this instance.
        this.tasksImplToProcessListRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set; this narrows them to bit 0, and any nonzero
                // value keeps hasPendingBindings true until executeBindings zeroes it.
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
            // There are no views to update, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
