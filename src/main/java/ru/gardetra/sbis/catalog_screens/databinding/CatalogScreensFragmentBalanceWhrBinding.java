/*
 * Declares the data-binding type for the warehouse balance fragment: the total text, progress bar
 * and list views, plus a bindable view state. inflate and bind go through ViewDataBinding with the
 * default binding component, which builds the concrete binding for this layout. Callers hold this
 * abstract type and supply state through setViewState.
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

public abstract class CatalogScreensFragmentBalanceWhrBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balanceTotal;

  @NonNull
  public final android.widget.ProgressBar balanceProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView balanceList;

  /**
   * Null until setViewState stores a state; getViewState returns it as stored.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState mViewState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected CatalogScreensFragmentBalanceWhrBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView balanceTotal, android.widget.ProgressBar balanceProgress, androidx.recyclerview.widget.RecyclerView balanceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTotal = balanceTotal;
    this.balanceProgress = balanceProgress;
    this.balanceList = balanceList;
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind.
   */
  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogScreensFragmentBalanceWhrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensFragmentBalanceWhrBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_balance_whr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentBalanceWhrBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensFragmentBalanceWhrBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_balance_whr, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensFragmentBalanceWhrBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding which binding type to build for a view already inflated
    // from this layout.
    return (CatalogScreensFragmentBalanceWhrBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_balance_whr);
  }
}
