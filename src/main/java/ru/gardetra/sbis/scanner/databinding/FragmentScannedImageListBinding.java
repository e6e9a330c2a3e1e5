/*
 * Base binding type for the fragment_scanned_image_list layout, with no views or variables
 * exposed. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated form.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.scanner.R;

public abstract class FragmentScannedImageListBinding extends ViewDataBinding {
  protected FragmentScannedImageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards to the four-argument overload with the default component, keeping the caller's root
   * and attach flag.
   */
  @NonNull
  public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_scanned_image_list; if attachToRoot is true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannedImageListBinding>inflateInternal(inflater, R.layout.fragment_scanned_image_list, root, attachToRoot, component);
  }

  /**
   * Uses the default component and reaches the two-argument overload below, which inflates with no
   * parent.
   */
  @NonNull
  public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view comes back detached and without
   * parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannedImageListBinding>inflateInternal(inflater, R.layout.fragment_scanned_image_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentScannedImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannedImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for the view under the fragment_scanned_image_list layout id and casts
    // it to this type.
    return (FragmentScannedImageListBinding)bind(component, view, R.layout.fragment_scanned_image_list);
  }
}
