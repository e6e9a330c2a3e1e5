/*
 * Binds a BaseTradingFloorRequestNotificationVM into a layout that has several top-level views
 * rather than one root. For that reason the constructor takes a View array and hands only its
 * first element to the superclass as root. Setting the model sets bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the object's lock and, when either bit is set, copies headerModel, subject and details
 * into the header, content and details views. Changes inside the model are not picked up until the
 * setter is called again, since onFieldChange reacts to nothing.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds BaseTradingFloorRequestNotificationVM: header, subject, details. Null values only clear their views.
 */
public class NotificationListItemTradingFloorBaseContentBindingImpl extends NotificationListItemTradingFloorBaseContentBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings relies on the view tags
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings scans every root into a three-slot array: header at 0, content at 1 and details
     * at 2. Unlike the SwipeableLayout-rooted items, there is no container view, so no fourth slot
     * is needed.
     */
    public NotificationListItemTradingFloorBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private NotificationListItemTradingFloorBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        // setRootTag receives every top-level view, not just the first, so each one is tagged with
        // this binding. invalidateAll comes last so that the first pass writes all three views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the start value of all ones drops to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x2 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.BaseTradingFloorRequestNotificationVM is handled. Every other id returns false
        // with no change.
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.BaseTradingFloorRequestNotificationVM == variableId) {
            setBaseTradingFloorRequestNotificationVM((ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseTradingFloorRequestNotificationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM BaseTradingFloorRequestNotificationVM) {
        // The model is stored before bit 0x1 is set, so the scheduled pass reads it. Passing null
        // here makes that pass hand null to all three views.
        this.mBaseTradingFloorRequestNotificationVM = BaseTradingFloorRequestNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, and then executeBindings is scheduled.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.BaseTradingFloorRequestNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs after this sets
        // its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM baseTradingFloorRequestNotificationVM = mBaseTradingFloorRequestNotificationVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM baseTradingFloorRequestNotificationVMGetHeaderModel = null;
        java.lang.CharSequence baseTradingFloorRequestNotificationVMGetSubject = null;
        java.lang.CharSequence baseTradingFloorRequestNotificationVMGetDetails = null;

        // For example, flags 0x1 after a setter give 0x1 & 0x3 = 1, so the getters run. Both
        // blocks test the same mask, so values are read exactly when they will be written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baseTradingFloorRequestNotificationVM != null) {
                    // read BaseTradingFloorRequestNotificationVM.headerModel
                    baseTradingFloorRequestNotificationVMGetHeaderModel = baseTradingFloorRequestNotificationVM.getHeaderModel();
                    // read BaseTradingFloorRequestNotificationVM.subject
                    baseTradingFloorRequestNotificationVMGetSubject = baseTradingFloorRequestNotificationVM.getSubject();
                    // read BaseTradingFloorRequestNotificationVM.details
                    baseTradingFloorRequestNotificationVMGetDetails = baseTradingFloorRequestNotificationVM.getDetails();
                }
        }
        // The three views are updated from one snapshot of the model, and each gets null when the
        // model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationHeader.setHeaderVM(baseTradingFloorRequestNotificationVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(baseTradingFloorRequestNotificationVMGetSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, baseTradingFloorRequestNotificationVMGetDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseTradingFloorRequestNotificationVM
        flag 1 (0x2L): null
      flag mapping end*/
}
