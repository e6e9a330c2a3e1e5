/*
 * Binds a BaseStateLetterNotificationVM to a LinearLayout-rooted list item made of a header, a
 * content layout, a details TextView and a DocumentListView of attachments. Setting the model
 * through setBaseLetterVM or setVariable raises a dirty bit and requests a rebind. executeBindings
 * then reads every getter once, computes two visibilities and pushes the values to the views. The
 * details view and the attachments view are each GONE (8) when their source is null, and the
 * content layout's icon comes from a sender URL, an icon and a color handed over together.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationListItemLetterBaseContentBindingImpl extends NotificationListItemLetterBaseContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationListItemLetterBaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root plus the four views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListItemLetterBaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is attachments (slot 4), content (slot 2), details (slot 3), header (slot 1).
        // A cast fails if a slot holds a different view type.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification.view.documentlistview.DocumentListView) bindings[4]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationAttachments.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationHeader.setTag(null);
        setRootTag(root);
        // Binds once with whatever model is present, possibly null, which hides both the details
        // and the attachments views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit 0x2 replaces any earlier bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the BaseLetterVM id.
        if (ru.gardetra.sbis.notification.BR.BaseLetterVM == variableId) {
            setBaseLetterVM((ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseLetterVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM BaseLetterVM) {
        this.mBaseLetterVM = BaseLetterVM;
        synchronized(this) {
            // ORed in so that a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.BaseLetterVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps updates that arrive mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseLetterVMDetails = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM baseLetterVMGetHeaderModel = null;
        java.lang.String baseLetterVMGetText = null;
        java.lang.String baseLetterVMGetIcon = null;
        java.lang.String baseLetterVMGetSenderIconUrl = null;
        ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager baseLetterVMDocumentListViewManager = null;
        int baseLetterVMGetIconColor = 0;
        ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM baseLetterVM = mBaseLetterVM;
        int baseLetterVMDetailsInt8 = 0;
        boolean baseLetterVMDetails1 = false;
        int baseLetterVMDetailsInt16 = 0;
        boolean baseLetterVMDocumentListViewManager1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, false or 0, including an icon color of 0.
                if (baseLetterVM != null) {
                    // read BaseLetterVM.details
                    baseLetterVMDetails = baseLetterVM.getDetails();
                    // read BaseLetterVM.headerModel
                    baseLetterVMGetHeaderModel = baseLetterVM.getHeaderModel();
                    // read BaseLetterVM.text
                    baseLetterVMGetText = baseLetterVM.getText();
                    // read BaseLetterVM.icon
                    baseLetterVMGetIcon = baseLetterVM.getIcon();
                    // read BaseLetterVM.senderIconUrl
                    baseLetterVMGetSenderIconUrl = baseLetterVM.getSenderIconUrl();
                    // read BaseLetterVM.iconColor
                    baseLetterVMGetIconColor = baseLetterVM.getIconColor();
                    // read BaseLetterVM.documentListViewManager
                    baseLetterVMDocumentListViewManager = baseLetterVM.getDocumentListViewManager();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The null guard makes the boolean equal to "details is not null"; otherwise it
                // stays false.
                if(baseLetterVMDetails != null) {
                    // read !(BaseLetterVM.details == null)
                    baseLetterVMDetails1 = !(baseLetterVMDetails == null);
                }
                if(baseLetterVMDocumentListViewManager != null) {
                    // read !(BaseLetterVM.documentListViewManager == null)
                    baseLetterVMDocumentListViewManager1 = !(baseLetterVMDocumentListViewManager == null);
                }
            }
            // Bits 0x4/0x8 and 0x10/0x20 record the chosen ternary branch for details and for the
            // manager, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(baseLetterVMDetails1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baseLetterVMDocumentListViewManager1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read !(BaseLetterVM.details == null) ? 0 : 8
                    baseLetterVMDetailsInt16 = ((baseLetterVMDetails1) ? (0) : (8));
                    // read !(BaseLetterVM.documentListViewManager == null) ? 0 : 8
                    baseLetterVMDetailsInt8 = ((baseLetterVMDocumentListViewManager1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // baseLetterVMDetailsInt8 holds the attachments visibility, derived from the document
            // list manager rather than the details. Example: a null manager gives 8 and the list
            // is hidden while setManager still receives null.
            this.notificationAttachments.setVisibility(baseLetterVMDetailsInt8);
            this.notificationAttachments.setManager(baseLetterVMDocumentListViewManager);
            this.notificationContent.setNotificationTitle(baseLetterVMGetText);
            // The sender URL, the icon and the color go to a single adapter call, so the icon
            // state is set together from these three values.
            ru.gardetra.sbis.notification.view.NotificationBindingAdapter.setNotificationIconData(this.notificationContent, baseLetterVMGetSenderIconUrl, baseLetterVMGetIcon, baseLetterVMGetIconColor);
            this.notificationDetails.setVisibility(baseLetterVMDetailsInt16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, baseLetterVMDetails);
            this.notificationHeader.setHeaderVM(baseLetterVMGetHeaderModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BaseLetterVM
        flag 1 (0x2L): null
        flag 2 (0x4L): !(BaseLetterVM.details == null) ? 0 : 8
        flag 3 (0x8L): !(BaseLetterVM.details == null) ? 0 : 8
        flag 4 (0x10L): !(BaseLetterVM.documentListViewManager == null) ? 0 : 8
        flag 5 (0x20L): !(BaseLetterVM.documentListViewManager == null) ? 0 : 8
      flag mapping end*/
}
