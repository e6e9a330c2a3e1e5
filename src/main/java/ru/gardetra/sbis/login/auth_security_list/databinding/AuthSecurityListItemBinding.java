/*
 * Typed data-binding base for the auth_security_list_item layout. It keeps final references to
 * eight views of the item, among them a SwipeableLayout, an icon frame, and text views for the
 * device name, description, date and type, plus a bindable UserDeviceVm. A subclass implements
 * setViewModel. The static inflate and bind overloads add DataBindingUtil's default component when
 * none is passed, then give the layout id to ViewDataBinding.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_security_list.R;
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class AuthSecurityListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityStatusView;

  @NonNull
  public final TextView authSecurityListDeviceDate;

  @NonNull
  public final TextView authSecurityListDeviceDescription;

  @NonNull
  public final TextView authSecurityListDeviceIcon;

  @NonNull
  public final FrameLayout authSecurityListDeviceIconFrame;

  @NonNull
  public final TextView authSecurityListDeviceName;

  @NonNull
  public final SwipeableLayout authSecurityListSwipeMenu;

  @NonNull
  public final TextView authSecurityListType;

  @Bindable
  public UserDeviceVm mViewModel;

  /**
   * Each of the eight view arguments is stored unchecked into its field, so a subclass must pass
   * them in exactly this order. _localFieldCount is forwarded to ViewDataBinding for observable
   * tracking.
   */
  public AuthSecurityListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityStatusView, TextView authSecurityListDeviceDate,
      TextView authSecurityListDeviceDescription, TextView authSecurityListDeviceIcon,
      FrameLayout authSecurityListDeviceIconFrame, TextView authSecurityListDeviceName,
      SwipeableLayout authSecurityListSwipeMenu, TextView authSecurityListType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStatusView = activityStatusView;
    this.authSecurityListDeviceDate = authSecurityListDeviceDate;
    this.authSecurityListDeviceDescription = authSecurityListDeviceDescription;
    this.authSecurityListDeviceIcon = authSecurityListDeviceIcon;
    this.authSecurityListDeviceIconFrame = authSecurityListDeviceIconFrame;
    this.authSecurityListDeviceName = authSecurityListDeviceName;
    this.authSecurityListSwipeMenu = authSecurityListSwipeMenu;
    this.authSecurityListType = authSecurityListType;
  }

  public abstract void setViewModel(@Nullable UserDeviceVm viewModel);

  @Nullable
  public UserDeviceVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSecurityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so layout parameters from the layout's root can be generated; attachToRoot
    // decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSecurityListItemBinding>inflateInternal(inflater, R.layout.auth_security_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSecurityListItemBinding>inflateInternal(inflater, R.layout.auth_security_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from auth_security_list_item; ViewDataBinding uses
    // the layout id to produce the binding.
    return (AuthSecurityListItemBinding)bind(component, view, R.layout.auth_security_list_item);
  }
}
