/*
 * Keeps the stub item views in step with a StubSelectedItemData through a two-bit dirty mask
 * guarded by the binding's own monitor. Setting the view model raises bit 0x1 and invalidateAll
 * raises bit 0x2, and either path calls requestRebind. executeBindings later takes and clears the
 * mask; if either bit was set, it pushes the title, description and span actions into the views.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.BR;
import ru.gardetra.sbis.certificate_selection.data.StubSelectedItemData;

public class CertselectStubItemBindingImpl extends CertselectStubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CertselectStubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 3 bound views from the hierarchy under root; no included layouts or id-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CertselectStubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the title and index 2 the description, so this order must match the base
        // class constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these views for mapping, then tags the root so the root can
        // be traced back to this binding.
        this.certselectStubContainer.setTag(null);
        this.certselectStubDescription.setTag(null);
        this.certselectStubTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 so the first executeBindings refreshes every
        // view.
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
        // Returns true only for BR.viewModel; any other id is reported as not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StubSelectedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StubSelectedItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with an empty mask, setting a model leaves 0x1, and 0x1 & 0x3 is nonzero,
            // so the next executeBindings updates the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a flag raised during the view updates
        // below stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionRes = 0;
        java.util.List<ru.gardetra.sbis.certificate_selection.utils.ActionText> viewModelActions = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleRes = 0;
        ru.gardetra.sbis.certificate_selection.data.StubSelectedItemData viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the resource ids stay 0 and the actions stay null, and
                // those values are still applied below.
                if (viewModel != null) {
                    // read viewModel.descriptionRes
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionRes = viewModel.getDescriptionRes();
                    // read viewModel.actions
                    viewModelActions = viewModel.getActions();
                    // read viewModel.titleRes
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.certselectStubDescription.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionRes);
            ru.gardetra.sbis.certificate_selection.utils.TextViewExtensionsKt.setSpanActions(this.certselectStubDescription, viewModelActions);
            this.certselectStubTitle.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
