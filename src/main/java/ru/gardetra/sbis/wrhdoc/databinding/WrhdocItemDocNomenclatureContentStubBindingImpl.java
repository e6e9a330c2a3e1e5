/*
 * Concrete stub-row binding. The constructor maps the FrameLayout root and the StubView found by
 * id, then schedules a first bind. mDirtyFlags is set by invalidateAll and read by
 * hasPendingBindings, and executeBindings only clears it because the layout has no expressions.
 * setVariable rejects every variable.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * The stub row binds no variables: the delegate sets the stub content itself.
 */
public class WrhdocItemDocNomenclatureContentStubBindingImpl extends WrhdocItemDocNomenclatureContentStubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The StubView has an id but no expression, so this table is how it lands in slot 1.
        sViewsWithIds.put(R.id.wrhdoc_stub_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WrhdocItemDocNomenclatureContentStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout in slot 0 and the StubView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureContentStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StubView) bindings[1]
            );
        // Only the root's tag is cleared here; the StubView was found by id, not by tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns false for every id, so setting viewModel or anything else on this row reports
        // that it was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read: there is nothing to update, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
