/*
 * Concrete binding for the minimum retail price screen that binds no variables; it only finds
 * seven views and hands them to the base class. The root FrameLayout takes slot 0, and the other
 * six views are found by id through sViewsWithIds. A single dirty bit is set after construction,
 * and executeBindings only clears it because there are no expressions to evaluate.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocFragmentDocNomMinRetailPriceBindingImpl extends WrhdocFragmentDocNomMinRetailPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are filled by id for the list, floating panel, fix and skip buttons,
        // progress bar and stub view, which leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_recycler_view, 1);
        sViewsWithIds.put(R.id.wrhdoc_floating_buttons, 2);
        sViewsWithIds.put(R.id.wrhdoc_button_fix, 3);
        sViewsWithIds.put(R.id.wrhdoc_button_skip, 4);
        sViewsWithIds.put(R.id.wrhdoc_progress, 5);
        sViewsWithIds.put(R.id.wrhdoc_stub_view, 6);
    }

    /**
     * Reset to 0x1 by invalidateAll at the end of the constructor, and to 0 by executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public WrhdocFragmentDocNomMinRetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WrhdocFragmentDocNomMinRetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices differ from the parameter order; for example, the content view is slot 0
        // but the third argument.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[2]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
            );
        // Only the root had a slot tag to clear, since the other views were found by id.
        this.wrhdocContent.setTag(null);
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag and hasPendingBindings
        // becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
