/*
 * Writes a ProblemEmployeeCommentVM's comment into the details text view of a list item rooted at
 * a LinearLayout. The setter and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads getComment when the model is non-null, and
 * passes the result to TextViewBindingAdapter.setText. The header and content views are mapped but
 * never written here, so they keep what the layout gives them.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ProblemEmployeeCommentVM: comment. Null values only clear their views.
 */
public class NotificationProblemEmployeeCommentItemBindingImpl extends NotificationProblemEmployeeCommentItemBinding  {

    /**
     * Null tables mean nothing is included and nothing is looked up by id, so the four tagged
     * views are all that get mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationProblemEmployeeCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root 0, header 1, content 2 and details 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationProblemEmployeeCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are used only to locate the views, so they are cleared afterwards. setRootTag
        // ties the root to this binding for later bind(view) calls.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // Ensures a first pass that sets the details text, to null if no model has arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because the 0x3 test in executeBindings
                // makes any bit enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.ProblemEmployeeCommentVM == variableId) {
            setProblemEmployeeCommentVM((ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM) variable);
        }
        else {
            // Other ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemEmployeeCommentVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM ProblemEmployeeCommentVM) {
        this.mProblemEmployeeCommentVM = ProblemEmployeeCommentVM;
        synchronized(this) {
            // Example: the constructor's 0x2 plus this 0x1 gives 0x3, and a single pass clears
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified now; the text view updates on the scheduled
        // rebind.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ProblemEmployeeCommentVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a set made during the pass starts
        // a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM problemEmployeeCommentVM = mProblemEmployeeCommentVM;
        java.lang.CharSequence problemEmployeeCommentVMGetComment = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getComment is called only for a non-null model, so a missing model leaves the
                // text null.
                if (problemEmployeeCommentVM != null) {
                    // read ProblemEmployeeCommentVM.comment
                    problemEmployeeCommentVMGetComment = problemEmployeeCommentVM.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the new text equals the old one, or
            // when it is null and the view already shows nothing, so repeated passes with the same
            // comment do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, problemEmployeeCommentVMGetComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeCommentVM
        flag 1 (0x2L): null
      flag mapping end*/
}
