/*
 * Fills the document-nomenclature header from a DocNomenclatureVm. The constructor finds the
 * header's views once and schedules a first binding pass. Later, setViewModel or invalidateAll
 * sets a dirty bit under the lock and requests a rebind; executeBindings takes and clears the bits
 * and, if either is set, copies the dignity, sender, incoming code, name and units name into the
 * views. No fields of the model are observed, so edits inside it appear only after the model is
 * set again or the binding is invalidated.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemNomenclatureMatchHeaderBindingImpl extends WrhdocItemNomenclatureMatchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the barrier and two guidelines slots 6 to 8. Slots 1 to 5 hold tagged views, so the
     * binding array has nine entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_barrier, 6);
        sViewsWithIds.put(R.id.wrhdoc_guideline_50, 7);
        sViewsWithIds.put(R.id.wrhdoc_guideline_75, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemNomenclatureMatchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots by walking the root, with slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureMatchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: sender is 1, incoming code 2, name 3, units
        // name 4 and dignity 5, and each cast depends on this.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocDignity.setTag(null);
        this.wrhdocFromWhom.setTag(null);
        this.wrhdocIncomingCode.setTag(null);
        this.wrhdocName.setTag(null);
        // Clearing the tags removes the slot markers left on the views; setRootTag then attaches
        // this binding to the root.
        this.wrhdocUnitName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even without a model, because the null bit alone
        // passes the 0x3 check.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.DocNomenclatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.DocNomenclatureVm ViewModel) {
        // mViewModel is assigned before the dirty bit is set, so the pass that follows reads the
        // new model.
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
            // The flags are taken and reset together under the lock, so a setViewModel that
            // arrives during binding leaves a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.Double viewModelDignity = null;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.DocNomenclatureVm viewModel = mViewModel;
        java.lang.String viewModelUnitsName = null;
        java.lang.String viewModelIncomingCode = null;
        boolean viewModelIncomingCode_null = false;
        boolean viewModelName_null = false;
        java.lang.String viewModelFromWhom = null;
        boolean viewModelUnitsName_null = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and all three booleans stay false.
                if (viewModel != null) {
                    // read viewModel.dignity
                    viewModelDignity = viewModel.getDignity();
                    // read viewModel.incomingCode
                    viewModelIncomingCode = viewModel.getIncomingCode();
                    // read viewModel.unitsName
                    viewModelUnitsName = viewModel.getUnitsName();
                    // read viewModel.fromWhom
                    viewModelFromWhom = viewModel.getFromWhom();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read (viewModel.incomingCode) != (null)
                viewModelIncomingCode_null = (viewModelIncomingCode) != (null);
                // read (viewModel.name) != (null)
                viewModelName_null = (viewModelName) != (null);
                // read (viewModel.unitsName) != (null)
                viewModelUnitsName_null = (viewModelUnitsName) != (null);
        }
        // Example: name "Bolt", incomingCode null and unitsName "pcs" make visible get true for
        // the name and units views and false for the incoming-code view. The sender view has no
        // visibility call and only its text changes. setDignityVisibility receives the whole
        // model, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.BindingAttributesKt.setDignityVisibility(this.wrhdocDignity, viewModel);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDignity, viewModelDignity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocFromWhom, viewModelFromWhom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocIncomingCode, viewModelIncomingCode);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocIncomingCode, viewModelIncomingCode_null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocName, viewModelName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocName, viewModelName_null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocUnitName, viewModelUnitsName);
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
