/*
 * Implements the price-total row binding: it locates the views of the inflated layout, keeps a bit
 * mask of pending changes, and shows DocPriceTotalVm.getAmount() in the sum view. A new model or
 * invalidateAll sets a bit and requests a rebind. executeBindings snapshots and zeroes the mask
 * while holding the object lock. When bit 0x1 or 0x2 is present, it hands the amount to
 * BindingAttributeKt.setDocumentSum, or null if no model is set. Nothing here writes to the name
 * view.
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
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceTotalVm;

public class WrhdocItemDocPriceTotalBindingImpl extends WrhdocItemDocPriceTotalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wrhdoc_name, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public WrhdocItemDocPriceTotalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 holds the root, slot 1 the sum view and slot 2
    // the name view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WrhdocItemDocPriceTotalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which always returns false because no
    // observable field is watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wrhdocSum.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Any other id leaves the model unchanged and returns false; a value that is not a
      // DocPriceTotalVm throws ClassCastException.
      setViewModel((DocPriceTotalVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocPriceTotalVm ViewModel) {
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
      mDirtyFlags = 0;
    }
    java.math.BigDecimal viewModelAmount = null;
    ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceTotalVm viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.amount
        viewModelAmount = viewModel.getAmount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With no model the amount is null, so setDocumentSum decides what an empty total looks
      // like.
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
