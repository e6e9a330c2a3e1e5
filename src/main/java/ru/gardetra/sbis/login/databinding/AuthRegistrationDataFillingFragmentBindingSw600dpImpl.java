/*
 * Binds the layout-sw600dp variant of the registration data-filling screen by mapping the inflated
 * tree into four slots: root, fields container, toolbar and the included fields binding. A 64-bit
 * dirty mask is raised by setViewModel and invalidateAll and cleared by executeBindings. The view
 * model goes directly into the included fields binding, and a rebind here only executes that
 * child's pending bindings. Pending checks, invalidation and the lifecycle owner are also
 * forwarded to the child.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;

/** Привязка разметки layout-sw600dp/auth_registration_data_filling_fragment: панель, корень полей и поля экрана данных регистрации. */
public class AuthRegistrationDataFillingFragmentBindingSw600dpImpl extends AuthRegistrationDataFillingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 4 counts the root at slot 0, the container at slot 1, the toolbar at slot 2
        // and the included binding at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1 hosts the include of the fields layout, and its binding is placed in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"auth_registration_data_filling_fields"},
            new int[] {3},
            new int[] {R.layout.auth_registration_data_filling_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is matched by id, not by a binding tag, and lands in slot 2.
        sViewsWithIds.put(R.id.auth_toolbar, 2);
    }

    public AuthRegistrationDataFillingFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once using the two static tables; the private constructor
        // then casts the resulting slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthRegistrationDataFillingFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ru.gardetra.sbis.login.databinding.AuthRegistrationDataFillingFieldsBinding) bindings[3],
            (android.view.View) bindings[1], (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]);
        // Makes the included binding a child of this one, which the later executeBindingsOn call
        // works with.
        setContainedBinding(this.authContent);
        ((android.view.View) bindings[0]).setTag(null);
        // The root and the container lose their binding tags after mapping; setRootTag then stores
        // this binding on the root view so it can be retrieved from there.
        this.authDataFilingRoot.setTag(null);
        setRootTag(root);
        // Forces an initial bind pass even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1, the catch-all bit, dropping any partial flags,
                // and invalidates the child so both rebind together.
                mDirtyFlags = 0x2L;
        }
        authContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in the mask means work is pending; otherwise the answer depends on the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled and yields true; every other id leaves the binding
        // untouched and yields false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The child gets the same model, including null, immediately rather than during the next
        // pass.
        authContent.setViewModel(ViewModel);
        synchronized(this) {
            // Bit 0 marks the view model as changed before observers are notified and a rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe under one lifecycle.
        authContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock first means a change made during the pass sets its bit again
            // and is not lost; the only binding work is the child's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(authContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
