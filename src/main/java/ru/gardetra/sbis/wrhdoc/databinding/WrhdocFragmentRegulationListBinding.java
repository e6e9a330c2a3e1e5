/*
 * Declares the typed view fields of the regulation list layout for the data binding library; a
 * concrete subclass fills them from the inflated tree. The inflate overloads without a component
 * argument, and bind(View), use DataBindingUtil's default component. They forward to the overloads
 * that take a component, which pass this layout's resource id to ViewDataBinding.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentRegulationListBinding extends ViewDataBinding {
  @NonNull
  public final StubView wrhdocEmptyView;

  @NonNull
  public final RecyclerView wrhdocRegulations;

  @NonNull
  public final DelayProgressBar wrhdocRegulationsListProgressBar;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  public WrhdocFragmentRegulationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubView wrhdocEmptyView, RecyclerView wrhdocRegulations,
      DelayProgressBar wrhdocRegulationsListProgressBar,
      SwipeRefreshLayout wrhdocSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocEmptyView = wrhdocEmptyView;
    this.wrhdocRegulations = wrhdocRegulations;
    this.wrhdocRegulationsListProgressBar = wrhdocRegulationsListProgressBar;
    this.wrhdocSwipeRefreshLayout = wrhdocSwipeRefreshLayout;
  }

  @NonNull
  public static WrhdocFragmentRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not pass one get the same result as the
    // component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentRegulationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding the library creates for this layout id.
    return ViewDataBinding.<WrhdocFragmentRegulationListBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_regulation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is inflated without container layout params.
    return ViewDataBinding.<WrhdocFragmentRegulationListBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_regulation_list, null, false, component);
  }

  public static WrhdocFragmentRegulationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentRegulationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this layout, since the library
    // chooses the binding class by the layout id passed here.
    return (WrhdocFragmentRegulationListBinding)bind(component, view, R.layout.wrhdoc_fragment_regulation_list);
  }
}
