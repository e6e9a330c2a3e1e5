/*
 * Declares the view fields and the view-model slot of the nomenclature choice title row, and
 * provides static bind and inflate entry points for its layout. Each overload without a component
 * delegates to the deprecated overload, passing DataBindingUtil's default component. That overload
 * calls ViewDataBinding's bind or inflateInternal with this layout's resource id and casts the
 * result. A concrete subclass fills the view fields and implements setViewModel.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan.ChoiceDocNomenclatureTitleAdapterDelegate;

public abstract class WrhdocItemDocNomenclatureChoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocBalance;

  @NonNull
  public final TextView wrhdocCost;

  @NonNull
  public final TextView wrhdocTitle;

  /**
   * Holds the last Title handed to setViewModel. getViewModel returns it as stored, which is null
   * until a value is set.
   */
  @Bindable
  public ChoiceDocNomenclatureTitleAdapterDelegate.Title mViewModel;

  public WrhdocItemDocNomenclatureChoiceTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocBalance, TextView wrhdocCost, TextView wrhdocTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBalance = wrhdocBalance;
    this.wrhdocCost = wrhdocCost;
    this.wrhdocTitle = wrhdocTitle;
  }

  public abstract void setViewModel(@Nullable ChoiceDocNomenclatureTitleAdapterDelegate.Title viewModel);

  @Nullable
  public ChoiceDocNomenclatureTitleAdapterDelegate.Title getViewModel() {
    return mViewModel;
  }

  /**
   * bind attaches to a view that was already inflated from this layout. It does not inflate
   * anything itself.
   */
  public static WrhdocItemDocNomenclatureChoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureChoiceTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WrhdocItemDocNomenclatureChoiceTitleBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_doc_nomenclature_choice_title);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root at once, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WrhdocItemDocNomenclatureChoiceTitleBinding)inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_choice_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureChoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureChoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the row on its own. It gets no layout params
    // from a parent and is not attached.
    return (WrhdocItemDocNomenclatureChoiceTitleBinding)inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_choice_title, null, false, bindingComponent);
  }
}
