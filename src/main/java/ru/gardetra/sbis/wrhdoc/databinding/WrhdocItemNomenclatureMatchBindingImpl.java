/*
 * Fills the nomenclature-match row from a CatalogNomenclatureVm. It locates the row's views once
 * at construction, then copies the name, search text, code, units name, dignity and base-unit
 * match into them. setViewModel and invalidateAll set a dirty bit under the object lock and
 * request a rebind; executeBindings later takes and clears those bits and, if either is set, reads
 * every getter and applies the values. Nothing inside the model is observed, so changes to it show
 * only after setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemNomenclatureMatchBindingImpl extends WrhdocItemNomenclatureMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the barrier and the two guidelines to binding slots 5 to 7. Tagged views
     * take slots 1 to 4, so mapBindings needs an array of eight entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_barrier, 5);
        sViewsWithIds.put(R.id.wrhdoc_guideline_50, 6);
        sViewsWithIds.put(R.id.wrhdoc_guideline_75, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemNomenclatureMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills the eight-slot array, with slot 0 being the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are found, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.wrhdocDignity.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocNomCode.setTag(null);
        this.wrhdocUnitName.setTag(null);
        setRootTag(root);
        // Sets only the null bit, replacing the all-ones initial value, so the first
        // executeBindings runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending viewModel bit is dropped, but bit 1 alone
                // still passes the 0x3 check and triggers a full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and returns true. An object of another type fails the cast
        // with ClassCastException; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.CatalogNomenclatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.CatalogNomenclatureVm ViewModel) {
        // The field is written before the flag, so executeBindings, which reads mViewModel after
        // taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewModel that arrives
            // during binding sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelDignity = null;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.CatalogNomenclatureVm viewModel = mViewModel;
        java.lang.String viewModelSearchText = null;
        java.lang.String viewModelUnitsName = null;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelCoincidenceBaseUnits = null;
        boolean viewModelUnitsName_null = false;
        java.lang.String viewModelCode = null;
        boolean viewModelCode_null = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all values stay null and both booleans stay false, so the
                // views get null text and visible(false) for the code and the units name.
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                    // read viewModel.dignity
                    viewModelDignity = viewModel.getDignity();
                    // read viewModel.unitsName
                    viewModelUnitsName = viewModel.getUnitsName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.coincidenceBaseUnits
                    viewModelCoincidenceBaseUnits = viewModel.getCoincidenceBaseUnits();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }


                // read (viewModel.unitsName) != (null)
                viewModelUnitsName_null = (viewModelUnitsName) != (null);
                // read (viewModel.code) != (null)
                viewModelCode_null = (viewModelCode) != (null);
        }
        // Example: code "A1" and unitsName null give viewModelCode_null true and
        // viewModelUnitsName_null false, so visible gets true for the code view and false for the
        // units view. setDignityVisibility receives the whole model, even when it is null, before
        // setDocumentSum writes the dignity.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.BindingAttributesKt.setDignityVisibility(this.wrhdocDignity, viewModel);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDignity, viewModelDignity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocName, viewModelName);
            this.wrhdocName.setSearchText(viewModelSearchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocNomCode, viewModelCode);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocNomCode, viewModelCode_null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocUnitName, viewModelUnitsName);
            ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.BindingAttributesKt.setUnitsNameTextColor(this.wrhdocUnitName, viewModelCoincidenceBaseUnits);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocUnitName, viewModelUnitsName_null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
