/*
 * Declares the binding for the popup pack item layout. It holds four view references passed in by
 * the subclass constructor and the bindable NomenclaturePackVm variable. The inflate overloads
 * that take no component use the default data binding component, and all of them end in
 * inflateInternal with R.layout.wrhdoc_item_popup_pack. bind does the same for a view that is
 * already inflated. setViewModel is left to the subclass, which also schedules the rebind.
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
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.NomenclaturePackVm;

public abstract class WrhdocItemPopupPackBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocCount;

  @NonNull
  public final TextView wrhdocIconSelected;

  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final TextView wrhdocTitle;

  /**
   * Set only through setViewModel; getViewModel returns whatever was set last, possibly null.
   */
  @Bindable
  public NomenclaturePackVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, passed straight to
   * ViewDataBinding.
   */
  public WrhdocItemPopupPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wrhdocCount, TextView wrhdocIconSelected, ConstraintLayout wrhdocLayout,
      TextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCount = wrhdocCount;
    this.wrhdocIconSelected = wrhdocIconSelected;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocTitle = wrhdocTitle;
  }

  public abstract void setViewModel(@Nullable NomenclaturePackVm viewModel);

  @Nullable
  public NomenclaturePackVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemPopupPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemPopupPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemPopupPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemPopupPackBinding>inflateInternal(inflater, R.layout.wrhdoc_item_popup_pack, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemPopupPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemPopupPackBinding>inflateInternal(inflater, R.layout.wrhdoc_item_popup_pack, root, attachToRoot, component);
  }

  public static WrhdocItemPopupPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemPopupPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (WrhdocItemPopupPackBinding)bind(component, view, R.layout.wrhdoc_item_popup_pack);
  }
}
