/*
 * Binds a DocumentItem.Comment model to a LinearLayout row. The comment text, its movement method
 * and the long-click action go to the expandable text view, the author text to the name view and
 * the author photo to the photo view. The model has no observed fields, so only setViewModel and
 * invalidateAll set dirty bits. executeBindings then reads all five getters once and applies every
 * setter, and a null model hands null to each of them.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemCommentBindingImpl extends DocumentImplItemCommentBinding {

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
  private final android.widget.LinearLayout mboundView0;

  public DocumentImplItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds four tagged views: 0 is the root LinearLayout, 1 the photo, 2 the name and
    // 3 the expandable text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[1]
        );
    this.documentImplExpandableText.setTag(null);
    this.documentImplListItemPersonName.setTag(null);
    this.documentImplResponsiblePhoto.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 test, so the first pass writes every view even when no
        // model is set.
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
      setViewModel((ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Comment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new model; notifyPropertyChanged runs before requestRebind, so property
      // listeners hear of the change first.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock lets a setViewModel that runs during the view
      // updates set a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLongClickAction = null;
    ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelAuthorPhoto = null;
    android.text.Spannable viewModelComment = null;
    java.lang.String viewModelAuthorText = null;
    android.text.method.LinkMovementMethod viewModelMovementMethod = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Comment viewModel = mViewModel;

    // Any set bit reads all five values together; there is no per-field bit because nothing on the
    // model is observed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.longClickAction
            viewModelLongClickAction = viewModel.getLongClickAction();
            // read viewModel.authorPhoto
            viewModelAuthorPhoto = viewModel.getAuthorPhoto();
            // read viewModel.comment
            viewModelComment = viewModel.getComment();
            // read viewModel.authorText
            viewModelAuthorText = viewModel.getAuthorText();
            // read viewModel.movementMethod
            viewModelMovementMethod = viewModel.getMovementMethod();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setActionOnLongClick(this.documentImplExpandableText, viewModelLongClickAction);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplExpandableText, viewModelComment);
        // A LinkMovementMethod is what makes clickable spans in the Spannable comment respond to
        // taps; with a null model, null is passed here.
        this.documentImplExpandableText.setMovementMethod(viewModelMovementMethod);
        // The name and photo adapters get the author values, or null from a null model, on the
        // same pass as the text.
        ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.documentImplListItemPersonName, viewModelAuthorText);
        ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.documentImplResponsiblePhoto, viewModelAuthorPhoto);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
