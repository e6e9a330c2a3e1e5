/*
 * Declares the binding type for the confirmation sheet layout and exposes its cancel area,
 * description and title views as final fields filled by the subclass constructor. inflate and bind
 * both use the default binding component and this layout's resource id. The concrete binding for
 * that id comes from the data-binding mapper.
 */
package ru.gardetra.sbis.certificate_activation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_activation.R;

/**
 * Base binding for certact_fragment_dss_confirmation: the MyDSS confirmation sheet with its title,
 * description and cancel area.
 */
public abstract class CertactFragmentDssConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final View certactMydssConfirmationCancelArea;

  @NonNull
  public final TextView certactMydssConfirmationDescription;

  @NonNull
  public final TextView certactMydssConfirmationHeaderTitle;

  /**
   * The parameter order is cancel area, description, title, which reverses their slot numbers in
   * the subclass. The subclass therefore passes slots 3, 2 and 1 in that order.
   */
  protected CertactFragmentDssConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View certactMydssConfirmationCancelArea,
      TextView certactMydssConfirmationDescription, TextView certactMydssConfirmationHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certactMydssConfirmationCancelArea = certactMydssConfirmationCancelArea;
    this.certactMydssConfirmationDescription = certactMydssConfirmationDescription;
    this.certactMydssConfirmationHeaderTitle = certactMydssConfirmationHeaderTitle;
  }

  @NonNull
  public static CertactFragmentDssConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the parent, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<CertactFragmentDssConfirmationBinding>inflateInternal(inflater, R.layout.certact_fragment_dss_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertactFragmentDssConfirmationBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of this layout.
    return (CertactFragmentDssConfirmationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.certact_fragment_dss_confirmation);
  }
}
