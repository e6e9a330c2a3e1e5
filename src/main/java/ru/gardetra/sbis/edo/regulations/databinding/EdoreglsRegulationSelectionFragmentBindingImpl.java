/*
 * Maps the selection layout's views to the fields of its base binding and runs an empty bind
 * cycle, since the layout binds no variables. The constructor collects nine views by index, clears
 * the root's tag, tags the root and calls invalidateAll, which raises the single dirty bit.
 * executeBindings then only clears it.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.edo.regulations.R;

@SuppressWarnings("FieldCanBeLocal")
public class EdoreglsRegulationSelectionFragmentBindingImpl extends EdoreglsRegulationSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps a view to its slot in the bindings array. The root is slot 0 and has no id
        // entry, so views 1 to 8 are located through these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edoregls_toolbar, 1);
        sViewsWithIds.put(R.id.edoregls_back_btn, 2);
        sViewsWithIds.put(R.id.edoregls_folder, 3);
        sViewsWithIds.put(R.id.edoregls_search, 4);
        sViewsWithIds.put(R.id.edoregls_refresh_layout, 5);
        sViewsWithIds.put(R.id.edoregls_list, 6);
        sViewsWithIds.put(R.id.edoregls_stub, 7);
        sViewsWithIds.put(R.id.edoregls_progress_bar, 8);
    }

    public EdoreglsRegulationSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EdoreglsRegulationSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers set in the static block, so a view whose type changes
        // in the layout without a matching change here fails with a class cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView) bindings[3]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[6]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]);
        this.edoreglsRoot.setTag(null);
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
        // No variable id is recognised, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bit under the lock so hasPendingBindings reports false afterwards;
        // there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
