/*
 * Holds typed references to the six views of one executor list row and the
 * DocumentExecutorItemViewModel shown in it. It also offers static factories that inflate
 * document_impl_executors_list_item or bind an existing view of that layout. Callers assign the
 * model through the abstract setViewModel, whose implementation stores mViewModel and schedules a
 * rebind; getViewModel only reads that field back. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorItemViewModel;

public abstract class DocumentImplExecutorsListItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier documentImplExecutorsBarrier;

  @NonNull
  public final TextView documentImplExecutorsContactSubtitle;

  @NonNull
  public final TextView documentImplExecutorsContactTitle;

  @NonNull
  public final TextView documentImplExecutorsGroupIcon;

  @NonNull
  public final ConstraintLayout documentImplExecutorsPersonContactLayout;

  @NonNull
  public final PersonCollageView documentImplExecutorsPersonPhoto;

  @Bindable
  public DocumentExecutorItemViewModel mViewModel;

  /**
   * Views arrive already cast from the mapped array; _localFieldCount tells the base class how
   * many observable slots to keep for the model's fields.
   */
  public DocumentImplExecutorsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier documentImplExecutorsBarrier,
      TextView documentImplExecutorsContactSubtitle, TextView documentImplExecutorsContactTitle,
      TextView documentImplExecutorsGroupIcon,
      ConstraintLayout documentImplExecutorsPersonContactLayout,
      PersonCollageView documentImplExecutorsPersonPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplExecutorsBarrier = documentImplExecutorsBarrier;
    this.documentImplExecutorsContactSubtitle = documentImplExecutorsContactSubtitle;
    this.documentImplExecutorsContactTitle = documentImplExecutorsContactTitle;
    this.documentImplExecutorsGroupIcon = documentImplExecutorsGroupIcon;
    this.documentImplExecutorsPersonContactLayout = documentImplExecutorsPersonContactLayout;
    this.documentImplExecutorsPersonPhoto = documentImplExecutorsPersonPhoto;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DocumentExecutorItemViewModel viewModel);

  @Nullable
  public DocumentExecutorItemViewModel getViewModel() {
    return mViewModel;
  }

  public static DocumentImplExecutorsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplExecutorsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the row layout id so the library builds the row binding for this view; the result is
    // cast to this type.
    return (DocumentImplExecutorsListItemBinding)bind(component, view, R.layout.document_impl_executors_list_item);
  }

  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given with attachToRoot false, the usual case for RecyclerView holders, lends
    // layout params without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DocumentImplExecutorsListItemBinding)inflateInternal(inflater, R.layout.document_impl_executors_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row has no layout params from a container.
    return (DocumentImplExecutorsListItemBinding)inflateInternal(inflater, R.layout.document_impl_executors_list_item, null, false, component);
  }
}
