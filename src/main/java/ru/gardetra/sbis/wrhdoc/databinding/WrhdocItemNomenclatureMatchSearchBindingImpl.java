/*
 * Binds a SearchVm's search text into the single SearchInput view of this item layout. Setting the
 * view model or invalidating the binding sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads getSearchText once,
 * turns null into "" and writes the result into the panel. The view model is a plain object and no
 * local fields are observed, so a new search text reaches the view only when setViewModel or
 * invalidateAll runs again.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemNomenclatureMatchSearchBindingImpl extends WrhdocItemNomenclatureMatchSearchBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WrhdocItemNomenclatureMatchSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped; slot 0 is the SearchInput that the superclass stores as
        // wrhdocSearchFilterPanel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureMatchSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[0]
            );
        // The panel's binding tag is cleared once the view has been mapped, and setRootTag then
        // ties the root view to this binding.
        this.wrhdocSearchFilterPanel.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first binding pass write the panel even if no view model is
        // ever set, leaving it with "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-invalidation bit; executeBindings tests the mask 0x3,
                // so this bit and the view-model bit lead to the same refresh.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.SearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.SearchVm ViewModel) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new model.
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
        // Flags are copied and reset inside the lock, so bits set while this pass runs stay in
        // mDirtyFlags and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem.SearchVm viewModel = mViewModel;
        java.lang.String viewModelGetSearchText = null;
        boolean viewModelGetSearchTextNull = false;
        java.lang.String viewModelEmptyGetSearchText = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSearchText()
                    viewModelGetSearchText = viewModel.getSearchText();
                }


                // read (viewModel.getSearchText()) == null
                viewModelGetSearchTextNull = viewModelGetSearchText == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetSearchTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (viewModel.getSearchText()) == null ? "" : viewModel.getSearchText()
                viewModelEmptyGetSearchText = ((viewModelGetSearchTextNull) ? ("") : (viewModelGetSearchText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The panel is rewritten on every pass that was triggered by flag 0 or flag 1.
            this.wrhdocSearchFilterPanel.setSearchText(viewModelEmptyGetSearchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.searchText == null ? "" : viewModel.searchText == false
        flag 3 (0x8L): viewModel.searchText == null ? "" : viewModel.searchText == true
    flag mapping end*/
}
