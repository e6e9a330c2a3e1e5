/*
 * Declares the binding type for the header row of the nomenclature-match list, bound to a
 * DocNomenclatureVm. It keeps references to the header's text views (dignity, sender, incoming
 * code, name, units name) plus its barrier and guidelines. Static factories inflate the
 * wrhdoc_item_nomenclature_match_header layout or attach to an existing view; in both cases
 * ViewDataBinding builds the concrete subclass. That subclass implements setViewModel and writes
 * the model into the views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem;

/**
 * Its view fields differ from the row binding's: it adds sender and incoming-code views, and the
 * name here is a plain TextView with no search text.
 */
public abstract class WrhdocItemNomenclatureMatchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier wrhdocBarrier;

  @NonNull
  public final TextView wrhdocDignity;

  @NonNull
  public final TextView wrhdocFromWhom;

  @NonNull
  public final Guideline wrhdocGuideline50;

  @NonNull
  public final Guideline wrhdocGuideline75;

  @NonNull
  public final TextView wrhdocIncomingCode;

  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final TextView wrhdocUnitName;

  /**
   * Holds the header's model for getViewModel; only setViewModel in the subclass assigns it, and
   * it is null until then.
   */
  @Bindable
  public DocNomenclatureMatchItem.DocNomenclatureVm mViewModel;

  /**
   * Views arrive already resolved from the inflated header tree, in the order the parameters list
   * them.
   */
  public WrhdocItemNomenclatureMatchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier wrhdocBarrier, TextView wrhdocDignity, TextView wrhdocFromWhom,
      Guideline wrhdocGuideline50, Guideline wrhdocGuideline75, TextView wrhdocIncomingCode,
      TextView wrhdocName, TextView wrhdocUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBarrier = wrhdocBarrier;
    this.wrhdocDignity = wrhdocDignity;
    this.wrhdocFromWhom = wrhdocFromWhom;
    this.wrhdocGuideline50 = wrhdocGuideline50;
    this.wrhdocGuideline75 = wrhdocGuideline75;
    this.wrhdocIncomingCode = wrhdocIncomingCode;
    this.wrhdocName = wrhdocName;
    this.wrhdocUnitName = wrhdocUnitName;
  }

  public abstract void setViewModel(@Nullable DocNomenclatureMatchItem.DocNomenclatureVm viewModel);

  @Nullable
  public DocNomenclatureMatchItem.DocNomenclatureVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only provides layout params
   * and the header is not added to it.
   */
  @NonNull
  public static WrhdocItemNomenclatureMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view that already carries the header layout, using the default
   * component.
   */
  public static WrhdocItemNomenclatureMatchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the header layout id lets ViewDataBinding choose the concrete binding for that
    // layout.
    return ViewDataBinding.<WrhdocItemNomenclatureMatchHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemNomenclatureMatchHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match_header, null, false, component);
  }

  @Deprecated
  public static WrhdocItemNomenclatureMatchHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from wrhdoc_item_nomenclature_match_header.
    return (WrhdocItemNomenclatureMatchHeaderBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_match_header);
  }
}
