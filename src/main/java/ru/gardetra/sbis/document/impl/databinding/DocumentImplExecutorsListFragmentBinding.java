/*
 * Holds typed references to the twelve views of the document_impl_executors_list_fragment layout
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. Each factory ends in ViewDataBinding.bind or inflateInternal with this layout's id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The views are
 * set once by the constructor and are final, so a binding instance keeps pointing at the views of
 * the single hierarchy it was built from. The subclass in the same package supplies them from its
 * mapped view array.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.document.impl.R;

public abstract class DocumentImplExecutorsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout documentImplExecutorsAppBarLayout;

  @NonNull
  public final FrameLayout documentImplExecutorsBody;

  @NonNull
  public final CollapsingToolbarLayout documentImplExecutorsCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout documentImplExecutorsCoordinatorLayout;

  @NonNull
  public final LinearLayout documentImplExecutorsLayout;

  @NonNull
  public final ContentLoadingProgressBar documentImplExecutorsListProgressBar;

  @NonNull
  public final RecyclerView documentImplExecutorsRecyclerView;

  @NonNull
  public final TextView documentImplExecutorsRegulationsBack;

  @NonNull
  public final LinearLayout documentImplExecutorsRegulationsHeader;

  @NonNull
  public final SearchInput documentImplExecutorsSearchFilterPanel;

  @NonNull
  public final StubView documentImplExecutorsStubView;

  @NonNull
  public final SwipeRefreshLayout documentImplExecutorsSwipeRefresh;

  /**
   * Receives each view already cast by the subclass; _localFieldCount is passed to ViewDataBinding
   * as the number of observable slots this binding tracks.
   */
  public DocumentImplExecutorsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout documentImplExecutorsAppBarLayout,
      FrameLayout documentImplExecutorsBody,
      CollapsingToolbarLayout documentImplExecutorsCollapsingToolbar,
      CoordinatorLayout documentImplExecutorsCoordinatorLayout,
      LinearLayout documentImplExecutorsLayout,
      ContentLoadingProgressBar documentImplExecutorsListProgressBar,
      RecyclerView documentImplExecutorsRecyclerView, TextView documentImplExecutorsRegulationsBack,
      LinearLayout documentImplExecutorsRegulationsHeader,
      SearchInput documentImplExecutorsSearchFilterPanel, StubView documentImplExecutorsStubView,
      SwipeRefreshLayout documentImplExecutorsSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplExecutorsAppBarLayout = documentImplExecutorsAppBarLayout;
    this.documentImplExecutorsBody = documentImplExecutorsBody;
    this.documentImplExecutorsCollapsingToolbar = documentImplExecutorsCollapsingToolbar;
    this.documentImplExecutorsCoordinatorLayout = documentImplExecutorsCoordinatorLayout;
    this.documentImplExecutorsLayout = documentImplExecutorsLayout;
    this.documentImplExecutorsListProgressBar = documentImplExecutorsListProgressBar;
    this.documentImplExecutorsRecyclerView = documentImplExecutorsRecyclerView;
    this.documentImplExecutorsRegulationsBack = documentImplExecutorsRegulationsBack;
    this.documentImplExecutorsRegulationsHeader = documentImplExecutorsRegulationsHeader;
    this.documentImplExecutorsSearchFilterPanel = documentImplExecutorsSearchFilterPanel;
    this.documentImplExecutorsStubView = documentImplExecutorsStubView;
    this.documentImplExecutorsSwipeRefresh = documentImplExecutorsSwipeRefresh;
  }

  /**
   * Binds a view that was inflated from the executors list layout, using the default binding
   * component.
   */
  public static DocumentImplExecutorsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplExecutorsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind so the library can pick the binding for it,
    // then casts the result to this type.
    return (DocumentImplExecutorsListFragmentBinding)bind(component, view, R.layout.document_impl_executors_list_fragment);
  }

  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the two-argument inflate below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root lends layout parameters, but the
    // returned binding's root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate overloads that take a component end in inflateInternal, which inflates the
    // layout id and returns the binding created for its root.
    return (DocumentImplExecutorsListFragmentBinding)inflateInternal(inflater, R.layout.document_impl_executors_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container
    // until the caller adds it somewhere.
    return (DocumentImplExecutorsListFragmentBinding)inflateInternal(inflater, R.layout.document_impl_executors_list_fragment, null, false, component);
  }
}
