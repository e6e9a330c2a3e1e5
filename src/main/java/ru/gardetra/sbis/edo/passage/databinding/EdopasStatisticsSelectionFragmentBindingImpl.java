/*
 * Binds a statistics selection screen: a root linear layout, a frame that holds an included
 * selection-window header, a header row, an apply button and a list. It passes one header view
 * model down to the included header's binding. Setting the view model or invalidating marks bits
 * in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under
 * the lock, forwards the view model only when its bit or the full-refresh bit is set, and runs the
 * header's own bindings on every pass. Invalidation and the lifecycle owner are passed on to the
 * header so both bindings stay in step.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.R;

public class EdopasStatisticsSelectionFragmentBindingImpl extends EdopasStatisticsSelectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 6 matches the six slots given to mapBindings. setIncludes(1, ...) says the
        // view in slot 1, the frame, contains the header layout, and the header's binding goes
        // into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"base_components_selection_window_header"},
            new int[] {2},
            new int[] {ru.gardetra.sbis.base_components.R.layout.base_components_selection_window_header});
        // Views that have an id but no binding expression are mapped to slots 3 to 5, which is why
        // the constructor can cast bindings[3], [4] and [5] directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edopasStatisticsSelectionHeader, 3);
        sViewsWithIds.put(R.id.edopasApplyBtn, 4);
        sViewsWithIds.put(R.id.edopasStatisticsSelectionList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public EdopasStatisticsSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-entry array indexed as laid out in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdopasStatisticsSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included header binding, which
        // arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[4]
            , (ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (ru.gardetra.sbis.list.view.SbisList) bindings[5]
            );
        // Registering the header as a contained binding makes its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.edopasBaseComponentsHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings uses the tags on these views to find them, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-refresh bit, and because the 0x6
                // mask in executeBindings includes it, one bit is enough to push every value.
                mDirtyFlags = 0x4L;
        }
        // The header's state is not covered by this binding's flags, so it needs its own full
        // invalidation.
        edopasBaseComponentsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included header still has dirty flags.
        if (edopasBaseComponentsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only headerViewModel is accepted; any other id returns false and nothing is stored.
        if (BR.headerViewModel == variableId) {
            setHeaderViewModel((ru.gardetra.sbis.common_filters.FilterWindowHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable ru.gardetra.sbis.common_filters.FilterWindowHeaderItem HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; the value reaches the header only when
            // executeBindings runs, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        edopasBaseComponentsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEdopasBaseComponentsHeader((ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdopasBaseComponentsHeader(ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding EdopasBaseComponentsHeader, int fieldId) {
        // Only a whole-binding change sets bit 0x1, and returning true lets the base class request
        // a rebind. executeBindings never tests 0x1 itself, but the unconditional
        // executeBindingsOn call still applies the header's changes.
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
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.common_filters.FilterWindowHeaderItem headerViewModel = mHeaderViewModel;
        // The mask 0x6 is the view model bit 0x2 plus the full-refresh bit 0x4. For example, after
        // invalidateAll the flags are 0x4, so 0x4 & 0x6 is nonzero and the view model, even if
        // null, is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            edopasBaseComponentsHeader.setViewModel(headerViewModel);
        }
        // This runs on every pass so that pending changes inside the header are applied even when
        // this binding's own flags skipped the view model.
        executeBindingsOn(edopasBaseComponentsHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edopasBaseComponentsHeader
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
