/*
 * Wires the system-notification item to its SystemNotificationVM. Construction maps four views,
 * clears their tags and calls invalidateAll, so one pass is pending from the start. setSystemVM
 * records the view-model, sets bit 0x1 and requests a rebind. executeBindings clears the bits
 * under a lock and writes the header model, message and details into the views whenever bit 0x1 or
 * 0x2 was set.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds SystemVM: header, message, details. Null values only clear their views.
 */
public class NotificationListItemSystemBindingImpl extends NotificationListItemSystemBinding  {

    /**
     * No included layouts and no id-only views, so these lookup tables stay null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;

    public NotificationListItemSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 slots: the root at 0, then header, content and details at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationListItemSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Removes the tags that mapBindings matched on, once mapping is done.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        // Attaches this binding to the root view so the library can look it up later.
        setRootTag(root);
        // Overwrites the initial all-ones mask with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to exactly 0x2 rather than OR-ing, since 0x2 alone already makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.SystemVM is accepted. Other ids return false so a caller can tell the variable
        // belongs to another layout.
        if (ru.gardetra.sbis.notification.BR.SystemVM == variableId) {
            setSystemVM((ru.gardetra.sbis.notification.data.viewmodel.system.SystemNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.system.SystemNotificationVM SystemVM) {
        // Stored first, so the rebind that follows sees this value.
        this.mSystemVM = SystemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers on this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.SystemVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setter call during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.system.SystemNotificationVM systemVM = mSystemVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM systemVMGetHeaderModel = null;
        java.lang.CharSequence systemVMGetMessage = null;
        java.lang.CharSequence systemVMGetDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null SystemVM leaves header model, message and details null, which blanks the
                // three views.
                if (systemVM != null) {
                    // read SystemVM.headerModel
                    systemVMGetHeaderModel = systemVM.getHeaderModel();
                    // read SystemVM.message
                    systemVMGetMessage = systemVM.getMessage();
                    // read SystemVM.details
                    systemVMGetDetails = systemVM.getDetails();
                }
        }
        // Either bit triggers all three writes. For example, a snapshot of 0x1 from a setter call
        // still passes, because 0x1 & 0x3 is 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationHeader.setHeaderVM(systemVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(systemVMGetMessage);
            // Writes the details text through the library's TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, systemVMGetDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SystemVM
        flag 1 (0x2L): null
      flag mapping end*/
}
