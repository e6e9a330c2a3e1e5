/*
 * Turns an InstructionNotificationVM into the state of one list item and forwards clicks on its
 * button. Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings takes and clears the flags in one locked step and writes only
 * what the set bits cover: 0x1 is the view model, 0x2 the handler, and 0x4 a full pass that
 * invalidateAll sets during construction. Clicks reach _internalCallbackOnClick through
 * mCallback1, which reads both variables at the moment of the click.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds InstructionSignVM: header, instruction name and file icon, details, status and sign button. The button
 * goes to ButtonActionHandler. Null values only clear their views; status and button are hidden
 * while absent.
 */
public class NotificationListItemInstructionBindingImpl extends NotificationListItemInstructionBinding implements ru.gardetra.sbis.notification.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no id-only views for mapBindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills six slots: slot 0 is the swipeable root, slots 1 to 5 are the header,
     * content, details, button and status views passed to the superclass.
     */
    public NotificationListItemInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationListItemInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags only marked the views for mapBindings, so they are cleared; setRootTag then
        // stores this binding on the root so it can be found from that view.
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationButton.setTag(null);
        this.notificationStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.notification.generated.callback.OnClickListener(this, 1);
        // Without this first full pass the click listener would never be attached, since only bit
        // 0x4 sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4; that bit matches
                // both the 0x4 and the 0x5 masks and refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 for a new handler alone, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false so the caller can tell the variable is not in this layout; a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.InstructionSignVM == variableId) {
            setInstructionSignVM((ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM) variable);
        }
        else if (ru.gardetra.sbis.notification.BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructionSignVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM InstructionSignVM) {
        // Worked case: flags at 0 become 0x1, and 0x1 & 0x5 is non-zero, so the next pass rereads
        // every model property.
        this.mInstructionSignVM = InstructionSignVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.InstructionSignVM);
        super.requestRebind();
    }
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler ButtonActionHandler) {
        // With only 0x2 set, executeBindings matches neither mask and changes no view; the new
        // handler is read on the next click.
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ButtonActionHandler);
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
            // Reading and zeroing under one lock means a setter that runs meanwhile adds its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM instructionSignVM = mInstructionSignVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM instructionSignVMGetHeaderModel = null;
        java.lang.String instructionSignVMGetInstructionName = null;
        java.lang.CharSequence instructionSignVMGetDetails = null;
        ru.gardetra.sbis.common_views.document.icon.DocumentIconParams instructionSignVMGetIconParams = null;
        ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM instructionSignVMGetButton = null;
        java.lang.String instructionSignVMGetButtonButtonText = null;
        ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus instructionSignVMGetStatus = null;
        java.lang.String instructionSignVMGetStatusStatusTitle = null;
        int instructionSignVMGetStatusStatusColor = 0;
        // Button and status start as GONE and become VISIBLE only when the matching object exists,
        // so a null model hides both.
        int instructionSignVMGetButtonVisibleInt0 = android.view.View.GONE;
        int instructionSignVMGetStatusVisibleInt0 = android.view.View.GONE;

        // 0x5 matches a new model (0x1) or a full pass (0x4); with flags 0x4 and no model set,
        // every local stays null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (instructionSignVM != null) {
                    // read InstructionSignVM.headerModel
                    instructionSignVMGetHeaderModel = instructionSignVM.getHeaderModel();
                    // read InstructionSignVM.instructionName
                    instructionSignVMGetInstructionName = instructionSignVM.getInstructionName();
                    // read InstructionSignVM.iconParams
                    instructionSignVMGetIconParams = instructionSignVM.getIconParams();
                    // read InstructionSignVM.details
                    instructionSignVMGetDetails = instructionSignVM.getDetails();
                    // read InstructionSignVM.button
                    instructionSignVMGetButton = instructionSignVM.getButton();
                    // read InstructionSignVM.status
                    instructionSignVMGetStatus = instructionSignVM.getStatus();
                }
                // A null model leaves the button null here too, so its text stays null and its
                // visibility GONE.
                if (instructionSignVMGetButton != null) {
                    // read InstructionSignVM.button.buttonText
                    instructionSignVMGetButtonButtonText = instructionSignVMGetButton.getButtonText();
                    instructionSignVMGetButtonVisibleInt0 = android.view.View.VISIBLE;
                }
                // Status color stays 0 without a status, but the view is GONE then, so that color
                // is not seen.
                if (instructionSignVMGetStatus != null) {
                    // read InstructionSignVM.status.statusTitle
                    instructionSignVMGetStatusStatusTitle = instructionSignVMGetStatus.getStatusTitle();
                    // read InstructionSignVM.status.statusColor
                    instructionSignVMGetStatusStatusColor = instructionSignVMGetStatus.getStatusColor();
                    instructionSignVMGetStatusVisibleInt0 = android.view.View.VISIBLE;
                }
        }
        // Only a full pass attaches the listener; a model change alone (0x1) leaves the existing
        // one in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.notificationButton.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read block, so the views get exactly the values just read,
        // nulls included.
        if ((dirtyFlags & 0x5L) != 0) {
            this.notificationHeader.setHeaderVM(instructionSignVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(instructionSignVMGetInstructionName);
            this.notificationContent.setNotificationLogoDocumentParams(instructionSignVMGetIconParams);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, instructionSignVMGetDetails);
            // Text is written even when the button is hidden, so a reused item keeps no text from
            // an earlier model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationButton, instructionSignVMGetButtonButtonText);
            this.notificationButton.setVisibility(instructionSignVMGetButtonVisibleInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationStatus, instructionSignVMGetStatusStatusTitle);
            this.notificationStatus.setTextColor(instructionSignVMGetStatusStatusColor);
            this.notificationStatus.setVisibility(instructionSignVMGetStatusVisibleInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM instructionSignVM = mInstructionSignVM;
        // Both fields are copied once so that the null checks and the call see the same values
        // even if a setter runs at the same time.
        ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler buttonActionHandler = mButtonActionHandler;

        // The click is dropped when the handler, the model or its button is null; getButton is
        // called again, so the button passed is the one current at the click.
        if (buttonActionHandler != null && instructionSignVM != null && instructionSignVM.getButton() != null) {
            buttonActionHandler.onButtonClick(instructionSignVM, instructionSignVM.getButton());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InstructionSignVM
        flag 1 (0x2L): ButtonActionHandler
        flag 2 (0x4L): null
      flag mapping end*/
}
