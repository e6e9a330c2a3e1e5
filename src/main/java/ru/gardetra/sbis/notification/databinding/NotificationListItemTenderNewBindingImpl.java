/*
 * Binds a NewTenderNotificationVM to a notification row rooted in a SwipeableLayout, with a
 * header, a content layout and a details TextView inside. The public constructor locates the four
 * views and calls invalidateAll to schedule the first pass. Setting the model, directly or via
 * setVariable, ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it reads headerModel, subject and
 * details once and writes them to the three views.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds NewTenderNotificationVM: header, subject, details. Null values only clear their views.
 */
public class NotificationListItemTenderNewBindingImpl extends NotificationListItemTenderNewBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and maps no extra views
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;

    public NotificationListItemTenderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, in the order of the casts below: 0 is the root SwipeableLayout, 1
        // the header, 2 the content and 3 the details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationListItemTenderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Clears the tag each view carried for mapBindings.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this replaces it with 0x2. The first pass therefore
        // still writes all three views, with nulls if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass, so the views change later, when executeBindings runs.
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
        // Any other id leaves the binding untouched and returns false. A value of the wrong type
        // for this id fails the cast.
        if (ru.gardetra.sbis.notification.BR.NewTenderNotificationVM == variableId) {
            setNewTenderNotificationVM((ru.gardetra.sbis.notification.data.viewmodel.tender.NewTenderNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewTenderNotificationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.tender.NewTenderNotificationVM NewTenderNotificationVM) {
        this.mNewTenderNotificationVM = NewTenderNotificationVM;
        synchronized(this) {
            // Uses OR so that a pending 0x2 is kept. A setter call just after construction leaves
            // 0x3, and one pass covers both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views are refreshed.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.NewTenderNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter call during binding
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.tender.NewTenderNotificationVM newTenderNotificationVM = mNewTenderNotificationVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM newTenderNotificationVMGetHeaderModel = null;
        java.lang.CharSequence newTenderNotificationVMGetSubject = null;
        java.lang.CharSequence newTenderNotificationVMGetDetails = null;

        // Worked cases: flags 0x2 after construction give 0x2 & 0x3 = 2, so the views are cleared.
        // Flags 0x1 after a setter call give 1, so the getters run. Flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three locals null, so the views are cleared.
                if (newTenderNotificationVM != null) {
                    // read NewTenderNotificationVM.headerModel
                    newTenderNotificationVMGetHeaderModel = newTenderNotificationVM.getHeaderModel();
                    // read NewTenderNotificationVM.subject
                    newTenderNotificationVMGetSubject = newTenderNotificationVM.getSubject();
                    // read NewTenderNotificationVM.details
                    newTenderNotificationVMGetDetails = newTenderNotificationVM.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationHeader.setHeaderVM(newTenderNotificationVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(newTenderNotificationVMGetSubject);
            // TextViewBindingAdapter does not touch the TextView when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, newTenderNotificationVMGetDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NewTenderNotificationVM
        flag 1 (0x2L): null
      flag mapping end*/
}
