/*
 * Data binding implementation for the gift row. mapBindings collects the root, two text views and
 * a guideline. executeBindings writes the view model's name into one text view and passes its
 * price through setDocumentSum to the other. Changes are tracked as dirty bits: setViewModel sets
 * 0x1 and invalidateAll sets 0x2. Either bit makes the next binding pass refresh both views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * Показывает название и цену одной TableDiscountGiftInfo.
 */
public class WrhdocDocNomDiscountInfoTableGiftItemBindingImpl extends WrhdocDocNomDiscountInfoTableGiftItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline has an id but no binding expression, so it fills slot 3 of the four-slot
        // bindings array. Slot 0 is the root, and slots 1 and 2 are the text views.
        sViewsWithIds.put(R.id.wrhdoc_guideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocDocNomDiscountInfoTableGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocDocNomDiscountInfoTableGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocDiscountName.setTag(null);
        this.wrhdocDiscountPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x2 bit is enough, because executeBindings tests the 0x3 mask.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a TableDiscountGiftInfo throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem.TableDiscountGiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem.TableDiscountGiftInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem.TableDiscountGiftInfo viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.math.BigDecimal viewModelPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both name and price null, and those nulls are passed to
                // the two setters.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.wrhdocDiscountName, viewModelName);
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
