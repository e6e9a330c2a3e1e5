/*
 * Declares the view holder for the certificate_request_power_of_attorney layout. It holds the
 * title and hint, an attachment card list inside a background frame, a start panel holding the
 * upload and print buttons, and a done button, plus one bindable PoaViewModel. The static inflate
 * and bind factories create instances from the layout resource through ViewDataBinding. The
 * subclass's setViewModel is what drives the attachments, the visibility of the start panel and
 * the done button, and the three click handlers.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.R;

/**
 * Binding for the layout certificate_request_power_of_attorney.
 */
public abstract class CertificateRequestPowerOfAttorneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView certificateRequestTitle;

  @NonNull
  public final android.widget.TextView certificateRequestHint;

  /**
   * Holds the frame behind the attachment list; the subclass binds nothing to it.
   */
  @NonNull
  public final android.widget.FrameLayout certificateRequestAttachmentsBg;

  /**
   * The subclass passes this view and the view model's attachment card list viewer to a binding
   * adapter on every pass.
   */
  @NonNull
  public final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView certificateRequestAttachments;

  /**
   * Shown or hidden as a whole by the subclass from the view model's start-buttons visibility.
   */
  @NonNull
  public final android.widget.LinearLayout certificateRequestButtonPanelStart;

  /**
   * The subclass wires the click to the view model's upload action.
   */
  @NonNull
  public final android.widget.Button certificateRequestButtonUpload;

  /**
   * The subclass wires the click to the view model's print action.
   */
  @NonNull
  public final android.widget.Button certificateRequestButtonPrint;

  /**
   * The subclass ties its visibility to the view model's end-buttons flag and its click to the
   * done action.
   */
  @NonNull
  public final android.widget.Button certificateRequestButtonDone;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one observer slot each for the start and end
   * visibility LiveData.
   */
  protected CertificateRequestPowerOfAttorneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestTitle, android.widget.TextView certificateRequestHint, android.widget.FrameLayout certificateRequestAttachmentsBg, ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView certificateRequestAttachments, android.widget.LinearLayout certificateRequestButtonPanelStart, android.widget.Button certificateRequestButtonUpload, android.widget.Button certificateRequestButtonPrint, android.widget.Button certificateRequestButtonDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestTitle = certificateRequestTitle;
    this.certificateRequestHint = certificateRequestHint;
    this.certificateRequestAttachmentsBg = certificateRequestAttachmentsBg;
    this.certificateRequestAttachments = certificateRequestAttachments;
    this.certificateRequestButtonPanelStart = certificateRequestButtonPanelStart;
    this.certificateRequestButtonUpload = certificateRequestButtonUpload;
    this.certificateRequestButtonPrint = certificateRequestButtonPrint;
    this.certificateRequestButtonDone = certificateRequestButtonDone;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel viewModel);

  /**
   * Null until setViewModel is first called.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies the layout params, and attachToRoot decides
   * whether the tree is added to it.
   */
  @NonNull
  public static CertificateRequestPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertificateRequestPowerOfAttorneyBinding bind(@NonNull View view) {
    // Binds a view already inflated from certificate_request_power_of_attorney.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestPowerOfAttorneyBinding>inflateInternal(inflater, R.layout.certificate_request_power_of_attorney, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestPowerOfAttorneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestPowerOfAttorneyBinding>inflateInternal(inflater, R.layout.certificate_request_power_of_attorney, null, false, component);
  }

  @Deprecated
  public static CertificateRequestPowerOfAttorneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (CertificateRequestPowerOfAttorneyBinding)bind(component, view, R.layout.certificate_request_power_of_attorney);
  }
}
