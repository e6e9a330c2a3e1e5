/*
 * Fills the single TextView from a ProblemEmployeeSimpleDetailVM: its detail becomes the text and
 * its isLast flag picks the view's bottom padding. Changes are recorded as bits in mDirtyFlags
 * under a lock on this. The setter and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them and then updates the view. Because the TextView is the
 * layout root, the padding applies to the whole row.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.R;

public class NotificationProblemEmployeeSimpleDetailItemBindingImpl extends NotificationProblemEmployeeSimpleDetailItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NotificationProblemEmployeeSimpleDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to hold only the root, which is the TextView
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationProblemEmployeeSimpleDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that marked the bound view in the layout, then tags the root with this
        // binding so that bind can find it later.
        this.notificationProblemEmployeeSimpleDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 alone forces a full pass because executeBindings tests
                // the mask 0x3.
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

    /**
     * Returns false for any id other than BR.ProblemEmployeeSimpleDetailVM and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ProblemEmployeeSimpleDetailVM == variableId) {
            setProblemEmployeeSimpleDetailVM((ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeSimpleDetailVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM ProblemEmployeeSimpleDetailVM) {
        this.mProblemEmployeeSimpleDetailVM = ProblemEmployeeSimpleDetailVM;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeSimpleDetailVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // this pass triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        boolean problemEmployeeSimpleDetailVMIsLast = false;
        ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM problemEmployeeSimpleDetailVM = mProblemEmployeeSimpleDetailVM;
        float notificationProblemEmployeeSimpleDetailAndroidDimenNotificationItemPadding = 0f;
        java.lang.CharSequence problemEmployeeSimpleDetailVMDetail = null;

        // Runs after a model change (0x1) or a full invalidate (0x2); for example, the constructor
        // leaves 0x2, and 0x2 & 0x3 = 2, so the view is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the detail stays null and isLast stays false, so the view
                // shows empty text with the half padding.
                if (problemEmployeeSimpleDetailVM != null) {
                    // read ProblemEmployeeSimpleDetailVM.isLast
                    problemEmployeeSimpleDetailVMIsLast = problemEmployeeSimpleDetailVM.isLast();
                    // read ProblemEmployeeSimpleDetailVM.detail
                    problemEmployeeSimpleDetailVMDetail = problemEmployeeSimpleDetailVM.getDetail();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeSimpleDetailVMIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read ProblemEmployeeSimpleDetailVM.isLast ? @dimen/notification_item_padding : @dimen/notification_item_half_padding
                notificationProblemEmployeeSimpleDetailAndroidDimenNotificationItemPadding = problemEmployeeSimpleDetailVMIsLast ? notificationProblemEmployeeSimpleDetail.getResources().getDimension(R.dimen.notification_item_padding) : notificationProblemEmployeeSimpleDetail.getResources().getDimension(R.dimen.notification_item_half_padding);
        }
        // The padding read above is the full notification_item_padding for the last item and
        // notification_item_half_padding otherwise, given in pixels by getDimension.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationProblemEmployeeSimpleDetail, problemEmployeeSimpleDetailVMDetail);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.notificationProblemEmployeeSimpleDetail, notificationProblemEmployeeSimpleDetailAndroidDimenNotificationItemPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeSimpleDetailVM
        flag 1 (0x2L): null
        flag 2 (0x4L): ProblemEmployeeSimpleDetailVM.isLast ? @dimen/notification_item_padding : @dimen/notification_item_half_padding
        flag 3 (0x8L): ProblemEmployeeSimpleDetailVM.isLast ? @dimen/notification_item_padding : @dimen/notification_item_half_padding
    flag mapping end*/
}
