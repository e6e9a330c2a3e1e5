/*
 * Keeps the balance fragment views in step with a NomBalanceViewState. Six observable fields of
 * the state drive the visibility of the progress bar, total, header and sum views and the texts of
 * the total and sum. Each observable is registered as a local field. When any of them, the state
 * itself or a full invalidation sets a dirty bit, executeBindings re-reads every field and
 * refreshes every view.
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
public class CatalogScreensFragmentBalanceWhrBindingImpl extends CatalogScreensFragmentBalanceWhrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the views exposed with ids; slots 4 and 5 are the header container and
        // sum text, which have no ids and are kept privately here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_total, 1);
        sViewsWithIds.put(R.id.balance_progress, 2);
        sViewsWithIds.put(R.id.balance_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CatalogScreensFragmentBalanceWhrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root at slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentBalanceWhrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable read in executeBindings, in slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set by no other path; a single bit is enough because executeBindings
                // tests the whole low byte.
                mDirtyFlags = 0x80L;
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
            // Bit 0x40 marks the view-state variable; bits 0 to 5 belong to the observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Each slot maps to its own bit, so slot 2 (balance quantity) sets 0x4; changes
                // reported for a single property rather than BR._all are ignored.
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
        ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState = mViewState;
        // One mask covers all eight bits, so any change re-registers all six observables (a new
        // state swaps them, a null state clears them) and rewrites every view.
        if ((dirtyFlags & 0xffL) != 0) {
            androidx.databinding.ObservableBoolean o0 = viewState == null ? null : viewState.getShowProgressBar();
            updateRegistration(0, o0);
            androidx.databinding.ObservableBoolean o1 = viewState == null ? null : viewState.getVisibleBalance();
            updateRegistration(1, o1);
            androidx.databinding.ObservableDouble o2 = viewState == null ? null : viewState.getBalanceQuantity();
            updateRegistration(2, o2);
            androidx.databinding.ObservableBoolean o3 = viewState == null ? null : viewState.getShowHeader();
            updateRegistration(3, o3);
            androidx.databinding.ObservableBoolean o4 = viewState == null ? null : viewState.getVisibleSum();
            updateRegistration(4, o4);
            androidx.databinding.ObservableDouble o5 = viewState == null ? null : viewState.getBalanceSum();
            updateRegistration(5, o5);
            // A null state or observable hides the view with GONE, so it takes no space in the
            // layout.
            this.balanceProgress.setVisibility(o0 != null && o0.get() ? View.VISIBLE : View.GONE);
            this.balanceTotal.setVisibility(o1 != null && o1.get() ? View.VISIBLE : View.GONE);
            // For example, quantity 2.5 with units "pcs" gives "2.5 pcs", and a quantity of 3
            // shows as "3.0" because String.valueOf(double) is used; with no state the text is
            // empty.
            this.balanceTotal.setText(o2 == null || viewState == null ? "" : String.valueOf(o2.get()) + " " + viewState.getNomUnits());
            this.mboundView4.setVisibility(o3 != null && o3.get() ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(o4 != null && o4.get() ? View.VISIBLE : View.GONE);
            // The sum is shown without units; a null observable gives an empty string.
            this.mboundView5.setText(o5 == null ? "" : String.valueOf(o5.get()));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
