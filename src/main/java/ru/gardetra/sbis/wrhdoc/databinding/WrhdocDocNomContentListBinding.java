/*
 * Declares the binding for the nomenclature content-list layout: it holds a ContentListVm view
 * model and seven text views, namely three title and quantity pairs plus a dots view. A subclass
 * implements setViewModel to bind the model into those views. The static inflate overloads create
 * the view from wrhdoc_doc_nom_content_list, and the bind overloads attach to an existing one; the
 * shorter forms use DataBindingUtil's default component.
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

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ContentListVm;

public abstract class WrhdocDocNomContentListBinding extends ViewDataBinding {

  @Bindable
  public ContentListVm mViewModel;

  @NonNull
  public final TextView wrhdocAddInfoDots;

  @NonNull
  public final TextView wrhdocAddInfoOne;

  @NonNull
  public final TextView wrhdocAddInfoOneQty;

  @NonNull
  public final TextView wrhdocAddInfoThree;

  @NonNull
  public final TextView wrhdocAddInfoThreeQty;

  @NonNull
  public final TextView wrhdocAddInfoTwo;

  @NonNull
  public final TextView wrhdocAddInfoTwoQty;

  public WrhdocDocNomContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wrhdocAddInfoDots, TextView wrhdocAddInfoOne, TextView wrhdocAddInfoOneQty,
      TextView wrhdocAddInfoThree, TextView wrhdocAddInfoThreeQty, TextView wrhdocAddInfoTwo,
      TextView wrhdocAddInfoTwoQty) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAddInfoDots = wrhdocAddInfoDots;
    this.wrhdocAddInfoOne = wrhdocAddInfoOne;
    this.wrhdocAddInfoOneQty = wrhdocAddInfoOneQty;
    this.wrhdocAddInfoThree = wrhdocAddInfoThree;
    this.wrhdocAddInfoThreeQty = wrhdocAddInfoThreeQty;
    this.wrhdocAddInfoTwo = wrhdocAddInfoTwo;
    this.wrhdocAddInfoTwoQty = wrhdocAddInfoTwoQty;
  }

  public abstract void setViewModel(@Nullable ContentListVm viewModel);

  @Nullable
  public ContentListVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocDocNomContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocNomContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocDocNomContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocDocNomContentListBinding>inflateInternal(inflater, R.layout.wrhdoc_doc_nom_content_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocDocNomContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the caller must
    // attach the view.
    return ViewDataBinding.<WrhdocDocNomContentListBinding>inflateInternal(inflater, R.layout.wrhdoc_doc_nom_content_list, null, false, component);
  }

  public static WrhdocDocNomContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDocNomContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is created for the view; the result is cast to this type.
    return (WrhdocDocNomContentListBinding)bind(component, view, R.layout.wrhdoc_doc_nom_content_list);
  }
}
