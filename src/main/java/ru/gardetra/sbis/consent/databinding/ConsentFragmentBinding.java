/*
 * Declares the typed binding for the consent_fragment layout: a toolbar, the nested consent fields
 * binding, two optional guidelines and a bindable view model. The static inflate and bind methods
 * pass the layout id to the ViewDataBinding machinery, which builds a concrete subclass. Callers
 * then set the view model through the abstract setter.
 */
package ru.gardetra.sbis.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.consent.R;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class ConsentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar authConsentSbisToolbar;

  @NonNull
  public final ConsentFieldsBinding consentFields;

  /**
   * Nullable because a layout variant may lack the guidelines: ConsentFragmentBindingImpl passes
   * null for both, while ConsentFragmentBindingSw600dpImpl passes real views.
   */
  @Nullable
  public final Guideline authGuidelineLeft;

  @Nullable
  public final Guideline authGuidelineRight;

  /**
   * Subclasses store the model here in setViewModel before they schedule a rebind, and
   * getViewModel reads it back.
   */
  @Bindable
  public ConsentViewModel mViewModel;

  public ConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar authConsentSbisToolbar, Guideline authGuidelineLeft, Guideline authGuidelineRight,
      ConsentFieldsBinding consentFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authConsentSbisToolbar = authConsentSbisToolbar;
    this.authGuidelineLeft = authGuidelineLeft;
    this.authGuidelineRight = authGuidelineRight;
    this.consentFields = consentFields;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the toolbar and
   * fields change on the next binding pass, not at once.
   */
  public abstract void setViewModel(@Nullable ConsentViewModel viewModel);

  @Nullable
  public ConsentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.consent_fragment; the data binder mapper picks the returned subclass from
    // the inflated root's tag.
    return ViewDataBinding.<ConsentFragmentBinding>inflateInternal(inflater, R.layout.consent_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsentFragmentBinding>inflateInternal(inflater, R.layout.consent_fragment, null, false, component);
  }

  public static ConsentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from consent_fragment; the cast relies on the mapper returning
    // this binding type for that layout.
    return (ConsentFragmentBinding)bind(component, view, R.layout.consent_fragment);
  }
}
