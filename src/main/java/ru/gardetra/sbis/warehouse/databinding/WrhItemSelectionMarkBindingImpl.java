/*
 * Keeps a warehouse row with a selection mark in sync with its data. The mark's visibility follows
 * whether the row's id is a key in the list state's observable map, and the name view shows the
 * warehouse name coloured by the in-use flag and receives the shared search text. Setting a
 * variable, or a change in the watched map or search text, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then consumes the bits and updates only the affected views. The map is
 * local field 0 and the search text local field 1, both registered inside executeBindings.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.warehouse.BR;
import ru.gardetra.sbis.warehouse.data.OptionalUUID;
import ru.gardetra.sbis.warehouse.presentation.module.list.view.BindingAttributesKt;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

public class WrhItemSelectionMarkBindingImpl extends WrhItemSelectionMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits: 0x1 means the map changed, 0x2 the search text changed, 0x4 the view state was
   * set, 0x8 the view model was set and 0x10 a full refresh; invalidateAll in the constructor
   * replaces the initial value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public WrhItemSelectionMarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WrhItemSelectionMarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views come from mapBindings: index 0 is the container, 1 the selection mark and 2 the
    // name view; the 2 passed up is the number of observables watched.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (FilterSearchTextView) bindings[2]
        , (View) bindings[1]);
    // mapBindings has already located these views, so their lookup tags are cleared.
    this.layout2.setTag(null);
    this.name.setTag(null);
    this.selectionMark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 lies inside every mask in executeBindings (0x18,
      // 0x1d and 0x16) and so refreshes every view.
      mDirtyFlags = 16L;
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

  /**
   * Returns false for an id this layout does not declare, so a caller setting variables by id
   * knows the value was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setViewState((WarehousesViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((WarehouseData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WarehouseData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Sets bit 0x4, which falls in masks 0x1d and 0x16 but not 0x18: the mark and the search text
   * are refreshed, while the name and the colour are not.
   */
  @Override
  public void setViewState(@Nullable WarehousesViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids correspond to updateRegistration in executeBindings, 0 for the map and 1 for the
    // search text; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewStateObservableMap((ObservableMap<Long, OptionalUUID>) object, fieldId);
      case 1 :
        return onChangeViewStateSearchText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewStateObservableMap(ObservableMap<Long, OptionalUUID> ViewStateObservableMap,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateSearchText(ObservableField<String> ViewStateSearchText,
      int fieldId) {
    // Only a whole-object change notice marks the search text dirty; the true result makes the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset inside the lock, so a change arriving mid-pass sets new bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableMap<Long, OptionalUUID> viewStateObservableMap = null;
    WarehousesViewState viewState = mViewState;
    int viewModelFilterSearchTextViewColor1 = 0;
    String viewStateSearchTextGet = null;
    ObservableField<String> viewStateSearchText = null;
    int viewModelFilterSearchTextViewColor0 = 0;
    Boolean viewModelIsInUse = null;
    WarehouseData viewModel = mViewModel;
    java.lang.String viewModelName = null;
    boolean viewStateObservableMapContainsViewModelIdViewModelIdLong0 = false;
    long viewModelId = 0;

    if ((dirtyFlags & 0x18L) != 0) {
      // resolve the item text colors
      viewModelFilterSearchTextViewColor1 = ContextCompat.getColor(getRoot().getContext(), R.color.palette_color_gray4);
      viewModelFilterSearchTextViewColor0 = ContextCompat.getColor(getRoot().getContext(), R.color.text_color_black_1);
    }
    // Mask 0x1d covers a map change, a view state change, a view model change and a full refresh;
    // re-registering follows the current map, or unregisters when the view state is null.
    if ((dirtyFlags & 0x1dL) != 0) {
      // read viewState.observableMap
      viewStateObservableMap = (viewState != null) ? viewState.getObservableMap() : null;
      updateRegistration(0, viewStateObservableMap);
    }
    // Mask 0x16 covers a search text change, a view state change and a full refresh; a null view
    // state or search field leaves the pushed text null.
    if ((dirtyFlags & 0x16L) != 0) {
      // read viewState.searchText
      viewStateSearchText = (viewState != null) ? viewState.getSearchText() : null;
      updateRegistration(1, viewStateSearchText);

      if (viewStateSearchText != null) {
        // read viewState.searchText.get()
        viewStateSearchTextGet = viewStateSearchText.get();
      }
    }

    if ((dirtyFlags & 0x18L) != 0) {

        // read viewModel.isInUse
        viewModelIsInUse = (viewModel != null) ? viewModel.isInUse() : null;
        // read viewModel.name
        viewModelName = (viewModel != null) ? viewModel.getName() : null;
    }
    // Example: with map keys {5, 9} and view model id 5 the result is true; a null view model is
    // looked up as id 0, and a null map yields false.
    if ((dirtyFlags & 0x1dL) != 0) {
      // read viewModel.id
      viewModelId = (viewModel != null) ? viewModel.getId() : 0;

      // read viewState.observableMap.containsKey(viewModel.id)
      viewStateObservableMapContainsViewModelIdViewModelIdLong0 = (viewStateObservableMap != null) ? viewStateObservableMap.containsKey(viewModelId) : false;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.name, viewModelName);
      // The in-use flag is null when there is no view model; the helper is handed both the black
      // and the gray4 colour resolved earlier in the same pass.
      BindingAttributesKt.setTextColorInIsUse(this.name, viewModelIsInUse, viewModelFilterSearchTextViewColor0, viewModelFilterSearchTextViewColor1);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      this.name.setSearchText(viewStateSearchTextGet);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      // The selection mark's visibility is driven by the membership result computed above.
      ExtensionKt.visibleOrInvisible(this.selectionMark, viewStateObservableMapContainsViewModelIdViewModelIdLong0);
    }
  }
}
