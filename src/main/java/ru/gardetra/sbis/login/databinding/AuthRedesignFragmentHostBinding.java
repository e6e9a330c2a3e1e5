/*
 * Binding for the auth_redesign_fragment_host layout that exposes its FrameLayout authContainer
 * and has no view model. The static inflate inflates that layout through the default binding
 * component and returns the typed binding.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.R;

public abstract class AuthRedesignFragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout authContainer;

  protected AuthRedesignFragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout authContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContainer = authContainer;
  }

  @NonNull
  public static AuthRedesignFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the view is returned detached; with a parent and
    // attachToRoot true it is added to that parent.
    return ViewDataBinding.<AuthRedesignFragmentHostBinding>inflateInternal(inflater, R.layout.auth_redesign_fragment_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
