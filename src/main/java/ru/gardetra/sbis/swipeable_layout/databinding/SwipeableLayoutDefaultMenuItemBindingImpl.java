/*
 * Applies a DefaultMenuItem to the default swipe menu item views. The root SwipeMenuItemView gets
 * its icon and background through SwipeableLayoutBindingUtils. The TextView in slot 2 shows the
 * label and is hidden when there is none. setViewModel stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings later takes and clears the flags under the lock. If either of the two
 * bits is set, it reads the item once and pushes the values to the views; bit 0x2 comes from
 * invalidateAll.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.swipeable_layout.BR;
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem;

public class SwipeableLayoutDefaultMenuItemBindingImpl extends SwipeableLayoutDefaultMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SwipeableLayoutDefaultMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the TextViews at 1 and 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwipeableLayoutDefaultMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This first pass runs even if no item is ever set. It leaves the label empty and GONE and
        // passes null icon values to the binding utils.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already satisfies the 0x3 mask in
                // executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((DefaultMenuItem) variable);
        }
        else {
            // Any other variable id does not belong to this layout; false tells the caller nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DefaultMenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so the next pass still runs in full.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step. A setViewModel arriving while the
            // views are updated then sets a fresh bit and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconText = null;
        ru.gardetra.sbis.swipeablelayout.ColorfulMenuItemIcon viewModelColorfulItemIcon = null;
        java.lang.String viewModelLabel = null;
        boolean viewModelHasLabel = false;
        int viewModelHasLabelViewVISIBLEViewGONE = 0;
        DefaultMenuItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the text and icon values null and hasLabel false. For the
                // label "Delete", hasLabel is true and the label is VISIBLE; for "" or null, it is
                // false and the label is GONE with empty text.
                if (viewModel != null) {
                    // read viewModel.iconText
                    viewModelIconText = viewModel.getIconText();
                    // read viewModel.colorfulItemIcon
                    viewModelColorfulItemIcon = viewModel.getColorfulItemIcon();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.hasLabel
                    viewModelHasLabel = viewModel.getHasLabel();
                }
                // read viewModel.hasLabel ? View.VISIBLE : View.GONE
                viewModelHasLabelViewVISIBLEViewGONE = viewModelHasLabel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenuItemIcon(this.mboundView0, viewModelColorfulItemIcon, viewModelIconText);
            // colorfulItemIcon is the item's own icon or, for a remove option without one,
            // DeleteIcon, so such items still pass an icon here.
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenuItemBackground(this.mboundView0, viewModelColorfulItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLabel);
            this.mboundView2.setVisibility(viewModelHasLabelViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
