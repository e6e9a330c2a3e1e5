/*
 * Binds a UserDeviceVm to one device row: name, description, last-activity date, icon, entry text
 * with its colour, a current-session marker and a swipe menu. setViewModel stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the bits under the object lock, reads every model property in one pass and
 * writes all of them to the views. No observable fields are tracked, so a change inside the same
 * model reaches the views only after another setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.auth_security_list.BR;
import ru.gardetra.sbis.login.auth_security_list.R;

public class AuthSecurityListItemBindingImpl extends AuthSecurityListItemBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 7, the icon frame, is found by its view id; the other bound views are the ones
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_security_list_device_icon_frame, 7);
    }

    public AuthSecurityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-slot array in the order the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthSecurityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false; slot 0 is the SwipeableLayout root and slot 7 the frame found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // The slot-7 frame is missing from this list because it came from sViewsWithIds rather
        // than from a binding tag.
        this.activityStatusView.setTag(null);
        this.authSecurityListDeviceDate.setTag(null);
        this.authSecurityListDeviceDescription.setTag(null);
        this.authSecurityListDeviceIcon.setTag(null);
        this.authSecurityListDeviceName.setTag(null);
        this.authSecurityListSwipeMenu.setTag(null);
        this.authSecurityListType.setTag(null);
        // Ties this binding to the root view so a later binding lookup on that view finds this
        // instance.
        setRootTag(root);
        // Starts with bit 0x2 so the first pass writes every view even if no model was ever set;
        // the views then get null text, 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped; this loses nothing
                // because either bit triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model or a full invalidate, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known; any other id returns false and changes nothing, and a
        // value of another type for this id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm ViewModel) {
        // The model is stored before bit 0x1 is set under the lock, and executeBindings reads
        // mViewModel only after it has taken the bits under the same lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.viewModel are told first, then a rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setViewModel arriving after this block sets a fresh
        // bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCurrent = false;
        java.lang.String viewModelDeviceName = null;
        java.lang.String viewModelDescription = null;
        int viewModelEntryLineColorAttr = 0;
        java.lang.String viewModelLastActivity = null;
        java.lang.String viewModelEntryText = null;
        int viewModelIcon = 0;
        boolean viewModelIsAuthTypeVisible = false;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        // The model is read once into a local, so every value comes from the same instance even if
        // setViewModel runs during the pass.
        ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm viewModel = mViewModel;
        ru.gardetra.sbis.swipeablelayout.SwipeMenu viewModelSwipeMenu = null;

        // 0x3 covers both bits, so a new model or invalidateAll both read every property; for
        // example, after the constructor 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, 0 for the colour
                // attribute and the icon, false for both flags, and null menu and swipeable model.
                if (viewModel != null) {
                    // read viewModel.isCurrent
                    viewModelIsCurrent = viewModel.isCurrent();
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.entryLineColorAttr
                    viewModelEntryLineColorAttr = viewModel.getEntryLineColorAttr();
                    // read viewModel.lastActivity
                    viewModelLastActivity = viewModel.getLastActivity();
                    // read viewModel.entryText
                    viewModelEntryText = viewModel.getEntryText();
                    // read viewModel.isAuthTypeVisible
                    viewModelIsAuthTypeVisible = viewModel.isAuthTypeVisible();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.swipeMenu
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                }
        }
        // Same mask as above, so every view is rewritten whenever any property was read; there is
        // no per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives false both for a session that is not current and for a null model.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.activityStatusView, viewModelIsCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSecurityListDeviceDate, viewModelLastActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSecurityListDeviceDescription, viewModelDescription);
            // The int icon goes straight to setText(int) rather than through a text adapter.
            this.authSecurityListDeviceIcon.setText(viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSecurityListDeviceName, viewModelDeviceName);
            // Menu and swipeable model both go to the same SwipeableLayout, the menu first.
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.authSecurityListSwipeMenu, viewModelSwipeMenu);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.authSecurityListSwipeMenu, viewModelSwipeableVm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSecurityListType, viewModelEntryText);
            // Text colour and visibility of the type line also come from the model, right after
            // its text.
            ru.gardetra.sbis.login.auth_security_list.ui.BindingsAdaptersKt.setTextColorAttr(this.authSecurityListType, viewModelEntryLineColorAttr);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.authSecurityListType, viewModelIsAuthTypeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
