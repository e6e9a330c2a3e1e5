/*
 * Keeps the registration data form and its view model in step in both directions. Surname, name,
 * patronymic, login and both passwords are pushed into the edit texts when their observables
 * change, and each edit text's watcher writes typed text back into the same observable through an
 * inverse listener. Error strings, the visibility of the credentials container and two click
 * actions flow one way only. Observable changes and setViewModel each set a bit in mDirtyFlags,
 * and executeBindings then takes and clears those bits and refreshes only the views whose masks
 * match.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

/** Привязка разметки auth_registration_data_filling_fields: ФИО, логин и пароли в обе стороны, ошибки полей, показ логина и пароля, кнопка регистрации. */
public class AuthRegistrationDataFillingFieldsBindingImpl extends AuthRegistrationDataFillingFieldsBinding  {

    public AuthRegistrationDataFillingFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots with no include table and no id table: slot 0 is the root, and slots 1 to
        // 13 are the tagged views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private AuthRegistrationDataFillingFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields match the observables registered in executeBindings under ids 0 to
        // 10. Each slot is cast to the view type the base class expects; for example, slot 13
        // becomes the registration button and slot 1 the surname layout.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The tags served only to find the views during mapping, and clearing them leaves the
        // views with no binding tag.
        this.authCredentialsContainer.setTag(null);
        this.authRegistrationButton.setTag(null);
        this.authRegistrationCredentialsLabel.setTag(null);
        this.authRegistrationLogin.setTag(null);
        this.authRegistrationLoginEditText.setTag(null);
        this.authRegistrationName.setTag(null);
        this.authRegistrationNameEditText.setTag(null);
        this.authRegistrationPasswordEditText.setTag(null);
        this.authRegistrationPatronymicEditText.setTag(null);
        this.authRegistrationSecondPassword.setTag(null);
        this.authRegistrationSecondPasswordEditText.setTag(null);
        this.authRegistrationSurname.setTag(null);
        this.authRegistrationSurnameEditText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1000 and schedules the first pass, which also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 12 is set, yet every view-update mask below contains 0x1000, so one
                // invalidation refreshes all views and re-attaches the watchers; for example,
                // 0x1000 & 0x1801 is non-zero.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so only this binding's own flags count.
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
            setViewModel((RegistrationDataFillingViewModel) variable);
        }
        else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistrationDataFillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 is part of every mask (0x1800), so setting a new view model, or null, makes
            // the next pass re-read every observable and both click actions.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding object that its viewModel property changed; the views
        // themselves wait for executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, so ids 0
        // to 10 map to flags 0x1 to 0x400 in the same order; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurname((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelName((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelPatronymic((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelLogin((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordSecond((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelSurnameError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelNameError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelLoginError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordSecondError((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelCredentialsFieldContainerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSurname(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelSurname, int fieldId) {
        // Only a change reported for the whole object sets the flag. Any other property id is
        // ignored, and false tells the caller that nothing was marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0, so the next pass re-reads the surname and writes it into its
                    // edit text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 follows the same pattern, and each following handler moves one bit up, reaching 0x400
     * for slot 10.
     */
    private boolean onChangeViewModelName(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatronymic(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelPatronymic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordSecond(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelPasswordSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error observables in slots 6 to 9 only feed the error text of their input layouts, and
     * nothing writes them back.
     */
    private boolean onChangeViewModelSurnameError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelSurnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelLoginError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordSecondError(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelPasswordSecondError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is an ObservableBoolean rather than an ObservableString, and it drives the
     * container's visibility.
     */
    private boolean onChangeViewModelCredentialsFieldContainerVisible(androidx.databinding.ObservableBoolean ViewModelCredentialsFieldContainerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets new bits for a later pass and is not lost.
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null view model or a null observable binds
        // null text, a null error, false visibility and null click actions.
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelSurname = null;
        java.lang.String viewModelSurnameGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelName = null;
        java.lang.String viewModelNameGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelPatronymic = null;
        java.lang.String viewModelPatronymicGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelLogin = null;
        java.lang.String viewModelLoginGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelPasswordSecond = null;
        java.lang.String viewModelPasswordSecondGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelSurnameError = null;
        java.lang.String viewModelSurnameErrorGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelNameError = null;
        java.lang.String viewModelNameErrorGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelLoginError = null;
        java.lang.String viewModelLoginErrorGet = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelPasswordSecondError = null;
        java.lang.String viewModelPasswordSecondErrorGet = null;
        androidx.databinding.ObservableBoolean viewModelCredentialsFieldContainerVisible = null;
        boolean viewModelCredentialsFieldContainerVisibleGet = false;
        Function0<Unit> viewModelCredentialsShowLabelClickListener = null;
        Function0<Unit> viewModelOnClickRegistration = null;
        RegistrationDataFillingViewModel viewModel = mViewModel;

        // 0x1fff covers all thirteen flags; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // The surname is re-read when its own bit, the view-model bit or the invalidation bit
            // is set: 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    // Registration runs even when the observable is null, so slot 0 always follows
                    // the object the view model currently returns, and a replaced observable no
                    // longer marks this binding.
                    updateRegistration(0, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.get()
                        viewModelSurnameGet = viewModelSurname.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.patronymic
                        viewModelPatronymic = viewModel.getPatronymic();
                    }
                    updateRegistration(2, viewModelPatronymic);


                    if (viewModelPatronymic != null) {
                        // read viewModel.patronymic.get()
                        viewModelPatronymicGet = viewModelPatronymic.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.getLogin();
                    }
                    updateRegistration(3, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGet = viewModelLogin.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordSecond
                        viewModelPasswordSecond = viewModel.getPasswordSecond();
                    }
                    updateRegistration(5, viewModelPasswordSecond);


                    if (viewModelPasswordSecond != null) {
                        // read viewModel.passwordSecond.get()
                        viewModelPasswordSecondGet = viewModelPasswordSecond.get();
                    }
            }
            // Error strings are read the same way, under masks 0x1840 to 0x1a00, with one bit for
            // each error observable.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surnameError
                        viewModelSurnameError = viewModel.getSurnameError();
                    }
                    updateRegistration(6, viewModelSurnameError);


                    if (viewModelSurnameError != null) {
                        // read viewModel.surnameError.get()
                        viewModelSurnameErrorGet = viewModelSurnameError.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    updateRegistration(7, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.get()
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginError
                        viewModelLoginError = viewModel.getLoginError();
                    }
                    updateRegistration(8, viewModelLoginError);


                    if (viewModelLoginError != null) {
                        // read viewModel.loginError.get()
                        viewModelLoginErrorGet = viewModelLoginError.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordSecondError
                        viewModelPasswordSecondError = viewModel.getPasswordSecondError();
                    }
                    updateRegistration(9, viewModelPasswordSecondError);


                    if (viewModelPasswordSecondError != null) {
                        // read viewModel.passwordSecondError.get()
                        viewModelPasswordSecondErrorGet = viewModelPasswordSecondError.get();
                    }
            }
            // 0x1c00 = 0x1000 | 0x800 | 0x400; visibility stays false when the view model or the
            // observable is missing.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.credentialsFieldContainerVisible
                        viewModelCredentialsFieldContainerVisible = viewModel.getCredentialsFieldContainerVisible();
                    }
                    updateRegistration(10, viewModelCredentialsFieldContainerVisible);


                    if (viewModelCredentialsFieldContainerVisible != null) {
                        // read viewModel.credentialsFieldContainerVisible.get()
                        viewModelCredentialsFieldContainerVisibleGet = viewModelCredentialsFieldContainerVisible.get();
                    }
            }
            // The two click actions are plain properties, not observables, so they are re-read
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.credentialsShowLabelClickListener
                        viewModelCredentialsShowLabelClickListener = viewModel.getCredentialsShowLabelClickListener();
                        // read viewModel.onClickRegistration
                        viewModelOnClickRegistration = viewModel.getOnClickRegistration();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRegistrationSurnameEditText, viewModelSurnameGet);
        }
        // Each view is written only under the same mask used when its value was read, so a value
        // still at its null default because its read was skipped is never pushed.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRegistrationNameEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRegistrationPatronymicEditText, viewModelPatronymicGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRegistrationLoginEditText, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRegistrationPasswordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authRegistrationSecondPasswordEditText, viewModelPasswordSecondGet);
        }
        // Error text is applied through a helper to the input layout, not to the edit text, for
        // surname, name, login and the second password only.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            AuthDataBindingUtilsKt.setErrorText(this.authRegistrationSurname, viewModelSurnameErrorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            AuthDataBindingUtilsKt.setErrorText(this.authRegistrationName, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            AuthDataBindingUtilsKt.setErrorText(this.authRegistrationLogin, viewModelLoginErrorGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            AuthDataBindingUtilsKt.setErrorText(this.authRegistrationSecondPassword, viewModelPasswordSecondErrorGet);
        }
        // The helper receives the boolean resolved above, which is false when the view model or
        // the observable is missing.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            BindingAdapters.isVisibilityOrGone(this.authCredentialsContainer, viewModelCredentialsFieldContainerVisibleGet);
        }
        // Both click actions are bound together because they share one mask.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authRegistrationButton, viewModelOnClickRegistration);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authRegistrationCredentialsLabel, viewModelCredentialsShowLabelClickListener);
        }
        // Watchers are attached only on full invalidation, because the listener fields never
        // change and setting a view model needs no re-attach. The three null arguments leave the
        // before, on and after text callbacks unset, so the inverse listener is the only callback.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRegistrationSurnameEditText, null, null, null, authRegistrationSurnameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRegistrationNameEditText, null, null, null, authRegistrationNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRegistrationPatronymicEditText, null, null, null, authRegistrationPatronymicEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRegistrationLoginEditText, null, null, null, authRegistrationLoginEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRegistrationPasswordEditText, null, null, null, authRegistrationPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authRegistrationSecondPasswordEditText, null, null, null, authRegistrationSecondPasswordEditTextandroidTextAttrChanged);
        }
    }
    // Listeners
    private InverseBindingListener authRegistrationSurnameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the surname field and copies the typed text into viewModel.surname.
        // Typing "abc" sets the observable, its change sets bit 0x1, and the next pass writes
        // "abc" back into the same field.
        @Override
        public void onChange() {
            // Inverse of viewModel.surname
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authRegistrationSurnameEditText);
            // The view model is read at edit time, so edits go to the current one; when none is
            // set, the edit is dropped.
            RegistrationDataFillingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelSurname = viewModel.getSurname();

                // A null observable also drops the edit, and the field keeps the typed text.
                if (viewModelSurname != null) {
                    // The library's setText adapter skips text equal to the field's current
                    // content, so this write-back does not reset the field on the following pass.
                    viewModelSurname.set(textString);
                }
            }
        }
    };
    /**
     * The name, patronymic, login and both password fields use identical listeners, each writing
     * to its own observable.
     */
    private InverseBindingListener authRegistrationNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authRegistrationNameEditText);
            RegistrationDataFillingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelName = viewModel.getName();

                if (viewModelName != null) {
                    viewModelName.set(textString);
                }
            }
        }
    };
    private InverseBindingListener authRegistrationPatronymicEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patronymic
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authRegistrationPatronymicEditText);
            RegistrationDataFillingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelPatronymic = viewModel.getPatronymic();

                if (viewModelPatronymic != null) {
                    viewModelPatronymic.set(textString);
                }
            }
        }
    };
    private InverseBindingListener authRegistrationLoginEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authRegistrationLoginEditText);
            RegistrationDataFillingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelLogin = viewModel.getLogin();

                if (viewModelLogin != null) {
                    viewModelLogin.set(textString);
                }
            }
        }
    };
    private InverseBindingListener authRegistrationPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authRegistrationPasswordEditText);
            RegistrationDataFillingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };
    /**
     * The confirmation field writes into passwordSecond, the value whose error is shown on the
     * second password layout.
     */
    private InverseBindingListener authRegistrationSecondPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSecond
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authRegistrationSecondPasswordEditText);
            RegistrationDataFillingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ru.gardetra.sbis.login.common.utils.ObservableString viewModelPasswordSecond = viewModel.getPasswordSecond();

                if (viewModelPasswordSecond != null) {
                    viewModelPasswordSecond.set(textString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.surname
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.patronymic
        flag 3 (0x8L): viewModel.login
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.passwordSecond
        flag 6 (0x40L): viewModel.surnameError
        flag 7 (0x80L): viewModel.nameError
        flag 8 (0x100L): viewModel.loginError
        flag 9 (0x200L): viewModel.passwordSecondError
        flag 10 (0x400L): viewModel.credentialsFieldContainerVisible
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
