/*
 * Binds a missed-call notification row to its view model: a header, a caller employee view, a
 * phone text and an action button inside a swipeable root. The two setters store the view model or
 * the button handler, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes the view-model values into the views. The
 * button's single listener routes clicks through _internalCallbackOnClick, which reads the same
 * two fields at click time. Either field may be null on both paths.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification.BR;

/**
 * Implements the click-callback listener interface so the one button listener made in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class NotificationListItemMissedCallBindingImpl extends NotificationListItemMissedCallBinding implements ru.gardetra.sbis.notification.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Bit 0x1 marks a new view model, 0x2 a new button handler and 0x4 a full refresh that also
     * attaches the click listener; the all-ones start value is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationListItemMissedCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the layout into an array: index 0 is the swipeable root, 1 the
        // header, 2 the button, 3 the employee view and 4 the phone text, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListItemMissedCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.notification.view.employee.EmployeeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationCallerButton.setTag(null);
        this.notificationCallerEmployee.setTag(null);
        this.notificationCallerPhone.setTag(null);
        this.notificationHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ru.gardetra.sbis.notification.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings both attaches the listener and reads the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings refresh every view,
                // since each check below tests 0x4 either directly or through the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        if (BR.MissedCallVM == variableId) {
            setMissedCallVM((ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM) variable);
        }
        else if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the two variables of this layout, so a caller
            // can tell the variable was not taken.
            return variableSet;
    }

    @Override
    public void setMissedCallVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM MissedCallVM) {
        this.mMissedCallVM = MissedCallVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set under the lock before the rebind request, so a pass already running
        // either saw it or leaves it set for the next pass.
        notifyPropertyChanged(BR.MissedCallVM);
        super.requestRebind();
    }
    @Override
    public void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Only bit 0x2 changes here; no view reads the handler during binding, so
            // executeBindings updates nothing for it and the new handler takes effect at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registers 0 observable fields, so there are no field
        // changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; setters that run afterwards
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int missedCallVMPhoneVisibleInt0 = 0;
        ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM missedCallVM = mMissedCallVM;
        ru.gardetra.sbis.notification.view.employee.EmployeeVM missedCallVMCallerData = null;
        java.lang.String missedCallVMPhone = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM missedCallVMHeaderModel = null;
        java.lang.String missedCallVMButtonText = null;
        int missedCallVMButtonTextVisibleInt0 = 0;
        int missedCallVMCallerDataVisibleInt0 = 0;
        boolean missedCallVMPhoneJavaLangObjectNull = false;
        boolean missedCallVMCallerDataJavaLangObjectNull = false;
        boolean missedCallVMButtonTextJavaLangObjectNull = false;

        // Bit 0x1 (new view model) or 0x4 (full refresh) triggers reading the view model; when it
        // is null every getter is skipped and all four values stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (missedCallVM != null) {
                    missedCallVMHeaderModel = missedCallVM.getHeaderModel();
                    missedCallVMPhone = missedCallVM.getPhone();
                    missedCallVMCallerData = missedCallVM.getCallerData();
                    missedCallVMButtonText = missedCallVM.getButtonText();
                }


                // Despite the names, each boolean is true when the value is present.
                missedCallVMPhoneJavaLangObjectNull = (missedCallVMPhone) != (null);
                missedCallVMCallerDataJavaLangObjectNull = (missedCallVMCallerData) != (null);
                missedCallVMButtonTextJavaLangObjectNull = (missedCallVMButtonText) != (null);
            if((dirtyFlags & 0x5L) != 0) {
            // Records in the local flags which side of each presence test was taken, one bit pair
            // per property, for example 0x10 when a phone is present and 0x8 when it is not.
            if(missedCallVMPhoneJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(missedCallVMCallerDataJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(missedCallVMButtonTextJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read missedCallVM.phone != null ? View.VISIBLE : View.GONE
                missedCallVMPhoneVisibleInt0 = ((missedCallVMPhoneJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read missedCallVM.callerData != null ? View.VISIBLE : View.GONE
                missedCallVMCallerDataVisibleInt0 = ((missedCallVMCallerDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read missedCallVM.buttonText != null ? View.VISIBLE : View.GONE
                missedCallVMButtonTextVisibleInt0 = ((missedCallVMButtonTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; a new view model alone (0x1) leaves the existing
            // listener in place.
            this.notificationCallerButton.setOnClickListener(mCallback15);
        }
        // Pushes all values and visibilities together; for a view model with a phone but no caller
        // data or button text, the phone shows while the employee view and button are GONE, and
        // with a null view model all three are GONE and the header gets null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCallerButton, missedCallVMButtonText);
            this.notificationCallerButton.setVisibility(missedCallVMButtonTextVisibleInt0);
            this.notificationCallerEmployee.setVisibility(missedCallVMCallerDataVisibleInt0);
            this.notificationCallerEmployee.setData(missedCallVMCallerData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationCallerPhone, missedCallVMPhone);
            this.notificationCallerPhone.setVisibility(missedCallVMPhoneVisibleInt0);
            this.notificationHeader.setHeaderVM(missedCallVMHeaderModel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // missedCallVM
        ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM missedCallVM = mMissedCallVM;
        // missedCallVM != null
        boolean missedCallVMJavaLangObjectNull = false;
        // buttonActionHandler
        ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler buttonActionHandler = mButtonActionHandler;
        // buttonActionHandler != null
        boolean buttonActionHandlerJavaLangObjectNull = false;



        // Copies the fields into locals first so both checks and the call use the same objects
        // even if a setter runs meanwhile.
        missedCallVMJavaLangObjectNull = (missedCallVM) != (null);
        buttonActionHandlerJavaLangObjectNull = (buttonActionHandler) != (null);
        // A click does nothing unless both a handler and a view model are set; the button passed
        // on is read from the view model at click time.
        if (buttonActionHandlerJavaLangObjectNull) {
            if (missedCallVMJavaLangObjectNull) {


                buttonActionHandler.onButtonClick(missedCallVM, missedCallVM.getButton());
            }
        }
    }
}
