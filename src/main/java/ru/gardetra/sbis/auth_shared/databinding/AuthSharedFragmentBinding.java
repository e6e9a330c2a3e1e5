/*
 * Abstract binding for the auth_shared_fragment layout, exposing its RecyclerView of persons as a
 * non-null field. inflate inflates that layout through the default binding component and returns
 * the matching binding; attachToRoot decides whether the inflated view is added to root.
 */
package ru.gardetra.sbis.auth_shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AuthSharedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authSharedPersonsList;

  protected AuthSharedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authSharedPersonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSharedPersonsList = authSharedPersonsList;
  }

  @NonNull
  public static AuthSharedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthSharedFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_shared.R.layout.auth_shared_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
