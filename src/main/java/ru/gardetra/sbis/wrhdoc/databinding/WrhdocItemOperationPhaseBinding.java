/*
 * Declares the typed binding for one operation phase row. It exposes the name view, a
 * FilterSearchTextView, and the selection-mark TextView, along with three bindable inputs: the
 * Phase itself, a LiveData search string and a LiveData holding the marked phase UUID. The setters
 * are abstract so the concrete class can register the LiveData inputs and mark dirty bits, while
 * the getters return the last value stored in the m-prefixed fields. The static inflate overloads
 * fill in the default component and end in inflateInternal with
 * R.layout.wrhdoc_item_operation_phase, and bind attaches to a view that has already been
 * inflated.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.UUID;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase;

public abstract class WrhdocItemOperationPhaseBinding extends ViewDataBinding {
  @NonNull
  public final FilterSearchTextView wrhdocName;

  @NonNull
  public final TextView wrhdocSelectionMark;

  /**
   * Held as LiveData so the row can refresh when the query changes without the setter being called
   * again.
   */
  @Bindable
  public LiveData<String> mSearchText;

  /**
   * Compared with the phase's uuid to decide whether wrhdocSelectionMark is shown.
   */
  @Bindable
  public LiveData<UUID> mMarkedPhaseUUID;

  @Bindable
  public Phase mViewModel;

  public WrhdocItemOperationPhaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterSearchTextView wrhdocName, TextView wrhdocSelectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocName = wrhdocName;
    this.wrhdocSelectionMark = wrhdocSelectionMark;
  }

  /**
   * The implementation also registers the LiveData so that later value changes mark the binding
   * dirty.
   */
  public abstract void setSearchText(@Nullable LiveData<String> searchText);

  @Nullable
  public LiveData<String> getSearchText() {
    return mSearchText;
  }

  public abstract void setMarkedPhaseUUID(@Nullable LiveData<UUID> markedPhaseUUID);

  @Nullable
  public LiveData<UUID> getMarkedPhaseUUID() {
    return mMarkedPhaseUUID;
  }

  public abstract void setViewModel(@Nullable Phase viewModel);

  @Nullable
  public Phase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemOperationPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemOperationPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemOperationPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root right away, which item lists usually leave to
    // themselves.
    return ViewDataBinding.<WrhdocItemOperationPhaseBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_phase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemOperationPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters.
    return ViewDataBinding.<WrhdocItemOperationPhaseBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_phase, null, false, component);
  }

  public static WrhdocItemOperationPhaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemOperationPhaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that the library creates, and the result is cast to this
    // type.
    return (WrhdocItemOperationPhaseBinding)bind(component, view, R.layout.wrhdoc_item_operation_phase);
  }
}
