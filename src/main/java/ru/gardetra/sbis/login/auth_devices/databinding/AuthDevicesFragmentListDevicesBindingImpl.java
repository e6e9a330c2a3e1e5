/*
 * Binds a settings layout whose root LinearLayout holds a toolbar, three included
 * preference-switch layouts and a fragment container. The long mDirtyFlags records pending work:
 * setViewModel ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those flags
 * under the lock, reads the back action and the withPassword value from the view model, and passes
 * them to the toolbar and the included bindings. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the three included bindings, so they stay in step with this one.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.auth_devices.BR;
import ru.gardetra.sbis.login.auth_devices.R;

public class AuthDevicesFragmentListDevicesBindingImpl extends AuthDevicesFragmentListDevicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. Index 0 is the root view that holds the includes, and the
        // three included layouts go into slots 2, 3 and 4 in the order of the name and layout
        // arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"auth_devices_entrance_preference_switch", "auth_devices_change_password_preference_switch", "auth_devices_delete_account_preference_switch"},
                new int[] {2, 3, 4},
                new int[] {R.layout.auth_devices_entrance_preference_switch,
                        R.layout.auth_devices_change_password_preference_switch,
                        R.layout.auth_devices_delete_account_preference_switch});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id and stored in slot 5. Slot 1 holds the toolbar and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.auth_devices_list_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesEntrancePreferenceSwitchBinding mboundView01;
    @Nullable
    private final ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBinding mboundView02;
    @Nullable
    private final ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBinding mboundView03;

    // state
    private long mDirtyFlags = -1L;

    public AuthDevicesFragmentListDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a six-entry array that matches the slot
        // indices declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthDevicesFragmentListDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[5]
            , (Toolbar) bindings[1]
            );
        // Clears the tag that data binding uses to locate this view, once the view has been
        // stored.
        this.authDevicesSbisToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesEntrancePreferenceSwitchBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass pushes all
        // values and does not touch a null included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. This drops an earlier 0x1, but 0x2 still
                // falls inside the 0x3 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding's own flags or any included binding still has work pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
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
            // Bit 0x1 marks a view model change. It is ORed in, so a pending invalidateAll bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made while binding sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWithPassword = false;
        ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel viewModel = mViewModel;
        Function0<Unit> viewModelNavigateBackAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the toolbar receives a null action, all three includes
                // receive null, and visibleOrGone receives false.
                if (viewModel != null) {
                    // read viewModel.navigateBackAction
                    viewModelNavigateBackAction = viewModel.getNavigateBackAction();
                    // read viewModel.withPassword
                    viewModelWithPassword = viewModel.getWithPassword();
                }
        }
        // This tests the same 0x3 mask as the block above, so both blocks run together or not at
        // all.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authDevicesSbisToolbar, viewModelNavigateBackAction);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView02.getRoot(), viewModelWithPassword);
            this.mboundView03.setViewModel(viewModel);
        }
        // These calls run even when this binding had no dirty bits, so an included binding's own
        // pending changes are still applied.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
}
