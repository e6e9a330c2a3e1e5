/*
 * Concrete binding for the change password row: it sets a click action from the view-model on the
 * root LinearLayout. Changes are tracked with two dirty bits: 0x1 for a new view-model and 0x2 for
 * a full invalidate. executeBindings reads and clears those bits under the lock, then reapplies
 * the action when either bit is set. Setting the view-model or invalidating schedules a rebind, so
 * the click handler follows the latest view-model.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.login.auth_devices.BR;

/**
 * Binds the change password row: a click opens the change password screen.
 */
public class AuthDevicesChangePasswordPreferenceSwitchBindingImpl extends AuthDevicesChangePasswordPreferenceSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuthDevicesChangePasswordPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root, so mapBindings is asked for one slot, with no
        // included layouts and no views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AuthDevicesChangePasswordPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root view once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidate bit set makes the first executeBindings set the click
        // action even if no view-model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 discards the earlier bits, which is harmless because
                // 0x2 alone triggers a full rebind.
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
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view-model as changed, and executeBindings acts on it through the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since it was built with zero local fields, so field
        // changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> viewModelAction = null;
        int viewModelAuthTypeResourceGet = 0;
        ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the action
        // is read. With a null view-model, the action stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelAction = viewModel.getChangePasswordAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action is reapplied even when it is null, so a removed view-model also clears
            // the old click action.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelAction);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll then replaces that
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
