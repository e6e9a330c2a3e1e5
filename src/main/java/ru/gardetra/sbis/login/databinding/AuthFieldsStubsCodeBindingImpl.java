/*
 * Binds one TextView, authSendCode, to an EntryViewModel. The view's text, visibility, enabled
 * state and click action follow three observable fields and the requestCodeAction method. Each
 * source owns a bit in mDirtyFlags, and setViewModel, invalidateAll and the field-change callbacks
 * set bits and request a rebind. executeBindings takes the bits and clears them under the lock,
 * reads only the sources whose bits are set, re-registers listeners on the observables it read,
 * and then writes the matching view properties. Bit 0x10 means a full refresh, so every mask
 * includes it.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import ru.gardetra.sbis.login.BR;

public class AuthFieldsStubsCodeBindingImpl extends AuthFieldsStubsCodeBinding  {

    /**
     * Both are null, so mapBindings finds views only through their binding tags and handles no
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private AuthFieldsStubsCodeBindingImpl.Function0Impl mViewModelRequestCodeActionKotlinJvmFunctionsFunction0;

    public AuthFieldsStubsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view into an array, and index 0 becomes
        // authSendCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AuthFieldsStubsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 visibility, 1 enable and 2 label, which must
        // match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[0]
            );
        // The lookup tag is cleared so the view's tag is free again, setRootTag links the root to
        // this binding, and invalidateAll schedules the first full bind.
        this.authSendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x10. Every mask in
                // executeBindings contains 0x10 (for example, 0x10 & 0x1c != 0), so the next pass
                // rewrites all four view properties.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some source changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Other ids return false so the caller knows this layout
        // has no such variable, and an object that is not an EntryViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel) {
        // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads every
        // source. With null, the defaults apply: visibility 0 (View.VISIBLE), false passed to
        // zetEnable, null text and no click action.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 visibility, 1 enable, 2 label.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRequestCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRequestCodeLabel((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestCodeVisibility(androidx.databinding.ObservableInt ViewModelRequestCodeVisibility, int fieldId) {
        // Only a BR._all notification marks the field dirty. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestCodeEnable(androidx.databinding.ObservableBoolean ViewModelRequestCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the enable flag, which the 0x1a mask picks up.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestCodeLabel(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelRequestCodeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the label flag, which the 0x1c mask picks up.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets a fresh bit and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive whenever the view model or one of its fields
        // is null.
        int viewModelRequestCodeVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelRequestCodeEnable = null;
        androidx.databinding.ObservableInt viewModelRequestCodeVisibility = null;
        androidx.databinding.ObservableField viewModelRequestCodeLabel = null;
        java.lang.String viewModelRequestCodeLabelGet = null;
        ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
        AuthFieldsStubsCodeBindingImpl.Function0Impl viewModelRequestCodeActionKotlinJvmFunctionsFunction0 = null;
        boolean viewModelRequestCodeEnableGet = false;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click action depends only on the view model object, so only bit 0x8 or the
            // full-refresh bit 0x10 triggers it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::requestCodeAction
                        if (mViewModelRequestCodeActionKotlinJvmFunctionsFunction0 == null) {
                            mViewModelRequestCodeActionKotlinJvmFunctionsFunction0 = new AuthFieldsStubsCodeBindingImpl.Function0Impl();
                        }
                        // viewModel is non-null here, so setValue returns the cached instance
                        // itself.
                        viewModelRequestCodeActionKotlinJvmFunctionsFunction0 = mViewModelRequestCodeActionKotlinJvmFunctionsFunction0.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.requestCodeVisibility
                        viewModelRequestCodeVisibility = viewModel.getRequestCodeVisibility();
                    }
                // This moves slot 0's listener to the current observable, or drops it when null,
                // so a replaced view model no longer triggers this binding.
                updateRegistration(0, viewModelRequestCodeVisibility);


                    if (viewModelRequestCodeVisibility != null) {
                        // read viewModel.requestCodeVisibility.get()
                        viewModelRequestCodeVisibilityGet = viewModelRequestCodeVisibility.get();
                    }
            }
            // 0x1a = enable bit 0x2 + view model 0x8 + full refresh 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestCodeEnable
                        viewModelRequestCodeEnable = viewModel.getRequestCodeEnable();
                    }
                // Slot 1 must match case 1 in onFieldChange.
                updateRegistration(1, viewModelRequestCodeEnable);


                if (viewModelRequestCodeEnable != null) {
                    // read viewModel.requestCodeEnable.get()
                    viewModelRequestCodeEnableGet = viewModelRequestCodeEnable.get();
                }
            }
            // 0x1c = label bit 0x4 + view model 0x8 + full refresh 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestCodeLabel
                        viewModelRequestCodeLabel = viewModel.getRequestCodeLabel();
                    }
                // Slot 2 holds the label observable, read through its ObservableField type.
                updateRegistration(2, viewModelRequestCodeLabel);


                    if (viewModelRequestCodeLabel != null) {
                        // read viewModel.requestCodeLabel.get()
                        viewModelRequestCodeLabelGet = (java.lang.String) viewModelRequestCodeLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes happen only after all reads, and each write uses the same mask as its read.
            // For example, dirtyFlags 0x1 (visibility changed) matches only 0x19, so only
            // setVisibility runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSendCode, viewModelRequestCodeLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.authSendCode.setVisibility(viewModelRequestCodeVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The enabled state goes through the zetEnable extension rather than View.setEnabled.
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authSendCode, viewModelRequestCodeEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When the view model is null, the action is null and is passed on as such.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authSendCode, viewModelRequestCodeActionKotlinJvmFunctionsFunction0);
        }
    }
    // callback impls
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value;
        public Function0Impl setValue(ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value) {
            this.value = value;
            // Returning null for a null view model means the binding passes no callback at all.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // The result is null rather than Unit.INSTANCE, and the value is not used by this
            // class.
            this.value.requestCodeAction();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestCodeVisibility
        flag 1 (0x2L): viewModel.requestCodeEnable
        flag 2 (0x4L): viewModel.requestCodeLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
