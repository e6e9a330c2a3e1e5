/*
 * Binds one layout variant of the auth entry screen to an EntryViewModel. The constructor maps the
 * inflated tree into a nine-slot array, keeps the views and the included fields binding, and marks
 * everything dirty. Setting the view model, or a whole-object change in one of its observed
 * fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the model values the bits cover, and pushes them into the
 * views. The nested fields binding gets the same view model and lifecycle owner, and it is
 * invalidated and executed together with this one.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;

public class AuthEntryFragmentBindingSw600dpImpl extends AuthEntryFragmentBinding {

    /**
     * Describes one include. Slot 2, the LinearLayout, holds auth_fields_layout, and that layout's
     * binding lands in slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"auth_fields_layout"},
            new int[] {5},
            new int[] {R.layout.auth_fields_layout});
        // These views are found by id rather than by binding tag. The logo and the two guidelines
        // fill slots 6, 7 and 8, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_logo, 6);
        sViewsWithIds.put(R.id.auth_guideline2, 7);
        sViewsWithIds.put(R.id.auth_guideline3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private AuthEntryFragmentBindingSw600dpImpl.Function0Impl mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0;

    public AuthEntryFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-element array. The size must match
        // IncludedLayouts(9) and cover the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthEntryFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching the three cases of
        // onFieldChange. The null is passed for one of the superclass's view parameters.
        super(bindingComponent, root, 3
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.login.databinding.AuthFieldsLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.authDemo.setTag(null);
        this.authEntryRoot.setTag(null);
        // Registers the included binding as a child, so changes in it reach onFieldChange under
        // local field id 1.
        setContainedBinding(this.authFieldsLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with flag 4 set, so the first executeBindings runs every branch.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by flag 4. Every mask
                // in executeBindings contains 0x10 (0x19, 0x18, 0x1c and 0x1d), so all views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so its own views are rebound in the same pass.
        authFieldsLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (authFieldsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 3. The masks 0x19, 0x18 and 0x1c all include 0x8, so a new model re-reads
            // the text, the click and focus actions, and the splash visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authFieldsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Ids 0 and 2 are registered in
        // executeBindings, and id 1 is the contained fields binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDemoOrPincodeText((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 1 :
                return onChangeAuthFieldsLayout((ru.gardetra.sbis.login.databinding.AuthFieldsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProgressSplashVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDemoOrPincodeText(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelDemoOrPincodeText, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag and returns true. Any other property
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthFieldsLayout(ru.gardetra.sbis.login.databinding.AuthFieldsLayoutBinding AuthFieldsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressSplashVisible(androidx.databinding.ObservableBoolean ViewModelProgressSplashVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags in one locked step. Changes that arrive while binding
        // then set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDemoOrPincodeTextGet = null;
        ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelProgressSplashVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDemoOrPincodeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSplashVisible = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0 = null;
        kotlin.jvm.functions.Function2<View, java.lang.Boolean, kotlin.Unit> viewModelOnFocusKeyboardAction = null;

        // 0x1d is the union of the three read masks below (flags 0, 2, 3 and 4). When only flag 1
        // (the fields layout) is set, the model is not read at all.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers flags 0, 3 and 4: a text change, a replaced model, or invalidateAll. A
            // pass with only 0x4 set skips reading the text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.demoOrPincodeText
                        viewModelDemoOrPincodeText = viewModel.getDemoOrPincodeText();
                    }
                // Moves the listener for local field 0 onto the current observable, or drops it
                // when the model or field is null, so later text changes reach onFieldChange case
                // 0.
                updateRegistration(0, viewModelDemoOrPincodeText);


                if (viewModelDemoOrPincodeText != null) {
                    // read viewModel.demoOrPincodeText.get()
                    viewModelDemoOrPincodeTextGet = viewModelDemoOrPincodeText.get();
                }
            }
            // 0x18 covers only flags 3 and 4. The click handler and the focus action are not
            // observed, so they are re-read only for a new model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onDemoOrPinClick
                        viewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0 = (((mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0 = new AuthEntryFragmentBindingSw600dpImpl.Function0Impl()) : mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
                if (viewModel != null) {
                    // read viewModel.OnFocusKeyboardAction
                    viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                }
            }
            // 0x1c covers flags 2, 3 and 4, so splash visibility refreshes when the
            // ObservableBoolean changes.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.progressSplashVisible
                        viewModelProgressSplashVisible = viewModel.getProgressSplashVisible();
                    }
                // Re-registers local field 2 on the current ObservableBoolean, or unregisters it
                // when that is null.
                updateRegistration(2, viewModelProgressSplashVisible);


                // When the model or its field is null, the value stays false and the splash
                // container is hidden.
                if (viewModelProgressSplashVisible != null) {
                    // read viewModel.progressSplashVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSplashVisible = viewModelProgressSplashVisible.get();
                }
            }
        }
        // The write-out masks repeat the read masks, so a view is only touched when its value was
        // just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null text is passed through when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authDemo, viewModelDemoOrPincodeTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authDemo, viewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0);
            // Passes the model, possibly null, down to the included layout. That layout then
            // rebinds in executeBindingsOn below.
            this.authFieldsLayout.setViewModel(viewModel);
            // Both containers get the same focus action, which is null when there is no model.
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView1, viewModelOnFocusKeyboardAction);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView2, viewModelOnFocusKeyboardAction);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressSplashVisible);
        }
        // The included binding runs after this one's views, using the model set just above.
        executeBindingsOn(authFieldsLayout);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value;
        /**
         * Returns null for a null model, so the view gets no click action rather than a listener
         * whose invoke would dereference null.
         */
        public AuthEntryFragmentBindingSw600dpImpl.Function0Impl setValue(ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onDemoOrPinClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.demoOrPincodeText
        flag 1 (0x2L): authFieldsLayout
        flag 2 (0x4L): viewModel.progressSplashVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
