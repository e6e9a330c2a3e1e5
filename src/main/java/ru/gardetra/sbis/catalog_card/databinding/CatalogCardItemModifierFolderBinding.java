/*
 * Declares the binding contract for the modifier folder row. It holds three bindable variables: a
 * modifier view model and nullable arrow-side and info-side integers. Their setters are abstract,
 * so the concrete binding can mark its dirty bits and request a rebind. Callers get instances
 * through the static inflate and bind factories, which build the binding for this layout with the
 * default data binding component, rather than through the protected constructor.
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

public abstract class CatalogCardItemModifierFolderBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm mViewModel;

  @Bindable
  protected Integer mArrowSide;

  @Bindable
  protected Integer mInfoSide;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the concrete
   * binding passes 1, the slot for the expand flag.
   */
  protected CatalogCardItemModifierFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm getViewModel() {
    return mViewModel;
  }

  public abstract void setArrowSide(@Nullable Integer arrowSide);

  @Nullable
  public Integer getArrowSide() {
    return mArrowSide;
  }

  public abstract void setInfoSide(@Nullable Integer infoSide);

  @Nullable
  public Integer getInfoSide() {
    return mInfoSide;
  }

  @NonNull
  public static CatalogCardItemModifierFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemModifierFolderBinding>inflateInternal(inflater, R.layout.catalog_card_item_modifier_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemModifierFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and no attach, so the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<CatalogCardItemModifierFolderBinding>inflateInternal(inflater, R.layout.catalog_card_item_modifier_folder, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout, because the binding is resolved by the
   * layout id passed here.
   */
  public static CatalogCardItemModifierFolderBinding bind(@NonNull View view) {
    return (CatalogCardItemModifierFolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_modifier_folder);
  }
}
