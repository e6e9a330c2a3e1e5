/*
 * Writes the item text and checked state of a filter popup row onto its single TextView. Each
 * setter stores its value, sets its dirty bit (0x1 text, 0x2 checked, 0x4 full invalidation) and
 * schedules a rebind. executeBindings takes and clears the bits under the lock and, if any bit was
 * set, writes the text and the selected state together.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.BR;
import ru.gardetra.sbis.person_card.R;

@SuppressWarnings("FieldCanBeLocal")
public class PersonCardMotivationItemSalaryFilterItemBindingImpl extends PersonCardMotivationItemSalaryFilterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title's id maps to slot 0, which is the root itself. The row's root view is therefore
    // the title TextView, and mapBindings needs a single slot.
    sViewsWithIds.put(R.id.person_card_motivation_filter_popup_menu_item_title, 0);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonCardMotivationItemSalaryFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PersonCardMotivationItemSalaryFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]);
    setRootTag(root);
    // Sets all three bits so the first pass writes whatever values are set by then. If none are
    // set, that is a null text and an unselected title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x7L;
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
    // Unknown ids return false. A value of the wrong type fails the cast with ClassCastException.
    if (BR.itemText == variableId) {
      setItemText((java.lang.String) variable);
    }
    else if (BR.isChecked == variableId) {
      setIsChecked((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemText(@Nullable java.lang.String itemText) {
    this.mItemText = itemText;
    synchronized(this) {
      // Bit 0x1 marks the text; setIsChecked uses 0x2.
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
    final java.lang.Boolean isChecked = mIsChecked;
    // Either bit rewrites both properties.
    if ((dirtyFlags & 0x7L) != 0) {
      personCardMotivationFilterPopupMenuItemTitle.setText(itemText);
      // Selected only for Boolean.TRUE: null and false both clear it, so setIsChecked(null) leaves
      // the title unselected.
      personCardMotivationFilterPopupMenuItemTitle.setSelected(java.lang.Boolean.TRUE.equals(isChecked));
    }
  }
}
