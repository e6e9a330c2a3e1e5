/*
 * Default-configuration binding for the request code fragment, wiring the toolbar click action,
 * the root focus-change action and the included fields layout to RequestCodeViewModel. Changes are
 * tracked in a bit mask: 0x1 marks a new view model and 0x2 a full invalidation. setViewModel and
 * invalidateAll set a bit and request a rebind; executeBindings later takes and clears the mask
 * and pushes the current model's values into the views. The included fields binding gets the same
 * model and lifecycle owner and is executed within this binding's pass.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.auth_request_code.BR;
import ru.gardetra.sbis.auth_request_code.R;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;

public class AuthRequestCodeFragmentBindingImpl extends AuthRequestCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: 0 the root, 1 the toolbar, 2 the included fields layout, which sits
        // under the root at child index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"auth_request_code_layout_fields"},
            new int[] {2},
            new int[] {R.layout.auth_request_code_layout_fields});
        // No view is looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding mboundView01;

    public AuthRequestCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a three-element array by slot index, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthRequestCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and null for both guidelines, because this layout has none.
        super(bindingComponent, root, 0
            , null
            , null
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        // Clears the tags used to find the views during mapping once each view has been captured.
        this.authRequestCodeToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate bit; 0x2 lies inside the
                // 0x3 mask tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well so it rebinds in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this mask or the child's is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RequestCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestCodeViewModel ViewModel) {
        // Only the dirty mask is guarded by the lock; the model field itself is written outside
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a change to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout's bindings observe under the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLeftPanelAction = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> viewModelOnFocusKeyboardAction = null;

        // 0x3 covers both bits, so a new model or a full invalidation re-reads the actions; with a
        // null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftPanelAction
                    viewModelLeftPanelAction = viewModel.getLeftPanelAction();
                    // read viewModel.onFocusKeyboardAction
                    viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When no model is set, null actions reach these helpers; what they do with null is up
            // to them.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authRequestCodeToolbar, viewModelLeftPanelAction);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView0, viewModelOnFocusKeyboardAction);
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after its model is set, so it shows the new model in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
