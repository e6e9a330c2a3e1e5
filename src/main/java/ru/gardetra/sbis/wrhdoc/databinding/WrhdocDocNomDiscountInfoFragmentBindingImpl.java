/*
 * Holds the views of the discount info fragment layout without binding any data to them. The five
 * child views are found by id through sViewsWithIds and the root LinearLayout sits in slot 0. The
 * dirty-flag cycle only sets and clears one bit, because there is nothing to write.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocDocNomDiscountInfoFragmentBindingImpl extends WrhdocDocNomDiscountInfoFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the slot of the bindings array that the constructor casts from, so the
        // slot numbers here and in the constructor must match.
        sViewsWithIds.put(R.id.wrhdoc_recycler_view, 1);
        sViewsWithIds.put(R.id.wrhdoc_actions_container, 2);
        sViewsWithIds.put(R.id.wrhdoc_cancel_action, 3);
        sViewsWithIds.put(R.id.wrhdoc_remember_action, 4);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WrhdocDocNomDiscountInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 for the root and 1 to 5 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WrhdocDocNomDiscountInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset, because the other views were found by id and not by tag.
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
        // The layout declares no variables, so the value is ignored and the id is not checked.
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
                // Nothing needs rebinding; clearing the flag only makes hasPendingBindings return
                // false.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
