/*
 * Typed holder for the six views of the tasks_create_fragment_regulations layout: a back TextView,
 * search input, folder view, list, stub and progress bar. No binding variables are declared, so an
 * instance serves only as non-null access to those views. inflate builds the layout through
 * ViewDataBinding.inflateInternal and bind wraps an already inflated root. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class TasksCreateFragmentRegulationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksCreateRegulationsBack;

  @NonNull
  public final ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView tasksCreateRegulationsFolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tasksCreateRegulationsList;

  @NonNull
  public final android.widget.ProgressBar tasksCreateRegulationsProgress;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.SearchInput tasksCreateRegulationsSearch;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView tasksCreateRegulationsStub;

  /**
   * Parameters follow field-name order rather than the views' order in the layout, so a subclass
   * must cast each collected view into its matching slot.
   */
  protected TasksCreateFragmentRegulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksCreateRegulationsBack,
      ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView tasksCreateRegulationsFolder,
      androidx.recyclerview.widget.RecyclerView tasksCreateRegulationsList,
      android.widget.ProgressBar tasksCreateRegulationsProgress,
      ru.gardetra.sbis.design.view.input.searchinput.SearchInput tasksCreateRegulationsSearch,
      ru.gardetra.sbis.design.stubview.StubView tasksCreateRegulationsStub) {
    // TasksCreateFragmentRegulationsBindingImpl passes 0 local fields, as nothing in this layout
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateRegulationsBack = tasksCreateRegulationsBack;
    this.tasksCreateRegulationsFolder = tasksCreateRegulationsFolder;
    this.tasksCreateRegulationsList = tasksCreateRegulationsList;
    this.tasksCreateRegulationsProgress = tasksCreateRegulationsProgress;
    this.tasksCreateRegulationsSearch = tasksCreateRegulationsSearch;
    this.tasksCreateRegulationsStub = tasksCreateRegulationsStub;
  }

  @NonNull
  public static TasksCreateFragmentRegulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateFragmentRegulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only provides layout
    // parameters for the inflated root.
    return ViewDataBinding.<TasksCreateFragmentRegulationsBinding>inflateInternal(inflater, R.layout.tasks_create_fragment_regulations, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateFragmentRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateFragmentRegulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return ViewDataBinding.<TasksCreateFragmentRegulationsBinding>inflateInternal(inflater, R.layout.tasks_create_fragment_regulations, null, false, component);
  }

  public static TasksCreateFragmentRegulationsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateFragmentRegulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from this layout's id; view is expected to be the root of this layout.
    return (TasksCreateFragmentRegulationsBinding)bind(component, view, R.layout.tasks_create_fragment_regulations);
  }
}
