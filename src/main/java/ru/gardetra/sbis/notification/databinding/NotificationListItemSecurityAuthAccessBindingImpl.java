/*
 * Tracks three dirty bits: 0x1 for the view model, 0x2 for the click handler and 0x4 for a full
 * invalidation. On a full invalidation executeBindings attaches the two click listeners. On 0x1 or
 * 0x4 it reads the header model, message, details, both button texts and the show-buttons flag,
 * then writes them into the views. Each button's listener carries a fixed id, 1 for reject and 2
 * for accept, and calls back into _internalCallbackOnClick, which reads the current view model and
 * handler at click time. Because of this, a handler change needs no view rewrite.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds AuthAccessVM: header, message, details and the reject/accept buttons, shown while the
 * request is unanswered; a button's click goes to ButtonActionHandler. Null values only clear
 * their views.
 */
public class NotificationListItemSecurityAuthAccessBindingImpl extends NotificationListItemSecurityAuthAccessBinding implements ru.gardetra.sbis.notification.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views; mapBindings locates only the six tagged
     * views.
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
     * Listener with id 2, attached to the accept button; mCallback1 carries id 1 for the reject
     * button. Both are created once and kept for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Index 0 is the swipeable root; indexes 1 to 5 are the header, content, details, reject and
     * accept views, passed up in that order.
     */
    public NotificationListItemSecurityAuthAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The listeners are built after the tags are cleared and before invalidateAll, so they already
     * exist when the first pass, driven by bit 0x4, attaches them.
     */
    private NotificationListItemSecurityAuthAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationRejectButton.setTag(null);
        this.notificationAcceptButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.notification.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.gardetra.sbis.notification.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x4, which passes both the listener test and the 0x5 value test,
     * so one pass rewrites every view and reattaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including a lone 0x2 from the handler setter; the next pass
     * clears it without changing any view.
     */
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
     * Two ids are accepted and routed to their setters; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.notification.BR.AuthAccessVM == variableId) {
            setAuthAccessVM((ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM) variable);
        }
        else if (ru.gardetra.sbis.notification.BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs 0x1 under the lock and notifies observers, then requests a rebind so the next pass
     * refreshes every text and both buttons' visibility.
     */
    @Override
    public void setAuthAccessVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM AuthAccessVM) {
        this.mAuthAccessVM = AuthAccessVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.AuthAccessVM);
        super.requestRebind();
    }
    /**
     * Sets 0x2 and requests a rebind, but the pass tests only the 0x4 and 0x5 masks, so no view is
     * written; the new handler takes effect on the next click.
     */
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ButtonActionHandler);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked; changes inside the view model stay unseen until the model
     * is set again or invalidateAll is called.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so bits set during the pass survive for the next
     * one. Trace: construction leaves 0x4, and setting the model gives 0x5. Since 0x5 & 0x4 is
     * nonzero the listeners are attached, and since 0x5 & 0x5 is nonzero all views are written. A
     * later model change alone gives 0x1, which rewrites the values but leaves the listeners as
     * they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM authAccessVM = mAuthAccessVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM authAccessVMGetHeaderModel = null;
        java.lang.CharSequence authAccessVMGetMessage = null;
        java.lang.CharSequence authAccessVMGetDetails = null;
        java.lang.String authAccessVMButtonText = null;
        java.lang.String authAccessVMPrimaryButtonText = null;
        // Starts as false, so a null view model leads to both buttons being hidden.
        boolean authAccessVMNeedShowButtons = false;
        int authAccessVMNeedShowButtonsViewVISIBLEViewGONE = 0;

        // On 0x1 or 0x4 the getters run only when a model exists. With a null model every text
        // stays null and the visibility becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (authAccessVM != null) {
                    // read AuthAccessVM.headerModel
                    authAccessVMGetHeaderModel = authAccessVM.getHeaderModel();
                    // read AuthAccessVM.message
                    authAccessVMGetMessage = authAccessVM.getMessage();
                    // read AuthAccessVM.details
                    authAccessVMGetDetails = authAccessVM.getDetails();
                    // read AuthAccessVM.buttonText
                    authAccessVMButtonText = authAccessVM.getButtonText();
                    // read AuthAccessVM.primaryButtonText
                    authAccessVMPrimaryButtonText = authAccessVM.getPrimaryButtonText();
                    // read AuthAccessVM.needShowButtons()
                    authAccessVMNeedShowButtons = authAccessVM.needShowButtons();
                }
                // read AuthAccessVM.needShowButtons() ? View.VISIBLE : View.GONE
                authAccessVMNeedShowButtonsViewVISIBLEViewGONE = ((authAccessVMNeedShowButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation, which the constructor always triggers, so listeners
        // are not reattached on plain model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.notificationRejectButton.setOnClickListener(mCallback1);
            this.notificationAcceptButton.setOnClickListener(mCallback2);
        }
        // Reject shows the button text and accept shows the primary button text. Both get the same
        // visibility value, so they always appear or disappear together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.notificationHeader.setHeaderVM(authAccessVMGetHeaderModel);
            this.notificationContent.setNotificationTitle(authAccessVMGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetails, authAccessVMGetDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationRejectButton, authAccessVMButtonText);
            this.notificationRejectButton.setVisibility(authAccessVMNeedShowButtonsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationAcceptButton, authAccessVMPrimaryButtonText);
            this.notificationAcceptButton.setVisibility(authAccessVMNeedShowButtonsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM authAccessVM = mAuthAccessVM;
        ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler buttonActionHandler = mButtonActionHandler;
        // A click is dropped while either the handler or the model is null, for example right
        // after construction, when both fields are still null.
        if (buttonActionHandler == null || authAccessVM == null) {
            return;
        }
        // Id 1 comes from mCallback1 on the reject button and id 2 from mCallback2 on the accept
        // button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // buttonActionHandler.onButtonClick(AuthAccessVM, AuthAccessVM.button)
                if (authAccessVM.getButton() != null) {
                    buttonActionHandler.onButtonClick(authAccessVM, authAccessVM.getButton());
                }
                break;
            }
            case 2: {
                // buttonActionHandler.onButtonClick(AuthAccessVM, AuthAccessVM.primaryButton)
                if (authAccessVM.getPrimaryButton() != null) {
                    buttonActionHandler.onButtonClick(authAccessVM, authAccessVM.getPrimaryButton());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AuthAccessVM
        flag 1 (0x2L): ButtonActionHandler
        flag 2 (0x4L): null
      flag mapping end*/
}
