/*
 * Binds one VAT row: a ConstraintLayout root with three TextViews for a VatInfoItem.Info's name,
 * rate and sum, laid out against two guidelines. The constructor collects the views, clears their
 * tags and calls invalidateAll, so the first executeBindings fills every view. setViewModel and
 * invalidateAll record work in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those flags and writes the text. No field is observed, so
 * a later change inside the same Info object is not shown until setViewModel or invalidateAll runs
 * again.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemDocNomInfoVatBindingImpl extends WrhdocItemDocNomInfoVatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines need an id entry, at slots 4 and 5. The text views at slots 1 to
        // 3 carry binding expressions and are matched without this table, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_first_column, 4);
        sViewsWithIds.put(R.id.wrhdoc_second_column, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocNomInfoVatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, three text views and two guidelines, which is the highest
        // index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomInfoVatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing here is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.wrhdocVatName.setTag(null);
        this.wrhdocVatRate.setTag(null);
        this.wrhdocVatValue.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because it marks all bindings dirty and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Overwriting any pending 0x1 is harmless because
                // executeBindings tests the mask 0x3, which covers both bits.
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
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem.Info ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. notifyPropertyChanged then informs this
            // binding's listeners, and requestRebind schedules executeBindings.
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
            // Flags are copied and cleared together under the lock. A setViewModel arriving during
            // the writes below therefore sets fresh bits for another pass instead of being erased.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem.Info viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.math.BigDecimal viewModelRate = null;
        java.lang.String viewModelRateToPlainString = null;
        java.math.BigDecimal viewModelSum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name, rate and sum null, so all three views are cleared.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                }


                // toPlainString avoids exponent notation: a rate held as 2E+1 is shown as 20.
                if (viewModelRate != null) {
                    // read viewModel.rate.toPlainString()
                    viewModelRateToPlainString = viewModelRate.toPlainString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocVatName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocVatRate, viewModelRateToPlainString);
            // The sum goes through the app's setDocumentSum adapter rather than plain setText.
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocVatValue, viewModelSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
