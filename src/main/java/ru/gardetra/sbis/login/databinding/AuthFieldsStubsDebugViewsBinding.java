/*
 * Holds the four views of the auth_fields_stubs_debug_views layout (an account list, its
 * LinearLayout container, a host spinner and a version TextView) and the bound EntryViewModel. All
 * the static inflate and bind overloads pass that layout id to ViewDataBinding.inflateInternal or
 * bind, and fall back to DataBindingUtil's default component when none is given. setViewModel is
 * abstract, and AuthFieldsStubsDebugViewsBindingImpl supplies it together with the bind logic.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public abstract class AuthFieldsStubsDebugViewsBinding extends ViewDataBinding {
  @NonNull
  public final AccountListView authDebugAccountList;

  @NonNull
  public final LinearLayout authDebugContainer;

  @NonNull
  public final Spinner authHostSpinner;

  @NonNull
  public final TextView authVersionNumber;

  @Bindable
  public EntryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 4.
   */
  public AuthFieldsStubsDebugViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountListView authDebugAccountList, LinearLayout authDebugContainer,
      Spinner authHostSpinner, TextView authVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDebugAccountList = authDebugAccountList;
    this.authDebugContainer = authDebugContainer;
    this.authHostSpinner = authHostSpinner;
    this.authVersionNumber = authVersionNumber;
  }

  public abstract void setViewModel(@Nullable EntryViewModel viewModel);

  @Nullable
  public EntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthFieldsStubsDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthFieldsStubsDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthFieldsStubsDebugViewsBinding>inflateInternal(inflater, R.layout.auth_fields_stubs_debug_views, root, attachToRoot, component);
  }

  @NonNull
  public static AuthFieldsStubsDebugViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthFieldsStubsDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AuthFieldsStubsDebugViewsBinding>inflateInternal(inflater, R.layout.auth_fields_stubs_debug_views, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static AuthFieldsStubsDebugViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthFieldsStubsDebugViewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding lookup which binding class to use for this view.
    return (AuthFieldsStubsDebugViewsBinding)bind(component, view, R.layout.auth_fields_stubs_debug_views);
  }
}
