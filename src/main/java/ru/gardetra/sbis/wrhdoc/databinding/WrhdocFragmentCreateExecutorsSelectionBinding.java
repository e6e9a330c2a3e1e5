/*
 * Gives typed access to the wrhdoc_fragment_create_executors_selection layout, whose only exposed
 * view is a FrameLayout held in a final field. The overloads that take a component pass this
 * layout's resource to ViewDataBinding.bind or inflateInternal and cast the result. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentCreateExecutorsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout wrhdocCreateExecutorsSelection;

  /**
   * The FrameLayout comes from the subclass, which finds it while mapping the inflated tree.
   */
  public WrhdocFragmentCreateExecutorsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout wrhdocCreateExecutorsSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCreateExecutorsSelection = wrhdocCreateExecutorsSelection;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new view tree.
   */
  public static WrhdocFragmentCreateExecutorsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentCreateExecutorsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flag pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentCreateExecutorsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocFragmentCreateExecutorsSelectionBinding)bind(component, view, R.layout.wrhdoc_fragment_create_executors_selection);
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentCreateExecutorsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocFragmentCreateExecutorsSelectionBinding)inflateInternal(inflater, R.layout.wrhdoc_fragment_create_executors_selection, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocFragmentCreateExecutorsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentCreateExecutorsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (WrhdocFragmentCreateExecutorsSelectionBinding)inflateInternal(inflater, R.layout.wrhdoc_fragment_create_executors_selection, null, false, component);
  }
}
