/*
 * Binds the balance host layout to a NomBalanceViewState. The layout's root and four inner views
 * are mapped into slots: two of them are exposed through the parent class, and the two text views
 * are updated here. setViewState stores the state, raises dirty bit 0x1 and asks for a rebind,
 * while invalidateAll raises bit 0x2. executeBindings later takes and clears the flags under the
 * object lock. If either bit is set, it wires the back click and writes the name text. mDirtyFlags
 * is the state shared between the setters and the binding pass.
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
public class CatalogScreensFragmentHostBalanceBindingImpl extends CatalogScreensFragmentHostBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_search_panel, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CatalogScreensFragmentHostBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two id views from sViewsWithIds at 1 and 2, and the two
        // text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentHostBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel) bindings[1]
            , (android.widget.FrameLayout) bindings[2]);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, and executeBindings tests mask 0x3, so this bit
                // alone is enough to rebind both text views.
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
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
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
            // Flags are copied and zeroed inside the lock, so a setViewState call racing with this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState = mViewState;
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener reads mViewState at click time rather than the local copy, so it
            // follows later state changes and does nothing while the state is null.
            this.mboundView3.setOnClickListener(v -> { if (mViewState != null) mViewState.onClickBack(); });
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewState == null ? null : viewState.getNomName());
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
