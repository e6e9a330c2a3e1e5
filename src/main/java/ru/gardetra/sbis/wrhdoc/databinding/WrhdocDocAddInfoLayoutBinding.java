/*
 * Declares the binding for the document add-info layout: it holds three text views and a
 * nomPreview list that a subclass binds through setNomPreview. The static inflate overloads build
 * the view from wrhdoc_doc_add_info_layout through inflateInternal, and the bind overloads attach
 * to an existing view. The shorter forms of both fill in DataBindingUtil's default component.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;

public abstract class WrhdocDocAddInfoLayoutBinding extends ViewDataBinding {

  @Bindable
  public List<Document.NomPreview> mNomPreview;

  @NonNull
  public final TextView wrhdocAddInfoDots;

  @NonNull
  public final TextView wrhdocAddInfoOne;

  @NonNull
  public final TextView wrhdocAddInfoTwo;

  public WrhdocDocAddInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wrhdocAddInfoDots, TextView wrhdocAddInfoOne, TextView wrhdocAddInfoTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAddInfoDots = wrhdocAddInfoDots;
    this.wrhdocAddInfoOne = wrhdocAddInfoOne;
    this.wrhdocAddInfoTwo = wrhdocAddInfoTwo;
  }

  /**
   * WrhdocDocAddInfoLayoutBindingImpl stores the list, sets its dirty bit and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setNomPreview(@Nullable List<Document.NomPreview> NomPreview);

  @Nullable
  public List<Document.NomPreview> getNomPreview() {
    return mNomPreview;
  }

  @NonNull
  public static WrhdocDocAddInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocAddInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocDocAddInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocDocAddInfoLayoutBinding>inflateInternal(inflater, R.layout.wrhdoc_doc_add_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocDocAddInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned view stands alone until the caller places
    // it.
    return ViewDataBinding.<WrhdocDocAddInfoLayoutBinding>inflateInternal(inflater, R.layout.wrhdoc_doc_add_info_layout, null, false, component);
  }

  public static WrhdocDocAddInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDocAddInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created for the view; the result is then cast to this
    // type.
    return (WrhdocDocAddInfoLayoutBinding)bind(component, view, R.layout.wrhdoc_doc_add_info_layout);
  }
}
