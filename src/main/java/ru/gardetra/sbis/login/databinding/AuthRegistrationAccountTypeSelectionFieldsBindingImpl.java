/*
 * Binds AccountTypeSelectionViewModel to the two account-type TextViews by giving each a click
 * action built from the view model. setViewModel or invalidateAll mark mDirtyFlags (0x1 or 0x2)
 * and request a rebind. executeBindings then takes and clears the flags under synchronized(this),
 * builds one Function0 per view that calls selectCompany or selectPhysic, and hands each to
 * setActionOnClick. Both Function0 objects are created lazily, cached in fields and re-pointed at
 * the current view model on every pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kotlin.Unit;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel;

/** Привязка разметки auth_registration_account_type_selection_fields: выбор личного аккаунта или аккаунта компании. */
public class AuthRegistrationAccountTypeSelectionFieldsBindingImpl extends AuthRegistrationAccountTypeSelectionFieldsBinding  {

    public AuthRegistrationAccountTypeSelectionFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AuthRegistrationAccountTypeSelectionFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 2 becomes authCompanyAccount and slot 1 becomes authPersonalAccount,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.authCompanyAccount.setTag(null);
        this.authPersonalAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((AccountTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountTypeSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero inside the lock, so a setViewModel call that races with this pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTypeSelectionViewModel viewModel = mViewModel;
        Function0Impl viewModelSelectPhysic = null;
        Function0Impl1 viewModelSelectCompany = null;

        // 0x3 covers both flags. For example, after setViewModel alone dirtyFlags is 0x1, and 0x1
        // & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both listeners stay null, and both views are bound with
                // null actions.
                if (viewModel != null) {
                    // read viewModel::selectPhysic
                    viewModelSelectPhysic = (((mViewModelSelectPhysicKotlinJvmFunctionsFunction0 == null) ? (mViewModelSelectPhysicKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelSelectPhysicKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::selectCompany
                    viewModelSelectCompany = (((mViewModelSelectCompanyKotlinJvmFunctionsFunction0 == null) ? (mViewModelSelectCompanyKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelSelectCompanyKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authCompanyAccount, viewModelSelectCompany);
            // authPersonalAccount gets the selectPhysic action and authCompanyAccount the
            // selectCompany one.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authPersonalAccount, viewModelSelectPhysic);
        }
    }
    /**
     * Lazily created listener cached across passes. setValue mutates it, so an action already set
     * on a view follows the newest view model.
     */
    private Function0Impl mViewModelSelectPhysicKotlinJvmFunctionsFunction0;
    /**
     * Same caching for the selectCompany listener.
     */
    private Function0Impl1 mViewModelSelectCompanyKotlinJvmFunctionsFunction0;
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private AccountTypeSelectionViewModel value;
        /**
         * Returns null for a null view model, which is how executeBindings ends up passing null
         * actions; otherwise it returns this for chaining.
         */
        public Function0Impl setValue(AccountTypeSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Reads the field at call time, so it calls whichever view model setValue stored last.
            this.value.selectPhysic();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<Unit> {
        private AccountTypeSelectionViewModel value;
        public Function0Impl1 setValue(AccountTypeSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Same pattern as Function0Impl, calling selectCompany instead.
            this.value.selectCompany();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
