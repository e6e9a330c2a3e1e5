/*
 * Keeps a warehouse list row in step with two bound variables, a WarehousesViewState and a
 * WarehouseData. The row shows the item's name with a search highlight and an in-use color, and
 * shows the current-item icon when the state's observable map holds the item's id. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. The state's map and search text are registered as local observables 0 and 1, so changes
 * to them come back through onFieldChange.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.warehouse.BR;

public class WrhItemCheckBindingImpl extends WrhItemCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bits: 0x1 observableMap, 0x2 searchText, 0x4 viewState, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public WrhItemCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the inflated tree: slot 0 is the root
        // ConstraintLayout, slot 1 the icon TextView and slot 2 the name view. There are no
        // included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhItemCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the observable slots used by updateRegistration: 0 for the view
        // state's map and 1 for its search text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[2]
            );
        this.iconCurrent.setTag(null);
        this.layout_2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. 0x10 is part of every mask executeBindings
                // tests (0x1f, 0x1d, 0x16, 0x18), so this bit alone forces a full refresh.
                mDirtyFlags = 0x10L;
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
        // An unknown variable id changes nothing and returns false. A value of the wrong type for
        // a known id fails with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState ViewState) {
        // The field is stored before the bit is set, so the rebind that the flag triggers reads
        // the new state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateObservableMap((androidx.databinding.ObservableMap<java.lang.Long, ru.gardetra.sbis.warehouse.data.OptionalUUID>) object, fieldId);
            case 1 :
                return onChangeViewStateSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateObservableMap(androidx.databinding.ObservableMap<java.lang.Long, ru.gardetra.sbis.warehouse.data.OptionalUUID> ViewStateObservableMap, int fieldId) {
        // Only a change reported for BR._all marks the map dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateSearchText(androidx.databinding.ObservableField<java.lang.String> ViewStateSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState viewState = mViewState;
        ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData viewModel = mViewModel;
        java.lang.String viewStateSearchTextGet = null;
        java.lang.String viewModelName = null;
        boolean viewStateObservableMapContainsKeyViewModelId = false;
        androidx.databinding.ObservableMap<java.lang.Long, ru.gardetra.sbis.warehouse.data.OptionalUUID> viewStateObservableMap = null;
        long viewModelId = 0;
        androidx.databinding.ObservableField<java.lang.String> viewStateSearchText = null;
        java.lang.Boolean viewModelIsInUse = null;
        int caseTrue1TxtColorValueColorInt = 0;
        int caseFalse0TxtColorValueColorInt = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers the map, view state, view model and invalidate bits. The view model
            // bit is included because the icon test must look in the map again whenever the item
            // id may have changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewState != null) {
                        // read viewState.observableMap
                        viewStateObservableMap = viewState.getObservableMap();
                    }
                    // When viewState is null this registers null, which drops the listener on any
                    // earlier map.
                    updateRegistration(0, viewStateObservableMap);
            }
            // Mask 0x16 is search text, view state or invalidate. For example, a search text
            // change alone gives flags 0x2, which passes 0x1f and 0x16 but not 0x1d or 0x18, so
            // only setSearchText runs.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewState != null) {
                        // read viewState.searchText
                        viewStateSearchText = viewState.getSearchText();
                    }
                    updateRegistration(1, viewStateSearchText);


                if (viewStateSearchText != null) {
                    // read viewState.searchText.get()
                    viewStateSearchTextGet = viewStateSearchText.get();
                }
            }
        }
        // Both colors are resolved under mask 0x18, the same condition under which the name and
        // its color are applied below.
        if ((dirtyFlags & 0x18L) != 0) {

                // read getColor(context, R.color.text_color_black_1)
                caseTrue1TxtColorValueColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.text_color_black_1);
                // read getColor(context, R.color.palette_color_gray4)
                caseFalse0TxtColorValueColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.palette_color_gray4);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // Name and in-use flag are read only under 0x18, while the id is read for any
                    // 0x1d change. A map-only change (flags 0x1) needs the id but leaves the name
                    // alone.
                    if ((dirtyFlags & 0x18L) != 0) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.isInUse
                        viewModelIsInUse = viewModel.isInUse();
                    }
                    // read viewModel.getId()
                    viewModelId = viewModel.getId();
                }


                // With a null viewModel the id stays 0, so the lookup is containsKey(0L). With a
                // null map the flag stays false.
                if (viewStateObservableMap != null) {
                    // read viewState.observableMap.containsKey(viewModel.getId())
                    viewStateObservableMapContainsKeyViewModelId = viewStateObservableMap.containsKey(viewModelId);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The containment result computed above is what decides the icon's visibility here.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.iconCurrent, viewStateObservableMapContainsKeyViewModelId);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // Passes the nullable in-use flag together with the two colors resolved above.
            ru.gardetra.sbis.warehouse.presentation.module.list.view.BindingAttributesKt.setTextColorInIsUse(this.name, viewModelIsInUse, caseTrue1TxtColorValueColorInt, caseFalse0TxtColorValueColorInt);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Reapplied when the view state or its search text changes, with null if either is
            // missing.
            this.name.setSearchText(viewStateSearchTextGet);
        }
    }
}
