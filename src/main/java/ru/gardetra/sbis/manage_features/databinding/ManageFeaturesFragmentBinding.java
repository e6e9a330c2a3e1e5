/*
 * Holds typed references to the views of the manage_features_fragment layout and the bound
 * ManageFeaturesViewModel, and offers static inflate and bind factories.
 * ManageFeaturesFragmentBindingImpl supplies setViewModel and the binding logic. This base
 * constructor only stores the views it is given. The single-argument inflate returns a root with
 * no parent and not attached, so the caller must add it to a view group.
 */
package ru.gardetra.sbis.manage_features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.manage_features.R;
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel;

/**
 * Binding for the layout manage_features_fragment.
 */
public abstract class ManageFeaturesFragmentBinding extends ViewDataBinding {
  /**
   * Title views are only referenced. The binding writes to the value views, except for the
   * toolbar.
   */
  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView idTitle;

  /**
   * The only editable view. Text typed here flows back to the view model's featureName through the
   * subclass's inverse listener.
   */
  @NonNull
  public final EditText idValue;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView stateValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final TextView userValue;

  @NonNull
  public final TextView valueTitle;

  @NonNull
  public final TextView valueValue;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected ManageFeaturesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 5.
   */
  protected ManageFeaturesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTitle, TextView accountValue, TextView idTitle, EditText idValue,
      TextView stateTitle, TextView stateValue, Toolbar toolbar, TextView userTitle,
      TextView userValue, TextView valueTitle, TextView valueValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitle = accountTitle;
    this.accountValue = accountValue;
    this.idTitle = idTitle;
    this.idValue = idValue;
    this.stateTitle = stateTitle;
    this.stateValue = stateValue;
    this.toolbar = toolbar;
    this.userTitle = userTitle;
    this.userValue = userValue;
    this.valueTitle = valueTitle;
    this.valueValue = valueValue;
  }

  public abstract void setViewModel(@Nullable ManageFeaturesViewModel viewModel);

  @Nullable
  public ManageFeaturesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManageFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the returned root outside any view hierarchy.
    return ViewDataBinding.<ManageFeaturesFragmentBinding>inflateInternal(inflater, R.layout.manage_features_fragment, null, false, component);
  }

  /**
   * Wraps a root already inflated from manage_features_fragment, using the default component.
   */
  public static ManageFeaturesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageFeaturesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind(component, view, layoutId) producing the binding class for this
    // layout id.
    return (ManageFeaturesFragmentBinding)bind(component, view, R.layout.manage_features_fragment);
  }
}
