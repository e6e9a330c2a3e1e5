/*
 * Base binding for a document nomenclature content item row. It exposes six views of the row as
 * public final fields, among them a NumberInputView and a SwipeableLayout, plus a bindable Item
 * slot. The constructor only stores the views the concrete subclass passes in. The static bind and
 * inflate helpers locate this layout by its resource id and substitute DataBindingUtil's default
 * component when none is supplied. setViewModel is abstract, so what the row shows for an Item
 * depends on the subclass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent;

public abstract class WrhdocItemDocNomenclatureContentItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they point at the same inflated
   * views for the binding's whole life.
   */
  @NonNull
  public final Guideline wrhdocDocNomContentGuideline;

  @NonNull
  public final ConstraintLayout wrhdocDocNomContentItem;

  @NonNull
  public final NumberInputView wrhdocDocNomContentItemQty;

  @NonNull
  public final TextView wrhdocDocNomContentItemTitle;

  @NonNull
  public final TextView wrhdocDocNomContentItemUnit;

  @NonNull
  public final SwipeableLayout wrhdocSwipeableLayout;

  @Bindable
  public DocNomenclatureContent.Item mViewModel;

  public WrhdocItemDocNomenclatureContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline wrhdocDocNomContentGuideline,
      ConstraintLayout wrhdocDocNomContentItem, NumberInputView wrhdocDocNomContentItemQty,
      TextView wrhdocDocNomContentItemTitle, TextView wrhdocDocNomContentItemUnit,
      SwipeableLayout wrhdocSwipeableLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks. The six views are
    // stored only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDocNomContentGuideline = wrhdocDocNomContentGuideline;
    this.wrhdocDocNomContentItem = wrhdocDocNomContentItem;
    this.wrhdocDocNomContentItemQty = wrhdocDocNomContentItemQty;
    this.wrhdocDocNomContentItemTitle = wrhdocDocNomContentItemTitle;
    this.wrhdocDocNomContentItemUnit = wrhdocDocNomContentItemUnit;
    this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
  }

  public abstract void setViewModel(@Nullable DocNomenclatureContent.Item viewModel);

  @Nullable
  public DocNomenclatureContent.Item getViewModel() {
    return mViewModel;
  }

  /**
   * bind attaches to a view already inflated from wrhdoc_item_doc_nomenclature_content_item. It
   * does not inflate one.
   */
  public static WrhdocItemDocNomenclatureContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureContentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WrhdocItemDocNomenclatureContentItemBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_doc_nomenclature_content_item);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding made for this layout id is of this type.
    return (WrhdocItemDocNomenclatureContentItemBinding)inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the row on its own. It gets no layout params
    // from a parent and is not attached.
    return (WrhdocItemDocNomenclatureContentItemBinding)inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_content_item, null, false, bindingComponent);
  }
}
