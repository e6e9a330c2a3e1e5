/*
 * Declares the binding type for the retail modifiers list layout. It holds the edit button,
 * container and title views found at construction, plus the NomenclatureBodyViewState currently
 * set. Subclasses implement setViewModel, and the static inflate and bind methods create the
 * concrete subclass through the default binding component.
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

public abstract class CatalogCardRetailModifiersListViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogCardBtnEditModifiers;

  @NonNull
  public final android.widget.LinearLayout catalogCardContainer;

  @NonNull
  public final android.widget.TextView catalogCardTitle;

  /**
   * Null until setViewModel stores a value; the click listener in the implementation reads it at
   * click time.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState mViewModel;

  /**
   * The views come from the subclass's binding slots and are final, so they stay fixed for this
   * binding.
   */
  protected CatalogCardRetailModifiersListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogCardBtnEditModifiers, android.widget.LinearLayout catalogCardContainer, android.widget.TextView catalogCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBtnEditModifiers = catalogCardBtnEditModifiers;
    this.catalogCardContainer = catalogCardContainer;
    this.catalogCardTitle = catalogCardTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState getViewModel() {
    // May return null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static CatalogCardRetailModifiersListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<CatalogCardRetailModifiersListViewBinding>inflateInternal(inflater, R.layout.catalog_card_retail_modifiers_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardRetailModifiersListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardRetailModifiersListViewBinding>inflateInternal(inflater, R.layout.catalog_card_retail_modifiers_list_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardRetailModifiersListViewBinding bind(@NonNull View view) {
    // The result is cast, so the view must come from this layout.
    return (CatalogCardRetailModifiersListViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_retail_modifiers_list_view);
  }
}
