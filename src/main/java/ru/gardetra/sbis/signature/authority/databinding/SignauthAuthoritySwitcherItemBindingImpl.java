/*
 * Binds one switcher row: a title, an optional description and a switch, all read from a
 * BaseSwitcherData. Two things ask for a rebind: setting the view model, or a change in one of its
 * two LiveData values. Each ORs a bit into mDirtyFlags first. executeBindings later takes and
 * clears those bits, then updates only the views whose mask they hit. The switch is two-way. A
 * toggle by the user goes through signauthSwitcherandroidCheckedAttrChanged into isCheckedLD, then
 * returns as a LiveData change and re-sets the switch to the state it already has.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

/**
 * Bits in mDirtyFlags: 0x1 ViewModelIsCheckedLD changed, 0x2 ViewModelDesc changed, 0x4 viewModel set, 0x8 full rebind.
 */
public class SignauthAuthoritySwitcherItemBindingImpl extends SignauthAuthoritySwitcherItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor then replaces this with the full-rebind bit, so
     * the first executeBindings fills every view and installs the switch listener.
     */
    private long mDirtyFlags = -1L;
    /**
     * Two-way binding of the switch: a toggle by the user is written back into viewModel.isCheckedLD.
     */
    private androidx.databinding.InverseBindingListener signauthSwitcherandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheckedLD.getValue()
            boolean callbackArg_0 = signauthSwitcher.isChecked();
            ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData viewModel = mViewModel;
            // If the view model or its isCheckedLD is null, the toggle stays on screen but is not
            // stored anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckedLD = viewModel.isCheckedLD();
                if (viewModelIsCheckedLD != null) {
                    // setValue is the main-thread LiveData setter, which fits here because the
                    // switch reports toggles on the UI thread. The stored value then comes back
                    // through onChangeViewModelIsCheckedLD. The next pass calls setChecked with
                    // the value the switch already shows, and the adapter skips equal values, so
                    // no loop forms.
                    viewModelIsCheckedLD.setValue(callbackArg_0);
                }
            }
        }
    };

    public SignauthAuthoritySwitcherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array: 0 is the root, 1 the
        // title, 2 the description and 3 the switch. The private constructor casts them in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignauthAuthoritySwitcherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches local ids 0 (isCheckedLD) and 1
        // (desc), which updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views during mapping; clearing them leaves each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.signauthSwitcherTitle.setTag(null);
        this.signauthSwitcherDesc.setTag(null);
        this.signauthSwitcher.setTag(null);
        // Ties this binding to its root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside every mask tested in
                // executeBindings and so already covers the other bits.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id, so a caller setting variables generically learns that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData ViewModel) {
        // The field is written before the flag, so the rebind already sees the new object. Bit 0x4
        // alone refreshes title, enabled state, checked state and description, but it leaves the
        // listener in place, since that is set only under 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateLiveDataRegistration. Any other id
                // returns false, so no rebind is requested.
                return onChangeViewModelIsCheckedLD((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedLD(androidx.lifecycle.LiveData<?> ViewModelIsCheckedLD, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting the bit makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.LiveData<?> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock. A change that arrives while the views are
            // being updated therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckedLD = null;
        java.lang.Boolean viewModelIsCheckedLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc means "view model set" or "full rebind". Title and enabled are plain reads,
            // so a change inside the same object shows only after setViewModel runs again.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
            }
            // Example: a new isCheckedLD value gives dirtyFlags 0x1. Since 0x1 & 0xd is non-zero,
            // this block runs. Since 0x1 & 0xc and 0x1 & 0xe are zero, the title, enabled state
            // and description are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheckedLD
                        viewModelIsCheckedLD = viewModel.isCheckedLD();
                    }
                    // Registering the same LiveData again keeps its observer. A different or null
                    // LiveData drops the old one, so a replaced or null view model stops driving
                    // this row. Changes are observed only once a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelIsCheckedLD);
                    if (viewModelIsCheckedLD != null) {
                        // read viewModel.isCheckedLD.getValue()
                        viewModelIsCheckedLDGetValue = viewModelIsCheckedLD.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    // Uses local id 1, the same id onFieldChange maps to onChangeViewModelDesc.
                    updateLiveDataRegistration(1, viewModelDesc);
                    if (viewModelDesc != null) {
                        // read viewModel.desc.getValue()
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthSwitcherTitle, viewModelTitle);
            this.signauthSwitcher.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null value into false, so the switch shows off. The value is null
            // when there is no view model, no LiveData or no value yet.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signauthSwitcher, safeUnbox(viewModelIsCheckedLDGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthSwitcherDesc, viewModelDescGetValue);
            // Only a null description hides the line. With no view model it is null, and the row
            // shows just the title and the switch.
            this.signauthSwitcherDesc.setVisibility(viewModelDescGetValue == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on no view-model value, because it reads mViewModel at toggle
            // time. It is therefore installed only on the full-rebind bit. The null first argument
            // means no separate checked-change listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signauthSwitcher, (android.widget.CompoundButton.OnCheckedChangeListener)null, signauthSwitcherandroidCheckedAttrChanged);
        }
    }
}
