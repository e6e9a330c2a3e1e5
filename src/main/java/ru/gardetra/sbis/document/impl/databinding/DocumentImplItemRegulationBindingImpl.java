/*
 * Fills a regulation row from a Regulation item. The root LinearLayout and four TextViews come
 * from a five-slot mapping. setViewModel and invalidateAll set dirty bits 0x1 and 0x2 and request
 * a rebind. executeBindings snapshots and clears the bits under the lock, then writes the state
 * icon and its colour, the title, the creation date and the visibility of the importance icon.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.common.util.BindingAdapters;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public class DocumentImplItemRegulationBindingImpl extends DocumentImplItemRegulationBinding {

  /**
   * The root view is kept here because the parent class declares only the four TextViews.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DocumentImplItemRegulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used: index 0 for the root LinearLayout and indexes 1 to 4 for the TextViews
    // passed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DocumentImplItemRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.documentImplStateIcon.setTag(null);
    this.documentImplTitle.setTag(null);
    this.documentImplCreationDate.setTag(null);
    this.documentImplImportantIcon.setTag(null);
    // The root comes from slot 0; its tag is cleared just like the tags of the four child views
    // above.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops the all-ones initial value and leaves only the full-refresh bit 0x2.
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
    // Only the viewModel id is handled; any other id returns false, and a non-Regulation value
    // makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((DocumentItem.Regulation) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DocumentItem.Regulation ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on viewModel are notified before the rebind that updates the four views is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The item's fields are not observed, so changes inside it show only after another
    // setViewModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under one lock keeps a concurrent setViewModel from being
      // lost between the snapshot and the reset.
      mDirtyFlags = 0;
    }
    DocumentItem.Regulation viewModel = mViewModel;
    // A single test covers all four views. With bits 0x2 after construction, 0x2 & 0x3 = 2, so
    // every view is written even while the item is null.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item writes null text to the state icon.
      TextViewBindingAdapter.setText(this.documentImplStateIcon, viewModel != null ? viewModel.getStateIcon() : null);
      // The colour is set only for a non-null item, so with a null item the icon keeps whatever
      // colour it had last.
      if (viewModel != null) BindingAdapters.setTextColorRes(this.documentImplStateIcon, viewModel.getStateIconColorRes());
      TextViewBindingAdapter.setText(this.documentImplTitle, viewModel != null ? viewModel.getRegulationsTitle() : null);
      // Like the title, the date is cleared to null when no item is set.
      TextViewBindingAdapter.setText(this.documentImplCreationDate, viewModel != null ? viewModel.getCreationDate() : null);
      // A null item passes false, so the icon gets the same treatment as a non-important item.
      BindingAdapters.isVisibilityOrGone(this.documentImplImportantIcon, viewModel != null && viewModel.isImportant());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
