/*
 * Shows a text and toggles a marker view from two plain variables, recording which of them changed
 * in a bit mask. setItemText and setIsChecked each store the value, set their bit and request a
 * rebind. executeBindings then takes and clears the mask under the lock. If any bit is set, it
 * writes the text to the first TextView and sets the visibility of the second.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.BR;

@SuppressWarnings("FieldCanBeLocal")
public class MyProfileItemContactVisibilityBindingImpl extends MyProfileItemContactVisibilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no ID map: the three views are found through their binding tags, which is why
    // mapBindings is asked for exactly three slots.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit 0 tracks itemText, bit 1 isChecked and bit 2 a full invalidation. The 0x7 mask in
   * executeBindings covers all three.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileItemContactVisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MyProfileItemContactVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, since neither variable is observable. onFieldChange therefore has
    // nothing to handle and returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    if (BR.itemText == variableId) {
      setItemText((java.lang.String) variable);
    }
    else if (BR.isChecked == variableId) {
      setIsChecked((java.lang.Boolean) variable);
    }
    else {
      // Unknown variable ids are reported as unset, so the caller can tell the value was not
      // applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemText(@Nullable java.lang.String itemText) {
    this.mItemText = itemText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemText);
    super.requestRebind();
  }

  @Override
  public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
    this.mIsChecked = isChecked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final java.lang.String itemText = mItemText;
    // Null counts as unchecked. For example, mIsChecked = null gives false, so the marker becomes
    // INVISIBLE, which keeps its space in the row, unlike GONE.
    final boolean isChecked = java.lang.Boolean.TRUE.equals(mIsChecked);
    // Both views are rewritten whenever any bit is set, so a text-only change also reapplies the
    // marker's visibility.
    if ((dirtyFlags & 0x7L) != 0) {
      // Значение видимости и отметка выбранного.
      mboundView1.setText(itemText);
      mboundView2.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
