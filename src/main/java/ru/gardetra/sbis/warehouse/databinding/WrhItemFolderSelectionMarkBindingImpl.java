/*
 * Binds a selection-mark folder row of the warehouse list. The name view shows the WarehouseData
 * name, an in-use color and the search text taken from the view state. Setting a variable or
 * changing the observed search text sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the flags under the lock, clears them and refreshes only the parts those
 * bits affect. The search text field is the only observable, registered in slot 0.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.warehouse.BR;
import ru.gardetra.sbis.warehouse.R;

public class WrhItemFolderSelectionMarkBindingImpl extends WrhItemFolderSelectionMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is bound to nothing, so it is located by id into slot 2. The root takes slot 0
        // and the name slot 1.
        sViewsWithIds.put(R.id.icon, 2);
    }
    // bits: 0x1 searchText, 0x2 viewState, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public WrhItemFolderSelectionMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhItemFolderSelectionMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the view state's search text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            );
        this.layout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starts with every block dirty so the first binding pass sets the name, its color and its
        // search text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole value is replaced with 0x8. Since each mask tested in executeBindings
                // (0xf, 0xc, 0xb) includes 0x8, this bit alone makes every block run.
                mDirtyFlags = 0x8L;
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
        // Returns true when the id names one of the two variables and false otherwise. A value of
        // the wrong type for a known id throws a ClassCastException.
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
        // The value is assigned first and the dirty bit second, so a rebind triggered by the bit
        // sees the new view state.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData ViewModel) {
        // The new item replaces the old one and marks bit 0x4, which later refreshes the name and
        // its color.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one given to updateRegistration. Slots other than 0 yield
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateSearchText(androidx.databinding.ObservableField<java.lang.String> ViewStateSearchText, int fieldId) {
        // A change counts only when reported for BR._all; other field ids leave the flags as they
        // are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically, so a change arriving during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState viewState = mViewState;
        ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData viewModel = mViewModel;
        java.lang.String viewStateSearchTextGet = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateSearchText = null;
        java.lang.Boolean viewModelIsInUse = null;
        int caseTrue1TxtColorValueColorInt = 0;
        int caseFalse0TxtColorValueColorInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is view model or invalidate. For a null viewModel, name and in-use flag
            // both stay null and are still applied below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.isInUse
                        viewModelIsInUse = viewModel.isInUse();
                    }
            }
            // Mask 0xb is search text, view state or invalidate. For example, a search text change
            // gives flags 0x1, which passes 0xf and 0xb but not 0xc, so only setSearchText runs.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewState != null) {
                        // read viewState.searchText
                        viewStateSearchText = viewState.getSearchText();
                    }
                    // Registration follows the current field. Passing null when the view state is
                    // null unregisters any earlier field.
                    updateRegistration(0, viewStateSearchText);


                if (viewStateSearchText != null) {
                    // read viewState.searchText.get()
                    viewStateSearchTextGet = viewStateSearchText.get();
                }
            }
        }
        // Colors are looked up in the design module's R and fetched only under 0xc, the condition
        // that also applies them.
        if ((dirtyFlags & 0xcL) != 0) {

                // read getColor(context, R.color.text_color_black_1)
                caseTrue1TxtColorValueColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.text_color_black_1);
                // read getColor(context, R.color.palette_color_gray4)
                caseFalse0TxtColorValueColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_gray4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // The nullable in-use flag goes to the helper together with both resolved colors.
            ru.gardetra.sbis.warehouse.presentation.module.list.view.BindingAttributesKt.setTextColorInIsUse(this.name, viewModelIsInUse, caseTrue1TxtColorValueColorInt, caseFalse0TxtColorValueColorInt);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null is passed when the view state or its search text field is absent.
            this.name.setSearchText(viewStateSearchTextGet);
        }
    }
}
