/*
 * Writes the title of a header view model into the settings title TextView. A long bit mask
 * records what changed: setViewModel, invalidateAll and LiveData callbacks set bits and request a
 * rebind, and executeBindings later takes and clears the mask and updates the view. The title
 * LiveData is registered as local field 0, so a new value comes back through onFieldChange, sets
 * bit 0x1 and triggers the same pass. The mask is only touched under the instance lock; the view
 * work runs outside it.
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
public class SettingsScreenHeaderBindingImpl extends SettingsScreenHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;

    }

    public SettingsScreenHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks a tree of two views: slot 0 is the root and slot 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsScreenHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.settingsScreenTitle.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, dropping the initial all-ones value.
                // 0x4 alone still passes the 0x7 test in executeBindings, so the first pass binds
                // the title even before any view model is set.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits are ORed in, so several changes made before the rebind runs are handled by a
            // single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> object, int fieldId) {
        // Only the whole-object change id counts. Any other field id is ignored and reported as
        // unhandled.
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
            // Because the mask is cleared inside the lock, a change that arrives during the view
            // update sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> viewModelValue = null;
        ru.gardetra.sbis.settings_screen_common.content.TextData viewModelValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelValue = viewModel.getTitle();
            }
            // Moves the observer at local field 0 to the current title LiveData, or to null when
            // there is no view model, so observation follows a replaced view model.
            updateLiveDataRegistration(0, viewModelValue);
            if (viewModelValue != null) {
                viewModelValueGetValue = viewModelValue.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, a null LiveData or a null value all fall back to NoData.INSTANCE,
            // so the adapter never gets null. For example, a bind before setViewModel sets the
            // title to NoData.
            ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt.setText(this.settingsScreenTitle, viewModelValueGetValue != null ? viewModelValueGetValue : ru.gardetra.sbis.settings_screen_common.content.NoData.INSTANCE);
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
