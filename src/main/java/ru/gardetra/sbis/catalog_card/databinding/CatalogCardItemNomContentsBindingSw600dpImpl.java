package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the Sw600dp variant of this layout. The variant holds the same bound views as the default layout,
 * so it binds them the same way.
 */
public class CatalogCardItemNomContentsBindingSw600dpImpl extends CatalogCardItemNomContentsBindingImpl {

  public CatalogCardItemNomContentsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
