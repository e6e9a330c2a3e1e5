/*
 * Implements the header binding by mapping the layout's nine tagged views once, then pushing every
 * FilterWindowHeaderItem property onto them when a rebind runs. Pending work is tracked in
 * mDirtyFlags, guarded by synchronized(this): setViewModel sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings snapshots and clears the flags before it applies values. Control flows from
 * setViewModel or invalidateAll to requestRebind, which schedules executeBindings. No observable
 * fields are tracked, so changes inside an existing model reach the views only after setViewModel
 * or invalidateAll is called again.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.FilterWindowHeaderItem;

/**
 * Реализация привязки данных для разметки in_out_selection_window_header.
 */
public class InOutSelectionWindowHeaderBindingImpl extends InOutSelectionWindowHeaderBinding {

  /**
   * Both are null because the layout has no included layouts and no id-only views, so mapBindings
   * finds every view by its binding tag.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InOutSelectionWindowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the count of tagged views: bindings[0] is the root ConstraintLayout, and indices 1 to 8
    // are the header views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InOutSelectionWindowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order follows the layout's tag numbers, not the parameter order; for example,
    // index 6 is the back click area and index 8 is the icon button. A local field count of 0 is
    // passed because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[5]
        );
    // The binding tags were needed only by mapBindings, so they are cleared once each view is
    // mapped.
    this.inOutArrowBack.setTag(null);
    this.inOutBackClickArea.setTag(null);
    this.inOutButton.setTag(null);
    this.inOutCounter.setTag(null);
    this.inOutFilterLabel.setTag(null);
    this.inOutIcon.setTag(null);
    this.inOutIconButton.setTag(null);
    this.inOutScrollableLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks root with this binding so that a later lookup from the view finds this instance.
    setRootTag(root);
    // Forces the first executeBindings to apply defaults even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs: executeBindings tests both bits together through mask 0x3,
      // so a pending 0x1 adds nothing once 0x2 is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is pending, including the initial all-ones value that exists
      // before the constructor calls invalidateAll.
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
      // The cast throws ClassCastException if an object of another type is passed under
      // BR.viewModel.
      setViewModel((FilterWindowHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterWindowHeaderItem ViewModel) {
    // The field is written before the flag, and executeBindings reads mViewModel only after
    // clearing the flags, so the pass it triggers sees this model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding for the viewModel property, then schedules the
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are snapshot and reset under the lock. A setViewModel that arrives during the view
    // updates therefore sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local starts at its default, so a null model binds false, 0 or null to every view.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIconStyle = 0;
    String viewModelCount = null;
    java.lang.Integer viewModelIconStyle = null;
    java.lang.String viewModelIcon = null;
    boolean viewModelTitleScrollableInverse = false;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBackClick = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnButtonClick = null;
    boolean viewModelTitleScrollable = false;
    boolean viewModelButtonEnabled = false;
    boolean viewModelHasButton = false;
    boolean viewModelHasIconButton = false;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnIconButtonClick = null;
    int viewModelIconButtonRes = 0;
    FilterWindowHeaderItem viewModel = mViewModel;
    boolean viewModelHasBackArrow = false;
    int viewModelButtonTextRes = 0;

    // Mask 0x3 combines the model bit and the invalidate-all bit. For example, flags of 0x2 after
    // invalidateAll still read and apply the current model.
    if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once per pass. iconStyle is a nullable Integer, and
                // safeUnbox turns a missing value into 0.
                if (viewModel != null) {
                    // read viewModel.hasBackArrow
                    viewModelHasBackArrow = viewModel.getHasBackArrow();
                    // read viewModel.hasButton
                    viewModelHasButton = viewModel.getHasButton();
                    // read viewModel.titleScrollable
                    viewModelTitleScrollable = viewModel.isTitleScrollable();
                    // read viewModel.buttonTextRes
                    viewModelButtonTextRes = viewModel.getButtonTextRes();
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.isButtonEnabled();
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.hasIconButton
                    viewModelHasIconButton = viewModel.getHasIconButton();
                    // read viewModel.onButtonClick
                    viewModelOnButtonClick = viewModel.getOnButtonClick();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.iconStyle
                    viewModelIconStyle = viewModel.getIconStyle();
                    // read viewModel.onBackClick
                    viewModelOnBackClick = viewModel.getOnBackClick();
                    // read viewModel.onIconButtonClick
                    viewModelOnIconButtonClick = viewModel.getOnIconButtonClick();
                    // read viewModel.iconButtonRes
                    viewModelIconButtonRes = viewModel.getIconButtonRes();
                }

                // read !viewModel.titleScrollable
                viewModelTitleScrollableInverse = !viewModelTitleScrollable;
                // read ViewDataBinding.safeUnbox(viewModel.iconStyle)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIconStyle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconStyle);
    }
    // The title goes to one of two views by titleScrollable: inOutFilterLabel is visible when it
    // is false and inOutScrollableLabel when it is true. Both views receive the whole model to
    // choose between a resource and text.
    if ((dirtyFlags & 0x3L) != 0) {

      // The arrow and the back click area share the same visibility flag and click action, so both
      // change together.
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.inOutArrowBack, viewModelHasBackArrow);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inOutArrowBack, viewModelOnBackClick);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.inOutBackClickArea, viewModelHasBackArrow);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inOutBackClickArea, viewModelOnBackClick);
      // Enabled state is set independently of visibility, so a hidden button can still be enabled.
      this.inOutButton.setEnabled(viewModelButtonEnabled);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.inOutButton, viewModelHasButton);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inOutButton, viewModelOnButtonClick);
      ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.inOutButton, viewModelButtonTextRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutCounter, viewModelCount);
      ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.inOutFilterLabel, viewModelTitleScrollableInverse);
      ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.BindingAdaptersKt.setTitleResourceOrText(this.inOutFilterLabel, viewModel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutIcon, viewModelIcon);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.inOutIconButton, viewModelHasIconButton);
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inOutIconButton, viewModelOnIconButtonClick);
      ru.gardetra.sbis.design.utils.BindingKt.textId(this.inOutIconButton, viewModelIconButtonRes);
      ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.inOutScrollableLabel, viewModelTitleScrollable);
      ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.BindingAdaptersKt.setTitleResourceOrText(this.inOutScrollableLabel, viewModel);
      // setTextAppearance(int) exists only from API 23; below that, the icon keeps the style from
      // its layout.
      if(getBuildSdkInt() >= 23) {
        this.inOutIcon.setTextAppearance(androidxDatabindingViewDataBindingSafeUnboxViewModelIconStyle);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
