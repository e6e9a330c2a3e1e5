/*
 * Base view binding for the blocking progress layout. It exposes the layout's FrameLayout as a
 * field and offers static inflate and bind helpers, each of which ends in the data binding
 * library's inflateInternal or bind with this layout's resource id. The overloads that take no
 * component pass DataBindingUtil's default component. The class declares no bindable variables.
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
 * Binding for the layout certificate_request_blocking_progress.
 */
public abstract class CertificateRequestBlockingProgressBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id certificate_request_blocking_progress_layout, found when the binding
   * is created.
   */
  @NonNull
  public final android.widget.FrameLayout certificateRequestBlockingProgressLayout;

  /**
   * Subclasses pass views already found in the layout; _localFieldCount is the number of observed
   * fields the binding tracks.
   */
  protected CertificateRequestBlockingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout certificateRequestBlockingProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestBlockingProgressLayout = certificateRequestBlockingProgressLayout;
  }

  @NonNull
  public static CertificateRequestBlockingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestBlockingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no parent to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a certificate_request_blocking_progress layout.
   */
  public static CertificateRequestBlockingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestBlockingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, cast to this type.
    return ViewDataBinding.<CertificateRequestBlockingProgressBinding>inflateInternal(inflater, R.layout.certificate_request_blocking_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestBlockingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<CertificateRequestBlockingProgressBinding>inflateInternal(inflater, R.layout.certificate_request_blocking_progress, null, false, component);
  }

  @Deprecated
  public static CertificateRequestBlockingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (CertificateRequestBlockingProgressBinding)bind(component, view, R.layout.certificate_request_blocking_progress);
  }
}
