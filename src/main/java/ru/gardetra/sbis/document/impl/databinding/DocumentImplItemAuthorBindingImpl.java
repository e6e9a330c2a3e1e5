/*
 * Binds a DocumentItem.Author model to a ConstraintLayout row with a deletion mark, the
 * responsible person's name and photo, and a term. The model has no observed fields, so
 * setViewModel and invalidateAll are the only sources of dirty bits. Each rebind reads all four
 * getters once and hands the values to binding adapters. A null model passes null text, a null
 * photo and false for the deletion mark.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemAuthorBindingImpl extends DocumentImplItemAuthorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DocumentImplItemAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five tagged views, index 0 being the root ConstraintLayout; the super
    // call passes the others out of index order, so that order has to match the parent
    // constructor's parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has no slot to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.documentImplDeletionMark.setTag(null);
    this.documentImplResponsibleName.setTag(null);
    this.documentImplResponsiblePhoto.setTag(null);
    this.documentImplTerm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit and the model bit 0x1 both fall within the 0x3 mask, so either one leads to
        // the full update.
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
      setViewModel((ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Author) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Author ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so the switch has no cases and each call reports no change.
    switch (localFieldId) {
    }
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
    java.lang.String viewModelName = null;
    boolean viewModelDeletionMark = false;
    ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhoto = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Author viewModel = mViewModel;

    // Any set bit reads all four values together; there is no per-field mask because the model is
    // not observed field by field.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.term
            viewModelTerm = viewModel.getTerm();
            // read viewModel.deletionMark
            viewModelDeletionMark = viewModel.getDeletionMark();
            // read viewModel.name
            viewModelName = viewModel.getName();
            // read viewModel.photo
            viewModelPhoto = viewModel.getPhoto();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All four adapters run together on each pass, including with the null and false values
        // left by a null model.
        ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplDeletionMark, viewModelDeletionMark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplResponsibleName, viewModelName);
        ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.documentImplResponsiblePhoto, viewModelPhoto);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplTerm, viewModelTerm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
