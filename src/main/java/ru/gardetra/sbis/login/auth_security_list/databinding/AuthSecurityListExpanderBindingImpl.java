/*
 * Concrete binding for the expander layout that pushes ExpandVm's mode into the cut button.
 * Setting the model or invalidating marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, and if a relevant bit is
 * set it reads the mode and hands it to BindingsAdaptersKt.setState. Changes inside the model are
 * not observed, since no observable fields are registered, so a new mode reaches the button only
 * after setViewModel or invalidateAll schedules another pass.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_security_list.BR;
import ru.gardetra.sbis.login.auth_security_list.ui.BindingsAdaptersKt;

public class AuthSecurityListExpanderBindingImpl extends AuthSecurityListExpanderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AuthSecurityListExpanderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the cut button. With
        // no includes and no id map, both are located through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthSecurityListExpanderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisCutButton) bindings[1]
            );
        // Clears the binding tag left on each mapped view once lookup is done.
        this.designDemoCutButtonArrowUp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the button gets a state even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: bit 0x2 alone forces a full pass in
                // executeBindings because the 0x3 mask includes it.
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
            setViewModel((ru.gardetra.sbis.login.auth_security_list.ui.data.ExpandVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.auth_security_list.ui.data.ExpandVm ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode mViewModelGetMode = null;
        ru.gardetra.sbis.login.auth_security_list.ui.data.ExpandVm viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and after invalidateAll they are 0x2.
        // Either value ANDed with 0x3 is nonzero, so the mode is read; with a null model, setState
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mode
                    mViewModelGetMode = viewModel.getMode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingsAdaptersKt.setState(this.designDemoCutButtonArrowUp, mViewModelGetMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
