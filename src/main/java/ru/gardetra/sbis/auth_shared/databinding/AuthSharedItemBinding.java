/*
 * Abstract binding for the shared-account row layout. It exposes the title and subtitle text views
 * and keeps the row's SharedPersonVm in a bindable field, leaving setViewModel to the subclass.
 */
package ru.gardetra.sbis.auth_shared.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_shared.ui.data.SharedPersonVm;

public abstract class AuthSharedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sharedSubtitle;

  @NonNull
  public final TextView sharedTitle;

  @Bindable
  protected SharedPersonVm mViewModel;

  /**
   * Arguments arrive subtitle first, then title; the concrete binding passes its mapped views in
   * that order.
   */
  protected AuthSharedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sharedSubtitle, TextView sharedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharedSubtitle = sharedSubtitle;
    this.sharedTitle = sharedTitle;
  }

  public abstract void setViewModel(@Nullable SharedPersonVm viewModel);

  @Nullable
  public SharedPersonVm getViewModel() {
    return mViewModel;
  }
}
