/*
 * Declares the binding contract for a regulation folder row of layout
 * wrhdoc_item_operation_regulation_folder, exposing the arrow, the root layout and the searchable
 * title view. A search text LiveData and a Regulation are set through abstract setters. The
 * subclass turns them into the title's text and the text passed to the title's setSearchText.
 * Callers get instances through inflate or bind.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;

@SuppressWarnings("FieldCanBeLocal")
public abstract class WrhdocItemOperationRegulationFolderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * No variable is bound to the arrow, so any change to it has to be made directly through this
     * field.
     */
    @NonNull
    public final TextView wrhdocArrow;

    @NonNull
    public final LinearLayout wrhdocLayout;

    @NonNull
    public final ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView wrhdocTitle;

    /**
     * Unlike the item row, this row has no marked map and therefore no checked state.
     */
    @Bindable
    public LiveData<String> mSearchText;
    @Bindable
    public Regulation mViewModel;

    /**
     * Views arrive in arrow, layout, title order; the subclass takes them from binding indices 2,
     * 0 and 1.
     */
    public WrhdocItemOperationRegulationFolderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        TextView wrhdocArrow, LinearLayout wrhdocLayout,
        ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocArrow = wrhdocArrow;
        this.wrhdocLayout = wrhdocLayout;
        this.wrhdocTitle = wrhdocTitle;
    }

    @NonNull
    public static WrhdocItemOperationRegulationFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemOperationRegulationFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemOperationRegulationFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // This form inflates with no parent and no attach, so the caller must add the returned root
      // to a container itself.
      return ViewDataBinding.<WrhdocItemOperationRegulationFolderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_regulation_folder, null, false, component);
    }

  @NonNull
  @Deprecated
  public static WrhdocItemOperationRegulationFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemOperationRegulationFolderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_regulation_folder, root, attachToRoot, component);
  }

    public static WrhdocItemOperationRegulationFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static WrhdocItemOperationRegulationFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy of this layout id and casts the result to this type.
    return (WrhdocItemOperationRegulationFolderBinding)bind(component, view, R.layout.wrhdoc_item_operation_regulation_folder);
  }

  @Nullable
    public LiveData<String> getSearchText() {
        return mSearchText;
    }

    /**
     * Abstract so the subclass can observe the LiveData and mark it dirty as well as store it.
     */
    public abstract void setSearchText(@Nullable LiveData<String> searchText);
    @Nullable
    public Regulation getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable Regulation viewModel);
}
