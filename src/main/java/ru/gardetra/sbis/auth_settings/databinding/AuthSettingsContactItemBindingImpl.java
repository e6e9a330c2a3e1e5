/*
 * Keeps one contact row in step with its `LoginSettingsContactItem`. `setViewModel` and changes in
 * the model's three observables set bits in `mDirtyFlags`, and `requestRebind` schedules
 * `executeBindings`. That method takes and clears the bits under the lock, re-registers listeners
 * on the current observables, and pushes the text and two visibility values to the views. This
 * object is also the confirm button's click listener and calls the model's `confirmAction`.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.common.util.BindingAdapters;

/** Привязка разметки auth_settings_contact_item: контакт, кнопка подтверждения и значок «подтверждён». */
public class AuthSettingsContactItemBindingImpl extends AuthSettingsContactItemBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AuthSettingsContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 4 views: index 0 is the root, 1 the label, 2 the button and 3 the icon, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthSettingsContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `3` is the number of observables watched: `contactData`, `confirmButtonVisible` and
        // `confirmIconVisible`.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Once `mapBindings` has located the views, their tags are cleared.
        this.authConfirmButton.setTag(null);
        this.authConfirmIcon.setTag(null);
        this.authContactLabel.setTag(null);
        setRootTag(root);
        // The first pass runs with only the setup bit set; it reads everything and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. `0x10` alone passes both checks in
                // `executeBindings`, so a full refresh follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the setup bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.viewModel` is accepted. Any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // `0x8` lies inside the `0x1f` mask, so the next pass rereads all three observables
            // from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change events (`BR._all`) mark the binding dirty. Property-specific
        // ids return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Local field ids 0 to 2 become bits `0x1` to `0x4`; for example a change in
            // `confirmIconVisible` (id 2) sets `0x4`.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // viewModel.confirmAction.invoke()
        ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem viewModel = mViewModel;
        // With no model, a click does nothing. The model is read at click time, so a later
        // `setViewModel` also changes the click target.
        if (viewModel != null) {
            viewModel.getConfirmAction().invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem viewModel = mViewModel;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelContactData = null;
        androidx.databinding.ObservableBoolean viewModelConfirmButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelConfirmIconVisible = null;

        // The mask `0x1f` covers all five bits, so any dirty bit rereads all three observables.
        // With a null model they stay null.
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            // read viewModel.contactData, viewModel.confirmButtonVisible, viewModel.confirmIconVisible
            viewModelContactData = viewModel.getContactData();
            viewModelConfirmButtonVisible = viewModel.getConfirmButtonVisible();
            viewModelConfirmIconVisible = viewModel.getConfirmIconVisible();
        }
        // The registration ids match the flag bits. Passing null drops the listener held for that
        // slot.
        updateRegistration(0, viewModelContactData);
        updateRegistration(1, viewModelConfirmButtonVisible);
        updateRegistration(2, viewModelConfirmIconVisible);
        // A missing observable gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authContactLabel, viewModelContactData != null ? viewModelContactData.get() : null);
        // A missing observable counts as false for the button's visibility; the same holds for the
        // icon on the next line.
        BindingAdapters.isVisibilityOrGone(this.authConfirmButton, viewModelConfirmButtonVisible != null && viewModelConfirmButtonVisible.get());
        BindingAdapters.isVisibilityOrGone(this.authConfirmIcon, viewModelConfirmIconVisible != null && viewModelConfirmIconVisible.get());
        // Only the setup pass (`0x10`) attaches the listener. `setViewModel` sets just `0x8`, so
        // it never reattaches.
        if ((dirtyFlags & 0x10L) != 0) {
            this.authConfirmButton.setOnClickListener(this);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactData
        flag 1 (0x2L): viewModel.confirmButtonVisible
        flag 2 (0x4L): viewModel.confirmIconVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
