/*
 * Fills the popup pack row from a NomenclaturePackVm with the title and count text and the
 * visibility of the selection icon. Nothing inside the view model is observed, so the views
 * refresh only when setViewModel or invalidateAll sets a dirty bit and executeBindings runs.
 * mDirtyFlags uses 0x1 for a new view model and 0x2 for a full invalidation, and both fall inside
 * the 0x3 mask that guards every read and write.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.NomenclaturePackVm;

public class WrhdocItemPopupPackBindingImpl extends WrhdocItemPopupPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view is found through binding tags, so no id lookup table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WrhdocItemPopupPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the icon at 1, the title at 2 and the count at 3, as
        // the casts in the private constructor assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocItemPopupPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.wrhdocCount.setTag(null);
        this.wrhdocIconSelected.setTag(null);
        this.wrhdocLayout.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces one full pass on the next executeBindings.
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
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NomenclaturePackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NomenclaturePackVm ViewModel) {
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
        // Flags are copied and cleared under the lock, so a setViewModel call made during the pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectedIntVisibilityInvisibleVisible = 0;
        // viewModel.countText
        String viewModelCountText = null;
        // viewModel
        NomenclaturePackVm viewModel = mViewModel;
        // viewModel.isSelected()
        boolean viewModelIsSelected = false;
        // viewModel.title
        String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both texts become null and the icon is made invisible,
                // because isSelected stays false.
                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.getCountText();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.getSelected();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isSelected() ? View.VISIBLE : View.INVISIBLE
                viewModelIsSelectedIntVisibilityInvisibleVisible = ((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocCount, viewModelCountText);
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
            // shift when the selection changes.
            this.wrhdocIconSelected.setVisibility(viewModelIsSelectedIntVisibilityInvisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocTitle, viewModelTitle);
        }
    }
}
