/*
 * Concrete binding for the paging-error item, mapping one view: the root stub view at index 0. It
 * stores the view model but binds no expression to it, so executeBindings changes no view and only
 * clears the dirty flags. One dirty bit, 0x2, is set by invalidateAll. setViewModel only assigns
 * the field and does not request a rebind.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgressError;

public class InOutItemListPagingErrorBindingImpl extends InOutItemListPagingErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public InOutItemListPagingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view (index 0, the root) and uses no includes and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InOutItemListPagingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.stubview.data_loading_error.DataLoadingErrorStubView) bindings[0]
            );
        // Clears the stub view's tag before setRootTag records this binding on the root.
        this.inOutDocumentsErrorStubView.setTag(null);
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((InOutDocumentsListPaginationProgressError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InOutDocumentsListPaginationProgressError ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the model, so binding amounts to clearing the pending state.
            mDirtyFlags = 0;
        }
    }
}
