/*
 * Binds a CatalogListStubVm's stub content into a StubView that sits inside a FrameLayout root.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits under the lock, reads getStubData when a model is present, and passes the
 * content to applyContent together with the stub view. No observable fields are tracked, so the
 * stub changes only when the view model is replaced or the binding is invalidated.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemNomenclatureMatchStubBindingImpl extends WrhdocItemNomenclatureMatchStubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WrhdocItemNomenclatureMatchStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout root and index 1 is the StubView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureMatchStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[1]
            );
        // The root is kept as a field, and the binding tags of both mapped views are cleared
        // before setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocCatalogEmptyStub.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass call applyContent even if no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-invalidation bit; together with the view-model bit it
                // makes up the 0x3 mask tested in executeBindings.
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
        // Only BR.viewModel is accepted; other ids return false and leave the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.CatalogListStubVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.CatalogListStubVm ViewModel) {
        // The model is stored before its dirty bit is set, so the next pass reads the new value.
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
            // Copying and resetting inside the lock keeps bits that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.CatalogListStubVm viewModel = mViewModel;
        ru.gardetra.sbis.design.stubview.StubViewContent viewModelStubData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, viewModelStubData stays null.
                if (viewModel != null) {
                    // read viewModel.stubData
                    viewModelStubData = viewModel.getStubData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either flag in 0x3, so applyContent receives the current content, or null,
            // after every view-model change or invalidation.
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVmKt.applyContent(this.wrhdocCatalogEmptyStub, viewModelStubData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
