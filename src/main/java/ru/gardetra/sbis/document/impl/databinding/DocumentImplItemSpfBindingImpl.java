/*
 * Binds a simple printing form item to an AdvancedWebView. It sets the web view's margin from
 * whether the form has a comment, then loads HTML from the model's content path. With the load it
 * passes a callback for when the page finishes or fails. setViewModel stores the model, sets bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears both
 * bits under the lock. Each pass that sees either bit calls loadFileContent again with the current
 * path, so each new setViewModel or invalidateAll call repeats the load, even for the same form.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;
import ru.gardetra.sbis.document.impl.utils.BindingUtilsKt;

public class DocumentImplItemSpfBindingImpl extends DocumentImplItemSpfBinding {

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

  public DocumentImplItemSpfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds 2 views: the FrameLayout root at index 0 and the web view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemSpfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AdvancedWebView) bindings[1]
        );
    this.documentImplItemSpfWebview.setTag(null);
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // The first pass runs even before a model is set, calling the adapters with null path and
    // callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still passes the 0x3 test, so the next pass reloads the content.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; a value of another type throws ClassCastException at the
      // cast.
      if (BR.viewModel == variableId) {
        setViewModel((DocumentItem.SimplePrintingForm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentItem.SimplePrintingForm ViewModel) {
    // Marking bit 0x1 is what makes the next executeBindings read the new path and callback.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist here, so field changes are ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a model set during the load start a fresh pass instead of
      // merging into this one.
      mDirtyFlags = 0;
    }
    boolean viewModelHasComment = false;
    Function0<Unit> viewModelInitialOnPageFinishedOrError = null;
    java.lang.String viewModelHtmlContentPath = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.SimplePrintingForm viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves hasComment false and both path and callback null; these defaults still
      // reach the adapters below.
      if (viewModel != null) {
        // read viewModel.hasComment
        viewModelHasComment = viewModel.getHasComment();
        // read viewModel.initialOnPageFinishedOrError
        viewModelInitialOnPageFinishedOrError = viewModel.getInitialOnPageFinishedOrError();
        // read viewModel.htmlContentPath
        viewModelHtmlContentPath = viewModel.getHtmlContentPath();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The margin is applied before the load call, and both run on every pass with a dirty bit.
      BindingUtilsKt.setMargin(this.documentImplItemSpfWebview, viewModelHasComment);
      BindingUtilsKt.loadFileContent(this.documentImplItemSpfWebview, viewModelHtmlContentPath, viewModelInitialOnPageFinishedOrError);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
