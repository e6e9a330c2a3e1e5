/*
 * Writes a folder's name, with its search highlight ranges, into the row's HighlightedTextView.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the name and the name ranges from the model and passes them to
 * setHighlightText. A null model sends a null name and null ranges, so the view is still written
 * when no model is bound.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_impl.BR;

/**
 * Binding for the clients_folder layout: a folder of clients with its name highlighted by the search.
 */
public class ClientsFolderBindingImpl extends ClientsFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root group of the row, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ClientsFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, slot 0 for the root group and slot 1 for the name view,
        // which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClientsFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[1]);
        // Clears the mapping tags on both views before setRootTag records this binding on the
        // root.
        this.clientName.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and is separate from the variable bit 0x1; the 0x3
                // mask in executeBindings covers both.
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
        // Only BR.viewModel is accepted. A value that is not a ClientSingleSelectionItemFolder
        // makes the cast throw, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemFolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemFolder viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemFolder viewModel = mViewModel;
        java.lang.String name = null;
        java.util.List<java.lang.Integer> nameRanges = null;
        // The mask 0x3 catches either bit; for example, flags equal to 0x2 right after
        // construction still run this block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                name = viewModel.getFolder().getName();
                // Ranges are read only when the model has search ranges; otherwise null ranges go
                // to setHighlightText.
                nameRanges = viewModel.getSearchRanges() != null ? viewModel.getSearchRanges().getName() : null;
            }
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientName, name, nameRanges);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
