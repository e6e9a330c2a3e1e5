/*
 * Feeds the details of a ProblemEmployeeDetailsVM to a NameAndValueView inside a LinearLayout. The
 * setter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and, when either is set, calls setNameAndValue with the model's details, or with
 * null when no model is set. Both views are private to this class, so callers reach them only
 * through the root.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ProblemEmployeeDetailsVM. Null values only clear their views.
 */
public class NotificationProblemEmployeeDetailItemBindingImpl extends NotificationProblemEmployeeDetailItemBinding  {

    /**
     * No included layouts and no id lookups, so only the two tagged views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view is kept private here instead of as a base-class field, and it is the one view that
     * receives data.
     */
    @NonNull
    private final ru.gardetra.sbis.notification.view.NameAndValueView mboundView1;

    public NotificationProblemEmployeeDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at 0 and the NameAndValueView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationProblemEmployeeDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are found; setRootTag then lets bind(view) return
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.notification.view.NameAndValueView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass so setNameAndValue runs even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough on its own, because executeBindings rebinds on any bit under 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.ProblemEmployeeDetailsVM == variableId) {
            setProblemEmployeeDetailsVM((ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM) variable);
        }
        else {
            // Other ids report false; a wrong type for ProblemEmployeeDetailsVM fails the cast
            // with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemEmployeeDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM ProblemEmployeeDetailsVM) {
        this.mProblemEmployeeDetailsVM = ProblemEmployeeDetailsVM;
        synchronized(this) {
            // The OR preserves a pending 0x2, giving 0x3 when both a model set and an invalidate
            // are pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ProblemEmployeeDetailsVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so updates arriving mid-pass queue
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM problemEmployeeDetailsVM = mProblemEmployeeDetailsVM;
        ru.gardetra.sbis.notification.view.NameAndValueModel problemEmployeeDetailsVMDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getDetails runs only for a non-null model.
                if (problemEmployeeDetailsVM != null) {
                    // read ProblemEmployeeDetailsVM.details
                    problemEmployeeDetailsVMDetails = problemEmployeeDetailsVM.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is missing, null is passed on as is; what the view does with null is
            // up to NameAndValueView.
            this.mboundView1.setNameAndValue(problemEmployeeDetailsVMDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeDetailsVM
        flag 1 (0x2L): null
      flag mapping end*/
}
