/*
 * Applies the same binding logic as the default list header to the Sw600dp layout variant. That
 * variant also inflates into an array of top-level views, and the first one becomes the root. It
 * maps the same four ids, binds only isVisibleBreadcrumbs and keeps two dirty bits, 0x1 for the
 * variable and 0x2 for invalidateAll, both inside the 0x3 mask that executeBindings tests.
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
public class CatalogScreensListHeaderLayoutBindingSw600dpImpl extends CatalogScreensListHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breadcrumbs, 1);
        sViewsWithIds.put(R.id.label_column_one, 2);
        sViewsWithIds.put(R.id.label_column_two, 3);
        sViewsWithIds.put(R.id.label_divider, 4);
    }

    public CatalogScreensListHeaderLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4, in the order they are
        // cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogScreensListHeaderLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Zero local fields, because this variant registers no observables.
        super(bindingComponent, root[0], 0
            , (ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]);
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
        if (BR.isVisibleBreadcrumbs == variableId) {
            setIsVisibleBreadcrumbs((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsVisibleBreadcrumbs(@Nullable java.lang.Boolean isVisibleBreadcrumbs) {
        this.mIsVisibleBreadcrumbs = isVisibleBreadcrumbs;
        synchronized(this) {
            // Setting the variable, even to the same value, sets bit 0x1 and requests a rebind, so
            // visibility is recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisibleBreadcrumbs);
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
            // The flags are taken and cleared under the monitor, so a setter that runs during this
            // pass schedules another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals treats a null variable like FALSE, so the breadcrumbs are
            // hidden.
            this.breadcrumbs.setVisibility(Boolean.TRUE.equals(mIsVisibleBreadcrumbs) ? View.VISIBLE : View.GONE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
