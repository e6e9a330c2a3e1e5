/*
 * Implements the thumbnail item binding with dirty bits: 0x1 marks a new ThumbnailListItem and 0x2
 * a full invalidation. Setters record bits and request a rebind. executeBindings later takes and
 * clears the bits and pushes the item to the view.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.viewer.BR;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem;
import ru.gardetra.sbis.viewer.slider.presentation.view.ThumbnailListItemView;

public class ViewerSliderThumbnailListItemBindingImpl extends ViewerSliderThumbnailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewerSliderThumbnailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one bound view from the root. No included layouts and no views tracked by id only
        // are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewerSliderThumbnailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ThumbnailListItemView) bindings[0]
            );
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidation bit makes the first binding pass run even if no
        // setter was called.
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
        // Only the ThumbnailListItem variable is known. Any other id sets nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.ThumbnailListItem == variableId) {
            setThumbnailListItem((ThumbnailListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThumbnailListItem(@Nullable ThumbnailListItem ThumbnailListItem) {
        this.mThumbnailListItem = ThumbnailListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ThumbnailListItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a bit set during
        // binding survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailListItem thumbnailListItem = mThumbnailListItem;
        // Mask 0x3 accepts either bit. After setThumbnailListItem the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the view is updated. A null item leaves the view unchanged.
        if ((dirtyFlags & 0x3L) != 0 && thumbnailListItem != null) {
            this.thumbnailView.setThumbnailListItem(thumbnailListItem);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
