/*
 * Concrete outer binding that wraps the included account-type fields layout and forwards its view
 * model to it. sIncludes tells mapBindings that the root, in slot 0, contains the fields layout at
 * slot 1, which becomes authContent and is registered as a child with setContainedBinding.
 * invalidateAll and hasPendingBindings also cover the child. executeBindings passes mViewModel to
 * authContent when flag 0x1 or 0x2 is set, then runs the child's bindings at once.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;

/** Привязка разметки auth_registration_account_type_selection_fragment: поля выбора вида аккаунта. */
public class AuthRegistrationAccountTypeSelectionFragmentBindingImpl extends AuthRegistrationAccountTypeSelectionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table size 2 matches the two binding slots: the root and the included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Entry 0 says the root holds one include, tagged
        // auth_registration_account_type_selection_fields, to be bound into slot 1 with that
        // layout.
        sIncludes.setIncludes(0,
            new String[] {"auth_registration_account_type_selection_fields"},
            new int[] {1},
            new int[] {R.layout.auth_registration_account_type_selection_fields});
        sViewsWithIds = null;
    }

    public AuthRegistrationAccountTypeSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthRegistrationAccountTypeSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeSelectionFieldsBinding) bindings[1]);
        // Registers authContent as a child of this binding; executeBindings below runs it
        // explicitly through executeBindingsOn.
        setContainedBinding(this.authContent);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the child, so both rebind on the next pass.
        authContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (authContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; with 0x1 or 0x2 set it is forwarded even if null, which clears
        // the child's view model.
        ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.authContent.setViewModel(viewModel);
        }
        // Runs the child's pending bindings right after it receives the view model, on every pass,
        // even when this binding's flags were clear.
        executeBindingsOn(authContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
