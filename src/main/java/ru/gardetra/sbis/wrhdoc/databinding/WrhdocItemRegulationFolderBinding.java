/*
 * Declares the typed binding for the regulation folder list row. It exposes the row's icon,
 * container and search-highlighting title views, and holds two bindable inputs, a Regulation and a
 * RegulationsViewState. Static factories either inflate the layout or attach to an existing view.
 * The concrete subclass supplies the setters and the binding logic. Callers get an instance from
 * inflate or bind, then call setViewModel and setViewState so the next binding pass fills the
 * title.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState;

public abstract class WrhdocItemRegulationFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocIcon;

  @NonNull
  public final LinearLayout wrhdocLayout;

  @NonNull
  public final FilterSearchTextView wrhdocTitle;

  /**
   * Backing field read by getViewModel; writing it directly skips the subclass setter, so no
   * rebind is flagged.
   */
  @Bindable
  public Regulation mViewModel;

  @Bindable
  public RegulationsViewState mViewState;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding may register listeners on.
   */
  public WrhdocItemRegulationFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wrhdocIcon, LinearLayout wrhdocLayout, FilterSearchTextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocIcon = wrhdocIcon;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocTitle = wrhdocTitle;
  }

  public abstract void setViewModel(@Nullable Regulation viewModel);

  @Nullable
  public Regulation getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable RegulationsViewState viewState);

  @Nullable
  public RegulationsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WrhdocItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so it behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemRegulationFolderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_regulation_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // hierarchy.
    return ViewDataBinding.<WrhdocItemRegulationFolderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_regulation_folder, null, false, component);
  }

  public static WrhdocItemRegulationFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemRegulationFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the cast relies on the view
    // coming from wrhdoc_item_regulation_folder.
    return (WrhdocItemRegulationFolderBinding)bind(component, view, R.layout.wrhdoc_item_regulation_folder);
  }
}
