/*
 * Concrete binding for the collapse item: the title TextView and a second TextView get texts
 * chosen by the view model's isCollapsed StateFlow. Changes are recorded as bits in mDirtyFlags
 * under the object's lock, and requestRebind later runs executeBindings, which copies and clears
 * the mask and refreshes the views when any tracked bit is set. setViewModel sets one bit, a
 * reported flow change sets another, and invalidateAll sets a third, so all three paths end in the
 * same refresh.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.R;

public class EdoaddfieldsCollapseItemBindingImpl extends EdoaddfieldsCollapseItemBinding  {

    /**
     * Both null: the layout has no included layouts and no extra views looked up by id for
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Index 2 in the bindings array; it shows the arrow icon text.
     */
    @NonNull
    private final TextView mboundView2;

    public EdoaddfieldsCollapseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views: root container, title and arrow text, at indices 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsCollapseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is the isCollapsed flow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.edoaddfieldsCollapseTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first binding, so the texts are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 flow value changed, 0x2 view model replaced, 0x4 full refresh; 0x4
                // lies inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; the cast means an object of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CollapseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CollapseVM ViewModel) {
        // The field is set before the dirty bit, so the next rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the isCollapsed flow registered in executeBindings; any other id is
                // ignored.
                return onChangeViewModelIsCollapsed((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCollapsed(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCollapsed, int fieldId) {
        // Only a whole-value change (BR._all) marks the flow dirty; returning true makes the base
        // class schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCollapsed = false;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CollapseVM viewModel = mViewModel;
        java.lang.String viewModelGetIsCollapsedIsCollapsedJavaLangStringViewModel = null;
        java.lang.String collapseArrowText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsCollapsedFlow = null;
        java.lang.Boolean viewModelIsCollapsedValue = null;
        java.lang.String stringIconCollapsed = null;
        java.lang.String stringIconExpanded = null;

        // Any of 0x1, 0x2 or 0x4 recomputes everything, since both texts depend on isCollapsed
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCollapsed
                    viewModelIsCollapsedFlow = viewModel.isCollapsed();
                }
                // Moves the id 0 observer to the current flow, or drops it when the flow is null,
                // so the old model's flow no longer triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsCollapsedFlow);


                if (viewModelIsCollapsedFlow != null) {
                    // read viewModel.isCollapsed.getValue()
                    viewModelIsCollapsedValue = viewModelIsCollapsedFlow.getValue();
                }


                // read safeUnbox(viewModel.isCollapsed.getValue())
                viewModelIsCollapsed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollapsedValue);
            // Bits 0x8 to 0x40 only choose which icon string to load and exist only in the local
            // copy: 0x10 and 0x40 when collapsed, 0x8 and 0x20 when expanded.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCollapsed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isCollapsed ? @string/edoaddfields_wrap_more_text : @string/edoaddfields_wrap_collapse_text
                viewModelGetIsCollapsedIsCollapsedJavaLangStringViewModel = ((viewModelIsCollapsed) ? (edoaddfieldsCollapseTitle.getResources().getString(R.string.edoaddfields_wrap_more_text)) : (edoaddfieldsCollapseTitle.getResources().getString(R.string.edoaddfields_wrap_collapse_text)));
        }
        // When collapsed only stringIconCollapsed is loaded and stringIconExpanded stays null; the
        // ternary below picks whichever was loaded.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/design_mobile_icon_arrow
                stringIconCollapsed = getRoot().getContext().getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/design_mobile_icon_arrow_small_up
                stringIconExpanded = getRoot().getContext().getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_small_up);
        }
        // Example: with no view model, or a flow holding null, the value unboxes to false, so the
        // title gets the collapse text and the arrow gets the small up icon.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.isCollapsed ? @string/design_mobile_icon_arrow : @string/design_mobile_icon_arrow_small_up
                collapseArrowText = (viewModelIsCollapsed) ? stringIconCollapsed : stringIconExpanded;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are written together because each depends only on isCollapsed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edoaddfieldsCollapseTitle, viewModelGetIsCollapsedIsCollapsedJavaLangStringViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collapseArrowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
