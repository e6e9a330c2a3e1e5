/*
 * Implements the osu-fields binding by recording stale inputs as bits in mDirtyFlags and
 * refreshing only the affected views in executeBindings. setViewState, invalidateAll and the
 * observable callbacks set bits under a lock and request a rebind. executeBindings takes a
 * snapshot of the mask and clears it, then reads values from the view state. It re-registers
 * gtinInfoIsVisible as local field 0 and osuCodesCount as local field 1, and pushes the values
 * into root visibility, the serial-number input, its read-only flag and the legend. Edits in the
 * input go back through wrhdocEtSerialNumbervalueAttrChanged into viewState.osuCodesCount, which
 * makes that one value two-way.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemNomenclatureHeaderOsuFieldsBindingImpl extends WrhdocItemNomenclatureHeaderOsuFieldsBinding {

    /**
     * Null because this layout has no nested layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers the views that have ids but no expressions, giving them slots 4 to 7. The root and
     * the three bound views are found through their tags and fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_title, 4);
        sViewsWithIds.put(R.id.wrhdoc_guideline_40, 5);
        sViewsWithIds.put(R.id.wrhdoc_edit_serial_number_barrier, 6);
        sViewsWithIds.put(R.id.wrhdoc_first_label_barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemNomenclatureHeaderOsuFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7. It must grow if a view is added
        // to either mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureHeaderOsuFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 must match the number of local field ids handled in onFieldChange and used by
        // updateRegistration (0 and 1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only markers for mapBindings. Clearing them frees setTag for other code.
        this.mboundView0.setTag(null);
        this.wrhdocEtSerialNumber.setTag(null);
        this.wrhdocLegend.setTag(null);
        this.wrhdocOsuConstraintHelper.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also runs the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because every check mask
                // includes it: 0xd, 0xe and 0xc all have bit 3 set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. This binding has no child bindings to ask.
     */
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
        // Returning false tells the caller that this layout does not declare the variable.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState ViewState) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x4 triggers all three state-dependent blocks, because 0xd, 0xe and 0xc each
            // contain it.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners registered on this binding for the @Bindable viewState property see the
        // change.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateRegistration in executeBindings. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateGtinInfoIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateOsuCodesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateGtinInfoIsVisible(androidx.databinding.ObservableBoolean ViewStateGtinInfoIsVisible, int fieldId) {
        // Only whole-object notifications (BR._all) from the observable mark it dirty. Returning
        // true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateOsuCodesCount(androidx.databinding.ObservableField<java.lang.String> ViewStateOsuCodesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewStateIsOsuCodesReadOnly = false;
        java.lang.String viewStateOsuCodesCountGet = null;
        java.lang.String viewStateOsuMessage = null;
        boolean viewStateGtinInfoIsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewStateGtinInfoIsVisible = null;
        ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
        androidx.databinding.ObservableField<java.lang.String> viewStateOsuCodesCount = null;

        // 0xf is all four bits, so a nonzero snapshot always enters this section.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: the visibility observable fired, the state was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewState != null) {
                        // read viewState.gtinInfoIsVisible
                        viewStateGtinInfoIsVisible = viewState.getGtinInfoIsVisible();
                    }
                    // Re-registering in slot 0 moves the listener to the current observable. With
                    // null it only drops the old one, so an observable from a replaced state stops
                    // triggering rebinds.
                    updateRegistration(0, viewStateGtinInfoIsVisible);


                    if (viewStateGtinInfoIsVisible != null) {
                        // read viewState.gtinInfoIsVisible.get()
                        viewStateGtinInfoIsVisibleGet = viewStateGtinInfoIsVisible.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the same rule applied to osuCodesCount.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewState != null) {
                        // read viewState.osuCodesCount
                        viewStateOsuCodesCount = viewState.getOsuCodesCount();
                    }
                    updateRegistration(1, viewStateOsuCodesCount);


                    if (viewStateOsuCodesCount != null) {
                        // read viewState.osuCodesCount.get()
                        viewStateOsuCodesCountGet = viewStateOsuCodesCount.get();
                    }
            }
            // 0xc is bits 2 and 3. osuMessage and isOsuCodesReadOnly are plain getters with no
            // observable, so they refresh only when the state is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewState != null) {
                        // read viewState.osuMessage
                        viewStateOsuMessage = viewState.getOsuMessage();
                        // read viewState.isOsuCodesReadOnly()
                        viewStateIsOsuCodesReadOnly = viewState.isOsuCodesReadOnly();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets false whenever the state or its observable is null.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView0, viewStateGtinInfoIsVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when the state or its osuCodesCount is missing.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.wrhdocEtSerialNumber, viewStateOsuCodesCountGet);
        }
        // Only bit 3 enters this block, and only invalidateAll sets it, so the listener and the
        // constraint ids are applied once from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.wrhdocEtSerialNumber, wrhdocEtSerialNumbervalueAttrChanged);
            // Passes two comma-separated names as one literal string.
            this.wrhdocOsuConstraintHelper.setNomenclatureConstraintIds("wrhdoc_constraint_helper, wrhdoc_additional_fields_constraint_helper");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null state, the input is set not read-only and the legend text is set to
            // null.
            this.wrhdocEtSerialNumber.setReadOnly(viewStateIsOsuCodesReadOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocLegend, viewStateOsuMessage);
        }
    }
    /**
     * Inverse side of the two-way binding. It copies the input's current value into
     * viewState.osuCodesCount.
     */
    private androidx.databinding.InverseBindingListener wrhdocEtSerialNumbervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.osuCodesCount.get()
            //         is viewState.osuCodesCount.set(value)
            java.lang.String value = wrhdocEtSerialNumber.getValue();
            // localize variables for thread safety
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
            // viewState.osuCodesCount != null
            boolean viewStateOsuCodesCountJavaLangObjectNull = false;
            // viewState.osuCodesCount
            androidx.databinding.ObservableField<java.lang.String> viewStateOsuCodesCount = null;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;



            // If the state is missing, the edit is dropped silently and nothing is stored.
            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {


                viewStateOsuCodesCount = viewState.getOsuCodesCount();

                viewStateOsuCodesCountJavaLangObjectNull = (viewStateOsuCodesCount) != (null);
                if (viewStateOsuCodesCountJavaLangObjectNull) {




                    // The set goes through the registered observable. It marks bit 0x2 and leads
                    // to another executeBindings pass that writes the value back into the input.
                    viewStateOsuCodesCount.set(value);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.gtinInfoIsVisible
        flag 1 (0x2L): viewState.osuCodesCount
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
    flag mapping end*/
}
