/*
 * Fills one registry-type card from a single RegistryType item. The item's tag becomes the
 * preview's view tag, its icon, icon colour and name are combined into preview data, and its
 * canBeExcluded flag drives the remove control. The binding registers no observables, so only
 * setViewModel and invalidateAll mark work. executeBindings then recomputes every output together
 * under one mask.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemRegistryTypeBindingImpl extends WrhdocItemRegistryTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WrhdocItemRegistryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views are the card at index 0, the preview at 1 and the remove text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemRegistryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing inside the item is watched. Later changes to its
        // properties show only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.wrhdoc.presentation.common.view.SquareCardView) bindings[0]
            , (ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used for lookup; executeBindings later replaces the preview's tag with
        // the item's tag.
        this.wrhdocCardView.setTag(null);
        this.wrhdocPreview.setTag(null);
        this.wrhdocRemove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and mask 0x3 covers it together with the viewModel
                // bit.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem.RegistryType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem.RegistryType ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the only per-variable bit, and setting it refreshes all three outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setViewModel during this pass sets a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem.RegistryType viewModel = mViewModel;
        java.lang.String viewModelTag = null;
        int viewModelIconColor = 0;
        com.mikepenz.iconics.typeface.IIcon viewModelIcon = null;
        boolean viewModelCanBeExcluded = false;
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreviewData iconicsPreviewDataOfRes0IconViewModelIconColorViewModelNameWrhdocColorBlackVar1 = null;

        // A null viewModel gives a null tag, icon and name, colour 0 and canBeExcluded false, and
        // the preview data is still built from these. The last argument passed is the resource id
        // R.color.wrhdoc_color_black, not a resolved colour value.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    // read viewModel.tag
                    viewModelTag = (viewModelNotNull) ? (viewModel.getTag()) : null;
                    // read viewModel.iconColor
                    viewModelIconColor = (viewModelNotNull) ? (viewModel.getIconColor()) : (0);
                    // read viewModel.icon
                    viewModelIcon = (viewModelNotNull) ? (viewModel.getIcon()) : null;
                    // read viewModel.canBeExcluded
                    viewModelCanBeExcluded = (viewModelNotNull) ? (viewModel.getCanBeExcluded()) : (false);
                    // read viewModel.name
                    viewModelName = (viewModelNotNull) ? (viewModel.getName()) : null;
                    // read @color/wrhdoc_color_black
                    int wrhdocColorBlack = R.color.wrhdoc_color_black;

                // read IconicsExtensions.iconicsPreviewDataOf(context, viewModel.icon, viewModel.iconColor, viewModel.name, wrhdoc_color_black)
                iconicsPreviewDataOfRes0IconViewModelIconColorViewModelNameWrhdocColorBlackVar1 = ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsExtensions.iconicsPreviewDataOf(getRoot().getContext(), viewModelIcon, viewModelIconColor, viewModelName, wrhdocColorBlack);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's tag replaces the null tag set in the constructor.
            this.wrhdocPreview.setTag(viewModelTag);
            this.wrhdocPreview.setData(iconicsPreviewDataOfRes0IconViewModelIconColorViewModelNameWrhdocColorBlackVar1);
            // canBeExcluded decides the remove control's state through the visible extension; a
            // null item gives false.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocRemove, viewModelCanBeExcluded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
