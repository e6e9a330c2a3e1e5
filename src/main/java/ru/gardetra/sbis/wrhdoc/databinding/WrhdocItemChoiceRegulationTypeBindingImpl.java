/*
 * Binds one row of a choice list to a ChoiceRegulationDocTypeVm. The constructor collects three
 * tagged views, and setViewModel stores the model and marks it dirty. executeBindings later copies
 * the model's hasMore flag to the icon and its document type's registryViewName to the title. A
 * long bit set, mDirtyFlags, records what changed between passes, and every read-and-clear or
 * update of it happens under the instance lock. Changes reach the views only when a rebind runs,
 * so setters may be called any number of times before one pass applies the latest values.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemChoiceRegulationTypeBindingImpl extends WrhdocItemChoiceRegulationTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WrhdocItemChoiceRegulationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for the three tagged views; there are no includes and no
        // id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemChoiceRegulationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange never has
        // anything to handle; index 0 is the LinearLayout root, 1 the FilterSearchTextView, 2 the
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving them
        // as ordinary views.
        this.wrhdocIcon.setTag(null);
        this.wrhdocLayout.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the views receive values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything; executeBindings' mask 0x3 includes it, so this
                // forces the icon and title to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // binding lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that other calls or invalidateAll have already raised.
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
            // Snapshot and clear under the lock, so a bit set by a setter after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasMore = false;
        ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm viewModel = mViewModel;
        int viewModelDocumentTypeRegistryViewName = 0;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType viewModelDocumentType = null;

        // Mask 0x3 covers the view model bit and the full-rebind bit; e.g. after setViewModel
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model hasMore stays false and the name stays 0, and those
                // defaults are what the views receive.
                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                    // read viewModel.documentType
                    viewModelDocumentType = viewModel.getDocumentType();
                }

                if (viewModelDocumentType != null) {
                    // read viewModel.documentType.registryViewName
                    viewModelDocumentTypeRegistryViewName = viewModelDocumentType.getRegistryViewName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ExtensionKt.visible(this.wrhdocIcon, viewModelHasMore);
            // registryViewName is an int, so this calls setText(int), which treats it as a string
            // resource id.
            this.wrhdocTitle.setText(viewModelDocumentTypeRegistryViewName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
