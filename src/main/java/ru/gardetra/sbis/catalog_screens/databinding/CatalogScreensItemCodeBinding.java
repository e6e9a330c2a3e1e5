/*
 * Declares the binding for the code item layout, which has no bindable variables and only exposes
 * four views by id: a SwipeableLayout, a LinearLayout holding the content, a CodeInputField and a
 * TextView. Callers reach these views through the public fields after inflate or bind. Any data is
 * set on the views directly, since the binding carries none.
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

public abstract class CatalogScreensItemCodeBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;

  @NonNull
  public final android.widget.LinearLayout codeContent;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodeInputField codeEditField;

  @NonNull
  public final android.widget.TextView barcodeType;

  /**
   * Views arrive in the order swipeable layout, content, input field, type label. The subclass
   * casts each from its own slot, so the order here must match those casts.
   */
  protected CatalogScreensItemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout, android.widget.LinearLayout codeContent, ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodeInputField codeEditField, android.widget.TextView barcodeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeableLayout = swipeableLayout;
    this.codeContent = codeContent;
    this.codeEditField = codeEditField;
    this.barcodeType = barcodeType;
  }

  @NonNull
  public static CatalogScreensItemCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemCodeBinding>inflateInternal(inflater, R.layout.catalog_screens_item_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemCodeBinding>inflateInternal(inflater, R.layout.catalog_screens_item_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the code item layout, because the lookup result is cast to this type.
   */
  public static CatalogScreensItemCodeBinding bind(@NonNull View view) {
    return (CatalogScreensItemCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_code);
  }
}
