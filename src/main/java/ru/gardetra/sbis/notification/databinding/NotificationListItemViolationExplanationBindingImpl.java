/*
 * Keeps the violation-explanation row's header and content views in step with an
 * ExplanationViolationNotificationVM. The setter and invalidateAll mark bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings takes and clears the bits, reads the
 * header model and text once, and sends the text to the content layout's title. The constructor
 * calls invalidateAll last, so a first pass is queued before any model exists.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ExplanationViolationVM: header, text. Null values only clear their views.
 */
public class NotificationListItemViolationExplanationBindingImpl extends NotificationListItemViolationExplanationBinding  {

    /**
     * Both tables are null, so mapBindings finds views by their binding tags alone, with no
     * includes to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;

    public NotificationListItemViolationExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 holds the SwipeableLayout root, and 1 to 3 hold the header,
        // content and details views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationListItemViolationExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, so onFieldChange below never reacts.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.notification.view.layout.NotificationContentLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // After mapBindings has used the tags to find the views, they are cleared to null.
        this.mboundView0.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // Flags become 0x2, and 0x2 & 0x3 is non-zero, so the first pass pushes header and title
        // even when no model has been set (both are null then).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 bit rather than adding to it. Because
                // executeBindings checks both bits with one 0x3 mask, the outcome is the same
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id without touching state; a wrongly typed value
        // throws ClassCastException at the cast.
        if (ru.gardetra.sbis.notification.BR.ExplanationViolationVM == variableId) {
            setExplanationViolationVM((ru.gardetra.sbis.notification.data.viewmodel.violation.ExplanationViolationNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplanationViolationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.violation.ExplanationViolationNotificationVM ExplanationViolationVM) {
        this.mExplanationViolationVM = ExplanationViolationVM;
        synchronized(this) {
            // Setting the bit under the lock that executeBindings uses to drain the flags means a
            // model set mid-pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property before the rebind is queued.
        notifyPropertyChanged(ru.gardetra.sbis.notification.BR.ExplanationViolationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets later setters queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification.data.viewmodel.violation.ExplanationViolationNotificationVM explanationViolationVM = mExplanationViolationVM;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM explanationViolationVMGetHeaderModel = null;
        java.lang.CharSequence explanationViolationVMGetText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both locals stay null, and the header and title are cleared.
                if (explanationViolationVM != null) {
                    // read ExplanationViolationVM.headerModel
                    explanationViolationVMGetHeaderModel = explanationViolationVM.getHeaderModel();
                    // read ExplanationViolationVM.text
                    explanationViolationVMGetText = explanationViolationVM.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationHeader.setHeaderVM(explanationViolationVMGetHeaderModel);
            // The model's text goes to the content layout's title; notificationDetails is not
            // touched here.
            this.notificationContent.setNotificationTitle(explanationViolationVMGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ExplanationViolationVM
        flag 1 (0x2L): null
      flag mapping end*/
}
