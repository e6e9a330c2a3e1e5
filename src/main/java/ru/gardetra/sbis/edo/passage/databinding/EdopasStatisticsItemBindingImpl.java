/*
 * Implements the statistics row binding. The view model supplies a title, a formatted counter, a
 * nesting level, checkbox visibility and a StateFlow of the checkbox value. The flow is registered
 * as observable field 0, so each emission sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes a snapshot of the bits, reads only the view model values those bits need
 * and pushes them to the views. As a result, a state emission updates only the checkbox value,
 * while a new view model refreshes everything.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData;

public class EdopasStatisticsItemBindingImpl extends EdopasStatisticsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 means the state flow emitted, 0x2 the view model was replaced, and 0x4 a full
   * invalidation, which also does one-time setup. All bits stay set until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EdopasStatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected: index 0 is the root ConstraintLayout, 1 the checkbox, 2 the title
    // and 3 the counter. The super arguments follow these indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EdopasStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which the state flow uses.
    super(bindingComponent, root, 1
        , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.edopasStatisticsItemCheckbox.setTag(null);
    this.edopasStatisticsItemCounter.setTag(null);
    this.edopasStatisticsItemTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StatisticsItemData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists, so any other id returns false and no rebind is scheduled.
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(
      kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue> ViewModelState,
      int fieldId) {
    // Only the whole-value notification counts as a change. Other field ids are ignored.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFormattedCounter = null;
    java.lang.String viewModelTitle = null;
    int viewModelLevel = 0;
    kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue> viewModelState = null;
    boolean viewModelHasCheckbox = false;
    ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue viewModelStateGetValue = null;
    ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData viewModel = mViewModel;

    // Mask 0x7 matches any bit, so the state flow is read and registered again on every rebind,
    // including after a view model change.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.state
            viewModelState = viewModel.getState();
          }
        // Called on every pass with the flow of the current view model, null included, so slot 0
        // follows whichever view model is set.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

          if (viewModelState != null) {
            // read viewModel.state.getValue()
            viewModelStateGetValue = viewModelState.getValue();
          }
      }
      // Example: an emission alone leaves the flags at 0x1, and 0x1 & 0x6 is 0, so title, counter,
      // level and visibility are not read again.
      if ((dirtyFlags & 0x6L) != 0) {

          if (viewModel != null) {
            // read viewModel.formattedCounter
            viewModelFormattedCounter = viewModel.getFormattedCounter();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.level
            viewModelLevel = viewModel.getLevel();
            // read viewModel.hasCheckbox
            viewModelHasCheckbox = viewModel.isHasCheckbox();
          }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a full binding (bit 0x4), not on later view model or state changes.
      this.edopasStatisticsItemCheckbox.setClickable(false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no view model or no flow, the checkbox receives null.
      this.edopasStatisticsItemCheckbox.setValue(viewModelStateGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edopasStatisticsItemCheckbox, viewModelHasCheckbox);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edopasStatisticsItemCounter, viewModelFormattedCounter);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edopasStatisticsItemTitle, viewModelTitle);
      // The level sets the row padding through a binding adapter. It is 0 when the view model is
      // null.
      ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.view.BindingAdaptersKt.setItemPaddings(this.mboundView0, viewModelLevel);
    }
  }

}
