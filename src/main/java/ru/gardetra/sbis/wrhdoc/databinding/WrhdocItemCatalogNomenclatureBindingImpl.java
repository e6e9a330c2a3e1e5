/*
 * Implements the catalog item binding with two dirty bits: 0x1 means the view model changed and
 * 0x2 means the whole binding was invalidated. setViewModel and invalidateAll set these bits under
 * the lock and request a rebind. executeBindings later copies and clears the bits, reads name,
 * balance and short units name from the model, and pushes them to the views. Text goes through
 * TextViewBindingAdapter and the BindingAttributeKt helpers. A null model sends nulls to every
 * view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData;

/**
 * Связка модели и шаблона отображения номенеклатуры каталога.
 */
public class WrhdocItemCatalogNomenclatureBindingImpl extends WrhdocItemCatalogNomenclatureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all four views are found through the layout's binding tags rather than through a
   * table of ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1;

  public WrhdocItemCatalogNomenclatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: layout 0, name 1, units 2, price 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WrhdocItemCatalogNomenclatureBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 3 and 2 are swapped relative to their indices because the superclass constructor takes
    // price before units.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (FilterSearchTextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the view tags used to map these views into the array.
    this.wrhdocLayout.setTag(null);
    this.wrhdocName.setTag(null);
    this.wrhdocPrice.setTag(null);
    this.wrhdocUnits.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings covers it, so a full
        // invalidation rebinds every view even when the model is unchanged.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
    // layout does not declare that variable. A value that is not a DocNomCatalogItemData makes the
    // cast throw.
    boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocNomCatalogItemData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR-ing keeps any pending invalidate-all bit. On a fresh binding the flags become 0x2 |
        // 0x1 = 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen in one locked step. A setViewModel arriving from another
      // thread during the pass then sets bits for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelShortUnitsName = null;
    java.lang.Double viewModelBalance = null;
    ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData viewModel = mViewModel;
    java.lang.String viewModelName = null;

    // Example: with flags 0x3, or just 0x1 or 0x2, the masked value is non-zero, so the model's
    // values are read. If the model is null the three locals stay null, and the views below
    // receive null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
              // read viewModel.shortUnitsName
              viewModelShortUnitsName = viewModel.getShortUnitsName();
              // read viewModel.balance
              viewModelBalance = viewModel.getBalance();
              // read viewModel.name
              viewModelName = viewModel.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.wrhdocName, viewModelName);
      // The balance, not a price field, is given to the price view's formatting helper. The same
      // balance drives setVisibilityPrice for both the price and units views, so both always
      // follow one shared visibility rule.
      ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.catNomenclatureBalance(this.wrhdocPrice, viewModelBalance);
      ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setVisibilityPrice(this.wrhdocPrice, viewModelBalance);
      ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setVisibilityPrice(this.wrhdocUnits, viewModelBalance);
      // The units text comes from the model's short units name and is set after the units view's
      // visibility.
      ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.catalogShortUnit(this.wrhdocUnits, viewModelShortUnitsName);
    }
  }
}
