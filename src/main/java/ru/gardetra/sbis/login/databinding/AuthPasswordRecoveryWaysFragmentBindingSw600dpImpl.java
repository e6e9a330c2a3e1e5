/*
 * Binding for the smallest-width 600dp (layout-sw600dp) variant of the same recovery-ways layout
 * and PasswordRecoveryWaysViewModel, again tracking only the root. Changes are recorded in the
 * long mDirtyFlags under synchronized(this), where 0x1 means a view model was set and 0x2 means
 * everything was invalidated. setViewModel and invalidateAll set a bit and request a rebind.
 * hasPendingBindings reports whether any bit is set, and executeBindings only clears the flags.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.login.BR;

/** Привязка разметки layout-sw600dp/auth_password_recovery_ways_fragment: разметка держит только корень. */
public class AuthPasswordRecoveryWaysFragmentBindingSw600dpImpl extends AuthPasswordRecoveryWaysFragmentBinding  {

    public AuthPasswordRecoveryWaysFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array whose element 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AuthPasswordRecoveryWaysFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding once the root's own lookup tag has been cleared.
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
        // A null variable is accepted and clears the view model; an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Rebinds even when the same instance is set twice, because there is no equality check.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
