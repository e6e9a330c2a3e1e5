/*
 * Fills a minimum-retail-price row from its Item and a map of selected ids, and keeps the checkbox
 * in step with that map. setSelectedIdsMap registers the map in observed slot 0, so map changes
 * return through onFieldChange and set dirty bit 0x1. setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock, then recomputes the checkbox for
 * any bit. It rereads the name and prices only when 0x2 or 0x4 is present. The Item itself is not
 * observed, so changes inside the same Item appear only after setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemDocNomMinRetailPriceBindingImpl extends WrhdocItemDocNomMinRetailPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guidelines are mapped by id, at slots 5 and 6. The checkbox, name and price
        // views at slots 1 to 4 carry binding expressions and are matched with the root at slot 0,
        // for 7 slots in all.
        sViewsWithIds.put(R.id.wrhdoc_current_price_guideline, 5);
        sViewsWithIds.put(R.id.wrhdoc_min_price_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocNomMinRetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomMinRetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, used by updateRegistration for the selected-ids map.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocCheckBox.setTag(null);
        this.wrhdocCurrentPrice.setTag(null);
        this.wrhdocMinPrice.setTag(null);
        this.wrhdocName.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies in both masks, 0x7 and 0x6, so the first
                // pass writes the checkbox, the name and both prices.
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
        // Dispatches on the BR id. Unknown ids return false, and a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.selectedIdsMap == variableId) {
            setSelectedIdsMap((androidx.databinding.ObservableMap) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIdsMap(@Nullable androidx.databinding.ObservableMap SelectedIdsMap) {
        // Replaces whatever map is observed in slot 0, so only the current map's changes lead to a
        // rebind.
        updateRegistration(0, SelectedIdsMap);
        this.mSelectedIdsMap = SelectedIdsMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIdsMap);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem.Item ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the item changed; it selects both the text branch and the checkbox
            // branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIdsMap((androidx.databinding.ObservableMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIdsMap(androidx.databinding.ObservableMap SelectedIdsMap, int fieldId) {
        // Only a BR._all notification marks the map dirty, and returning true reports that a
        // rebind is needed. Any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a change arriving mid-pass sets new bits
            // for the next pass rather than being erased.
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: prices 0.0, name null and originalId 0.
        double viewModelMinRetailPrice = 0.0;
        androidx.databinding.ObservableMap selectedIdsMap = mSelectedIdsMap;
        long viewModelOriginalId = 0;
        java.lang.String viewModelName = null;
        boolean valIsCheckedBoolean = false;
        ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem.Item viewModel = mViewModel;
        double viewModelCurrentPrice = 0.0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only the map changed. With dirty 0x1, 0x1 & 0x6 is 0, so the text views
            // keep their last values.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.minRetailPrice
                    viewModelMinRetailPrice = viewModel.getMinRetailPrice();
                    // read viewModel.currentPrice
                    viewModelCurrentPrice = viewModel.getCurrentPrice();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }

            // Read on every pass, not only on item changes, because the checkbox depends on both
            // the item and the map.
            if (viewModel != null) {
                // read viewModel.originalId
                viewModelOriginalId = viewModel.getOriginalId();
            }
            // originalId is boxed to a Long for containsKey. Example: id 42 present as a key gives
            // checked, absent gives unchecked. A null map leaves the box unchecked, and a null
            // item looks up key 0.
            if (selectedIdsMap != null) {
                // read selectedIdsMap.containsKey(viewModel.originalId)
                valIsCheckedBoolean = selectedIdsMap.containsKey(viewModelOriginalId);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so a map-only change still updates the checkbox.
            this.wrhdocCheckBox.setIsChecked(valIsCheckedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both prices go through the app's setDocumentSum adapter; with a null item each is
            // written as 0.0.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocCurrentPrice, viewModelCurrentPrice);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocMinPrice, viewModelMinRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
