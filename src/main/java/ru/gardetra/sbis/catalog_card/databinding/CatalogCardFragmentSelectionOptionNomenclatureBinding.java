/*
 * Abstract data-binding type for the selection option layout. It holds that layout's single
 * RecyclerView and offers static inflate and bind entry points. Each entry point passes the layout
 * id and the default DataBindingComponent to ViewDataBinding, which creates the concrete binding
 * instance.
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

public abstract class CatalogCardFragmentSelectionOptionNomenclatureBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so it always refers to the view captured when
   * binding was created.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView catalogCardRecyclerView;

  protected CatalogCardFragmentSelectionOptionNomenclatureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView catalogCardRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardRecyclerView = catalogCardRecyclerView;
  }

  /**
   * root supplies layout parameters for the inflated view, and when attachToRoot is true the view
   * is also added to root.
   */
  @NonNull
  public static CatalogCardFragmentSelectionOptionNomenclatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardFragmentSelectionOptionNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_card_fragment_selection_option_nomenclature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static CatalogCardFragmentSelectionOptionNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardFragmentSelectionOptionNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_card_fragment_selection_option_nomenclature, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout, since the layout id passed here selects how
   * the view is bound.
   */
  public static CatalogCardFragmentSelectionOptionNomenclatureBinding bind(@NonNull View view) {
    return (CatalogCardFragmentSelectionOptionNomenclatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_fragment_selection_option_nomenclature);
  }
}
