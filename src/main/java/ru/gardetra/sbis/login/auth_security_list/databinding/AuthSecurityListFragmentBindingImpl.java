/*
 * Concrete binding for the fragment layout that wires the finish-all text view to
 * SecurityListVM.onCloseAllSessionsClick. The constructor maps four views, clears their lookup
 * tags and invalidates. setViewModel sets a dirty bit and requests a rebind, and executeBindings
 * then snapshots the bits and passes a click action to BindingUtilsKtKt.setActionOnClick. The
 * action is one cached Function0Impl whose target model is replaced on each pass, rather than a
 * new object per bind.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.login.auth_security_list.BR;

public class AuthSecurityListFragmentBindingImpl extends AuthSecurityListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator and the list are found by id, at slots 2 and 3. The root (slot 0) and
        // the finish-all view (slot 1) are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.login.auth_security_list.R.id.auth_security_list_separator, 2);
        sViewsWithIds.put(ru.gardetra.sbis.login.auth_security_list.R.id.auth_security_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private Function0Impl mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0;

    public AuthSecurityListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthSecurityListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.crud3.ListComponentView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Only the tag-mapped views are reset; the id-mapped separator and list keep whatever tag
        // they have.
        this.authSecurityListFinishAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Assigning it drops other pending bits, which
                // does no harm because the 0x3 mask in executeBindings covers both.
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
            setViewModel((ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setViewModel racing with this pass
            // sets a new bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0Impl mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0Value = null;
        ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onCloseAllSessionsClick
                    Function0Impl mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0 = this.mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0;
                    if (mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0 == null) { mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0 = new Function0Impl(); this.mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0 = mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0; }
                    // setValue returns the cached listener for a non-null model. With a null model
                    // this branch is skipped and the value stays null, so setActionOnClick gets
                    // null.
                    mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0Value = mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.authSecurityListFinishAll, mViewModelOnCloseAllSessionsClickKotlinJvmFunctionsFunction0Value);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM value;
        @Override
        public kotlin.Unit invoke() {
            // Uses whatever model the last setValue stored, so a click after a rebind reaches the
            // current SecurityListVM.
            value.onCloseAllSessionsClick();
            return null;
        }

        public Function0Impl setValue(ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
