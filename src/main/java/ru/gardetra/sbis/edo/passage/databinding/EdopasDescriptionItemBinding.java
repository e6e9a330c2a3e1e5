/*
 * Holds the description row's single text view and the bound view model. Its three entry points
 * all resolve the layout edopas_description_item through the default binding component. The
 * subclass implements the setter, and getViewModel only returns the stored field.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageDescriptionItemVm;

/**
 * Base binding for edopas_description_item: the text description row of the passage list.
 */
public abstract class EdopasDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edopasDescTextView;

  @Bindable
  protected PassageDescriptionItemVm mViewModel;

  /**
   * The caller passes the text view already located and cast; the local field count tells the base
   * how many observable fields the subclass watches.
   */
  protected EdopasDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edopasDescTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edopasDescTextView = edopasDescTextView;
  }

  public abstract void setViewModel(@Nullable PassageDescriptionItemVm viewModel);

  @Nullable
  public PassageDescriptionItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdopasDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<EdopasDescriptionItemBinding>inflateInternal(inflater, R.layout.edopas_description_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied to the row root.
    return ViewDataBinding.<EdopasDescriptionItemBinding>inflateInternal(inflater, R.layout.edopas_description_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasDescriptionItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // edopas_description_item.
    return (EdopasDescriptionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_description_item);
  }
}
