/*
 * Binding for the auth_verification_list_fragment layout. It exposes the contacts RecyclerView and
 * the floating action view, and holds the bound VerificationListViewModel. setViewModel is left to
 * the implementing class, which stores the model and schedules a rebind; getViewModel only returns
 * the stored field. inflate creates the binding with the default binding component.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.verification.R;

public abstract class AuthVerificationListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView authVerificationList;

  @NonNull
  public final android.view.View authVerificationListFab;

  /**
   * Written by the implementing class's setViewModel; Bindable lets property-change notifications
   * refer to it.
   */
  @Bindable
  protected ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel mViewModel;

  protected AuthVerificationListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView authVerificationList, android.view.View authVerificationListFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authVerificationList = authVerificationList;
    this.authVerificationListFab = authVerificationListFab;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root; root may be null
   * when attachToRoot is false.
   */
  @NonNull
  public static AuthVerificationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthVerificationListFragmentBinding>inflateInternal(inflater, R.layout.auth_verification_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
