/*
 * Implements the auth entry screen binding. It maps the inflated views into slots and watches the
 * EntryViewModel's demo-or-PIN text, its splash-visibility flag and the included auth fields
 * binding, then pushes their values into views. Each change sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later snapshots and clears the bits and
 * refreshes only the views whose mask matches. The view model is also handed to the included
 * AuthFieldsLayoutBinding, whose bindings run at the end of each pass; until a view model is set,
 * every read yields null or false.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public class AuthEntryFragmentBindingImpl extends AuthEntryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root FrameLayout, 1 LinearLayout, 2 demo button, 3 splash FrameLayout, 4
        // included fields binding, 5 logo; the include entry says slot 1 contains
        // auth_fields_layout, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"auth_fields_layout"},
            new int[] {4},
            new int[] {ru.gardetra.sbis.login.R.layout.auth_fields_layout});
        sViewsWithIds = new SparseIntArray();
        // The logo has no bound expression, so it is found by its view id and stored in slot 5.
        sViewsWithIds.put(ru.gardetra.sbis.login.R.id.auth_logo, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    private Function0Impl mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0;

    public AuthEntryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthEntryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange cases 0 to 2; nulls
        // fill authDemo and both guidelines.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.login.databinding.AuthFieldsLayoutBinding) bindings[4]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Binding tags are only needed by mapBindings, so they are cleared once the views are
        // mapped.
        this.authBtnDemo.setTag(null);
        this.authEntryRoot.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 1.
        setContainedBinding(this.authFieldsLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 4 (0x10), yet each mask in executeBindings contains it: 0x10 & 0x19,
            // 0x10 & 0x18 and 0x10 & 0x1c are all nonzero, so a full invalidation refreshes the
            // text, the listeners and the visibility.
            mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
        authFieldsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, because executeBindings
        // runs it too.
        if (authFieldsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, and an object that is not
        // an EntryViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x19, 0x18 and 0x1c, so a new view model refreshes every
            // bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        authFieldsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the indexes given to updateRegistration and setContainedBinding: 0 text,
        // 1 included layout, 2 splash flag.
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
        // Only a whole-object change (BR._all), which observable fields report when set, marks the
        // text dirty; other property ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDemoOrPincodeTextGet = null;
        ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDemoOrPincodeText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDemoOrPinClick = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> viewModelOnFocusKeyboardAction = null;
        boolean viewModelProgressSplashVisibleGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRootClickAction = null;
        androidx.databinding.ObservableBoolean viewModelProgressSplashVisible = null;

        // 0x1d is the union of the three masks below, so values are read only when at least one
        // block will bind.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.demoOrPincodeText
                        viewModelDemoOrPincodeText = viewModel.getDemoOrPincodeText();
                    }
                    // Moves the slot-0 listener to the current text observable so later changes
                    // set flag 0x1; with no view model, null is passed.
                    updateRegistration(0, viewModelDemoOrPincodeText);


                    if (viewModelDemoOrPincodeText != null) {
                        // read viewModel.demoOrPincodeText.get()
                        viewModelDemoOrPincodeTextGet = viewModelDemoOrPincodeText.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // One Function0Impl is reused across passes and pointed at the current view
                    // model instead of allocating a new listener each time.
                    if (viewModel != null) {
                        // read viewModel::onDemoOrPinClick
                        viewModelOnDemoOrPinClick = (((mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnDemoOrPinClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel.onFocusKeyboardAction
                        viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                        // read viewModel.rootClickAction
                        viewModelRootClickAction = viewModel.getRootClickAction();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressSplashVisible
                        viewModelProgressSplashVisible = viewModel.getProgressSplashVisible();
                    }
                    updateRegistration(2, viewModelProgressSplashVisible);


                    if (viewModelProgressSplashVisible != null) {
                        // read viewModel.progressSplashVisible.get()
                        viewModelProgressSplashVisibleGet = viewModelProgressSplashVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no text, the button text is set to null.
            TextViewBindingAdapter.setText(this.authBtnDemo, viewModelDemoOrPincodeTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.authBtnDemo, viewModelOnDemoOrPinClick);
            // The included fields layout shares this screen's EntryViewModel.
            this.authFieldsLayout.setViewModel(viewModel);
            AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView1, viewModelOnFocusKeyboardAction);
            BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelRootClickAction);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or flag, visibleOrGone receives false.
            BindingKt.visibleOrGone(this.mboundView3, viewModelProgressSplashVisibleGet);
        }
        // Runs the included layout's pending bindings after this layout's own, so flag 0x2 needs
        // no mask of its own above.
        executeBindingsOn(authFieldsLayout);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private EntryViewModel value;
        /**
         * Returning null for a null model makes the click action null rather than a stub with no
         * model to call.
         */
        public Function0Impl setValue(EntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the click to the stored view model.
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
