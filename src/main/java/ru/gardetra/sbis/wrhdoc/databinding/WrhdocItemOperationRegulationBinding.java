/*
 * Declares the binding contract for one regulation row of layout wrhdoc_item_operation_regulation.
 * It holds the checkbox and the searchable name view, plus three bindable variables that a
 * subclass turns into view state. Callers get an instance through inflate or bind, then supply the
 * marked map, the search text and the Regulation through the abstract setters. From then on, view
 * updates come from the subclass's rebind pass, not from this class.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.UUID;

import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;

@SuppressWarnings("FieldCanBeLocal")
public abstract class WrhdocItemOperationRegulationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ToggleCheckbox wrhdocCheckbox;

    @NonNull
    public final ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView wrhdocName;

    /**
     * The subclass ticks the checkbox when this map's current value contains the row's Regulation
     * UUID as a key, so only the keys affect the check state.
     */
    @Bindable
    public LiveData<Map<UUID, UUID>> mMarkedRegulations;
    @Bindable
    public LiveData<String> mSearchText;
    @Bindable
    public Regulation mViewModel;

    /**
     * Receives the child views the subclass has already found; _localFieldCount is the number of
     * observer slots the subclass reserves for its LiveData variables.
     */
    public WrhdocItemOperationRegulationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        ToggleCheckbox wrhdocCheckbox, ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView wrhdocName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCheckbox = wrhdocCheckbox;
        this.wrhdocName = wrhdocName;
    }

    /**
     * Every inflate overload ends in inflateInternal with the same layout resource; the overloads
     * without a component argument pass DataBindingUtil's default component.
     */
    @NonNull
    public static WrhdocItemOperationRegulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemOperationRegulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemOperationRegulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<WrhdocItemOperationRegulationBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_regulation, null, false, component);
    }

  @NonNull
  @Deprecated
  public static WrhdocItemOperationRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemOperationRegulationBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_regulation, root, attachToRoot, component);
  }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static WrhdocItemOperationRegulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static WrhdocItemOperationRegulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemOperationRegulationBinding)bind(component, view, R.layout.wrhdoc_item_operation_regulation);
  }

  @Nullable
    public LiveData<Map<UUID, UUID>> getMarkedRegulations() {
        return mMarkedRegulations;
    }

    /**
     * The setters are abstract so the subclass can register observers and mark dirty state as well
     * as store the field.
     */
    public abstract void setMarkedRegulations(@Nullable LiveData<Map<UUID, UUID>> markedRegulations);
    @Nullable
    public LiveData<String> getSearchText() {
        return mSearchText;
    }

    public abstract void setSearchText(@Nullable LiveData<String> searchText);
    @Nullable
    public Regulation getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable Regulation viewModel);
}
