/*
 * Declares the data-binding holder of a thumbnail list item. It exposes the item view and the
 * bindable ThumbnailListItem variable, whose setter a subclass implements. Its static methods
 * inflate or bind the item layout through ViewDataBinding, using the default binding component
 * unless one is passed.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.viewer.R;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem;
import ru.gardetra.sbis.viewer.slider.presentation.view.ThumbnailListItemView;

public abstract class ViewerSliderThumbnailListItemBinding extends ViewDataBinding {
  @NonNull
  public final ThumbnailListItemView thumbnailView;

  /**
   * Holds the last item passed to the setter. The getter returns it as is, possibly null.
   */
  @Bindable
  protected ThumbnailListItem mThumbnailListItem;

  protected ViewerSliderThumbnailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThumbnailListItemView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
  }

  public abstract void setThumbnailListItem(@Nullable ThumbnailListItem ThumbnailListItem);

  @Nullable
  public ThumbnailListItem getThumbnailListItem() {
    return mThumbnailListItem;
  }

  @NonNull
  public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewerSliderThumbnailListItemBinding>inflateInternal(inflater, R.layout.viewer_slider_thumbnail_list_item, root, attachToRoot, component);
  }

  public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for the given layout id, and the result is cast to this
    // type.
    return (ViewerSliderThumbnailListItemBinding)bind(component, view, R.layout.viewer_slider_thumbnail_list_item);
  }
}
