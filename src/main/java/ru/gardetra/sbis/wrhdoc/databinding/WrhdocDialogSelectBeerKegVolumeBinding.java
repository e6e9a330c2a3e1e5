/*
 * Declares the data-binding holder for the keg-volume dialog. It holds typed references to seven
 * buttons, six of them numbered, plus a money input, an error text, the name and title texts, a
 * keg image and a bindable SelectKegVolumeDialog model. A subclass supplies setModel and the
 * binding logic. The static inflate and bind methods resolve the layout through ViewDataBinding
 * and cast the result to this type. Overloads without a component argument fall back to the
 * default component from DataBindingUtil.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.SelectKegVolumeDialog;

public abstract class WrhdocDialogSelectBeerKegVolumeBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton wrhdocDialogButton;

  @NonNull
  public final SbisButton wrhdocDialogButton10;

  @NonNull
  public final SbisButton wrhdocDialogButton11;

  @NonNull
  public final SbisButton wrhdocDialogButton20;

  @NonNull
  public final SbisButton wrhdocDialogButton25;

  @NonNull
  public final SbisButton wrhdocDialogButton30;

  @NonNull
  public final SbisButton wrhdocDialogButton50;

  @NonNull
  public final TextView wrhdocDialogError;

  @NonNull
  public final MoneyInputView wrhdocDialogInput;

  @NonNull
  public final TextView wrhdocDialogNomenclatureName;

  @NonNull
  public final ConstraintLayout wrhdocDialogSelectBeerKegVolume;

  @NonNull
  public final TextView wrhdocDialogTitle;

  @NonNull
  public final ImageView wrhdocKegImage;

  /**
   * getModel returns this field as is. Storing into it is left to the subclass's setModel.
   */
  @Bindable
  public SelectKegVolumeDialog mModel;

  /**
   * Views arrive already resolved from the inflated layout and are stored once. _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  public WrhdocDialogSelectBeerKegVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton wrhdocDialogButton, SbisButton wrhdocDialogButton10,
      SbisButton wrhdocDialogButton11, SbisButton wrhdocDialogButton20,
      SbisButton wrhdocDialogButton25, SbisButton wrhdocDialogButton30,
      SbisButton wrhdocDialogButton50, TextView wrhdocDialogError, MoneyInputView wrhdocDialogInput,
      TextView wrhdocDialogNomenclatureName, ConstraintLayout wrhdocDialogSelectBeerKegVolume,
      TextView wrhdocDialogTitle, ImageView wrhdocKegImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDialogButton = wrhdocDialogButton;
    this.wrhdocDialogButton10 = wrhdocDialogButton10;
    this.wrhdocDialogButton11 = wrhdocDialogButton11;
    this.wrhdocDialogButton20 = wrhdocDialogButton20;
    this.wrhdocDialogButton25 = wrhdocDialogButton25;
    this.wrhdocDialogButton30 = wrhdocDialogButton30;
    this.wrhdocDialogButton50 = wrhdocDialogButton50;
    this.wrhdocDialogError = wrhdocDialogError;
    this.wrhdocDialogInput = wrhdocDialogInput;
    this.wrhdocDialogNomenclatureName = wrhdocDialogNomenclatureName;
    this.wrhdocDialogSelectBeerKegVolume = wrhdocDialogSelectBeerKegVolume;
    this.wrhdocDialogTitle = wrhdocDialogTitle;
    this.wrhdocKegImage = wrhdocKegImage;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setModel(@Nullable SelectKegVolumeDialog model);

  @Nullable
  public SelectKegVolumeDialog getModel() {
    return mModel;
  }

  @NonNull
  public static WrhdocDialogSelectBeerKegVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDialogSelectBeerKegVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDialogSelectBeerKegVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates the layout by ID and returns its binding. The root is added to
    // parent only when attachToParent is true.
    return ViewDataBinding.<WrhdocDialogSelectBeerKegVolumeBinding>inflateInternal(inflater, R.layout.wrhdoc_dialog_select_beer_keg_volume, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocDialogSelectBeerKegVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the root stays unattached.
    return ViewDataBinding.<WrhdocDialogSelectBeerKegVolumeBinding>inflateInternal(inflater, R.layout.wrhdoc_dialog_select_beer_keg_volume, null, false, component);
  }

  public static WrhdocDialogSelectBeerKegVolumeBinding bind(@NonNull View view) {
    // Delegates with the default binding component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDialogSelectBeerKegVolumeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout ID extends this class.
    return (WrhdocDialogSelectBeerKegVolumeBinding)bind(component, view, R.layout.wrhdoc_dialog_select_beer_keg_volume);
  }
}
