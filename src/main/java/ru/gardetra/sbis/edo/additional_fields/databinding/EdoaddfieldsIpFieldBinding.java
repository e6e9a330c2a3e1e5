/*
 * Abstract binding for the IP address field layout, R.layout.edoaddfields_ip_field. It keeps typed
 * references to the title, the three delimiter TextViews and the four octet TextInputViews, and it
 * holds the bindable IpFieldVM. The static inflate and bind factories create the concrete binding
 * through ViewDataBinding and DataBindingUtil, and a subclass supplies setViewModel to push the
 * model into these views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.IpFieldVM;

public abstract class EdoaddfieldsIpFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView edoaddfieldsIpDelimFirst;

  @NonNull
  public final TextView edoaddfieldsIpDelimSecond;

  @NonNull
  public final TextView edoaddfieldsIpDelimThird;

  @NonNull
  public final TextInputView edoaddfieldsIpFirstOctetInput;

  @NonNull
  public final TextInputView edoaddfieldsIpFourthOctetInput;

  @NonNull
  public final TextInputView edoaddfieldsIpSecondOctetInput;

  @NonNull
  public final TextInputView edoaddfieldsIpThirdOctetInput;

  @NonNull
  public final TextView edoaddfieldsIpTitle;

  @Bindable
  public IpFieldVM mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves for observable inputs,
   * and the views arrive already cast from its bindings array.
   */
  public EdoaddfieldsIpFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edoaddfieldsIpDelimFirst, TextView edoaddfieldsIpDelimSecond,
      TextView edoaddfieldsIpDelimThird, TextInputView edoaddfieldsIpFirstOctetInput,
      TextInputView edoaddfieldsIpFourthOctetInput, TextInputView edoaddfieldsIpSecondOctetInput,
      TextInputView edoaddfieldsIpThirdOctetInput, TextView edoaddfieldsIpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsIpDelimFirst = edoaddfieldsIpDelimFirst;
    this.edoaddfieldsIpDelimSecond = edoaddfieldsIpDelimSecond;
    this.edoaddfieldsIpDelimThird = edoaddfieldsIpDelimThird;
    this.edoaddfieldsIpFirstOctetInput = edoaddfieldsIpFirstOctetInput;
    this.edoaddfieldsIpFourthOctetInput = edoaddfieldsIpFourthOctetInput;
    this.edoaddfieldsIpSecondOctetInput = edoaddfieldsIpSecondOctetInput;
    this.edoaddfieldsIpThirdOctetInput = edoaddfieldsIpThirdOctetInput;
    this.edoaddfieldsIpTitle = edoaddfieldsIpTitle;
  }

  /**
   * The implementation is expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable IpFieldVM viewModel);

  @Nullable
  public IpFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the view, so the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so layout params from a parent are not applied.
    return ViewDataBinding.<EdoaddfieldsIpFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_ip_field, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsIpFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EdoaddfieldsIpFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_ip_field, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated edoaddfields_ip_field layout, because binding looks
   * it up by that layout id.
   */
  public static EdoaddfieldsIpFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsIpFieldBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast needs the object that binding returns for this layout id to be of this class.
    return (EdoaddfieldsIpFieldBinding)bind(bindingComponent, view, R.layout.edoaddfields_ip_field);
  }
}
