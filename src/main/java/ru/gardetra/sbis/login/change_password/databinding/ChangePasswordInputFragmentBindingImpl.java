/*
 * Binds the change-password input layout without guideline views to a ChangePasswordViewModel.
 * setViewModel and the observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the view model, and pushes button
 * visibility, click actions and the view model into the done button, the toolbar and the included
 * input-fields binding. The included binding shares this binding's lifecycle owner, invalidation
 * and pending state. Function0Impl adapts the view model's recover action into a no-argument
 * Kotlin callback that can serve as a click action.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.login.change_password.BR;
import ru.gardetra.sbis.login.change_password.ChangePasswordAction;
import ru.gardetra.sbis.login.change_password.R;

public class ChangePasswordInputFragmentBindingImpl extends ChangePasswordInputFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, toolbar at 1, done button at 2, included input-fields layout at
        // 3; the include hangs under the root view, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"change_password_input_fields"},
            new int[] {3},
            new int[] {R.layout.change_password_input_fields});
        // No views are looked up by id here, so both guidelines reach the base constructor as
        // null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private Function0Impl mViewModelRecoverActionDoActionKotlinJvmFunctionsFunction0;

    public ChangePasswordInputFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-entry array from view tags and
        // sIncludes; the private constructor then casts entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangePasswordInputFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 is the included binding and 1 the showToolbarButton field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , null
            , null
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding) bindings[3]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        this.changePasswordDone.setTag(null);
        // Registers the child binding so this binding's lifecycle owner and rebinds reach it.
        setContainedBinding(this.changePasswordInputFields);
        this.changePasswordToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first pass, because invalidateAll sets bit 0x8 and that bit is in both
        // masks used by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone suffices because every update branch in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
        }
        changePasswordInputFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here too, since executeBindings
        // runs it through executeBindingsOn.
        if (changePasswordInputFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false so callers know the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so visibility, both click actions and the child's view
            // model are recomputed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        changePasswordInputFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordInputFields((ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowToolbarButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordInputFields(ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding ChangePasswordInputFields, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for a single
        // property id returns false and leaves flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToolbarButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowToolbarButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowToolbarButton = null;
        ru.gardetra.sbis.login.change_password.ChangePasswordAction viewModelRecoverAction = null;
        ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowToolbarButtonGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLeftPanelAction = null;
        Function0Impl viewModelRecoverActionDoActionKotlinJvmFunctionsFunction0 = null;

        // Mask 0xe is 0x2, 0x4 and 0x8: visibility is reread when the field, the view model or
        // everything changed. A change only in the child (0x1) skips all of this and just runs the
        // child at the end.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                // read viewModel.getShowToolbarButton()
                viewModelShowToolbarButton = null;
                if (!viewModelJavaLangObjectNull) {
                    viewModelShowToolbarButton = viewModel.getShowToolbarButton();
                }


                // read viewModel.getShowToolbarButton().get()
                viewModelShowToolbarButtonGetValue = null;
            // Mask 0xc is 0x4 and 0x8, so actions are reread only when the view model itself
            // changes. Example: dirtyFlags 0x2 gives 0x2 & 0xc = 0, so the click handlers are left
            // as they were.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelLeftPanelAction = null;
                } else {
                    viewModelLeftPanelAction = viewModel.getLeftPanelAction();
                    viewModelRecoverAction = viewModel.getRecoverAction();
                }
                // With a null view model or recover action the adapter local stays null, so the
                // done button receives a null click action below.
                if (viewModelRecoverAction != null) {
                    // read viewModel::recoverAction::doAction
                    if (mViewModelRecoverActionDoActionKotlinJvmFunctionsFunction0 == null) {
                        // One adapter instance is kept and reused; setValue swaps its target on
                        // each pass.
                        mViewModelRecoverActionDoActionKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    viewModelRecoverActionDoActionKotlinJvmFunctionsFunction0 = mViewModelRecoverActionDoActionKotlinJvmFunctionsFunction0.setValue(viewModelRecoverAction);
                }
            }


            // Points slot 1 at the current field, or at nothing when it is null. This drops the
            // listener on a field from an earlier view model, so later changes to the current
            // field reach onFieldChange case 1.
            updateRegistration(1, viewModelShowToolbarButton);


            if (viewModelShowToolbarButton != null) {
                // read viewModel.getShowToolbarButton().get()
                viewModelShowToolbarButtonGetValue = viewModelShowToolbarButton.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Boolean goes through as read, and is null when there is no view model, no field
            // or no value in the field.
            BindingUtilsKtKt.setNotGone(this.changePasswordDone, viewModelShowToolbarButtonGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.changePasswordDone, viewModelRecoverActionDoActionKotlinJvmFunctionsFunction0);
            this.changePasswordInputFields.setViewModel(viewModel);
            BindingUtilsKtKt.setActionOnClick(this.changePasswordToolbar, viewModelLeftPanelAction);
        }
        // Runs the child's pending bindings in this same pass, after its view model was set just
        // above.
        executeBindingsOn(changePasswordInputFields);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ChangePasswordAction value;
        public Function0Impl setValue(ChangePasswordAction value) {
            this.value = value;
            // Returning null for a null action lets the caller clear the click action instead of
            // installing a callback that has no target.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Only reached through an adapter returned by setValue, which is non-null only when
            // value is non-null.
            value.doAction();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordInputFields
        flag 1 (0x2L): viewModel.showToolbarButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
