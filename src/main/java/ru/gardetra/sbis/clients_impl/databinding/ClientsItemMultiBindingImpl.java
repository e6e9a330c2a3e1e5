/*
 * Fills a multi-pick row from its item and the shared set of selected ids, using four dirty bits
 * to redo only what changed. Bit 0x1 means the observed selectedIds LiveData emitted, 0x2 a new
 * item, 0x4 a new LiveData reference and 0x8 a full invalidation. Setters and onFieldChange only
 * set bits and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * resets the highlighted name when 0x2 or 0x8 is set, and recomputes the check mark for any bit.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_impl.BR;

/**
 * Binds a client of the list to pick several: the name with search highlights and a check mark while its id is among selectedIds (observed).
 */
public class ClientsItemMultiBindingImpl extends ClientsItemMultiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ClientsItemMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root group, 1 the checkbox and 2 the name. No ids are
        // mapped, so the slots come from the binding tags the layout puts on these views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsItemMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the selectedIds LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[2]);
        // Clears the tags that located these views during mapping.
        this.checkbox.setTag(null);
        this.clientName.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is part of both the 0xa and 0xf masks, so the
                // next pass sets both the name and the check mark.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Item) variable);
        }
        else if (BR.selectedIds == variableId) {
            setSelectedIds((androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Item viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSelectedIds(@Nullable androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> selectedIds) {
        this.mSelectedIds = selectedIds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedIds);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the selectedIds LiveData registered in executeBindings. A change of
                // its value sets bit 0x1, and returning true makes the base class schedule a
                // rebind, which then redoes only the check mark.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.viewModel.ClientMultiSelectionItem.Item viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> selectedIds = mSelectedIds;
        java.lang.String name = null;
        java.util.List<java.lang.Integer> nameRanges = null;
        java.lang.Integer id = null;
        // Mask 0xa is 0x8 or 0x2, so the name and its search ranges are read only after a full
        // invalidation or a new item. Example: a selection change sets only 0x1, 0x1 & 0xa is 0,
        // and the name view is left untouched.
        if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
            name = viewModel.getClient().getName();
            // Search ranges are optional; without them the name is passed with null ranges.
            nameRanges = viewModel.getSearchRanges() != null ? viewModel.getSearchRanges().getName() : null;
        }
        // The id is read on every pass, even when only the selection changed, because the check
        // test below needs it.
        if (viewModel != null) {
            id = viewModel.getClient().getOriginalId();
        }
        boolean checked = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // Registers slot 0 with the current LiveData on each pass, so after selectedIds is
            // replaced, updates come from the new LiveData.
            updateLiveDataRegistration(0, selectedIds);
            java.util.Set<java.lang.Integer> ids = selectedIds != null ? selectedIds.getValue() : null;
            // The box is unchecked when the LiveData, its value, the item or its id is missing.
            // Example: selected ids {3, 7} and an item with original id 7 give checked true, while
            // id 5 gives false.
            checked = ids != null && id != null && ids.contains(id);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientName, name, nameRanges);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
