/*
 * Shows the number of sub-documents as a plural string in a single TextView. Unlike the other item
 * bindings, it observes the model's ObservableField<Integer> count, so a new count updates the
 * text without a new setViewModel. In mDirtyFlags, 0x1 marks a count change, 0x2 a replaced model
 * and 0x4 a full refresh. executeBindings reacts to any of them through the 0x7 mask and
 * re-registers on the current count field each time it runs.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public class DocumentImplItemSubDocsHeaderBindingImpl extends DocumentImplItemSubDocsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public DocumentImplItemSubDocsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds 1 view: the TextView is the root itself, so this class keeps no separate
    // rootView field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DocumentImplItemSubDocsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves slot 0 for the count field registered in executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );
    this.documentDetailSubtaskCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The refresh-all bit is 0x4 here, because 0x1 and 0x2 belong to the count and the model.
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
      if (BR.viewModel == variableId) {
        setViewModel((DocumentItem.SubDocs.Header) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentItem.SubDocs.Header ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2, not 0x1, marks a replaced model; 0x1 is reserved for count changes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the count registered by updateRegistration(0, ...), which the
        // cast relies on.
        return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount
      , int fieldId) {
    // Reacts only to whole-object notices (BR._all), which ObservableField sends from set; other
    // field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells ViewDataBinding the change matters, so it schedules a rebind.
      return true;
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
    java.lang.String viewModelCountText = null;
    ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem.SubDocs.Header viewModel = mViewModel;
    ObservableField<java.lang.Integer> viewModelCount = null;
    java.lang.Integer viewModelCountGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // Without a model the count stays null, and the registration below then drops any earlier
        // listener.
        if (viewModel != null) {
          // read viewModel.count
          viewModelCount = viewModel.getCount();
        }
        // Runs every pass, so a replaced model moves the listener to the new field, and a null
        // field removes it from slot 0.
        updateRegistration(0, viewModelCount);

        if (viewModelCount != null) {
          // read viewModel.count.get()
          viewModelCountGet = viewModelCount.get();
        }

        // read plural text for viewModel.count
        Resources resources = documentDetailSubtaskCount.getResources();
        resources.getQuantityString(R.plurals.document_impl_item_subtasks, safeUnbox(viewModelCountGet), viewModelCountGet);
        // safeUnbox turns a null count into quantity 0 while the format argument stays null. For a
        // count of 3, quantity 3 picks the locale's plural form and 3 fills the format.
        viewModelCountText = documentDetailSubtaskCount.getResources().getQuantityString(R.plurals.document_impl_item_subtasks, safeUnbox(viewModelCountGet), viewModelCountGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Set whenever any of the three bits is dirty, so model swaps, count changes and full
      // refreshes all rewrite the text.
      TextViewBindingAdapter.setText(this.documentDetailSubtaskCount, viewModelCountText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.count
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
