/*
 * Fills the all-discounts row from a DocDiscountAllVm. The constructor maps four views by index:
 * the root layout at 0, name at 1, arrow at 2 and sum at 3. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings acts when either bit is
 * set. It turns the arrow by the expand state, builds the name from the percent and the discount
 * list, and shows the amount negated in the sum field.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemDocDiscountAllBindingImpl extends WrhdocItemDocDiscountAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so each of the four views is found
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocDiscountAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocDiscountAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root layout has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocBtnArrow.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x2, which lies inside the 0x3 mask tested in
                // executeBindings.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountAllVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountAllVm ViewModel) {
        this.mViewModel = ViewModel;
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
        synchronized(this) {
            // Copying and resetting under the lock keeps a concurrent setViewModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal viewModelPercent = null;
        boolean viewModelExpand = false;
        ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountAllVm viewModel = mViewModel;
        float wrhdocBtnArrowRotation = 0f;
        java.util.List<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.DocumentPrice> viewModelDiscounts = null;
        java.math.BigDecimal viewModelAmount = null;
        java.math.BigDecimal viewModelAmountNegate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, expand stays false, so the arrow is turned 180 degrees
                // and percent, discounts and amount stay null. An expanded row gets rotation 0.
                if (viewModel != null) {
                    // read viewModel.percent
                    viewModelPercent = viewModel.getPercent();
                    // read viewModel.discounts
                    viewModelDiscounts = viewModel.getDiscounts();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                    // read viewModel.expand
                    viewModelExpand = viewModel.getExpand();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.expand ? 0f : 180f
            wrhdocBtnArrowRotation = viewModelExpand ? 0f : 180f;
            // The amount is shown with its sign flipped: 150.00 becomes -150.00, while a null
            // amount stays null.
            if (viewModelAmount != null) {
                // read viewModel.amount.negate()
                viewModelAmountNegate = viewModelAmount.negate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setRotation exists only from API level 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {
                this.wrhdocBtnArrow.setRotation(wrhdocBtnArrowRotation);
            }
            // The name text is built from the percent and the discount list together.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docDiscountAllPercent(this.wrhdocName, viewModelPercent, viewModelDiscounts);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentDiscountSum(this.wrhdocSum, viewModelAmountNegate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
