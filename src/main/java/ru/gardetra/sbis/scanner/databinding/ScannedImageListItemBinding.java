/*
 * Base binding type for the scanned_image_list_item layout, exposing the scannedImage view and two
 * bindable variables: the list item and its click handler. Subclasses implement the two setters.
 * Inflation and binding all go through ViewDataBinding with that layout id, and the default
 * component is used when none is given.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler;
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem;

public abstract class ScannedImageListItemBinding extends ViewDataBinding {
  /**
   * Image view that receives the item's image URI on each rebind.
   */
  @NonNull
  public final ImageView scannedImage;

  /**
   * Current list item; its imageUri is what the image view shows.
   */
  @Bindable
  protected ScannedImageListItem mScannedImageListItem;

  /**
   * Click handler variable, held here for the layout to use.
   */
  @Bindable
  protected ScannedImageListItemClickHandler mScannedImageListItemClickHandler;

  /**
   * Receives the image view already located by the subclass from its mapped bindings.
   */
  protected ScannedImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scannedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannedImage = scannedImage;
  }

  /**
   * Set through setVariable with BR.ScannedImageListItem or called directly; null is allowed and
   * clears the image.
   */
  public abstract void setScannedImageListItem(@Nullable ScannedImageListItem ScannedImageListItem);

  /**
   * Set through setVariable with BR.ScannedImageListItemClickHandler or called directly.
   */
  public abstract void setScannedImageListItemClickHandler(@Nullable ScannedImageListItemClickHandler ScannedImageListItemClickHandler);

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ScannedImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates scanned_image_list_item; attachToRoot decides whether the row is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  @Deprecated
  public static ScannedImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannedImageListItemBinding>inflateInternal(inflater, R.layout.scanned_image_list_item, root, attachToRoot, component);
  }

  /**
   * Binds a row view that already exists, using the default component.
   */
  public static ScannedImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannedImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under the scanned_image_list_item layout id and casts it.
    return (ScannedImageListItemBinding)bind(component, view, R.layout.scanned_image_list_item);
  }
}
