/*
 * Keeps the city row in step with the profile view model: the text follows the city LiveData, the
 * row's visibility follows two ObservableBoolean flags, and a click on the row goes to the view
 * model's edit click listener. Setters and change notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates just the views whose inputs
 * changed. Registrations are refreshed on each pass, so a new view model moves the subscriptions
 * to its own fields.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.employee_common.utils.BindingUtilsKt;
import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.viewmodel.EditClickListener;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

/**
 * Строка города: город профиля, видна в режиме правки и при заданном городе, нажатие открывает выбор города.
 */
@SuppressWarnings("FieldCanBeLocal")
public class MyProfileCityItemBindingImpl extends MyProfileCityItemBinding implements
        ru.gardetra.sbis.my_profile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bits 0x1, 0x2 and 0x4 stand for observable slots 0, 1 and 2, 0x8 for a new view model and 0x10
   * for a full invalidation; the constructor's invalidateAll replaces this all-ones start value
   * with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * With no ids map, the root LinearLayout (index 0) and the city TextView (index 1) are found
   * through their binding tags, which are cleared once mapped; three observable slots are
   * declared, one per view model field the row reads.
   */
  private MyProfileCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myProfileCity.setTag(null);
    setRootTag(root);
    mCallback1 = new ru.gardetra.sbis.my_profile.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x10 is set, but that bit hits every mask in executeBindings, so the next pass reads
      // all fields and also reattaches the click listener.
      mDirtyFlags = 0x10L;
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
      setViewModel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 falls inside both 0x19 and 0x1e, so a new view model refreshes text and visibility,
      // while the click listener, keyed to 0x10 alone, is left as it is.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelField(fieldId, 0x1L);
      case 1 :
        return onChangeViewModelField(fieldId, 0x2L);
      case 2 :
        return onChangeViewModelField(fieldId, 0x4L);
    }
    return false;
  }

  /** Slot 0 is viewModel.city, 1 viewModel.isCityVisible, 2 viewModel.isEditGenderInfoVisible. */
  private boolean onChangeViewModelField(int fieldId, long flag) {
    // Only whole-value notifications mark the slot dirty; any other field id returns false and
    // requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyProfileViewModel viewModel = mViewModel;
    String viewModelCityGetValue = null;
    boolean viewModelIsCityVisibleGet = false;
    boolean viewModelIsEditGenderInfoVisibleGet = false;

    if ((dirtyFlags & 0x19L) != 0) {
      LiveData<String> viewModelCity = null;
      if (viewModel != null) {
        // read viewModel.city
        viewModelCity = viewModel.getCity();
      }
      // Moves the slot 0 subscription to the current city LiveData, or drops it when there is no
      // view model; LiveData updates reach this binding only when a lifecycle owner has been set
      // on it.
      updateLiveDataRegistration(0, viewModelCity);
      viewModelCityGetValue = viewModelCity != null ? viewModelCity.getValue() : null;
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      ObservableBoolean viewModelIsCityVisible = null;
      ObservableBoolean viewModelIsEditGenderInfoVisible = null;
      if (viewModel != null) {
        // read viewModel.isCityVisible, viewModel.isEditGenderInfoVisible
        viewModelIsCityVisible = viewModel.isCityVisible();
        viewModelIsEditGenderInfoVisible = viewModel.isEditGenderInfoVisible();
      }
      updateRegistration(1, viewModelIsCityVisible);
      updateRegistration(2, viewModelIsEditGenderInfoVisible);
      // A missing view model or flag counts as false, so with no view model both visibility inputs
      // are false.
      viewModelIsCityVisibleGet = viewModelIsCityVisible != null && viewModelIsCityVisible.get();
      viewModelIsEditGenderInfoVisibleGet = viewModelIsEditGenderInfoVisible != null && viewModelIsEditGenderInfoVisible.get();
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      // The city is shown when set and always in edit mode, where it can be picked.
      BindingUtilsKt.setVisibility(this.mboundView0, viewModelIsCityVisibleGet || viewModelIsEditGenderInfoVisibleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.myProfileCity, viewModelCityGetValue);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    MyProfileViewModel viewModel = mViewModel;
    // The view model is read at click time, so the current one gets the click; with no view model
    // or no listener the click is ignored, and sourceId is not consulted because the row has one
    // callback.
    EditClickListener viewModelEditClickListener = viewModel != null ? viewModel.getEditClickListener() : null;
    if (viewModelEditClickListener != null) {
      viewModelEditClickListener.onCitySelectorClick();
    }
  }
}
