/*
 * Declares the binding for a serial-number tile, which holds four text and container views plus a
 * selection marker view. Two bindable variables feed it: a SerialNumberBlockViewState for the
 * block and a SerialNumberItem.SerialNumber for the tile. Both setters are abstract, so a subclass
 * reads these two fields when it applies bindings. The static inflate and bind methods all resolve
 * to ViewDataBinding calls keyed by this layout resource, and the overloads without a component
 * use the default one.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState;

public abstract class WrhdocItemTileSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocIndex;

  @NonNull
  public final ConstraintLayout wrhdocRoot;

  @NonNull
  public final View wrhdocSelected;

  @NonNull
  public final TextView wrhdocSerialNumber;

  @NonNull
  public final TextView wrhdocTvTriangle;

  @Bindable
  public SerialNumberBlockViewState mViewState;

  @Bindable
  public SerialNumberItem.SerialNumber mViewModel;

  /**
   * Every view reference is final, so these are fixed for the lifetime of the binding.
   */
  public WrhdocItemTileSerialNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocIndex, ConstraintLayout wrhdocRoot, View wrhdocSelected,
      TextView wrhdocSerialNumber, TextView wrhdocTvTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocIndex = wrhdocIndex;
    this.wrhdocRoot = wrhdocRoot;
    this.wrhdocSelected = wrhdocSelected;
    this.wrhdocSerialNumber = wrhdocSerialNumber;
    this.wrhdocTvTriangle = wrhdocTvTriangle;
  }

  /**
   * Implementations must store the state and flag it as changed so dependent views update.
   */
  public abstract void setViewState(@Nullable SerialNumberBlockViewState viewState);

  @Nullable
  public SerialNumberBlockViewState getViewState() {
    return mViewState;
  }

  /**
   * Implementations must store the item and flag it as changed so the tile's views update.
   */
  public abstract void setViewModel(@Nullable SerialNumberItem.SerialNumber viewModel);

  @Nullable
  public SerialNumberItem.SerialNumber getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemTileSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before passing to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemTileSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemTileSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns a binding of this type for it.
    return ViewDataBinding.<WrhdocItemTileSerialNumberBinding>inflateInternal(inflater, R.layout.wrhdoc_item_tile_serial_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemTileSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemTileSerialNumberBinding>inflateInternal(inflater, R.layout.wrhdoc_item_tile_serial_number, null, false, component);
  }

  public static WrhdocItemTileSerialNumberBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemTileSerialNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast succeeds only for views inflated from this layout.
    return (WrhdocItemTileSerialNumberBinding)bind(component, view, R.layout.wrhdoc_item_tile_serial_number);
  }
}
