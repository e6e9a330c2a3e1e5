/*
 * Binds a ButtonVM to the button layout. The compound title and the extra text go to two text
 * views through the module's setText adapter, and the counter value goes to the counter view. Each
 * of the three LiveData sources is observed in its own slot (0 title, 1 extra, 2 counter), and a
 * change sets that slot's dirty bit and requests a rebind. executeBindings then recomputes only
 * the views whose bits are set, together with the view model bit 0x8 and the all bit 0x10.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.R;

@SuppressWarnings("FieldCanBeLocal")
public class SettingsScreenButtonBindingImpl extends SettingsScreenButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id map, so every bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;

    }
    /**
     * Receives the counter value after unboxing.
     */
    @NonNull
    private final ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter settingsScreenCounter;
    @NonNull
    private final android.widget.TextView settingsScreenExtra;
    @NonNull
    private final android.widget.TextView settingsScreenTitle;
    @Nullable
    private ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM mViewModel;

    public SettingsScreenButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the extra at 2 and the counter at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsScreenButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData.
        super(bindingComponent, root, 3
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Each view's binding tag is cleared once the view is stored.
        this.settingsScreenCounter = (ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter) bindings[3];
        this.settingsScreenCounter.setTag(null);
        this.settingsScreenExtra = (android.widget.TextView) bindings[2];
        this.settingsScreenExtra.setTag(null);
        this.settingsScreenTitle = (android.widget.TextView) bindings[1];
        this.settingsScreenTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the all bit. It lies in every mask below, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
            // The cast fails if the variable is not a ButtonVM; null passes through and clears the
            // view model.
            setViewModel((ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads the title, the extra and
            // the counter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and an
        // unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
            case 1 :
                return onChangeViewModelExtra((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
            case 2 :
                return onChangeViewModelCounterValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounterValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        // A counter update marks only 0x4, so the next rebind touches the counter view alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtra(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> object, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> viewModelValue = null;
        ru.gardetra.sbis.settings_screen_common.content.TextData viewModelValueGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> viewModelExtra = null;
        ru.gardetra.sbis.settings_screen_common.content.TextData viewModelExtraGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCounterValue = null;
        java.lang.Integer viewModelCounterValueGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCounterValueGetValue = 0;

        // 0x19 is the title bit 0x1 plus the view model bit 0x8 plus the all bit 0x10. For
        // example, a new extra alone (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCompound().getTitle()
                viewModelValue = viewModel.getCompound().getTitle();
            }
            // Registering null unhooks the previous title LiveData, so replacing or clearing the
            // view model stops the old updates.
            updateLiveDataRegistration(0, viewModelValue);
            if (viewModelValue != null) {
                // Reads only the current value, which is null until the LiveData holds one.
                viewModelValueGetValue = viewModelValue.getValue();
            }
        }
        // 0x1a is the extra bit 0x2 plus 0x8 plus 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getCompound().getExtra()
                viewModelExtra = viewModel.getCompound().getExtra();
            }
            updateLiveDataRegistration(1, viewModelExtra);
            if (viewModelExtra != null) {
                viewModelExtraGetValue = viewModelExtra.getValue();
            }
        }
        // 0x1c is the counter bit 0x4 plus 0x8 plus 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.counterValue
                viewModelCounterValue = viewModel.getCounterValue();
            }
            updateLiveDataRegistration(2, viewModelCounterValue);
            if (viewModelCounterValue != null) {
                // read viewModel.counterValue.getValue()
                viewModelCounterValueGetValue = viewModelCounterValue.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.counterValue.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelCounterValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCounterValueGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.settingsScreenCounter.setCounter(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterValueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null extra falls back to NoData, so the adapter never receives null.
            ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt.setText(this.settingsScreenExtra, viewModelExtraGetValue != null ? viewModelExtraGetValue : ru.gardetra.sbis.settings_screen_common.content.NoData.INSTANCE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title gets the same NoData fallback.
            ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt.setText(this.settingsScreenTitle, viewModelValueGetValue != null ? viewModelValueGetValue : ru.gardetra.sbis.settings_screen_common.content.NoData.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.extra
        flag 2 (0x4L): viewModel.counterValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
