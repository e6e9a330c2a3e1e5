/*
 * Declares the typed view holder for the switch-account screen layout: it keeps the swipe-refresh
 * layout, the accounts RecyclerView and the toolbar found in that layout, plus the
 * SwitchAccountViewModel the layout binds to. The static inflate methods inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view,
 * each using DataBindingUtil's default component unless one is given; setViewModel is left to the
 * concrete subclass.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class AuthSettingsSwitchAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout authSettingsSwitchAccountSwipeRefreshLayout;

  @NonNull
  public final RecyclerView authUserAccountsList;

  @NonNull
  public final Toolbar sbisToolbar;

  /**
   * Bound view model, read through getViewModel and null until setViewModel assigns it.
   */
  @Bindable
  public SwitchAccountViewModel mViewModel;

  public AuthSettingsSwitchAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout authSettingsSwitchAccountSwipeRefreshLayout,
      RecyclerView authUserAccountsList, Toolbar sbisToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsSwitchAccountSwipeRefreshLayout = authSettingsSwitchAccountSwipeRefreshLayout;
    this.authUserAccountsList = authUserAccountsList;
    this.sbisToolbar = sbisToolbar;
  }

  /**
   * Subclasses store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable SwitchAccountViewModel viewModel);

  @Nullable
  public SwitchAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsSwitchAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static AuthSettingsSwitchAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsSwitchAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSettingsSwitchAccountFragmentBinding>inflateInternal(inflater, R.layout.auth_settings_switch_account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthSettingsSwitchAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<AuthSettingsSwitchAccountFragmentBinding>inflateInternal(inflater, R.layout.auth_settings_switch_account_fragment, null, false, component);
  }

  public static AuthSettingsSwitchAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSettingsSwitchAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the switch-account fragment layout,
    // which the layout id passed here identifies.
    return (AuthSettingsSwitchAccountFragmentBinding)bind(component, view, R.layout.auth_settings_switch_account_fragment);
  }
}
