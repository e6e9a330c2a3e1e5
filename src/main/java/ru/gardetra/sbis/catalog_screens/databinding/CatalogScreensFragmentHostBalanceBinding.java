/*
 * Declares the data-binding type for the balance host layout: a filter search panel and a
 * FrameLayout container for nested content. It exposes a bindable NomBalanceViewState, the same
 * type the balance list binding uses. setViewState is abstract, so a subclass decides how the
 * state reaches the views. inflate and bind go through ViewDataBinding with the default component.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensFragmentHostBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel filterSearchPanel;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Null until setViewState is called; getViewState returns it as stored.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState mViewState;

  protected CatalogScreensFragmentHostBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel filterSearchPanel, android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSearchPanel = filterSearchPanel;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * A subclass is expected to store the state, mark it dirty and request a rebind.
   */
  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogScreensFragmentHostBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CatalogScreensFragmentHostBalanceBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_host_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentHostBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensFragmentHostBalanceBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_host_balance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensFragmentHostBalanceBinding bind(@NonNull View view) {
    return (CatalogScreensFragmentHostBalanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_host_balance);
  }
}
