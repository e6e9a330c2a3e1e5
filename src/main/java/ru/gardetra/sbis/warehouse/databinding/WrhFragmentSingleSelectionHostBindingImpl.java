/*
 * Concrete binding for the single-selection host layout. It maps three views: the root
 * LinearLayout, the included toolbar and the body. Having no variables or observable fields, it
 * keeps only a single dirty flag. Construction maps the views, wraps the toolbar, tags the root
 * and calls invalidateAll, which schedules a rebind, and executeBindings just clears the flag.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.storekeepercommon.databinding.StrcommonLayoutToolbarBinding;
import ru.gardetra.sbis.warehouse.R;

public class WrhFragmentSingleSelectionHostBindingImpl extends WrhFragmentSingleSelectionHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, toolbar to 1 and body to 2, leaving slot 0
        // for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.body, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public WrhFragmentSingleSelectionHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhFragmentSingleSelectionHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included toolbar layout is bound through its own view binding
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                bindings[1] != null ? StrcommonLayoutToolbarBinding.bind((View) bindings[1]) : null
        );
        // Slot 0 is the root view, kept privately as a LinearLayout; the cast assumes the layout's
        // top view is one.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Every variable id is answered with true while nothing is stored, since the layout
        // defines no variables.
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
            // Clearing the flag is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
