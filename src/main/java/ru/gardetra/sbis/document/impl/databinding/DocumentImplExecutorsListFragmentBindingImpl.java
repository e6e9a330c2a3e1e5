/*
 * Concrete binding for the executors list fragment layout, which has no variables or binding
 * expressions: it only locates the views and hands them to the parent's fields. The constructor
 * maps the inflated hierarchy into a 12-slot array, passes the cast views up, tags the root and
 * calls invalidateAll. executeBindings then just clears the dirty flag, since there is nothing to
 * apply.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;

public class DocumentImplExecutorsListFragmentBindingImpl extends DocumentImplExecutorsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root
     * LinearLayout, so indexes 1 to 11 cover the other eleven views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.document_impl_executors_coordinator_layout, 1);
        sViewsWithIds.put(R.id.document_impl_executors_swipe_refresh, 2);
        sViewsWithIds.put(R.id.document_impl_executors_body, 3);
        sViewsWithIds.put(R.id.document_impl_executors_recycler_view, 4);
        sViewsWithIds.put(R.id.document_impl_executors_list_progress_bar, 5);
        sViewsWithIds.put(R.id.document_impl_executors_stub_view, 6);
        sViewsWithIds.put(R.id.document_impl_executors_app_bar_layout, 7);
        sViewsWithIds.put(R.id.document_impl_executors_collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.document_impl_executors_regulations_header, 9);
        sViewsWithIds.put(R.id.document_impl_executors_regulations_back, 10);
        sViewsWithIds.put(R.id.document_impl_executors_search_filter_panel, 11);
    }

    public DocumentImplExecutorsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root plus the eleven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DocumentImplExecutorsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[11]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the root's plain tag; setRootTag then stores this binding on the root so a later
        // lookup on the same view finds it.
        this.documentImplExecutorsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; setting it and calling requestRebind schedules
                // one executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 0x1 set by invalidateAll in the constructor, counts
            // as pending until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or applied, so clearing the flag under the lock is the whole pass,
            // and hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
