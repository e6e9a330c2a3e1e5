/*
 * Gives typed access to the views of the selection window content layout, and offers static ways
 * either to inflate that layout or to attach to a view already inflated from it. Each overload
 * without a component argument resolves DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload that takes one. That overload passes the layout id to ViewDataBinding and
 * casts the result back to this type. The constructor only stores what it receives, so which view
 * ends up in which field depends wholly on the argument order the subclass uses.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.tasks.shared.impl.R;
import ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowLayout;

/**
 * Holds the views of the tasks_shared_impl_selection_window_content layout. This layout declares
 * no variables, and the fields are filled by the Impl subclass from its bindings array.
 */
public abstract class TasksSharedImplSelectionWindowContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout tasksSharedImplAppBar;

  @NonNull
  public final View tasksSharedImplAppBarShadow;

  @NonNull
  public final SbisRoundButton tasksSharedImplCloseIcon;

  @NonNull
  public final FrameLayout tasksSharedImplContentContainer;

  @NonNull
  public final SbisRoundButton tasksSharedImplHeaderButtonAccept;

  @NonNull
  public final FrameLayout tasksSharedImplHeaderContainer;

  @NonNull
  public final View tasksSharedImplHeaderDivider;

  @NonNull
  public final FrameLayout tasksSharedImplHoodContainer;

  @NonNull
  public final View tasksSharedImplSearchViewDivider;

  /**
   * Kept as a proxy rather than a view: the proxy reports a null binding until the stub is
   * inflated, so code that reaches into the search view must check for that first.
   */
  @NonNull
  public final ViewStubProxy tasksSharedImplSearchViewStub;

  /**
   * The root view of the layout; the subclass fills it from slot 0 of its bindings array, where
   * mapBindings puts the root.
   */
  @NonNull
  public final SelectionWindowLayout tasksSharedImplWindowContainer;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, and the subclass fills
   * each position with a cast slot from its array. _localFieldCount is how many observable fields
   * the binding tracks; the subclass passes 0.
   */
  public TasksSharedImplSelectionWindowContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout tasksSharedImplAppBar, View tasksSharedImplAppBarShadow,
      SbisRoundButton tasksSharedImplCloseIcon, FrameLayout tasksSharedImplContentContainer,
      SbisRoundButton tasksSharedImplHeaderButtonAccept, FrameLayout tasksSharedImplHeaderContainer,
      View tasksSharedImplHeaderDivider, FrameLayout tasksSharedImplHoodContainer,
      View tasksSharedImplSearchViewDivider, ViewStubProxy tasksSharedImplSearchViewStub,
      SelectionWindowLayout tasksSharedImplWindowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksSharedImplAppBar = tasksSharedImplAppBar;
    this.tasksSharedImplAppBarShadow = tasksSharedImplAppBarShadow;
    this.tasksSharedImplCloseIcon = tasksSharedImplCloseIcon;
    this.tasksSharedImplContentContainer = tasksSharedImplContentContainer;
    this.tasksSharedImplHeaderButtonAccept = tasksSharedImplHeaderButtonAccept;
    this.tasksSharedImplHeaderContainer = tasksSharedImplHeaderContainer;
    this.tasksSharedImplHeaderDivider = tasksSharedImplHeaderDivider;
    this.tasksSharedImplHoodContainer = tasksSharedImplHoodContainer;
    this.tasksSharedImplSearchViewDivider = tasksSharedImplSearchViewDivider;
    this.tasksSharedImplSearchViewStub = tasksSharedImplSearchViewStub;
    this.tasksSharedImplWindowContainer = tasksSharedImplWindowContainer;
  }

  /**
   * The view must be the root of this layout, because the layout id sent along decides which
   * binding is built for it.
   */
  public static TasksSharedImplSelectionWindowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root; root may be null, in which case the
   * view is returned without a parent.
   */
  @NonNull
  public static TasksSharedImplSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksSharedImplSelectionWindowContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TasksSharedImplSelectionWindowContentBinding)bind(bindingComponent, view, R.layout.tasks_shared_impl_selection_window_content);
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TasksSharedImplSelectionWindowContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tasks_shared_impl_selection_window_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as inflating with a null parent and no attaching, so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static TasksSharedImplSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TasksSharedImplSelectionWindowContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tasks_shared_impl_selection_window_content, null, false, bindingComponent);
  }
}
