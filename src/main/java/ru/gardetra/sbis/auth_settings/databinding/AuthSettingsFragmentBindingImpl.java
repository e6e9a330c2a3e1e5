/*
 * Keeps the settings screen in step with `LoginSettingsViewModel`. The `contacts` list feeds the
 * `RecyclerView` through `setItemsToViewModelAdapter`, `loginTypeText` feeds the login type
 * button, and clicks on that button call `onLoginTypeClick`. Each value has its own mask, so a
 * change in one observable rereads and rebinds only that value. Bit 0 tracks `contacts`, bit 1
 * `loginTypeText`, bit 2 the model and bit 3 the one-time setup.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.utils.LoginSettingsBindingUtilsKt;

/** Привязка разметки auth_settings_fragment: список контактов и способ входа. */
public class AuthSettingsFragmentBindingImpl extends AuthSettingsFragmentBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AuthSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 3 views: the root, the list and the button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `2` is the number of observables watched: `contacts` and `loginTypeText`.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.authContactList.setTag(null);
        this.authTypeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x8` lies inside both masks, `0xd` and `0xe`, so the first pass binds both
                // values and attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // `0x4` lies inside both masks, so a new model refreshes both the list and the button
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Id 0 marks `contacts` as `0x1`; any other id marks `loginTypeText` as `0x2`.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // viewModel.onLoginTypeClick()
        ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel viewModel = mViewModel;
        // With no model, a click does nothing; the model is read at click time.
        if (viewModel != null) {
            viewModel.onLoginTypeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during the pass
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem>> viewModelContacts = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelLoginTypeText = null;
        java.util.List<ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem> viewModelContactsGet = null;
        java.lang.String viewModelLoginTypeTextGet = null;

        // `0xd` is `0x1` (contacts), `0x4` (model) and `0x8` (setup). When only `loginTypeText`
        // changed (`0x2`), this block is skipped and the list is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.contacts
                viewModelContacts = viewModel.getContacts();
            }
            // The listener moves to the current field, or is dropped when the field is null.
            updateRegistration(0, viewModelContacts);
            if (viewModelContacts != null) {
                viewModelContactsGet = viewModelContacts.get();
            }
        }
        // `0xe` is `0x2` (`loginTypeText`), `0x4` and `0x8`. A change in `contacts` alone (`0x1`)
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loginTypeText
                viewModelLoginTypeText = viewModel.getLoginTypeText();
            }
            updateRegistration(1, viewModelLoginTypeText);
            if (viewModelLoginTypeText != null) {
                viewModelLoginTypeTextGet = viewModelLoginTypeText.get();
            }
        }
        // The list is pushed only when it is not null. A null field or a null list leaves the
        // adapter's current items in place.
        if ((dirtyFlags & 0xdL) != 0 && viewModelContactsGet != null) {
            // items="@{viewModel.contacts}"
            LoginSettingsBindingUtilsKt.setItemsToViewModelAdapter(this.authContactList, (java.util.List) viewModelContactsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is set even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authTypeButton, viewModelLoginTypeTextGet);
        }
        // Only the setup pass attaches the listener; a later `setViewModel` does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.authTypeButton.setOnClickListener(this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contacts
        flag 1 (0x2L): viewModel.loginTypeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
