/*
 * Gives typed access to the views of the selection window header layout and to its one bound item,
 * and creates instances either by inflating that layout or by binding a view already inflated from
 * it. Each factory method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, and the overloads without a component argument pass DataBindingUtil's default
 * component. Tracking changes to the item and pushing them into the views is left to the subclass
 * through the abstract setViewModel.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;
import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem;

/**
 * Holds the views of the base_components_selection_window_header layout and its one variable,
 * a FilterWindowHeaderItem. The subclass decides how the views are bound from it.
 */
public abstract class BaseComponentsSelectionWindowHeaderBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, so it stays the same view
   * for the life of the binding.
   */
  @NonNull
  public final TextView baseComponentsArrowBack;

  @NonNull
  public final View baseComponentsBackClickArea;

  @NonNull
  public final Button baseComponentsButton;

  @NonNull
  public final TextView baseComponentsCounter;

  @NonNull
  public final TextView baseComponentsFilterLabel;

  @NonNull
  public final TextView baseComponentsIcon;

  @NonNull
  public final TextView baseComponentsIconButton;

  @NonNull
  public final AutoScrollSingleLineTextView baseComponentsScrollableLabel;

  /**
   * Assigning this field directly skips the dirty flag and rebind request that setViewModel in the
   * subclass performs, so the views keep showing the old item until something else requests a
   * pass.
   */
  @Bindable
  public FilterWindowHeaderItem mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass passes 0.
   */
  public BaseComponentsSelectionWindowHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baseComponentsArrowBack, View baseComponentsBackClickArea,
      Button baseComponentsButton, TextView baseComponentsCounter,
      TextView baseComponentsFilterLabel, TextView baseComponentsIcon,
      TextView baseComponentsIconButton,
      AutoScrollSingleLineTextView baseComponentsScrollableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComponentsArrowBack = baseComponentsArrowBack;
    this.baseComponentsBackClickArea = baseComponentsBackClickArea;
    this.baseComponentsButton = baseComponentsButton;
    this.baseComponentsCounter = baseComponentsCounter;
    this.baseComponentsFilterLabel = baseComponentsFilterLabel;
    this.baseComponentsIcon = baseComponentsIcon;
    this.baseComponentsIconButton = baseComponentsIconButton;
    this.baseComponentsScrollableLabel = baseComponentsScrollableLabel;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static BaseComponentsSelectionWindowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FilterWindowHeaderItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FilterWindowHeaderItem viewModel);

  @Deprecated
  public static BaseComponentsSelectionWindowHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding that is registered for this layout id being this class or one
    // of its subclasses.
    return (BaseComponentsSelectionWindowHeaderBinding)bind(bindingComponent, view, R.layout.base_components_selection_window_header);
  }

  @Deprecated
  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (BaseComponentsSelectionWindowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_components_selection_window_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (BaseComponentsSelectionWindowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_components_selection_window_header, null, false, bindingComponent);
  }
}
