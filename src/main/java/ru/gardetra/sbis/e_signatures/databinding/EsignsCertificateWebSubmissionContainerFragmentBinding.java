/*
 * Exposes the toolbar and fragment container of the web submission container layout and provides
 * static factories that either inflate
 * R.layout.esigns_certificate_web_submission_container_fragment or attach to an existing view. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal or bind with the layout id.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.e_signatures.R;

public abstract class EsignsCertificateWebSubmissionContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView esignsSubmissionFragmentContainer;

  @NonNull
  public final Toolbar esignsSubmissionToolbar;

  /**
   * Receives views that the subclass has already located and stores them; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public EsignsCertificateWebSubmissionContainerFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FragmentContainerView esignsSubmissionFragmentContainer,
      Toolbar esignsSubmissionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsSubmissionFragmentContainer = esignsSubmissionFragmentContainer;
    this.esignsSubmissionToolbar = esignsSubmissionToolbar;
  }

  @NonNull
  public static EsignsCertificateWebSubmissionContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCertificateWebSubmissionContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EsignsCertificateWebSubmissionContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsCertificateWebSubmissionContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EsignsCertificateWebSubmissionContainerFragmentBinding>inflateInternal(inflater, R.layout.esigns_certificate_web_submission_container_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsignsCertificateWebSubmissionContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsCertificateWebSubmissionContainerFragmentBinding>inflateInternal(inflater, R.layout.esigns_certificate_web_submission_container_fragment, null, false, component);
  }

  @Deprecated
  public static EsignsCertificateWebSubmissionContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this view and layout id, which is cast to this
    // type here.
    return (EsignsCertificateWebSubmissionContainerFragmentBinding)bind(component, view, R.layout.esigns_certificate_web_submission_container_fragment);
  }
}
