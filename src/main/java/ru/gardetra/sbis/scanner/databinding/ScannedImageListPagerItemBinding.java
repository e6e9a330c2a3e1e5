/*
 * Base binding type for the scanned_image_list_pager_item layout, with no views or variables. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * form.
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

public abstract class ScannedImageListPagerItemBinding extends ViewDataBinding {
  protected ScannedImageListPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards to the four-argument overload with the default component, keeping the caller's root
   * and attach flag.
   */
  @NonNull
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates scanned_image_list_pager_item; with attachToRoot true the view joins root, otherwise
   * root only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannedImageListPagerItemBinding>inflateInternal(inflater, R.layout.scanned_image_list_pager_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component through the two-argument overload below, which inflates with no
   * parent.
   */
  @NonNull
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, returning a detached view without parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ScannedImageListPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScannedImageListPagerItemBinding>inflateInternal(inflater, R.layout.scanned_image_list_pager_item, null, false, component);
  }

  /**
   * Binds a pager item view that already exists, using the default component.
   */
  public static ScannedImageListPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannedImageListPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the scanned_image_list_pager_item layout id and
    // casts it to this type.
    return (ScannedImageListPagerItemBinding)bind(component, view, R.layout.scanned_image_list_pager_item);
  }
}
