/*
 * Binds a Group view model to a choice row: the name goes into the TextView and the selected flag
 * into the root ViewGroup. setViewModel stores the group, sets dirty bit 0 and requests a rebind,
 * while invalidateAll sets bit 1. executeBindings snapshots and clears the dirty word under the
 * object lock and, when either bit is set, writes both the text and the selected state.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogScreensItemMarkedProductionGroupChoiceBindingImpl extends CatalogScreensItemMarkedProductionGroupChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_screens_marked_production_group_name, 1);
    }

    public CatalogScreensItemMarkedProductionGroupChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemMarkedProductionGroupChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        // The root is kept in a field, unlike the slot handed to the parent constructor, because
        // executeBindings sets its selected state on each pass.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only the viewModel id is taken, and others return false. A value of another type under
        // this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem.Group) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem.Group viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem.Group viewModel = mViewModel;
        // Example: setViewModel leaves 0x1, and 0x1 & 0x3 = 0x1, so the name and the selection are
        // both rewritten even if only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.catalogScreensMarkedProductionGroupName.setText(viewModel == null ? null : viewModel.getName());
            // A null view model clears the selection, since the && short-circuits to false before
            // isSelected is called.
            this.mboundView0.setSelected(viewModel != null && viewModel.isSelected());
        }
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;
}
