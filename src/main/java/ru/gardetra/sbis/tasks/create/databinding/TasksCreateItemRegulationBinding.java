/*
 * Abstract data binding for the regulation list item, exposing its single title view and the bound
 * ItemRegulationViewModel. All inflate and bind overloads pass the tasks_create_item_regulation
 * layout id to the data binding library and get back the concrete binding. The model is set
 * through the abstract setViewModel and read with getViewModel.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.R;

public abstract class TasksCreateItemRegulationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView taslsCreateItemRegulationTitle;

  @Bindable
  protected ru.gardetra.sbis.tasks.create.regulations.ItemRegulationViewModel mViewModel;

  /**
   * The subclass passes 2 here: one listener slot for the title field and one for the font field.
   */
  protected TasksCreateItemRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView taslsCreateItemRegulationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taslsCreateItemRegulationTitle = taslsCreateItemRegulationTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.regulations.ItemRegulationViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.create.regulations.ItemRegulationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflation; with attachToRoot false, root supplies only layout params.
   */
  @NonNull
  public static TasksCreateItemRegulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which binding adapters receive while binding.
   */
  @Deprecated
  @NonNull
  public static TasksCreateItemRegulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemRegulationBinding>inflateInternal(inflater, R.layout.tasks_create_item_regulation, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add the root view.
   */
  @NonNull
  public static TasksCreateItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemRegulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemRegulationBinding>inflateInternal(inflater, R.layout.tasks_create_item_regulation, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static TasksCreateItemRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned by bind; the layout id picks the binding class.
   */
  @Deprecated
  public static TasksCreateItemRegulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksCreateItemRegulationBinding)bind(component, view, R.layout.tasks_create_item_regulation);
  }
}
