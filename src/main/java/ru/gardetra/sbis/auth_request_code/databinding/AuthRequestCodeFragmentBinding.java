/*
 * Declares the binding for the auth_request_code_fragment layout. It exposes the toolbar, two
 * optional guidelines and the bound RequestCodeViewModel. Its static inflate and bind methods turn
 * the layout, or a view already inflated from it, into a concrete subclass picked by the data
 * binding library for the current configuration. Subclasses implement setViewModel to store the
 * model and schedule a rebind.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_request_code.R;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class AuthRequestCodeFragmentBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; getViewModel and the subclasses' executeBindings
   * read it.
   */
  @Bindable
  public RequestCodeViewModel mViewModel;

  /**
   * Nullable because not every layout variant has guidelines: the default implementation passes
   * null for both, while the sw600dp one passes real views.
   */
  @Nullable
  public final Guideline authRequestCodeGuidelineLeft;

  @Nullable
  public final Guideline authRequestCodeGuidelineRight;

  /**
   * Every variant supplies a toolbar, so subclasses may use it without a null check.
   */
  @NonNull
  public final Toolbar authRequestCodeToolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches, for example 0 in the
   * default implementation and 2 in the sw600dp one.
   */
  public AuthRequestCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline authRequestCodeGuidelineLeft, Guideline authRequestCodeGuidelineRight,
      Toolbar authRequestCodeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRequestCodeGuidelineLeft = authRequestCodeGuidelineLeft;
    this.authRequestCodeGuidelineRight = authRequestCodeGuidelineRight;
    this.authRequestCodeToolbar = authRequestCodeToolbar;
  }

  public abstract void setViewModel(@Nullable RequestCodeViewModel viewModel);

  @Nullable
  public RequestCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so binding adapters come from whatever DataBindingUtil
    // has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so no parent layout params are applied to the
    // inflated view.
    return ViewDataBinding.<AuthRequestCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_request_code_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthRequestCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_request_code_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static AuthRequestCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of auth_request_code_fragment.
    return (AuthRequestCodeFragmentBinding)bind(component, view, R.layout.auth_request_code_fragment);
  }

  public static AuthRequestCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
