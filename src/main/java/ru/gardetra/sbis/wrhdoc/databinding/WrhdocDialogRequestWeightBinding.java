/*
 * Declares the data-binding holder for the weight-request dialog: typed references to its views
 * plus a bindable RequestWeightDialog model. A subclass implements setModel and the binding logic.
 * The static inflate and bind methods resolve the layout through ViewDataBinding and return that
 * subclass instance cast to this type. Overloads without a component argument pass the default
 * binding component from DataBindingUtil.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog;

public abstract class WrhdocDialogRequestWeightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wrhdocBarcodeImage;

  @NonNull
  public final TextView wrhdocBarcodeScanLabel;

  @NonNull
  public final Barrier wrhdocBarrierBottom;

  @NonNull
  public final ImageView wrhdocCheeseImage;

  @NonNull
  public final SbisButton wrhdocDialogButton;

  @NonNull
  public final SbisRoundButton wrhdocDialogButtonScan;

  @NonNull
  public final TextView wrhdocDialogError;

  @NonNull
  public final NumberInputView wrhdocDialogInput;

  @NonNull
  public final TextView wrhdocDialogInputUnits;

  @NonNull
  public final TextView wrhdocDialogNomenclatureName;

  @NonNull
  public final ConstraintLayout wrhdocDialogRequestWeight;

  @NonNull
  public final TextView wrhdocDialogTitle;

  /**
   * Current model read by the binding expressions and click handlers. Only setModel also marks the
   * bindings dirty, so assigning this public field directly does not schedule a rebind.
   */
  @Bindable
  public RequestWeightDialog mModel;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  public WrhdocDialogRequestWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView wrhdocBarcodeImage, TextView wrhdocBarcodeScanLabel,
      Barrier wrhdocBarrierBottom, ImageView wrhdocCheeseImage, SbisButton wrhdocDialogButton,
      SbisRoundButton wrhdocDialogButtonScan, TextView wrhdocDialogError,
      NumberInputView wrhdocDialogInput, TextView wrhdocDialogInputUnits,
      TextView wrhdocDialogNomenclatureName, ConstraintLayout wrhdocDialogRequestWeight,
      TextView wrhdocDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBarcodeImage = wrhdocBarcodeImage;
    this.wrhdocBarcodeScanLabel = wrhdocBarcodeScanLabel;
    this.wrhdocBarrierBottom = wrhdocBarrierBottom;
    this.wrhdocCheeseImage = wrhdocCheeseImage;
    this.wrhdocDialogButton = wrhdocDialogButton;
    this.wrhdocDialogButtonScan = wrhdocDialogButtonScan;
    this.wrhdocDialogError = wrhdocDialogError;
    this.wrhdocDialogInput = wrhdocDialogInput;
    this.wrhdocDialogInputUnits = wrhdocDialogInputUnits;
    this.wrhdocDialogNomenclatureName = wrhdocDialogNomenclatureName;
    this.wrhdocDialogRequestWeight = wrhdocDialogRequestWeight;
    this.wrhdocDialogTitle = wrhdocDialogTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the model, flags it dirty and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable RequestWeightDialog model);

  @Nullable
  public RequestWeightDialog getModel() {
    return mModel;
  }

  @NonNull
  public static WrhdocDialogRequestWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDialogRequestWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDialogRequestWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding does the inflation and view lookup for this layout ID. With attachToParent
    // true, the root is added to parent.
    return ViewDataBinding.<WrhdocDialogRequestWeightBinding>inflateInternal(inflater, R.layout.wrhdoc_dialog_request_weight, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocDialogRequestWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the root stays unattached.
    return ViewDataBinding.<WrhdocDialogRequestWeightBinding>inflateInternal(inflater, R.layout.wrhdoc_dialog_request_weight, null, false, component);
  }

  public static WrhdocDialogRequestWeightBinding bind(@NonNull View view) {
    // Delegates with the default binding component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDialogRequestWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout ID being a subclass of this type.
    return (WrhdocDialogRequestWeightBinding)bind(component, view, R.layout.wrhdoc_dialog_request_weight);
  }
}
