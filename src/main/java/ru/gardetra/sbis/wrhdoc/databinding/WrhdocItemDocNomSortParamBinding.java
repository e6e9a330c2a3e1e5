/*
 * Binding base for one sort-option row: it exposes a selection-mark View, a title TextView and a
 * DocNomSortItemViewState model, which the subclass pushes into those views. The model is kept in
 * a public @Bindable field. Only the abstract setViewModel is required to mark the binding dirty,
 * so assigning mViewModel directly schedules no update. The static inflate and bind helpers follow
 * the same pattern as the header binding: the short forms add the default component and delegate
 * to the deprecated ones.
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

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState;

/**
 * Класс генерации binding-класса для разметки {@link R.layout#wrhdoc_item_doc_nom_sort_param wrhdoc_item_doc_nom_sort_param.xml}.
 * Класс синхронизирует указанный в разметке параметр сортировки с полем {@link #getViewModel() viewModel}.
 */
public abstract class WrhdocItemDocNomSortParamBinding extends ViewDataBinding {


    // viewModel - привязываемая модель
    @Bindable
    public DocNomSortItemViewState mViewModel;

    /**
     * Passed to the model's selection logic, which decides how this view shows the current choice.
     */
    @NonNull
    public final View wrhdocSelectionMark;

    /**
     * Receives the string resource id of the row's sort item.
     */
    @NonNull
    public final TextView wrhdocTitle;

    /**
     * The subclass supplies both views already cast from its bindings array; _localFieldCount
     * covers the observable that the subclass watches.
     */
    public WrhdocItemDocNomSortParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View wrhdocSelectionMark,
                                               TextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocSelectionMark = wrhdocSelectionMark;
        this.wrhdocTitle = wrhdocTitle;
    }

    /**
     * Метод для получения модели {@link DocNomSortItemViewState}
     * @return модель {@link DocNomSortItemViewState}, или {@code null}
     */
    @Nullable
    public DocNomSortItemViewState getViewModel() {
        // Returns the last model given to setViewModel, or null before the first call.
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DocNomSortItemViewState viewModel);

    @NonNull
    public static WrhdocItemDocNomSortParamBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomSortParamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemDocNomSortParamBinding bind(@NonNull View view) {
        // Binds to a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomSortParamBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // Inflates the sort-row layout through ViewDataBinding and casts the result to this type.
        return (WrhdocItemDocNomSortParamBinding) inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_sort_param, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomSortParamBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null root and a false attach flag return a tree that is not part of any container.
        return (WrhdocItemDocNomSortParamBinding) inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_sort_param, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocNomSortParamBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The component goes first here, unlike the public bind overload.
        return (WrhdocItemDocNomSortParamBinding) bind(component, view, R.layout.wrhdoc_item_doc_nom_sort_param);
    }
}
