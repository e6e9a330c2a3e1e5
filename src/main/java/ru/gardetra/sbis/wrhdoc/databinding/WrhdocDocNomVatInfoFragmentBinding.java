/*
 * Gives typed access to the two views of the wrhdoc_doc_nom_vat_info_fragment layout, an SbisList
 * and a TextView, held in final fields set once by the constructor. The bind and inflate overloads
 * that take a component hand this layout's resource to ViewDataBinding.bind or inflateInternal and
 * cast the result. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * them.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocDocNomVatInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisList wrhdocRecyclerView;

  @NonNull
  public final TextView wrhdocRevertAction;

  /**
   * A subclass passes in the views it found in the inflated layout, and this class does no lookup
   * of its own. The argument order must therefore match the subclass's call.
   */
  public WrhdocDocNomVatInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisList wrhdocRecyclerView, TextView wrhdocRevertAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocRevertAction = wrhdocRevertAction;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new view tree.
   */
  public static WrhdocDocNomVatInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocNomVatInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flag go through unchanged, so this behaves like a plain
    // LayoutInflater call with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDocNomVatInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocDocNomVatInfoFragmentBinding)bind(component, view, R.layout.wrhdoc_doc_nom_vat_info_fragment);
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomVatInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocDocNomVatInfoFragmentBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_vat_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocDocNomVatInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomVatInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (WrhdocDocNomVatInfoFragmentBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_vat_info_fragment, null, false, component);
  }
}
