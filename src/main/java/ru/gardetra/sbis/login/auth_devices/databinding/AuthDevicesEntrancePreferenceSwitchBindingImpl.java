/*
 * Binds the sign-in way row to a SecurityViewModel. The root LinearLayout gets the view model's
 * login-settings action as its click handler, and the extra-name TextView shows the string
 * resource held in the view model's observable authTypeResource. Three dirty bits drive
 * executeBindings: 0x1 when the observed resource changes, 0x2 when a view model is set, and 0x4
 * on a full invalidation. Each binding pass registers the resource as local field 0, so a later
 * set on that ObservableInt calls onFieldChange and triggers another pass without the view model
 * being set again.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.login.auth_devices.BR;

/**
 * Binds the sign-in way row: a click opens the login settings, the text shows the current way.
 */
public class AuthDevicesEntrancePreferenceSwitchBindingImpl extends AuthDevicesEntrancePreferenceSwitchBinding {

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

    public AuthDevicesEntrancePreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the extra-name TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthDevicesEntrancePreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) fills with
        // authTypeResource.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.authDevicesExtraName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthTypeResource((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthTypeResource(androidx.databinding.ObservableInt ViewModelAuthTypeResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the 0x1 bit just set.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0<Unit> viewModelAction = null;
        int viewModelAuthTypeResourceGet = 0;
        ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel viewModel = mViewModel;

        // 0x7 combines all three bits, so any one of them refetches both the action and the
        // resource id. For example, a resource change alone gives 0x1 & 0x7 = 0x1, which still
        // reattaches the click action.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelAction = viewModel.getLoginSettingsAction();
                    androidx.databinding.ObservableInt viewModelAuthTypeResource = viewModel.getAuthTypeResource();
                    // Re-registering on each pass moves the listener to whatever ObservableInt the
                    // current view model returns.
                    updateRegistration(0, viewModelAuthTypeResource);
                    if (viewModelAuthTypeResource != null) {
                        viewModelAuthTypeResourceGet = viewModelAuthTypeResource.get();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelAction);
            // Zero stands for no resource id, so in that case the text is left as it was.
            if (viewModelAuthTypeResourceGet != 0) {
                this.authDevicesExtraName.setText(viewModelAuthTypeResourceGet);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
