/*
 * Shows the education type, institution and document type strings of a
 * ProblemEmployeeEducationDetailsVM in three text views under a LinearLayout. The setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits,
 * reads all three strings when the model is non-null, and writes each through
 * TextViewBindingAdapter.setText. The mapped slots and the constructor arguments are in different
 * orders, which the constructor resolves.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the education type, the institution and the document type of ProblemEmployeeEducationDetailsVM;
 * a null model clears them.
 */
public class NotificationProblemEmployeeEducationDetailsItemBindingImpl extends NotificationProblemEmployeeEducationDetailsItemBinding  {

    /**
     * No included layouts and no id lookups, so mapBindings finds just the four tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationProblemEmployeeEducationDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then education type at 1, institution at 2 and document type
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationProblemEmployeeEducationDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after lookup frees them, and setRootTag lets bind(view) find
        // this binding.
        this.mboundView0.setTag(null);
        this.notificationProblemEmployeeDocumentType.setTag(null);
        this.notificationProblemEmployeeEducationType.setTag(null);
        this.notificationProblemEmployeeInstitution.setTag(null);
        setRootTag(root);
        // The first pass writes all three views, with nulls if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed; any bit under 0x3 triggers a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.ProblemEmployeeEducationDetailsVM == variableId) {
            setProblemEmployeeEducationDetailsVM((ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM) variable);
        }
        else {
            // Other ids report false; a wrong value type fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemEmployeeEducationDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM ProblemEmployeeEducationDetailsVM) {
        this.mProblemEmployeeEducationDetailsVM = ProblemEmployeeEducationDetailsVM;
        synchronized(this) {
            // The OR keeps an earlier 0x2, so construction followed by one set leaves 0x3 for a
            // single pass to clear.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are notified immediately; the text views follow on the rebind.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ProblemEmployeeEducationDetailsVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a set that arrives during the pass
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM problemEmployeeEducationDetailsVM = mProblemEmployeeEducationDetailsVM;
        java.lang.String problemEmployeeEducationDetailsVMEducationType = null;
        java.lang.String problemEmployeeEducationDetailsVMInstitution = null;
        java.lang.String problemEmployeeEducationDetailsVMDocumentType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // All three getters run only for a non-null model. Any of the strings may still be
                // null on its own, and is then written as null.
                if (problemEmployeeEducationDetailsVM != null) {
                    // read ProblemEmployeeEducationDetailsVM.educationType
                    problemEmployeeEducationDetailsVMEducationType = problemEmployeeEducationDetailsVM.getEducationType();
                    // read ProblemEmployeeEducationDetailsVM.institution
                    problemEmployeeEducationDetailsVMInstitution = problemEmployeeEducationDetailsVM.getInstitution();
                    // read ProblemEmployeeEducationDetailsVM.documentType
                    problemEmployeeEducationDetailsVMDocumentType = problemEmployeeEducationDetailsVM.getDocumentType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value goes to the view named for it, whatever the slot order. setText skips a
            // view whose text is unchanged, or a view that already shows nothing when the value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationProblemEmployeeDocumentType, problemEmployeeEducationDetailsVMDocumentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationProblemEmployeeEducationType, problemEmployeeEducationDetailsVMEducationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationProblemEmployeeInstitution, problemEmployeeEducationDetailsVMInstitution);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeEducationDetailsVM
        flag 1 (0x2L): null
      flag mapping end*/
}
