/*
 * Typed binding for the executors selection layout, whose only exposed view is a FrameLayout and
 * which has no bindable variables. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads. Those name
 * R.layout.inout_create_executors_selection_fragment, so DataBinderMapperImpl returns
 * InoutCreateExecutorsSelectionFragmentBindingImpl.
 */
package ru.gardetra.sbis.inout.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inout.create.R;

public abstract class InoutCreateExecutorsSelectionFragmentBinding extends ViewDataBinding {

  /**
   * The layout's root view, handed in by the subclass from bindings slot 0.
   */
  @NonNull
  public final FrameLayout inoutCreateExecutorsSelection;

  public InoutCreateExecutorsSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout inoutCreateExecutorsSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inoutCreateExecutorsSelection = inoutCreateExecutorsSelection;
  }

  @NonNull
  public static InoutCreateExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InoutCreateExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InoutCreateExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the parent for the inflated view, which is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<InoutCreateExecutorsSelectionFragmentBinding>inflateInternal(inflater, R.layout.inout_create_executors_selection_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InoutCreateExecutorsSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<InoutCreateExecutorsSelectionFragmentBinding>inflateInternal(inflater, R.layout.inout_create_executors_selection_fragment, null, false, component);
  }

  public static InoutCreateExecutorsSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InoutCreateExecutorsSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper matching the tag
    // "layout/inout_create_executors_selection_fragment_0"; any other tag throws in the mapper
    // first.
    return (InoutCreateExecutorsSelectionFragmentBinding)bind(component, view, R.layout.inout_create_executors_selection_fragment);
  }
}
