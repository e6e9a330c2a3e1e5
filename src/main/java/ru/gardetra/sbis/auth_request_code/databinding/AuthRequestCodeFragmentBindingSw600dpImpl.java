/*
 * Binding for the sw600dp layout variant of the request code fragment. Besides the toolbar action,
 * focus action and included fields layout, it positions two guidelines from ObservableFloat values
 * on the view model and watches those values for changes. Dirty bits are 0x1 right guideline
 * changed, 0x2 left guideline changed, 0x4 new view model and 0x8 full invalidation.
 * executeBindings tests combined masks so each view is touched only when a bit it depends on is
 * set. updateRegistration re-subscribes each float whenever the model may have changed, and its
 * change callbacks reach onFieldChange, which sets 0x1 or 0x2.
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

public class AuthRequestCodeFragmentBindingSw600dpImpl extends AuthRequestCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: 0 the root, 1 the toolbar, 2 the left guideline, 3 the right
        // guideline, 4 the included fields layout under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"auth_request_code_layout_fields"},
            new int[] {4},
            new int[] {R.layout.auth_request_code_layout_fields});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding mboundView01;

    public AuthRequestCodeFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthRequestCodeFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: local id 0 is the right guideline value and 1 the left, matching
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        this.authRequestCodeGuidelineLeft.setTag(null);
        this.authRequestCodeGuidelineRight.setTag(null);
        this.authRequestCodeToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; it lies in the 0xc, 0xd and 0xe masks, so every view
                // is refreshed.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks, so a new model re-reads both guidelines and the
            // actions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slot numbers; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuidelineRight((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelGuidelineLeft((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuidelineRight(androidx.databinding.ObservableFloat ViewModelGuidelineRight, int fieldId) {
        // Only BR._all, the id reported for a whole-value change, marks the value dirty; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A right-guideline change gives mask 0x1, which is non-zero only against 0xd,
                    // so only the right guideline is updated: 0x1 & 0xe and 0x1 & 0xc are both 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuidelineLeft(androidx.databinding.ObservableFloat ViewModelGuidelineLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Mirrors the right-guideline case: 0x2 matches only 0xe, so only the left
                    // guideline moves.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays at 0.0f when the model or its float is null, so each guideline is then placed at
        // percent 0.
        float viewModelGuidelineRightGet = 0.0f;
        ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel viewModel = mViewModel;
        float viewModelGuidelineLeftGet = 0.0f;
        androidx.databinding.ObservableFloat viewModelGuidelineRight = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLeftPanelAction = null;
        androidx.databinding.ObservableFloat viewModelGuidelineLeft = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> viewModelOnFocusKeyboardAction = null;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is right-changed, new model and invalidate; for example setViewModel alone gives
            // 0x4, and 0x4 & 0xd is 0x4, so the right value is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guidelineRight
                        viewModelGuidelineRight = viewModel.getGuidelineRight();
                    }
                    // Runs even when the value is null, so the listener on a previous model's
                    // float is dropped when the model is cleared or replaced.
                    updateRegistration(0, viewModelGuidelineRight);


                    if (viewModelGuidelineRight != null) {
                        // read viewModel.guidelineRight.get()
                        viewModelGuidelineRightGet = viewModelGuidelineRight.get();
                    }
            }
            // The actions depend only on the model and on invalidation, not on guideline changes,
            // so 0xc leaves out bits 0x1 and 0x2.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.leftPanelAction
                        viewModelLeftPanelAction = viewModel.getLeftPanelAction();
                        // read viewModel.onFocusKeyboardAction
                        viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                    }
            }
            // 0xe is left-changed, new model and invalidate, the counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.guidelineLeft
                        viewModelGuidelineLeft = viewModel.getGuidelineLeft();
                    }
                    // Registers under local id 1, which onFieldChange maps back to the left
                    // guideline.
                    updateRegistration(1, viewModelGuidelineLeft);


                    if (viewModelGuidelineLeft != null) {
                        // read viewModel.guidelineLeft.get()
                        viewModelGuidelineLeftGet = viewModelGuidelineLeft.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the guideline as a fraction of the parent's size along its axis; for example
            // 0.25 places it a quarter of the way across.
            this.authRequestCodeGuidelineLeft.setGuidelinePercent(viewModelGuidelineLeftGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.authRequestCodeGuidelineRight.setGuidelinePercent(viewModelGuidelineRightGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the same helpers as the default variant; a null model passes null actions.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authRequestCodeToolbar, viewModelLeftPanelAction);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView0, viewModelOnFocusKeyboardAction);
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the child's bindings last so the model set just above is applied in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
