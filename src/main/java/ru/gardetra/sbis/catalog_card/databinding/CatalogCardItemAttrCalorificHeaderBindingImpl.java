/*
 * Shows a calorific header's value in the id-bearing label and applies the padding as the row's
 * start padding. Each setter sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * clears the bits under the lock and updates only the views they cover. The width observable is
 * registered as local field 0, so changing its value also marks a bit.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogCardItemAttrCalorificHeaderBindingImpl extends CatalogCardItemAttrCalorificHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label has an id, so it is mapped by id to binding index 1, while the root stays at
        // index 0; mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.catalog_card_label, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public CatalogCardItemAttrCalorificHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemAttrCalorificHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Called after the fields are set, so the first rebind fills the label and padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every block in executeBindings to run and discards any other pending
                // bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id fails at the cast.
        if (BR.width == variableId) {
            setWidth((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm) variable);
        }
        else if (BR.padding == variableId) {
            setPadding((Float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWidth(@Nullable androidx.databinding.ObservableInt width) {
        // Registers the new observable as local field 0 and detaches from the previous one.
        updateRegistration(0, width);
        this.mWidth = width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2; the view model itself is not observed, so only calling this setter again
            // refreshes the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPadding(@Nullable Float padding) {
        this.mPadding = padding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.padding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWidth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWidth(androidx.databinding.ObservableInt Width, int fieldId) {
        // Bit 0x1 is set only for a whole-value change, which is what ObservableInt reports on
        // set(); true requests a rebind.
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
        // Taking and clearing the flags together under the lock keeps bits set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm viewModel = mViewModel;
        java.lang.Float padding = mPadding;
        androidx.databinding.ObservableInt width = mWidth;
        // Requires a NomAttributesVm.CalorificHeader or null; null clears the label text.
        if ((dirtyFlags & 0xaL) != 0) {
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm.CalorificHeader viewModelItem = (ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm.CalorificHeader) viewModel;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardLabel, viewModelItem == null ? null : viewModelItem.getValue());
        }
        // Padding or full invalidation; a null padding is applied as 0.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(padding));
        }
    }
    /**
     * All bits set at first, replaced with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
