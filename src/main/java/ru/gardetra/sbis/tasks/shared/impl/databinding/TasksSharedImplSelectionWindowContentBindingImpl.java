/*
 * Builds the content binding by walking the inflated layout once through mapBindings, which fills
 * an 11-slot array: slot 0 holds the root, and slots 1 to 10 hold the views listed in the static
 * id map. The private constructor casts each slot into the superclass fields and wraps the search
 * stub in a ViewStubProxy linked back to this binding. With no variables, the dirty state is the
 * single bit 0x1. executeBindings clears that bit and, once the stub has been inflated, also runs
 * the stub's inner binding.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.tasks.shared.impl.R;
import ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowLayout;

public class TasksSharedImplSelectionWindowContentBindingImpl extends TasksSharedImplSelectionWindowContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; the private constructor reads the same indexes, so
        // a change here must be made there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_shared_impl_content_container, 1);
        sViewsWithIds.put(R.id.tasks_shared_impl_app_bar, 2);
        sViewsWithIds.put(R.id.tasks_shared_impl_hood_container, 3);
        sViewsWithIds.put(R.id.tasks_shared_impl_close_icon, 4);
        sViewsWithIds.put(R.id.tasks_shared_impl_header_container, 5);
        sViewsWithIds.put(R.id.tasks_shared_impl_header_button_accept, 6);
        sViewsWithIds.put(R.id.tasks_shared_impl_search_view_divider, 7);
        sViewsWithIds.put(R.id.tasks_shared_impl_search_view_stub, 8);
        sViewsWithIds.put(R.id.tasks_shared_impl_app_bar_shadow, 9);
        sViewsWithIds.put(R.id.tasks_shared_impl_header_divider, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TasksSharedImplSelectionWindowContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten mapped ids, one more than the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent
                , root
                , 11, sIncludes, sViewsWithIds));
    }
    private TasksSharedImplSelectionWindowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root0
        , Object[] bindings) {
        super(bindingComponent
            , root0
            , 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (View) bindings[9]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (View) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (View) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowLayout) bindings[0]
        );
        // Lets the proxy build the stub's binding with this binding's component when the stub
        // inflates, so executeBindings can later reach that inner binding.
        this.tasksSharedImplSearchViewStub.setContainingBinding(this);

        this.tasksSharedImplWindowContainer.setTag(null);
        setRootTag(root0);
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
        // Flags are cleared before any work, so a change arriving during the pass sets them again
        // and another rebind follows.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The search view stub only has a binding once it is inflated
        if (tasksSharedImplSearchViewStub.getBinding() != null) {
            // Runs the inner binding's pending work now, in the same pass as this one.
            executeBindingsOn(tasksSharedImplSearchViewStub.getBinding());
        }
    }
}
