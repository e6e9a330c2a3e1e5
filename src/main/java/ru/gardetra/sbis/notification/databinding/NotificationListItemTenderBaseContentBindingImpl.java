/*
 * Wires the base tender content layout, which has several root views, to its
 * BaseTenderNotificationVM. The constructor maps three views across all roots, tags every root and
 * requests a first pass. setBaseTenderVM stores the view-model and raises bit 0x1. executeBindings
 * clears the mask under a lock and writes the header model, subject and details whenever bit 0x1
 * or 0x2 was set.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds BaseTenderVM: header, subject, details. Null values only clear their views.
 */
public class NotificationListItemTenderBaseContentBindingImpl extends NotificationListItemTenderBaseContentBinding  {

    /**
     * No includes and no id-only views, so mapBindings gets null tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Takes an array of roots instead of one root view, because the layout has more than one
     * top-level view.
     */
    public NotificationListItemTenderBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Only 3 slots are mapped, indexes 0 to 2 for header, content and details; there is no
        // single wrapping root view to hold.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private NotificationListItemTenderBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root for ViewDataBinding, while all three bound views
        // come from the mapped array.
        super(bindingComponent, roots[0], 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[0]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the three views once they are mapped.
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        // Tags every view in roots with this binding, not just the first.
        setRootTag(roots);
        // Replaces the initial all-ones mask with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x2 alone makes executeBindings rewrite all
                // three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.BaseTenderVM is the only id handled here; any other id returns false.
        if (ru.gardetra.sbis.notification.BR.BaseTenderVM == variableId) {
            setBaseTenderVM((ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseTenderVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM BaseTenderVM) {
        // Set before the dirty bit, so the queued pass reads this value.
        this.mBaseTenderVM = BaseTenderVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding, then asks for a rebind.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.BaseTenderVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock shared with the setter, so a mid-pass update is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM baseTenderVM = mBaseTenderVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM baseTenderVMGetHeaderModel = null;
        java.lang.CharSequence baseTenderVMGetSubject = null;
        java.lang.CharSequence baseTenderVMGetDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the view-model is null, the three values stay null and the views are
                // cleared.
                if (baseTenderVM != null) {
                    // read BaseTenderVM.headerModel
                    baseTenderVMGetHeaderModel = baseTenderVM.getHeaderModel();
                    // read BaseTenderVM.subject
                    baseTenderVMGetSubject = baseTenderVM.getSubject();
                    // read BaseTenderVM.details
                    baseTenderVMGetDetails = baseTenderVM.getDetails();
                }
        }
        // Example: after construction plus one setBaseTenderVM call, the mask is 0x3. Since 0x3 &
        // 0x3 is non-zero, all three views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationHeader.setHeaderVM(baseTenderVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(baseTenderVMGetSubject);
            // Sets the details text through the library's TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, baseTenderVMGetDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseTenderVM
        flag 1 (0x2L): null
      flag mapping end*/
}
