/*
 * Concrete binding for the purchase-license stub. It keeps the two listeners, records which of
 * them changed in dirty bits, and on each rebind sets click listeners on two views that call
 * onBackClick and onPurchaseLicenseClick. Each setter stores its listener, marks its bit, notifies
 * observers and requests a rebind. executeBindings later reads and clears the bits and updates
 * only the affected views.
 */
package ru.gardetra.sbis.contractors_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.contractors_card.BR;
import ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener;
import ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener;

@SuppressWarnings("FieldCanBeLocal")
public class ContractorscardContractorPurchaseLicenseStubBindingImpl extends ContractorscardContractorPurchaseLicenseStubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View mboundView1;

  @NonNull
  private final View mboundView2;

  /**
   * Bits: 0x1 means the back listener changed, 0x2 means the purchase listener changed, and 0x4
   * means rebind everything. The constructor's invalidateAll replaces this start value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContractorscardContractorPurchaseLicenseStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of mapped views: the root at index 0 and the two clickable views at indexes
    // 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContractorscardContractorPurchaseLicenseStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only the full-rebind bit remains. Both masks in
      // executeBindings include that bit, so both views are updated.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false, telling the caller that this layout has no such variable.
    boolean variableSet = true;
    if (BR.PurchaseLicenseBackListener == variableId) {
      setPurchaseLicenseBackListener((PurchaseLicenseBackListener) variable);
    }
    else if (BR.PurchaseLicenseListener == variableId) {
      setPurchaseLicenseListener((PurchaseLicenseListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPurchaseLicenseBackListener(@Nullable PurchaseLicenseBackListener purchaseLicenseBackListener) {
    this.mPurchaseLicenseBackListener = purchaseLicenseBackListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.PurchaseLicenseBackListener);
    super.requestRebind();
  }

  @Override
  public void setPurchaseLicenseListener(@Nullable PurchaseLicenseListener purchaseLicenseListener) {
    this.mPurchaseLicenseListener = purchaseLicenseListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.PurchaseLicenseListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A setter called during binding therefore marks a
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PurchaseLicenseBackListener backListener = mPurchaseLicenseBackListener;
    final PurchaseLicenseListener purchaseListener = mPurchaseLicenseListener;
    // 0x5 is the back bit or the full bit. A null listener clears the click listener. The lambda
    // captures the listener at bind time, so a later setter takes effect only after a rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      mboundView1.setOnClickListener(backListener == null ? null : v -> backListener.onBackClick());
    }
    if ((dirtyFlags & 0x6L) != 0) {
      mboundView2.setOnClickListener(purchaseListener == null ? null : v -> purchaseListener.onPurchaseLicenseClick());
    }
  }
}
