/*
 * Binds a Sorting view model to its title TextView: both the title text and whether the view is
 * selected, the latter following the model's observable boolean. Dirty bits: 0x1 means the
 * observed boolean changed, 0x2 a new view model and 0x4 a full invalidation. Each path sets its
 * bit and requests a rebind, and executeBindings takes and clears the bits and redraws when any of
 * them is set.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogFilterItemSortingBindingImpl extends CatalogFilterItemSortingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id; slot 0 is the root, so mapBindings gets a size of 2.
        sViewsWithIds.put(R.id.catalog_filter_title, 1);
    }

    public CatalogFilterItemSortingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CatalogFilterItemSortingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the selected flag, registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Sorting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Sorting viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the watched boolean arrives as BR._all and sets bit 1L << 0, which is 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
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
        ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Sorting viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableBoolean o0 = viewModel == null ? null : viewModel.isSelected();
            // Re-points the watcher at the current model's flag, or drops it when there is no
            // model.
            updateRegistration(0, o0);
            if (viewModel != null) this.catalogFilterTitle.setText(viewModel.getTitleRes());
            // Example: no model or no flag gives false, so the title shows unselected; a flag set
            // to true selects it.
            this.catalogFilterTitle.setSelected(o0 != null && o0.get());
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
