/*
 * Concrete binding for the progress item. The constructor collects the root FrameLayout and the
 * progress bar into a two-slot array and hands the bar to the parent class. The layout binds no
 * variables or expressions, so a binding pass does nothing but clear the dirty flag.
 */
package ru.gardetra.sbis.storekeepercommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StrcommonItemProgressBindingImpl extends StrcommonItemProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The bar's id maps to slot 1, which is why the constructor reads it from bindings[1];
        // slot 0 holds the root.
        sViewsWithIds.put(ru.gardetra.sbis.storekeepercommon.R.id.item_progress_bar, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StrcommonItemProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StrcommonItemProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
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
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0, which hasPendingBindings then reports as nothing pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
