/*
 * Concrete binding for the all-button row: it watches the view state's ObservableMap and shows the
 * icon only while that map is empty. Setting the view state, or a change to the map, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags,
 * re-registers the listener on the current map and updates the icon's visibility. The dirty bits
 * are 0x1 for the map contents, 0x2 for the view state variable and 0x4 for a full invalidation,
 * and any one of them forces the same update.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.warehouse.BR;
import ru.gardetra.sbis.warehouse.R;
import ru.gardetra.sbis.warehouse.data.OptionalUUID;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

public class WrhItemAllBtnBindingImpl extends WrhItemAllBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only name needs an id entry, at slot 2; the root and icon take slots 0 and 1 without one
        // here.
        sViewsWithIds.put(R.id.name, 2);
    }

    /**
     * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public WrhItemAllBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhItemAllBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the view state's map, which
        // executeBindings watches.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
        );
        this.iconCurrent.setTag(null);
        this.layout_2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside the 0x7 mask checked in
                // executeBindings, so the icon is recomputed.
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
        // Only BR.viewState is accepted; any other id returns false, signalling that this layout
        // does not hold that variable.
        if (BR.viewState == variableId) {
            setViewState((WarehousesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable WarehousesViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 marks the variable itself as changed; notifyPropertyChanged then informs
            // observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings, so object is the watched map.
                return onChangeViewStateObservableMap((ObservableMap<Long, OptionalUUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateObservableMap(ObservableMap<Long, OptionalUUID> ViewStateObservableMap, int fieldId) {
        // Only BR._all marks the map dirty, setting bit 0x1; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the update
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateIdsIsEmpty = false;
        ObservableMap<Long, OptionalUUID> viewStateIdsIdsFromViewState = null;
        int viewStateIdsSize = 0;
        WarehousesViewState viewState = mViewState;

        // The 0x7 mask covers all three dirty bits: after setViewState only 0x2 is set, 0x2 & 0x7
        // is non-zero, and the map is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewState != null) {
                    viewStateIdsIdsFromViewState = viewState.getObservableMap();
                }
                // Re-registering slot 0 moves the listener to the current map, or removes it when
                // the map is null, so changes to a previous state's map stop reaching this
                // binding.
                updateRegistration(0, viewStateIdsIdsFromViewState);


                if (viewStateIdsIdsFromViewState != null) {
                    // A null view state or map leaves the size at 0, which counts the same as an
                    // empty map.
                    viewStateIdsSize = viewStateIdsIdsFromViewState.size();
                }


                // the icon is shown only while the map is empty
                viewStateIdsIsEmpty = (viewStateIdsSize) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the empty flag to the view helper; for example, a map with 3 entries passes
            // false, and an empty or absent map passes true.
            ExtensionKt.visibleOrInvisible(this.iconCurrent, viewStateIdsIsEmpty);
        }
    }
}
