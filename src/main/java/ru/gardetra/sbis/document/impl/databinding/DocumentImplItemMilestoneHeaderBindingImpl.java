/*
 * Fills the milestone header row from a MilestoneHeader model. It sets the deletion mark
 * visibility, the milestone text, the term text and its visibility, and a base-documents setting
 * on the root. setViewModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock, reads each value from
 * the model once and passes them to binding adapters. Nothing inside the model is observed, so a
 * changed field reaches the views only after setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;
import ru.gardetra.sbis.document.impl.utils.BindingUtilsKt;
import ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt;

public class DocumentImplItemMilestoneHeaderBindingImpl extends DocumentImplItemMilestoneHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootView;

  public DocumentImplItemMilestoneHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds 4 views: the ConstraintLayout root at index 0 and, at indices 1 to 3, the
    // three TextViews the parent constructor takes in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemMilestoneHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.documentImplDeletionMark.setTag(null);
    this.documentImplMilestones.setTag(null);
    this.documentImplTerm.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Starts a full first pass so every view reflects the model once one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh-all bit; with the model bit 0x1 it makes the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means work remains, including the all-ones starting value before the constructor
    // body runs.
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
      // Only BR.viewModel is known here; other ids return false without touching state.
      if (BR.viewModel == variableId) {
        setViewModel((DocumentItem.MilestoneHeader) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentItem.MilestoneHeader ViewModel) {
    // Stores first, then marks dirty, so the next executeBindings reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no change can arrive.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTerm = null;
    boolean viewModelDeletionMarkJavaLangBooleanFalse = false;
    java.lang.String viewModelMilestone = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.MilestoneHeader viewModel = mViewModel;
    boolean viewModelHasBaseDocs = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the adapters still run, with null texts and false for both flags.
      if (viewModel != null) {
        // read viewModel.term
        viewModelTerm = viewModel.getTerm();
        // read viewModel.deletionMark == true
        viewModelDeletionMarkJavaLangBooleanFalse = viewModel.getDeletionMark() == true;
        // read viewModel.milestone
        viewModelMilestone = viewModel.getMilestone();
        // read viewModel.hasBaseDocs
        viewModelHasBaseDocs = viewModel.getHasBaseDocs();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All four adapters run whenever either bit is set, so one model change rewrites the whole
      // row.
      BindingAdapters.isVisibilityOrGone(this.documentImplDeletionMark, viewModelDeletionMarkJavaLangBooleanFalse);
      TextViewBindingAdapter.setText(this.documentImplMilestones, viewModelMilestone);
      BindingAdaptersKt.setTextAndVisibility(this.documentImplTerm, viewModelTerm);
      BindingUtilsKt.setHasBaseDocs(this.rootView, viewModelHasBaseDocs);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
