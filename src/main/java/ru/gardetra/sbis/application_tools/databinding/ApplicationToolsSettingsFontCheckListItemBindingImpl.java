/*
 * Concrete binding for the font check row. The single root TextView takes its text, size and color
 * from the view model whenever a dirty bit is set. setSettingsFontCheckVM sets bit 0x1 and
 * invalidateAll sets bit 0x2, both under the object's lock. executeBindings takes the bits and
 * clears them before applying the model.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.BR;
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM;

public class ApplicationToolsSettingsFontCheckListItemBindingImpl extends ApplicationToolsSettingsFontCheckListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ApplicationToolsSettingsFontCheckListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of one, mapBindings returns only the root TextView, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ApplicationToolsSettingsFontCheckListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // This is the only id accepted; any other id returns false.
        if (BR.SettingsFontCheckVM == variableId) {
            setSettingsFontCheckVM((SettingsFontCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsFontCheckVM(@Nullable SettingsFontCheckVM SettingsFontCheckVM) {
        this.mSettingsFontCheckVM = SettingsFontCheckVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SettingsFontCheckVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together. A setter that runs concurrently keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFontCheckVM settingsFontCheckVM = mSettingsFontCheckVM;
        // With a null model, the text, size and color from the last pass stay as they were; they
        // are not cleared.
        if ((dirtyFlags & 0x3L) != 0 && settingsFontCheckVM != null) {
            this.mboundView0.setText(settingsFontCheckVM.getTitle());
            // getTextSize and getTextColor are resource ids. The dimension resolves to pixels and
            // is set with COMPLEX_UNIT_PX, so it is not scaled a second time. The color resolves
            // against the root's context and its theme.
            this.mboundView0.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getRoot().getResources().getDimension(settingsFontCheckVM.getTextSize()));
            this.mboundView0.setTextColor(ContextCompat.getColor(getRoot().getContext(), settingsFontCheckVM.getTextColor()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
