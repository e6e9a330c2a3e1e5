/*
 * Concrete binding for log_packages_fragment. The constructor maps three views into an array (the
 * root FrameLayout, plus the list component and the floating bar found by id) and hands the two
 * children to the base class. mDirtyFlags records whether a rebind is pending: invalidateAll marks
 * it and requests a rebind, and executeBindings just clears it, since no binding expression reads
 * the view model. setVariable accepts only BR.viewModel.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.BR;
import ru.gardetra.sbis.logging.R;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

public class LogPackagesFragmentBindingImpl extends LogPackagesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: list_component goes to 1 and
        // floating_container to 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_component, 1);
        sViewsWithIds.put(R.id.floating_container, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LogPackagesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogPackagesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count: this layout observes no fields.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view_ext.FloatingButtonsBar) bindings[2]
            , (ru.gardetra.sbis.crud3.ListComponentView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in use. Because the constructor calls this, every new
                // binding starts with a rebind pending.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LogPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LogPackageViewModel ViewModel) {
        // Only stores the view model. No rebind is requested because executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to assign, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to a single flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
