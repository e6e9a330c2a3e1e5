/*
 * Base type for bindings of the catalog_card_nomenclature_toolbar layout. It holds references to
 * the toolbar's buttons, title, container and decoration views, together with one view model.
 * Subclasses implement setViewModel, and the static inflate and bind methods obtain the concrete
 * binding through the library's default component.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.R;

public abstract class CatalogCardNomenclatureToolbarBinding extends ViewDataBinding {
  /**
   * Final reference filled once by the constructor from the inflated layout, like the other view
   * fields below.
   */
  @NonNull
  public final android.widget.TextView catalogCardBtnBack;

  @NonNull
  public final android.widget.TextView catalogCardBtnOption;

  @NonNull
  public final android.widget.LinearLayout catalogCardCustomToolbarView;

  @NonNull
  public final View catalogCardToolbarBackground;

  @NonNull
  public final android.widget.TextView catalogCardToolbarName;

  @NonNull
  public final View catalogCardToolbarShadow;

  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState mViewModel;

  protected CatalogCardNomenclatureToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView catalogCardBtnBack, android.widget.TextView catalogCardBtnOption,
      android.widget.LinearLayout catalogCardCustomToolbarView, View catalogCardToolbarBackground,
      android.widget.TextView catalogCardToolbarName, View catalogCardToolbarShadow) {
    // The superclass is built first with the root and the count of observed local fields, and only
    // then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBtnBack = catalogCardBtnBack;
    this.catalogCardBtnOption = catalogCardBtnOption;
    this.catalogCardCustomToolbarView = catalogCardCustomToolbarView;
    this.catalogCardToolbarBackground = catalogCardToolbarBackground;
    this.catalogCardToolbarName = catalogCardToolbarName;
    this.catalogCardToolbarShadow = catalogCardToolbarShadow;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardNomenclatureToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new toolbar to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CatalogCardNomenclatureToolbarBinding>inflateInternal(inflater, R.layout.catalog_card_nomenclature_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardNomenclatureToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root the toolbar view is returned unattached.
    return ViewDataBinding.<CatalogCardNomenclatureToolbarBinding>inflateInternal(inflater, R.layout.catalog_card_nomenclature_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardNomenclatureToolbarBinding bind(@NonNull View view) {
    // Maps an inflated toolbar view to its binding, and the cast expects the binding for this
    // layout.
    return (CatalogCardNomenclatureToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_nomenclature_toolbar);
  }
}
