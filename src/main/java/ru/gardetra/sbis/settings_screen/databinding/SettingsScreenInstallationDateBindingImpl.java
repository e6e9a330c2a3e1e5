/*
 * Shows the installation date from AppInstallationDateVm.getDate(), a LiveData of String, in one
 * text view. That LiveData is observed: updateLiveDataRegistration ties local slot 0 to it, so
 * each new value reaches onFieldChange, sets bit 0x1 and requests a rebind. executeBindings then
 * re-reads getDate() and its current value and writes it to the view. Setting a view model (0x2)
 * or invalidating all (0x4) takes the same path.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;

@SuppressWarnings("FieldCanBeLocal")
public class SettingsScreenInstallationDateBindingImpl extends SettingsScreenInstallationDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view is mapped by id to slot 2 so mapBindings can find it, but it is not kept
        // in a field.
        sViewsWithIds.put(R.id.settings_screen_installation_date_title, 2);
    }

    public SettingsScreenInstallationDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the date text view and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsScreenInstallationDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot for the date LiveData.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.settingsScreenInstallationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, and it is registered with the date LiveData,
                // so the cast holds.
                return onChangeViewModelValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        // Only BR._all marks the value dirty. Returning true reports that the binding changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDate()
                viewModelValue = viewModel.getDate();
            }
            // Called even with null, which unhooks the LiveData of a previous view model so that
            // swapping or clearing it stops the old updates.
            updateLiveDataRegistration(0, viewModelValue);
            if (viewModelValue != null) {
                // The value is null until the LiveData is first set, and the text view then gets
                // null.
                viewModelValueGetValue = viewModelValue.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 is any of the three bits. For example, with only 0x1 after a new date arrives,
            // the date is read again and the new value written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsScreenInstallationDate, viewModelValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
