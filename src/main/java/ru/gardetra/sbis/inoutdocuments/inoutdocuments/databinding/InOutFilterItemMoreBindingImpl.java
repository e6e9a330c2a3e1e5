/*
 * Implements the "show more" filter row binding by copying three observable fields of the view
 * model into the views. The title and title colour go to the TextView, and the click action goes
 * to the root FrameLayout. Each change source sets one bit in mDirtyFlags: a field's listener, a
 * new model, or invalidateAll. executeBindings then copies and clears the flags under the lock and
 * re-reads only the values whose mask intersects them. The flags are shared between the main
 * thread and any thread that changes an ObservableField, which is why every read and write happens
 * inside synchronized(this).
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemShowMoreViewModel;

public class InOutFilterItemMoreBindingImpl extends InOutFilterItemMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts and no views that are found by id instead of by binding
    // tag. mapBindings therefore collects only the tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout boundRootView;

  public InOutFilterItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 2 slots: the root FrameLayout lands at index 0 and the TextView at index 1, as the
    // private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InOutFilterItemMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three is the number of observable-field listener slots. It matches the localFieldId cases 0
    // to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find the views, now that the views are held
    // in fields.
    this.inOutTasksTextMore.setTag(null);
    this.boundRootView = (android.widget.FrameLayout) bindings[0];
    this.boundRootView.setTag(null);
    // Tags the root with this binding so that DataBindingUtil lookups on the root view return this
    // instance.
    setRootTag(root);
    // Overwrites the all-ones initial value of mDirtyFlags with the invalidate bit and schedules
    // the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is included in every mask tested in executeBindings (0x19, 0x1a, 0x1c), so this
        // assignment forces all three blocks to re-run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the invalidate bit, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known to this layout. Any other id returns false so the
    // caller can tell it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((InOutFilterItemShowMoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InOutFilterItemShowMoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is also part of every mask, so replacing the model re-reads all three fields. It
      // also moves the listener registrations to the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index that executeBindings passed to updateRegistration. For
    // example, slot 0 is always the titleColor field, so its change sets bit 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelOnClickFilter((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
    // An ObservableField reports its own changes with BR._all. Only such a change marks the title
    // colour dirty and asks for a rebind by returning true.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOnClickFilter(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelOnClickFilter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and clears them atomically. A change that arrives while the views are
      // updating sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor = null;
    int viewModelTitleColorGetValue = 0;
    java.lang.String viewModelTitle1 = null;
    ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemBaseViewModel viewModel = mViewModel;
    java.lang.Integer viewModelTitleColorGet = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickFilter1 = null;
    androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelOnClickFilter = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines invalidate (0x10), a new model (0x8) and a titleColor change (0x1). Any of
      // these re-reads the colour.
      if ((dirtyFlags & 0x19L) != 0) {

          // read viewModel != null
          viewModelTitleColor = (viewModel) != null ? viewModel.getTitleColor() : null;
          // Points listener slot 0 at the current field, or removes the listener when the model or
          // field is null. The old model's field then stops triggering rebinds.
          updateRegistration(0, viewModelTitleColor);


          if (viewModelTitleColor != null) {
            // read viewModel.titleColor.get()
            viewModelTitleColorGet = viewModelTitleColor.get();
          }


          // read safeUnbox(viewModel.titleColor.get())
          viewModelTitleColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColorGet);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          // read viewModel != null
          viewModelTitle = (viewModel) != null ? viewModel.getTitle() : null;
          updateRegistration(1, viewModelTitle);


          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitle1 = viewModelTitle.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          // read viewModel != null
          viewModelOnClickFilter = (viewModel) != null ? viewModel.getOnClickFilter() : null;
          // Registers slot 2 so that replacing the stored click action marks bit 0x4 and
          // re-applies the listener.
          updateRegistration(2, viewModelOnClickFilter);


          if (viewModelOnClickFilter != null) {
            // read viewModel.onClickFilter.get()
            viewModelOnClickFilter1 = viewModelOnClickFilter.get();
          }
      }
    }
    // View writes happen only after all reads. Each write is guarded by the same mask as its read,
    // so unchanged values are not pushed again.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutTasksTextMore, viewModelTitle1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setTextColorRes(this.inOutTasksTextMore, viewModelTitleColorGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The click action is set on the root FrameLayout, so a tap anywhere on the row runs it. A
      // null model or null field passes null.
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.boundRootView, viewModelOnClickFilter1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleColor
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.onClickFilter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
