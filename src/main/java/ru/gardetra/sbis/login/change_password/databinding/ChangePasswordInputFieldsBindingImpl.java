/*
 * Keeps the password input layout and a ChangePasswordViewModel in step in both directions. Text
 * typed into the current, new and repeat password fields goes through three InverseBindingListener
 * instances into the view model's oldPassword, newPassword and passwordConfirmation.
 * passwordInvalidError and showOldPassword flow back as the error and visibility of the
 * current-password TextInputLayout. Four dirty bits guarded by the instance lock decide which
 * parts executeBindings reapplies, and the two observables are registered as local fields 0 and 1
 * so their changes reach onFieldChange. The text watchers that feed the listeners are installed
 * only on a full invalidation.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.login.change_password.BR;
import ru.gardetra.sbis.login.change_password.R;

/**
 * Привязка разметки change_password_input_fields: текст трёх полей пароля идёт в модель (two-way), ошибка неверного
 * текущего пароля и видимость его поля - из модели.
 */
public class ChangePasswordInputFieldsBindingImpl extends ChangePasswordInputFieldsBinding  {

    /**
     * Maps each view id to its slot in the bindings array, fixing indexes 1 to 5 used by the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_current_password, 1);
        sViewsWithIds.put(R.id.password_recommedation, 2);
        sViewsWithIds.put(R.id.current_password_input_layout, 3);
        sViewsWithIds.put(R.id.new_password_edit_text, 4);
        sViewsWithIds.put(R.id.repeat_password_edit_text, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.oldPassword.set(inputCurrentPassword.text)
            ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getOldPassword().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCurrentPassword));
            }
        }
    };
    /**
     * Same path for the new-password field, feeding newPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.newPassword.set(mboundView4.text)
            ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getNewPassword().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    /**
     * Same path for the repeat field, feeding passwordConfirmation.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.passwordConfirmation.set(mboundView5.text)
            ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPasswordConfirmation().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };

    public ChangePasswordInputFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids from sViewsWithIds, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChangePasswordInputFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the slots for passwordInvalidError and
        // showOldPassword.
        super(bindingComponent, root, 2, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView5 = (android.widget.EditText) bindings[5];
        setRootTag(root);
        // Sets the flags to exactly 0x8. The first pass therefore installs the text watchers and,
        // through the 0xd and 0xe masks, also reads both observables.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone matches both observable masks but not 0x8. A new view model therefore
            // rereads the error and visibility without reinstalling the watchers: 0x4 & 0xd = 0x4,
            // while 0x4 & 0x8 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is viewModel.passwordInvalidError, 1 is viewModel.showOldPassword.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Field 0 maps to bit 0x1 and field 1 to 0x2, matching the masks in
                // executeBindings.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordInvalidErrorGet = null;
        boolean viewModelShowOldPasswordGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the error is reapplied when it changes, when a view model is
        // set, or on a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.passwordInvalidError.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInvalidError = (viewModel != null) ? viewModel.getPasswordInvalidError() : null;
            // Registration runs even with a null observable, which removes any earlier listener in
            // slot 0.
            updateRegistration(0, viewModelPasswordInvalidError);
            if (viewModelPasswordInvalidError != null) {
                viewModelPasswordInvalidErrorGet = viewModelPasswordInvalidError.get();
            }
            // An empty text clears the error under the current password.
            this.mboundView3.setError(android.text.TextUtils.isEmpty(viewModelPasswordInvalidErrorGet) ? null : viewModelPasswordInvalidErrorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.showOldPassword.get()
            androidx.databinding.ObservableBoolean viewModelShowOldPassword = (viewModel != null) ? viewModel.getShowOldPassword() : null;
            updateRegistration(1, viewModelShowOldPassword);
            if (viewModelShowOldPassword != null) {
                viewModelShowOldPasswordGet = viewModelShowOldPassword.get();
            }
            // A missing view model or observable leaves the value false, so the field is hidden
            // with GONE.
            this.mboundView3.setVisibility(viewModelShowOldPasswordGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Installed once per full invalidation; the three listeners read mViewModel at call time,
        // so they follow later view model changes without being reinstalled.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCurrentPassword, null, null, null, inputCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInvalidError
        flag 1 (0x2L): viewModel.showOldPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
