/*
 * Gives typed access to the views of the our_org_fragment_list layout: a collapsing toolbar, a
 * search input, a swipe-to-refresh list of organisations, a delayed progress bar and an
 * empty-state stub. Callers get an instance through the static inflate or bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the concrete
 * subclass fills the final view fields through the constructor.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.our_organisations.R;

public abstract class OurOrgFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final StubView emptyView;

  @NonNull
  public final SearchInput filterSearchPanel;

  @NonNull
  public final RecyclerView organisations;

  @NonNull
  public final DelayProgressBar outOrgProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores each view reference once, and the fields are final, so a binding stays tied to one
   * inflated view tree. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public OurOrgFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, StubView emptyView, SearchInput filterSearchPanel,
      RecyclerView organisations, DelayProgressBar outOrgProgressBar,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.filterSearchPanel = filterSearchPanel;
    this.organisations = organisations;
    this.outOrgProgressBar = outOrgProgressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static OurOrgFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component returned by DataBindingUtil.getDefaultComponent(), so the
    // result matches calling the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OurOrgFragmentListBinding>inflateInternal(inflater, R.layout.our_org_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static OurOrgFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached (null root, attachToRoot false), so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<OurOrgFragmentListBinding>inflateInternal(inflater, R.layout.our_org_fragment_list, null, false, component);
  }

  public static OurOrgFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOrgFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an our_org_fragment_list inflation, because
    // bind resolves the binding for that layout id.
    return (OurOrgFragmentListBinding)bind(component, view, R.layout.our_org_fragment_list);
  }
}
