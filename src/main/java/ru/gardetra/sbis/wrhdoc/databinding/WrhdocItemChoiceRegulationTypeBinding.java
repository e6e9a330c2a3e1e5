/*
 * Declares the data-binding holder for an item in the document-type choice list. It exposes an
 * icon TextView, a container LinearLayout, a title FilterSearchTextView and a bindable
 * ChoiceRegulationDocTypeVm model. A subclass implements setViewModel to store the model and
 * schedule the rebind that fills the views. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which resolve the concrete
 * binding through the wrhdoc_item_choice_regulation_type layout id.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.ChoiceRegulationDocTypeVm;

/**
 * Связка модели и шаблона отображения окна выбора вида документа.
 */
public abstract class WrhdocItemChoiceRegulationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocIcon;

  @NonNull
  public final LinearLayout wrhdocLayout;

  @NonNull
  public final FilterSearchTextView wrhdocTitle;

  /**
   * The last model given to setViewModel, or null until one is set. getViewModel returns this
   * field directly.
   */
  @Bindable
  public ChoiceRegulationDocTypeVm mViewModel;

  /**
   * The views are located by the subclass before this constructor runs. _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  public WrhdocItemChoiceRegulationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocIcon, LinearLayout wrhdocLayout,
      FilterSearchTextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocIcon = wrhdocIcon;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocTitle = wrhdocTitle;
  }

  @NonNull
  public static WrhdocItemChoiceRegulationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemChoiceRegulationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WrhdocItemChoiceRegulationTypeBinding bind(@NonNull View view) {
    // The view must come from wrhdoc_item_choice_regulation_type, because the binding is looked up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model and request a rebind. The views change only on the following
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ChoiceRegulationDocTypeVm viewModel);

  @Nullable
  public ChoiceRegulationDocTypeVm getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static WrhdocItemChoiceRegulationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching follow root and attachToRoot, with LayoutInflater semantics.
    return ViewDataBinding.<WrhdocItemChoiceRegulationTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_choice_regulation_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemChoiceRegulationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, so the caller must attach it, for example as a list item
    // view.
    return ViewDataBinding.<WrhdocItemChoiceRegulationTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_choice_regulation_type, null, false, component);
  }

  @Deprecated
  public static WrhdocItemChoiceRegulationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for this layout id.
    return (WrhdocItemChoiceRegulationTypeBinding)bind(component, view, R.layout.wrhdoc_item_choice_regulation_type);
  }
}
