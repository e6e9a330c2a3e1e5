/*
 * Keeps a document item's attachment list in step with its DocumentItem.Attachments model through
 * a bit mask of dirty flags. setViewModel, invalidateAll and changes to the model's observable
 * attachmentsVisibility field set bits under the instance lock and request a rebind.
 * executeBindings then takes and clears the mask and applies only what the set bits need: the card
 * list viewer when the model or everything changed, and the visibility when any bit is set. The
 * observable field is registered again on each such pass, so replacing the model moves the
 * listener to the new model's field.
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

public class DocumentImplItemAttachmentsBindingImpl extends DocumentImplItemAttachmentsBinding {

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
  private final FrameLayout mboundView0;

  public DocumentImplItemAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 2 tagged views into an array: index 0 is the FrameLayout root and
    // index 1 the attachment list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, index 0, which executeBindings uses for
    // attachmentsVisibility.
    super(bindingComponent, root, 1
        , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[1]
        );
    // Clearing the tags drops the markers the views carry from the layout; setRootTag then links
    // the root view back to this binding.
    this.documentImplItemAttachmentList.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Attachments) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Attachments ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new model, which passes the 0x6 test and so brings back both the viewer
      // update and the visibility update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the attachmentsVisibility field registered in executeBindings; the return value
    // tells the base class whether to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAttachmentsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAttachmentsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAttachmentsVisibility, int fieldId) {
    // Only BR._all is handled, which ObservableField.set reports; bit 0x1 passes the 0x7 test but
    // not 0x6, so only the visibility is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a bit set while the views are being updated
      // lands in the emptied mask and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelAttachmentsVisibilityGet = null;
    ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelAttachmentCardListViewer = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelAttachmentsVisibility = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.Attachments viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attachmentCardListViewer
                        viewModelAttachmentCardListViewer = viewModel.getAttachmentCardListViewer();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentsVisibility
                    viewModelAttachmentsVisibility = viewModel.getAttachmentsVisibility();
                }
                // Runs even when the field is null, which drops the listener on a previous model's
                // field; registering before get() keeps later set calls observed.
                updateRegistration(0, viewModelAttachmentsVisibility);


                if (viewModelAttachmentsVisibility != null) {
                    // read viewModel.attachmentsVisibility.get()
                    viewModelAttachmentsVisibilityGet = viewModelAttachmentsVisibility.get();
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setAttachmentListView(this.documentImplItemAttachmentList, viewModelAttachmentCardListViewer);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // safeUnbox turns a null Boolean, from a null model, a null field or an unset field, into
        // false before it reaches visibleOrGone.
        ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.visibleOrGone(this.documentImplItemAttachmentList, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentsVisibilityGet));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.attachmentsVisibility
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
