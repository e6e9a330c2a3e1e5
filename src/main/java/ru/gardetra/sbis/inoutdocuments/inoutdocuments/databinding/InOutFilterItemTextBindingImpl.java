/*
 * Implements the text filter row binding with five observable fields of the view model. The title
 * and its colour go to the title view, and the row's click action goes to the root LinearLayout.
 * Visibility, a string resource and a reset action go to the label view. Each field listener, a
 * model replacement or invalidateAll sets a bit in mDirtyFlags. executeBindings snapshots and
 * clears the bits under the lock, re-reads only the values whose mask is hit, and writes only
 * those views. The reset handler is a single reusable Function0Impl that is re-pointed at the
 * current model instead of being allocated on each pass.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemTextBaseViewModel;

public class InOutFilterItemTextBindingImpl extends InOutFilterItemTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout boundRootView;
  // reused click handler that resets the filter value
  private Function0Impl mViewModelResetValueKotlinJvmFunctionsFunction0;

  public InOutFilterItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 slots: root LinearLayout at 0, title at 1 and label at 2. The constructor below
    // passes them to the parent in label-then-title order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InOutFilterItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five listener slots, matching localFieldId cases 0 to 4 in onFieldChange and the indices
    // given to updateRegistration.
    super(bindingComponent, root, 5
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.inOutFilterLabel.setTag(null);
    this.inOutFilterTitle.setTag(null);
    this.boundRootView = (android.widget.LinearLayout) bindings[0];
    this.boundRootView.setTag(null);
    // Tags the root so that DataBindingUtil lookups on it return this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 belongs to every mask in executeBindings. Setting only this bit therefore
        // rebuilds all values, including the reset handler, whose mask is 0x60.
        mDirtyFlags = 0x40L;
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
      setViewModel((InOutFilterItemTextBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable InOutFilterItemTextBaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every mask as well. A new model re-reads all five fields and rebuilds the
      // reset handler.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by slot index. For example, slot 3 is always isSecondTextVisible, whose change
    // sets bit 0x8 and later hits mask 0x68.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelOnClickFilter((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
      case 3 :
        return onChangeViewModelIsSecondTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelSecondText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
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
  private boolean onChangeViewModelIsSecondTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSecondTextVisible, int fieldId) {
    // Only whole-field changes reported with BR._all count. Returning true asks the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecondText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending bits under the lock. Changes made during the view updates set
      // new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor = null;
    int viewModelTitleColorGetValue = 0;
    java.lang.String viewModelTitle1 = null;
    androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelOnClickFilter = null;
    java.lang.Boolean viewModelIsSecondTextVisibleGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSecondTextVisible = null;
    java.lang.Integer viewModelSecondText1 = null;
    ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemTextBaseViewModel viewModel = mViewModel;
    java.lang.Integer viewModelTitleColorGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    boolean viewModelIsSecondTextVisibleGetValue = false;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelSecondText = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickFilterGet = null;
    Function0Impl viewModelResetValueKotlinJvmFunctionsFunction0 = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondTextGet = 0;

    // 0x7f covers all seven bits. If none are set, nothing is read and every write mask below also
    // misses.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

          // read viewModel != null
          viewModelTitleColor = (viewModel) != null ? viewModel.getTitleColor() : null;
          updateRegistration(0, viewModelTitleColor);


          if (viewModelTitleColor != null) {
            // read viewModel.titleColor.get()
            viewModelTitleColorGet = viewModelTitleColor.get();
          }


          // read safeUnbox(viewModel.titleColor.get())
          viewModelTitleColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColorGet);
      }
      if ((dirtyFlags & 0x62L) != 0) {

          // read viewModel != null
          viewModelTitle = (viewModel) != null ? viewModel.getTitle() : null;
          updateRegistration(1, viewModelTitle);


          if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitle1 = viewModelTitle.get();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          // read viewModel != null
          viewModelIsSecondTextVisible = (viewModel) != null ? viewModel.isSecondTextVisible() : null;
          // Moves listener slot 3 to the current field, or drops it when the model or field is
          // null.
          updateRegistration(3, viewModelIsSecondTextVisible);

          if (viewModelIsSecondTextVisible != null) {
            // read viewModel.isSecondTextVisible.get()
            viewModelIsSecondTextVisibleGet = viewModelIsSecondTextVisible.get();
          }


          // read safeUnbox(viewModel.isSecondTextVisible.get())
          viewModelIsSecondTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSecondTextVisibleGet);
      }
      if ((dirtyFlags & 0x70L) != 0) {

          // read viewModel.secondText
          viewModelSecondText = (viewModel) != null ? viewModel.getSecondText() : null;
          updateRegistration(4, viewModelSecondText);


          if (viewModelSecondText != null) {
            // read viewModel.secondText.get()
            viewModelSecondText1 = viewModelSecondText.get();
          }


          // read safeUnbox(viewModel.secondText.get())
          androidxDatabindingViewDataBindingSafeUnboxViewModelSecondTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondText1);
      }
      if ((dirtyFlags & 0x64L) != 0) {

          // read viewModel != null
          viewModelOnClickFilter = (viewModel) != null ? viewModel.getOnClickFilter() : null;
          updateRegistration(2, viewModelOnClickFilter);


          if (viewModelOnClickFilter != null) {
            // read viewModel.onClickFilter.get()
            viewModelOnClickFilterGet = viewModelOnClickFilter.get();
          }
      }
      // 0x60 is just a new model or invalidate. The reset handler depends only on which model is
      // bound, not on any of its observable fields.
      if ((dirtyFlags & 0x60L) != 0) {

          // read viewModel != null
          // read viewModel.resetValue
          viewModelResetValueKotlinJvmFunctionsFunction0 = ((viewModel) != null) ? (((mViewModelResetValueKotlinJvmFunctionsFunction0 == null) ? (mViewModelResetValueKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelResetValueKotlinJvmFunctionsFunction0).setValue(viewModel)) : null;
      }
    }
    // The label's visibility, click and text are set from three independent masks, so a change to
    // isSecondTextVisible alone leaves its text untouched.
    if ((dirtyFlags & 0x68L) != 0) {

      ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.inOutFilterLabel, viewModelIsSecondTextVisibleGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // A tap on the label calls resetValue on the bound model through Function0Impl.
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inOutFilterLabel, viewModelResetValueKotlinJvmFunctionsFunction0);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.BindingAdaptersKt.setTextRes(this.inOutFilterLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelSecondTextGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutFilterTitle, viewModelTitle1);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setTextColorRes(this.inOutFilterTitle, viewModelTitleColorGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // The row's own click action goes on the root LinearLayout, separate from the label's reset
      // action.
      ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.boundRootView, viewModelOnClickFilterGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleColor
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.onClickFilter
      flag 3 (0x8L): viewModel.isSecondTextVisible
      flag 4 (0x10L): viewModel.secondText
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
  public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
    /**
     * The model whose resetValue is called when invoke runs.
     */
    private ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemTextBaseViewModel value;
    public Function0Impl setValue(ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemTextBaseViewModel value) {
      this.value = value;
      // Returns this for a non-null model, so the caller gets a ready handler. For null it returns
      // null, so no handler is attached.
      return ((value == null) ? null : this);
    }
    @Override
    public kotlin.Unit invoke() {
      this.value.resetValue();
      // A Function0 that returns Unit is treated as returning null here, because the result is not
      // used.
      return null;
    }
  }
}
