/*
 * Binds one navigation row for a registry type: a card that holds an icon preview and a counter
 * badge. Calling setViewModel or invalidateAll sets bits in a dirty-flag word and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock. It reads the
 * counter, icon, icon colour and name from the view model, and pushes the preview data, the
 * counter value and the counter visibility onto the views. No field of NavigationItem.RegistryType
 * is observed, so a change inside the model shows only after setViewModel is called again.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.typeface.IIcon;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsExtensions;
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview;
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreviewData;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem;

public class WrhdocItemNavigationRegistryTypeBindingImpl extends WrhdocItemNavigationRegistryTypeBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings locates the three views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public WrhdocItemNavigationRegistryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns three views indexed by tag: 0 the card, 1 the
        // counter and 2 the preview, which is the order the private constructor casts them in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNavigationRegistryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (IconicsPreview) bindings[2]
            , (SbisCounter) bindings[1]
            );
        // The tags used by mapBindings to find the views are cleared once the views are held, and
        // setRootTag then links the root view to this binding.
        this.wrhdocCardView.setTag(null);
        this.wrhdocPreview.setTag(null);
        this.wrhdocRegistryCounter.setTag(null);
        setRootTag(root);
        // The first pass is forced here, so the row shows the current model even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything, and it replaces any earlier bits. Together with bit
            // 0x1 for the view model, it forms the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false. A value of the wrong
        // type for viewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NavigationItem.RegistryType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationItem.RegistryType ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 records the new model. notifyPropertyChanged tells this binding's listeners, and
        // requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelGetCounter = null;
        NavigationItem.RegistryType viewModel = mViewModel;
        int counter = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter = 0;
        String viewModelGetName = null;
        IconicsPreviewData wrhdocPreviewDataOfViewContextViewModelIIconViewModelIconColorViewModelNameRUTENSORSBISWRHDOCR_color_black = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter2 = false;
        int viewModelIconColor = 0;
        boolean counterGtZero = false;
        IIcon viewModelIIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the locals keep null, 0 and false. Preview data is still
                // built, from a null icon and name and colour 0, and the counter is set to 0 and
                // treated as not above zero.
                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelGetCounter = viewModel.getCounter();
                    // read viewModel.IIcon
                    viewModelIIcon = viewModel.getIIcon();
                    // read viewModel.IconColor
                    viewModelIconColor = viewModel.getIconColor();
                    // read viewModel.name
                    viewModelGetName = viewModel.getName();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getCounter())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter = ViewDataBinding.safeUnbox(viewModelGetCounter);
                // read IconicsExtensions.iconicsPreviewDataOf(getRoot().getContext(), viewModel.IIcon, viewModel.IconColor, viewModel.name, R.color.wrhdoc_color_black)
                wrhdocPreviewDataOfViewContextViewModelIIconViewModelIconColorViewModelNameRUTENSORSBISWRHDOCR_color_black = IconicsExtensions.iconicsPreviewDataOf(getRoot().getContext(), viewModelIIcon, viewModelIconColor, viewModelGetName, R.color.wrhdoc_color_black);



                // read ViewDataBinding.safeUnbox(viewModel.getCounter()) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter) > (0);
                // read ViewDataBinding.safeUnbox(viewModel.getCounter())
                counter = androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter;
                // the counter is shown only when it is above zero
                counterGtZero = androidxDatabindingViewDataBindingSafeUnboxViewModelGetCounter2;
        }
        // Example: counter 5 gives setCounter(5) with counterGtZero true, and a null counter
        // unboxes to 0, giving setCounter(0) with counterGtZero false. Views are touched only when
        // a bit in 0x3 was dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.wrhdocPreview.setData(wrhdocPreviewDataOfViewContextViewModelIIconViewModelIconColorViewModelNameRUTENSORSBISWRHDOCR_color_black);
            this.wrhdocRegistryCounter.setCounter(counter);
            ExtensionKt.visible(this.wrhdocRegistryCounter, counterGtZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
