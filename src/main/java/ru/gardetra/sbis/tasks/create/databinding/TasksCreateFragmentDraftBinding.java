/*
 * Typed holder for the tasks_create_fragment_draft layout: its list, overlay, toolbar and title
 * view, plus one DraftMainItemViewModel variable. The static inflate and bind overloads forward to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given. Callers set the view model through setViewModel, which the concrete subclass implements
 * to store it in mViewModel and schedule a rebind. getViewModel reads that field back.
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
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

public abstract class TasksCreateFragmentDraftBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.list.view.SbisList tasksCreateDraftContent;

  @NonNull
  public final android.widget.FrameLayout tasksCreateDraftOverlay;

  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar tasksCreateDraftToolbar;

  @NonNull
  public final ru.gardetra.sbis.design.profile.titleview.SbisTitleView tasksCreateDraftToolbarTitle;

  @Bindable
  protected DraftMainItemViewModel mViewModel;

  protected TasksCreateFragmentDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.list.view.SbisList tasksCreateDraftContent,
      android.widget.FrameLayout tasksCreateDraftOverlay,
      ru.gardetra.sbis.design.toolbar.Toolbar tasksCreateDraftToolbar,
      ru.gardetra.sbis.design.profile.titleview.SbisTitleView tasksCreateDraftToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateDraftContent = tasksCreateDraftContent;
    this.tasksCreateDraftOverlay = tasksCreateDraftOverlay;
    this.tasksCreateDraftToolbar = tasksCreateDraftToolbar;
    this.tasksCreateDraftToolbarTitle = tasksCreateDraftToolbarTitle;
  }

  /**
   * TasksCreateFragmentDraftBindingImpl stores the model, sets its dirty bit and requests a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DraftMainItemViewModel viewModel);

  @Nullable
  public DraftMainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksCreateFragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateFragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TasksCreateFragmentDraftBinding>inflateInternal(inflater, R.layout.tasks_create_fragment_draft, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateFragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateFragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateFragmentDraftBinding>inflateInternal(inflater, R.layout.tasks_create_fragment_draft, null, false, component);
  }

  public static TasksCreateFragmentDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateFragmentDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from this layout's id; view is expected to be this layout's root.
    return (TasksCreateFragmentDraftBinding)bind(component, view, R.layout.tasks_create_fragment_draft);
  }
}
