/*
 * Binds five observable fields of ManageFeaturesViewModel to the layout's value views and writes
 * edits of the feature name back. Pending work is tracked in mDirtyFlags. onFieldChange sets the
 * changed field's bit, setViewModel sets the view-model bit and invalidateAll sets the full bit;
 * each schedules a rebind. executeBindings snapshots and clears the flags, then re-reads and
 * re-registers only the affected fields and updates only their views. The text watcher on the
 * EditText is installed once, on full invalidation.
 */
package ru.gardetra.sbis.manage_features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.manage_features.BR;
import ru.gardetra.sbis.manage_features.R;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;

/**
 * Dirty bits: 0x1 userName, 0x2 clientName, 0x4 featureName, 0x8 value, 0x10 state changed, 0x20
 * view model replaced, 0x40 full invalidate.
 */
public class ManageFeaturesFragmentBindingImpl extends ManageFeaturesFragmentBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and title views to binding slots 6 to 11. Slots 0 to 5 (the root and
        // the value views) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.userTitle, 7);
        sViewsWithIds.put(R.id.accountTitle, 8);
        sViewsWithIds.put(R.id.idTitle, 9);
        sViewsWithIds.put(R.id.stateTitle, 10);
        sViewsWithIds.put(R.id.valueTitle, 11);
    }
    /**
     * Root layout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are userName, clientName, featureName, value and state, matching
        // the updateRegistration calls below. Each sets bit 1 << id; for example, a change to
        // state (4) sets 0x10.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                // Only whole-object notifications (BR._all) mark the field dirty. A notification
                // for a single property id returns false and changes nothing.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        return false;
    }

    public ManageFeaturesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots, 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ManageFeaturesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observable fields. The slots are passed in the order the base
        // constructor expects; for example, accountTitle comes from slot 8 and accountValue from
        // slot 2.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared once the views are mapped.
        this.accountValue.setTag(null);
        this.idValue.setTag(null);
        this.stateValue.setTag(null);
        this.userValue.setTag(null);
        this.valueValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every mask tested in executeBindings includes 0x40, so all
                // five fields are read and the watcher is installed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Any other variable id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((ManageFeaturesViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageFeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new view model re-reads all five fields. It does
            // not reinstall the watcher, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a change that arrives during the bind sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClientName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeatureName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        androidx.databinding.ObservableInt viewModelState = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelClientNameGet = null;
        java.lang.String viewModelFeatureNameGet = null;
        java.lang.String viewModelValueGet = null;
        int viewModelStateGet = 0;

        // 0x7f covers every bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a featureName change sets 0x4. Since 0x4 & 0x64 is nonzero, only
            // featureName is re-read and idValue updated, while 0x4 & 0x61 is zero, so userName is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // With no view model, null is registered, which drops the listener on the old
                    // field, and the view receives null text.
                    viewModelUserName = (mViewModel != null) ? mViewModel.getUserName() : null;
                    // Attaches the listener that reports changes as local field 0. Re-registering
                    // after a model swap moves it to the new field.
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewModelClientName = (mViewModel != null) ? mViewModel.getClientName() : null;
                    updateRegistration(1, viewModelClientName);
                    if (viewModelClientName != null) {
                        viewModelClientNameGet = viewModelClientName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewModelFeatureName = (mViewModel != null) ? mViewModel.getFeatureName() : null;
                    updateRegistration(2, viewModelFeatureName);
                    if (viewModelFeatureName != null) {
                        viewModelFeatureNameGet = viewModelFeatureName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewModelValue = (mViewModel != null) ? mViewModel.getValue() : null;
                    updateRegistration(3, viewModelValue);
                    if (viewModelValue != null) {
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    viewModelState = (mViewModel != null) ? mViewModel.getState() : null;
                    updateRegistration(4, viewModelState);
                    if (viewModelState != null) {
                        viewModelStateGet = viewModelState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userValue, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountValue, viewModelClientNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the watcher from echoing the binding's own write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idValue, viewModelFeatureNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on full invalidation, so a single watcher stays on idValue for the
            // binding's lifetime.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idValue, null, null, null, idValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueValue, viewModelValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The state holds a string resource id; 0 means no check has finished yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateValue,
                    viewModelStateGet != 0 ? getRoot().getContext().getString(viewModelStateGet) : "");
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes user edits of the feature name back into viewModel.featureName.
     */
    private InverseBindingListener idValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idValue);
            ManageFeaturesViewModel viewModel = mViewModel;
            // Edits made before a view model is set, or while featureName is null, are dropped.
            if (viewModel != null && viewModel.getFeatureName() != null) {
                // Setting the field notifies local field 2 and schedules a rebind of idValue. That
                // rebind then finds the text equal and leaves the view as it is.
                viewModel.getFeatureName().set(callbackArg_0);
            }
        }
    };
}
