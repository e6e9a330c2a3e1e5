/*
 * Fills the switch-account screen from a SwitchAccountViewModel: setting the model, or a change in
 * its progressVisible LiveData or accountItems list, marks bits in mDirtyFlags and asks for a
 * rebind, and executeBindings later takes and clears those bits and updates only the views tied to
 * them. The account list is pushed to the RecyclerView through LoginSettingsBindingUtilsKt, and
 * the progress flag sets the visibility of the inner ConstraintLayout. Flag bits are 0x1
 * progressVisible, 0x2 accountItems, 0x4 viewModel and 0x8 full refresh.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginSettingsBindingUtilsKt;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountItem;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public class AuthSettingsSwitchAccountFragmentBindingImpl extends AuthSettingsSwitchAccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar and the swipe-refresh layout are found by resource id, in slots 3 and 4
        // of the five-slot bindings array; slots 0 to 2 are the root, the list and the
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbisToolbar, 3);
        sViewsWithIds.put(R.id.auth_settings_switch_account_swipe_refresh_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public AuthSettingsSwitchAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthSettingsSwitchAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the progressVisible LiveData and slot
        // 1 for the accountItems list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[3]
            );
        this.authUserAccountsList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 alone, which both masks in
        // executeBindings include, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new model re-reads both the
            // progress flag and the account list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountItems((androidx.databinding.ObservableArrayList<ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountItems(androidx.databinding.ObservableArrayList<ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountItem> ViewModelAccountItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressVisibleGetValue = false;
        androidx.databinding.ObservableArrayList<ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountItem> viewModelAccountItems = null;
        ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is bits 0x1, 0x4 and 0x8: a new progress value, a new model or a full
                // refresh; for example a lone accountItems change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressVisible
                            viewModelProgressVisible = viewModel.getProgressVisible();
                        }
                        // Re-registers slot 0 on the current LiveData, replacing any earlier one,
                        // so later updates reach onChangeViewModelProgressVisible; with a null
                        // model it registers null.
                        updateLiveDataRegistration(0, viewModelProgressVisible);

                        // read viewModel.progressVisible.getValue()
                        viewModelProgressVisibleGetValue = viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.accountItems
                            viewModelAccountItems = viewModel.getAccountItems();
                        }
                        // Moves the slot 1 observer to the current accountItems list so later list
                        // changes set bit 0x2.
                        updateRegistration(1, viewModelAccountItems);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // LoginSettingsBindingUtilsKt.setItemsToViewModelAdapter(authUserAccountsList, viewModelAccountItems)
                LoginSettingsBindingUtilsKt.setItemsToViewModelAdapter(this.authUserAccountsList, viewModelAccountItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value, from a missing model or an unset LiveData, into false.
            BindingAdapters.isVisibilityOrGone(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibleGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.accountItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
