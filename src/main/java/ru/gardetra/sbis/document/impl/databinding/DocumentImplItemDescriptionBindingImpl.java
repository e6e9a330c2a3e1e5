/*
 * Copies the description text from a Description model into the rich-text view. setViewModel sets
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2; both then request a rebind. The library
 * later calls executeBindings, which takes and clears the bits under the lock and writes the text
 * when either bit is set. No observable field is watched, so a change inside the model shows only
 * after another setViewModel or invalidateAll call.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

public class DocumentImplItemDescriptionBindingImpl extends DocumentImplItemDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout rootView;

  public DocumentImplItemDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds 2 views: the FrameLayout root at index 0 and the RichViewLayout at index
    // 1; both lookup tables are null because there are no includes or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RichViewLayout) bindings[1]
        );
    // Clearing the tags removes the layout markers mapBindings used; setRootTag then stores this
    // binding on the root view.
    this.documentImplDescription.setTag(null);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so the view shows the model as soon as one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than OR-ing them; 0x2 alone still passes the 0x3 test in
        // executeBindings, so every view is rewritten.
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

  /**
   * Returns false for any id but BR.viewModel, so callers can tell the layout has no such
   * variable; a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((DocumentItem.Description) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentItem.Description ViewModel) {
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
      // Taking and clearing the bits in one locked block means a setViewModel arriving mid-pass
      // sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelDescription = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Description viewModel = mViewModel;

    // A null model yields null text, which clears the view.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null ? viewModel.getDescription() : null
      viewModelDescription = (viewModel) != null ? viewModel.getDescription() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.documentImplDescription.setText(viewModelDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
