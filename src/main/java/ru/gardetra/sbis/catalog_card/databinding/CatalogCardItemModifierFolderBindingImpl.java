/*
 * Binds a modifier folder row: a clickable header that asks the view model to expand, an icon
 * text, a name, a limit text and a container for child modifiers. The setters and the observed
 * expand flag each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and redraws only the views whose inputs changed. Bit 0x1 is the
 * expand observable, 0x2 the view model, 0x4 the arrow side, 0x8 the info side and 0x10 a full
 * invalidation.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogCardItemModifierFolderBindingImpl extends CatalogCardItemModifierFolderBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public CatalogCardItemModifierFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five bound views at indices 1 to 5, found without
        // ids or included layouts because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemModifierFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The listener reads mViewModel at click time instead of capturing it, so it follows later
        // setViewModel calls and does nothing while no view model is set.
        this.mboundView1.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickExpand(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x10 alone is enough because
                // every mask tested in executeBindings (0x13, 0x12, 0x1c) contains it.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm) variable);
        }
        else if (BR.arrowSide == variableId) {
            setArrowSide((Integer) variable);
        }
        else if (BR.infoSide == variableId) {
            setInfoSide((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model reaches both the expand-dependent block (mask 0x13) and the name
            // and limit block (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setArrowSide(@Nullable Integer arrowSide) {
        this.mArrowSide = arrowSide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.arrowSide);
        super.requestRebind();
    }

    @Override
    public void setInfoSide(@Nullable Integer infoSide) {
        this.mInfoSide = infoSide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.infoSide);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpand(androidx.databinding.ObservableBoolean ViewModelExpand, int fieldId) {
        // Only a whole-object notification sets the expand bit; any other field id is left
        // unhandled and reported as false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means bits set by a setter during this pass
            // are kept for the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm viewModel = mViewModel;
        java.lang.Integer arrowSide = mArrowSide;
        java.lang.Integer infoSide = mInfoSide;
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.ObservableBoolean viewModelExpand = viewModel == null ? null : viewModel.getExpand();
            // Re-registering slot 0 on each pass moves the listener to the current view model's
            // expand observable, or drops it when there is none.
            updateRegistration(0, viewModelExpand);
            // A missing view model or expand flag counts as collapsed, and with no view model the
            // child list passed below is empty.
            boolean viewModelExpandGet = viewModelExpand != null && viewModelExpand.get();
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.modifiersIconExpand(this.mboundView2, viewModelExpandGet);
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.modifiersChildren(this.mboundView5, viewModelExpandGet, viewModel == null ? java.util.Collections.<ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm>emptyList() : viewModel.getChildrenModifier());
        }
        // The expand bit is not in this mask, so toggling expand leaves the name and limit views
        // untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel == null ? null : viewModel.getName());
            // The limit adapter runs only when a view model is present, so setting null clears the
            // name but leaves the limit view as it was.
            if (viewModel != null) {
                ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.modifiersLimit(this.mboundView4, viewModel.getModifier());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox turns a null side into 0; for example, a null arrowSide with infoSide 1
            // reaches the three adapters as 0 and 1.
            int arrowSideUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(arrowSide);
            int infoSideUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(infoSide);
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.modifiersIconSide(this.mboundView2, arrowSideUnboxed, infoSideUnboxed);
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.modifiersIconSideForName(this.mboundView3, arrowSideUnboxed, infoSideUnboxed);
            // This adapter takes the info side first and the arrow side second, the reverse of the
            // two calls above.
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.modifiersInfoSide(this.mboundView4, infoSideUnboxed, arrowSideUnboxed);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
