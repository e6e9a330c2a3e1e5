/*
 * Pushes a ProblemEmployeeMoneyDetailsVM into the row: its name and money value become the two
 * texts, and its isLast flag picks the bottom padding of the root LinearLayout. A long bit set,
 * mDirtyFlags, records what changed and is guarded by synchronizing on this. The setter and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits and
 * updates the views. The constructor maps the three views, clears their tags and invalidates, so
 * the first executeBindings writes every view even before a model is set.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.R;

public class NotificationProblemEmployeeMoneyDetailItemBindingImpl extends NotificationProblemEmployeeMoneyDetailItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings returns just the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationProblemEmployeeMoneyDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the root LinearLayout, 1 the name
        // TextView and 2 the MoneyView2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationProblemEmployeeMoneyDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because the row observes no fields of its own;
        // onFieldChange reflects the same rule.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.notification.view.costinformationview.MoneyView2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the bound views in the layout, then tags the root with this
        // binding so that bind can find it later.
        this.mboundView0.setTag(null);
        this.notificationProblemEmployeeMoneyName.setTag(null);
        this.notificationProblemEmployeeMoneyValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x2 alone is enough because
                // executeBindings tests the mask 0x3, which covers this bit.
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
     * Returns false for any id other than BR.ProblemEmployeeMoneyDetailsVM and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ProblemEmployeeMoneyDetailsVM == variableId) {
            setProblemEmployeeMoneyDetailsVM((ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeMoneyDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM ProblemEmployeeMoneyDetailsVM) {
        this.mProblemEmployeeMoneyDetailsVM = ProblemEmployeeMoneyDetailsVM;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the lock keeps this in step with
            // executeBindings, which reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the property first, then a rebind is scheduled; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(BR.ProblemEmployeeMoneyDetailsVM);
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
        // Takes a snapshot of the flags and clears them under the lock, so a setter call made
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String problemEmployeeMoneyDetailsVMName = null;
        java.lang.CharSequence problemEmployeeMoneyDetailsVMMoneyValue = null;
        boolean problemEmployeeMoneyDetailsVMIsLast = false;
        ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM problemEmployeeMoneyDetailsVM = mProblemEmployeeMoneyDetailsVM;
        float mboundView0AndroidDimenNotificationItemPadding = 0f;

        // Runs when the model changed (0x1) or everything was invalidated (0x2); after the
        // constructor, for example, 0x2 & 0x3 = 2, so the row is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both texts stay null and isLast stays false, so the row shows
                // empty text and gets the half padding.
                if (problemEmployeeMoneyDetailsVM != null) {
                    // read ProblemEmployeeMoneyDetailsVM.name
                    problemEmployeeMoneyDetailsVMName = problemEmployeeMoneyDetailsVM.getName();
                    // read ProblemEmployeeMoneyDetailsVM.moneyValue
                    problemEmployeeMoneyDetailsVMMoneyValue = problemEmployeeMoneyDetailsVM.getMoneyValue();
                    // read ProblemEmployeeMoneyDetailsVM.isLast
                    problemEmployeeMoneyDetailsVMIsLast = problemEmployeeMoneyDetailsVM.isLast();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeMoneyDetailsVMIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read ProblemEmployeeMoneyDetailsVM.isLast ? @dimen/notification_item_padding : @dimen/notification_item_half_padding
                mboundView0AndroidDimenNotificationItemPadding = problemEmployeeMoneyDetailsVMIsLast ? mboundView0.getResources().getDimension(R.dimen.notification_item_padding) : mboundView0.getResources().getDimension(R.dimen.notification_item_half_padding);
        }
        // The padding read above is the full notification_item_padding for the last item and
        // notification_item_half_padding otherwise, given in pixels by getDimension.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0AndroidDimenNotificationItemPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationProblemEmployeeMoneyName, problemEmployeeMoneyDetailsVMName);
            // MoneyView2 goes through the TextView text adapter, so the money value is applied as
            // plain CharSequence text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationProblemEmployeeMoneyValue, problemEmployeeMoneyDetailsVMMoneyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeMoneyDetailsVM
        flag 1 (0x2L): null
        flag 2 (0x4L): ProblemEmployeeMoneyDetailsVM.isLast ? @dimen/notification_item_padding : @dimen/notification_item_half_padding
        flag 3 (0x8L): ProblemEmployeeMoneyDetailsVM.isLast ? @dimen/notification_item_padding : @dimen/notification_item_half_padding
    flag mapping end*/
}
