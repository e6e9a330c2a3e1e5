/*
 * Binds an EntryViewModel's password-eye state to one CheckableImageButton: its visibility, its
 * checked state and its click action. It uses the same dirty-bit scheme as the discovery binding,
 * with 0x1 for eyeIconChecked, 0x2 for passwordToggleVisible, 0x4 for a new view model and 0x8 for
 * a full refresh. executeBindings re-reads a property only when its own bit, 0x4 or 0x8 is set.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.common.entry.presentation.view.CheckableImageButton;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public class AuthFieldsStubsEyeBindingImpl extends AuthFieldsStubsEyeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit set of observables that need rebinding; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public AuthFieldsStubsEyeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 1, the number of tagged views, while the super call gets 2, the number
        // of observable slots registered in executeBindings; the two counts measure different
        // things.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AuthFieldsStubsEyeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CheckableImageButton) bindings[0]
        );
        this.authLoginEye.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the button gets its default state before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to every section mask (0xd, 0xc, 0xe), so a full refresh re-reads all
            // three properties.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every section mask, so a new model or null makes every property re-read
            // and every listener re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is eyeIconChecked and slot 1 is passwordToggleVisible, matching the
        // updateRegistration calls below. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEyeIconChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordToggleVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; the true result makes the base binding schedule a rebind.
     */
    private boolean onChangeViewModelEyeIconChecked(ObservableBoolean ViewModelEyeIconChecked, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPasswordToggleVisible(ObservableInt ViewModelPasswordToggleVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the update from being
            // lost, because it sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt ViewModelPasswordToggleVisible = null;
        boolean ViewModelEyeIconCheckedGet = false;
        int ViewModelPasswordToggleVisibleGet = 0;
        EntryViewModel viewModel = mViewModel;
        Function0 ViewModelPasswordEyeClickAction = null;
        ObservableBoolean ViewModelEyeIconChecked = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1 for the checked state; 0xe = 0x8 | 0x4 | 0x2 for visibility;
            // 0xc is only model or full refresh, for the click action.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eyeIconChecked
                        ViewModelEyeIconChecked = viewModel.getEyeIconChecked();
                    }
                    // With a null observable this still runs and drops the listener from the old
                    // model's field.
                    updateRegistration(0, ViewModelEyeIconChecked);

                if (ViewModelEyeIconChecked != null) {
                    // read viewModel.eyeIconChecked.get()
                    ViewModelEyeIconCheckedGet = ViewModelEyeIconChecked.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // A plain property with no bit of its own, so it is refreshed only when the
                    // model is set again or everything is invalidated.
                    if (viewModel != null) {
                        // read viewModel.passwordEyeClickAction
                        ViewModelPasswordEyeClickAction = viewModel.getPasswordEyeClickAction();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordToggleVisible
                        ViewModelPasswordToggleVisible = viewModel.getPasswordToggleVisible();
                    }
                    updateRegistration(1, ViewModelPasswordToggleVisible);

                if (ViewModelPasswordToggleVisible != null) {
                    // read viewModel.passwordToggleVisible.get()
                    ViewModelPasswordToggleVisibleGet = ViewModelPasswordToggleVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int goes straight to setVisibility and must be a View visibility constant; it is
            // 0, View.VISIBLE, when absent.
            this.authLoginEye.setVisibility(ViewModelPasswordToggleVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // false when the model or its observable is absent.
            this.authLoginEye.setChecked(ViewModelEyeIconCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model a null action is passed, and the adapter decides what that means for
            // the click listener.
            BindingUtilsKtKt.setActionOnClick(this.authLoginEye, ViewModelPasswordEyeClickAction);
        }
    }
}
