/*
 * Binds a DiscountInfo to the discount row: the name goes to the name TextView and the price goes
 * to the price TextView through BindingAttributeKt.setDocumentSum. The guideline is found by id in
 * slot 3, the two text views come from binding tags in slots 1 and 2, and slot 0 holds the root
 * ConstraintLayout. setViewModel and invalidateAll raise bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits before it writes both views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocDocNomDiscountInfoItemBindingImpl extends WrhdocDocNomDiscountInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the guideline needs an id entry; the two text views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.wrhdoc_guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocDocNomDiscountInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocDocNomDiscountInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags that mapBindings used to find the bound views.
        this.wrhdocDiscountName.setTag(null);
        this.wrhdocDiscountPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings tests it together with 0x1
                // through the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem.DiscountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem.DiscountInfo ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset in one locked step, so a setViewModel call made during
            // binding sets a new bit and requests its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.math.BigDecimal viewModelPrice = null;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem.DiscountInfo viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, name and price stay null and are still written, so both
                // views receive null rather than keeping values from an earlier item.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.wrhdocDiscountName, viewModelName);
            // The BigDecimal price is passed on unchanged; setDocumentSum decides how it is shown.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDiscountPrice, viewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
