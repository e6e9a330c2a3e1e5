/*
 * Binds one row of the document-discount list to a DocDiscountVm. The discount name goes into
 * wrhdocName and the amount into wrhdocSum, and priceIsVisible() decides whether the sum is shown.
 * setViewModel, or setVariable with BR.viewModel, stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings consumes the flags and rewrites all three properties
 * when either bit is present. wrhdocBtnRemove only has its tag cleared; no value or listener is
 * bound to it here.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountVm;

/**
 * Binds the row of one document discount: its name, and its sum, shown only for an applied discount.
 */
public class WrhdocItemDocDiscountBindingImpl extends WrhdocItemDocDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews are passed from slots 3, 1 and 2, in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocBtnRemove.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2; a pending 0x1 does not matter because either bit
                // triggers a full rebind.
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
        // Ids other than BR.viewModel are ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((DocDiscountVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocDiscountVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; it still passes the 0x3 test below.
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
        synchronized(this) {
            // The flags are taken and cleared together, so a model set during the bind raises a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountName = null;
        java.math.BigDecimal viewModelAmount = null;
        boolean viewModelPriceIsVisible = false;
        int viewModelPriceIsVisibleViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so every read below uses the same object.
        DocDiscountVm viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The model's discount must be non-null, because getDiscount().getName() is called
                // without a check.
                if (viewModel != null) {
                    // read viewModel.discount.name
                    viewModelDiscountName = viewModel.getDiscount().getName();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                    // read viewModel.priceIsVisible()
                    viewModelPriceIsVisible = viewModel.priceIsVisible();
                }
                // read viewModel.priceIsVisible() ? View.VISIBLE : View.GONE
                viewModelPriceIsVisibleViewVISIBLEViewGONE = viewModelPriceIsVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.wrhdocName, viewModelDiscountName);
            // The amount is formatted by setDocumentDiscountSum, a different adapter from the
            // setDocumentSum used by the discount-table rows.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentDiscountSum(this.wrhdocSum, viewModelAmount);
            this.wrhdocSum.setVisibility(viewModelPriceIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
