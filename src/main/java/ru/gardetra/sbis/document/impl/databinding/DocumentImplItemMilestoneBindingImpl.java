/*
 * Writes a Milestone item's text into the milestone TextView. setViewModel and invalidateAll each
 * record a dirty bit (0x1 and 0x2) and request a rebind. When executeBindings runs, it snapshots
 * and clears those bits under the instance lock, then writes getMilestone() to the view if either
 * bit was set.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public class DocumentImplItemMilestoneBindingImpl extends DocumentImplItemMilestoneBinding {

  public DocumentImplItemMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot suffices because the layout root is the milestone TextView, so it lands at
    // index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private DocumentImplItemMilestoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.documentImplMilestones.setTag(null);
    setRootTag(root);
    // Marks the binding fully dirty, so the view gets written on the first pass even with no view
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR replaces the all-ones initial value with only the full-refresh
      // bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted; other ids return false, and a value that is not a
    // Milestone makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((DocumentItem.Milestone) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DocumentItem.Milestone ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are notified before the text rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed field by field, so a change inside the item updates the view only after
    // setViewModel or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocumentItem.Milestone viewModel = mViewModel;
    // The mask 0x3 covers both bits. After setViewModel the bits are 0x1, and 0x1 & 0x3 = 1. After
    // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case is nonzero and writes the text;
    // with 0 the view is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model passes null, so the text is cleared rather than left showing the
      // previous milestone.
      TextViewBindingAdapter.setText(this.documentImplMilestones, viewModel != null ? viewModel.getMilestone() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
