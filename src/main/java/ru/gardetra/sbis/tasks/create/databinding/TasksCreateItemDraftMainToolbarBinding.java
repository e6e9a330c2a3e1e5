/*
 * Declares the binding for the draft's main toolbar layout, whose only bound view is a
 * ProgressButton, together with the DraftMainItemViewModel variable that drives it. The
 * implementing subclass supplies setViewModel and does the actual binding work. Each inflate and
 * bind overload ends in a ViewDataBinding call keyed by
 * R.layout.tasks_create_item_draft_main_toolbar, and the non-deprecated overloads pass the app's
 * default binding component.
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

import ru.gardetra.sbis.design.view_ext.ProgressButton;
import ru.gardetra.sbis.tasks.create.R;
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

/**
 * Binding for tasks_create_item_draft_main_toolbar. Its single view, the ProgressButton, is also
 * the layout root.
 */
public abstract class TasksCreateItemDraftMainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton tasksCreateToolbarProgress;

  @Bindable
  public DraftMainItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the
   * implementation passes 2.
   */
  public TasksCreateItemDraftMainToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton tasksCreateToolbarProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateToolbarProgress = tasksCreateToolbarProgress;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DraftMainItemViewModel viewModel);

  @Nullable
  public DraftMainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding tied to the new views.
    return ViewDataBinding.<TasksCreateItemDraftMainToolbarBinding>inflateInternal(inflater, R.layout.tasks_create_item_draft_main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksCreateItemDraftMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means no parent view is involved in inflation.
    return ViewDataBinding.<TasksCreateItemDraftMainToolbarBinding>inflateInternal(inflater, R.layout.tasks_create_item_draft_main_toolbar, null, false, component);
  }

  /**
   * The view must be the root of tasks_create_item_draft_main_toolbar.
   */
  public static TasksCreateItemDraftMainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateItemDraftMainToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is looked up by layout id, so the cast matches the class bound to this layout.
    return (TasksCreateItemDraftMainToolbarBinding)bind(component, view, R.layout.tasks_create_item_draft_main_toolbar);
  }
}
