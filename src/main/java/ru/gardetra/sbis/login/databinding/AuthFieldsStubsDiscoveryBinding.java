/*
 * Holds the views of the auth_fields_stubs_discovery layout (an auto-discovery button, a
 * ConstraintLayout container, an icon TextView, a ProgressBar and a host RecyclerView) and the
 * bound EntryViewModel. Its static inflate and bind overloads all hand that layout id to
 * ViewDataBinding.inflateInternal or bind, and use DataBindingUtil's default component when none
 * is passed. setViewModel is abstract, so a subclass supplies the binding behaviour.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

public abstract class AuthFieldsStubsDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView authAutoDiscoveryButton;

  @NonNull
  public final ConstraintLayout authDiscoveryContainer;

  @NonNull
  public final TextView authDiscoveryIcon;

  @NonNull
  public final ProgressBar authDiscoveryProgress;

  @NonNull
  public final RecyclerView authHostList;

  @Bindable
  public EntryViewModel mViewModel;

  /**
   * The views are stored once in final fields. _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass will register.
   */
  public AuthFieldsStubsDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authAutoDiscoveryButton,
      ConstraintLayout authDiscoveryContainer, TextView authDiscoveryIcon,
      ProgressBar authDiscoveryProgress, RecyclerView authHostList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authAutoDiscoveryButton = authAutoDiscoveryButton;
    this.authDiscoveryContainer = authDiscoveryContainer;
    this.authDiscoveryIcon = authDiscoveryIcon;
    this.authDiscoveryProgress = authDiscoveryProgress;
    this.authHostList = authHostList;
  }

  public abstract void setViewModel(@Nullable EntryViewModel viewModel);

  @Nullable
  public EntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthFieldsStubsDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthFieldsStubsDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the inflated view.
    return ViewDataBinding.<AuthFieldsStubsDiscoveryBinding>inflateInternal(inflater, R.layout.auth_fields_stubs_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static AuthFieldsStubsDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthFieldsStubsDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<AuthFieldsStubsDiscoveryBinding>inflateInternal(inflater, R.layout.auth_fields_stubs_discovery, null, false, component);
  }

  public static AuthFieldsStubsDiscoveryBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthFieldsStubsDiscoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id directs the lookup to this binding type, and the result is cast to it.
    return (AuthFieldsStubsDiscoveryBinding)bind(component, view, R.layout.auth_fields_stubs_discovery);
  }
}
