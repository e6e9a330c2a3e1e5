/*
 * Declares the views and the two bindable variables of the regulation item layout: a Regulation
 * for the row and a RegulationsViewState for the whole list. It also gives static ways to get a
 * binding. The inflate overloads create the views from R.layout.wrhdoc_item_regulation, and bind
 * attaches to an existing view. The undeprecated overloads pass the default binding component to
 * the deprecated ones. Subclasses implement both setters and the refresh logic.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState;

public abstract class WrhdocItemRegulationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wrhdocLayout;

  @NonNull
  public final View wrhdocSelectionMark;

  @NonNull
  public final FilterSearchTextView wrhdocTitle;

  /**
   * Row data; getViewModel reads it, and the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  public Regulation mViewModel;

  /**
   * List-wide state; getViewState reads it, and the subclass setter writes it.
   */
  @Bindable
  public RegulationsViewState mViewState;

  /**
   * _localFieldCount sizes the table of observable slots the subclass registers.
   */
  public WrhdocItemRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrhdocLayout, View wrhdocSelectionMark, FilterSearchTextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocSelectionMark = wrhdocSelectionMark;
    this.wrhdocTitle = wrhdocTitle;
  }

  public abstract void setViewModel(@Nullable Regulation viewModel);

  @Nullable
  public Regulation getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable RegulationsViewState viewState);

  @Nullable
  public RegulationsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WrhdocItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and unattached, because the overload it reaches passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemRegulationBinding>inflateInternal(inflater, R.layout.wrhdoc_item_regulation, root, attachToRoot, component);
  }

  public static WrhdocItemRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemRegulationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the view and casts it to this type.
    return (WrhdocItemRegulationBinding)bind(component, view, R.layout.wrhdoc_item_regulation);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemRegulationBinding>inflateInternal(inflater, R.layout.wrhdoc_item_regulation, null, false, component);
  }
}
