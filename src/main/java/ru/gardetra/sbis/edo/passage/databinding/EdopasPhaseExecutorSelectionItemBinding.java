/*
 * Declares the abstract data binding for a phase executor selection item. It keeps final
 * references to the root FrameLayout and the value selection input, plus bindable slots for a
 * click handler and a PhaseExecutorSelectionItemVm. The setters are left to the concrete subclass,
 * while the getters just return the stored fields. Every static inflate and bind overload resolves
 * through a ViewDataBinding helper with the edopas_phase_executor_selection_item layout ID. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler;

/**
 * Класс связывания для выбора исполнителей у фазы.
 *
 * @see PhaseExecutorSelectionItemVm Вью-модель выбора исполнителей.
 */
public abstract class EdopasPhaseExecutorSelectionItemBinding extends ViewDataBinding {

    /** Поле выбора из списка исполнителей. */
    @NonNull
    public final ValueSelectionInputView edoaddfieldsFaceListInput;

    /** Корневой лейаут элемента. */
    @NonNull
    public final FrameLayout edopasItemRoot;

    /**
     * Слушатель событий на блоке.
     */
    @Bindable
    public PhaseExecutorSelectionItemClickHandler mClickHandler;

    /**
     * Вью модель выбора исполнителей.
     */
    @Bindable
    public PhaseExecutorSelectionItemVm mViewModel;

    /**
     * The base class is set up with the root and the observable field count first; then the two
     * views handed in by the subclass are stored.
     */
    public EdopasPhaseExecutorSelectionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ValueSelectionInputView edoaddfieldsFaceListInput,
        FrameLayout edopasItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsFaceListInput = edoaddfieldsFaceListInput;
        this.edopasItemRoot = edopasItemRoot;
    }

    /**
     * Left abstract, so the subclass decides how a new handler reaches the views and click
     * callbacks.
     */
    public abstract void setClickHandler(@Nullable PhaseExecutorSelectionItemClickHandler clickHandler);

    @Nullable
    public PhaseExecutorSelectionItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable PhaseExecutorSelectionItemVm viewModel);

    @Nullable
    public PhaseExecutorSelectionItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasPhaseExecutorSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. The four-argument overload
        // it delegates to is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasPhaseExecutorSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasPhaseExecutorSelectionItemBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one. The layout ID passed on lets the base
        // bind choose the binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasPhaseExecutorSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EdopasPhaseExecutorSelectionItemBinding>inflateInternal(inflater, R.layout.edopas_phase_executor_selection_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasPhaseExecutorSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EdopasPhaseExecutorSelectionItemBinding>inflateInternal(inflater, R.layout.edopas_phase_executor_selection_item, null, false, component);
    }

    @Deprecated
    public static EdopasPhaseExecutorSelectionItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the binding produced for the view is an
        // EdopasPhaseExecutorSelectionItemBinding.
        return (EdopasPhaseExecutorSelectionItemBinding)bind(component, view, R.layout.edopas_phase_executor_selection_item);
    }
}
