/*
 * Copies a signature request view model into its list item row. setSignatureRequestVM and
 * invalidateAll only record dirty bits and ask for a rebind. The later executeBindings pass takes
 * the bits under the lock and, when bit 0 or 1 is set, writes the header model, message and
 * details into the header view, content layout title and details text. The first pass is scheduled
 * from the constructor, so the row starts with null values until a view model is set.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds SignatureRequestVM: header, message, details. Null values only clear their views.
 */
public class NotificationListItemSignatureRequestBindingImpl extends NotificationListItemSignatureRequestBinding  {

    /**
     * Null tables: no included layouts and no extra views collected by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;

    public NotificationListItemSignatureRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array: index 0 the SwipeableLayout root, 1 the header, 2
        // the content layout, 3 the details TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationListItemSignatureRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked; onFieldChange below
        // therefore returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Removes the tags mapBindings used to find these views. setRootTag stores this binding on
        // the root for later lookup through DataBindingUtil.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1 (0x2). This bit has no variable
                // behind it, but it falls inside the 0x3 mask tested in executeBindings and so
                // forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 after setSignatureRequestVM, counts as pending until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.SignatureRequestVM; other ids return false and change nothing.
        // A value of the wrong type throws ClassCastException at the cast.
        if (ru.gardetra.sbis.notification.BR.SignatureRequestVM == variableId) {
            setSignatureRequestVM((ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignatureRequestVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM SignatureRequestVM) {
        // The field is stored before the bit is set, so the scheduled pass sees the new view
        // model; null clears the three views on that pass.
        this.mSignatureRequestVM = SignatureRequestVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.SignatureRequestVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero inside the lock means a setter that runs mid-pass sets a
            // new bit and schedules another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.BaseSignatureRequestNotificationVM signatureRequestVM = mSignatureRequestVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM signatureRequestVMGetHeaderModel = null;
        java.lang.CharSequence signatureRequestVMGetMessage = null;
        java.lang.CharSequence signatureRequestVMGetDetails = null;

        // Bits 0 and 1 both select this branch, for example 0x1 after a set or 0x2 after
        // invalidateAll. A null view model skips the getters and leaves the three locals null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (signatureRequestVM != null) {
                    // read SignatureRequestVM.headerModel
                    signatureRequestVMGetHeaderModel = signatureRequestVM.getHeaderModel();
                    // read SignatureRequestVM.message
                    signatureRequestVMGetMessage = signatureRequestVM.getMessage();
                    // read SignatureRequestVM.details
                    signatureRequestVMGetDetails = signatureRequestVM.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header, title and details are always written together. Changes inside the view
            // model are not observed here, so they appear only after the variable is set again or
            // invalidateAll runs.
            this.notificationHeader.setHeaderVM(signatureRequestVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(signatureRequestVMGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, signatureRequestVMGetDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignatureRequestVM
        flag 1 (0x2L): null
      flag mapping end*/
}
