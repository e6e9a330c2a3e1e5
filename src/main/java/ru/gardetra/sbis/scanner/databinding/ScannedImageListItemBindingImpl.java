/*
 * Binds one row of the scanned image list: a FrameLayout root holding the scannedImage view. The
 * item and its click handler arrive through setVariable or the typed setters, and a dirty-bit mask
 * decides what executeBindings refreshes. Bit 0x1 marks a new item and bit 0x4 marks a full
 * invalidation; either one reloads the image from the item's imageUri.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.scanner.BR;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;

public class ScannedImageListItemBindingImpl extends ScannedImageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root FrameLayout taken from binding slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ScannedImageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two view slots: index 0 is the root and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScannedImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannedImage.setTag(null);
        setRootTag(root);
        // Both views have their tags cleared and this binding is stored on the root; invalidateAll
        // then sets 0x4 so the first rebind loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-invalidate bit 0x4, which falls inside the 0x5
                // mask that executeBindings checks.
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

    /**
     * Returns true for the two known BR ids after calling the matching typed setter, and false for
     * any other id without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ScannedImageListItem == variableId) {
            setScannedImageListItem((ScannedImageListItem) variable);
        }
        else if (BR.ScannedImageListItemClickHandler == variableId) {
            setScannedImageListItemClickHandler((ScannedImageListItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of the property change and requests a
     * rebind, so the image is refreshed on the next pass.
     */
    public void setScannedImageListItem(@Nullable ScannedImageListItem ScannedImageListItem) {
        this.mScannedImageListItem = ScannedImageListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ScannedImageListItem);
        super.requestRebind();
    }

    /**
     * Only stores the handler; no dirty bit is set and no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setScannedImageListItemClickHandler(@Nullable ScannedImageListItemClickHandler ScannedImageListItemClickHandler) {
        this.mScannedImageListItemClickHandler = ScannedImageListItemClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the rest of the
        // pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scannedImageListItemImageUri = null;
        ScannedImageListItem scannedImageListItem = mScannedImageListItem;

        // The 0x5 mask is the item bit 0x1 plus the full-invalidate bit 0x4. For example, after
        // setScannedImageListItem the flags are 0x1, and 0x1 & 0x5 is nonzero, so the URI is read
        // again. A null item leaves the URI null, and the image is set to a null Uri.
        if ((dirtyFlags & 0x5L) != 0) {
                if (scannedImageListItem != null) {
                    // read ScannedImageListItem.imageUri
                    scannedImageListItemImageUri = scannedImageListItem.getImageUri();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.scannedImage.setImageURI(scannedImageListItemImageUri == null ? null : android.net.Uri.parse(scannedImageListItemImageUri));
        }
    }
    /**
     * Initially all ones, but the constructor's invalidateAll replaces this with 0x4 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScannedImageListItem
        flag 1 (0x2L): ScannedImageListItemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
