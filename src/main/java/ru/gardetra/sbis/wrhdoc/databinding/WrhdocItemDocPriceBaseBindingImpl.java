/*
 * Maps the views of the inflated price-base row, records what has changed in a bit mask, and
 * writes the model's amount into the sum view. setViewModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under the
 * object lock. If bit 0x1 or 0x2 was set, it passes DocPriceBaseVm.getAmount() to
 * BindingAttributeKt.setDocumentSum, or null when there is no model. The name view is found by id
 * but never written.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceBaseVm;

public class WrhdocItemDocPriceBaseBindingImpl extends WrhdocItemDocPriceBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the name view is found by id, into slot 2; the root and the sum view fill slots 0 and 1
    // from their binding tags.
    sViewsWithIds.put(R.id.wrhdoc_name, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public WrhdocItemDocPriceBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WrhdocItemDocPriceBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wrhdocSum.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes the sum even when no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing a pending 0x1 with 0x2 loses nothing, since executeBindings tests both bits
      // together.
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
      setViewModel((DocPriceBaseVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocPriceBaseVm ViewModel) {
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
      // Because the mask is copied and cleared under the lock, a model set during the update
      // raises a new bit rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.math.BigDecimal viewModelAmount = null;
    ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceBaseVm viewModel = mViewModel;

    // Example: after setViewModel(vm) the mask is 0x1, and 0x1 & 0x3 is non-zero, so
    // vm.getAmount() is read.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.amount
        viewModelAmount = viewModel.getAmount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
