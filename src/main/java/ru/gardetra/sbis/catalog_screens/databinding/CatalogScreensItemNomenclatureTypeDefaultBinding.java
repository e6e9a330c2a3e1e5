/*
 * Holds the name TextView of the nomenclature_type_default row layout and the
 * NomenclatureTypeModel it displays. It also offers static methods to inflate that layout or wrap
 * an inflated view of it. After inflate or bind, data arrives through setModel, which the concrete
 * subclass turns into a text update.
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

public abstract class CatalogScreensItemNomenclatureTypeDefaultBinding extends ViewDataBinding {
  /**
   * Taken once in the constructor from the view with the nomenclature_type_name id.
   */
  @NonNull
  public final android.widget.TextView nomenclatureTypeName;

  @Bindable
  protected ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel mModel;

  protected CatalogScreensItemNomenclatureTypeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nomenclatureTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nomenclatureTypeName = nomenclatureTypeName;
  }

  /**
   * null is permitted and results in empty name text in the subclass.
   */
  public abstract void setModel(@Nullable ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel model);

  @Nullable
  public ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static CatalogScreensItemNomenclatureTypeDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<CatalogScreensItemNomenclatureTypeDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_nomenclature_type_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemNomenclatureTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false to the three-argument form.
    return ViewDataBinding.<CatalogScreensItemNomenclatureTypeDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_nomenclature_type_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemNomenclatureTypeDefaultBinding bind(@NonNull View view) {
    // The cast expects the view to come from this default row layout.
    return (CatalogScreensItemNomenclatureTypeDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_nomenclature_type_default);
  }
}
