/*
 * Declares the abstract data binding for a passage list item. It holds final references to the
 * item's eight views and two bindable variables: a click handler and a PassageItemVm. Subclasses
 * implement setClickHandler and setViewModel, while the getters only read the fields back. Every
 * static inflate and bind overload ends in a ViewDataBinding helper with the edopas_passage_item
 * layout ID. The shorter overloads supply DataBindingUtil's default component.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.view.PassageInfoContainer;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

/**
 * Класс связывания для элемента.
 *
 * @see PassageItemVm Вью-модель элемента.
 */
public abstract class EdopasPassageItemBinding extends ViewDataBinding {

    /** Корень элемента. */
    @NonNull
    public final ConstraintLayout edopasItemRoot;

    /** Заголовок элемента. */
    @NonNull
    public final TextView edopasItemTitle;

    /** Исполнители. */
    @NonNull
    public final TextView edopasPassageExecutors;

    /** Аватары исполнителей. */
    @NonNull
    public final PersonCollageView edopasPassageExecutorsAvatar;

    /** Иконка элемента. */
    @NonNull
    public final TextView edopasPassageIcon;

    /** Контейнер информации. */
    @NonNull
    public final PassageInfoContainer edopasPassageInfo;

    /** Следующие фазы. */
    @NonNull
    public final TextView edopasPassageNextPhase;

    /** Иконка необходимости подписи. */
    @NonNull
    public final TextView edopasPassageSignatureIcon;

    /**
     * Слушатель кликов на элемент.
     */
    @Bindable
    public PassageItemClickHandler mClickHandler;

    /**
     * Вью модель элемента.
     */
    @Bindable
    public PassageItemVm mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast by the subclass from its mapped bindings array.
     */
    public EdopasPassageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout edopasItemRoot, TextView edopasItemTitle,
        TextView edopasPassageExecutors, PersonCollageView edopasPassageExecutorsAvatar,
        TextView edopasPassageIcon, PassageInfoContainer edopasPassageInfo,
        TextView edopasPassageNextPhase, TextView edopasPassageSignatureIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasItemRoot = edopasItemRoot;
        this.edopasItemTitle = edopasItemTitle;
        this.edopasPassageExecutors = edopasPassageExecutors;
        this.edopasPassageExecutorsAvatar = edopasPassageExecutorsAvatar;
        this.edopasPassageIcon = edopasPassageIcon;
        this.edopasPassageInfo = edopasPassageInfo;
        this.edopasPassageNextPhase = edopasPassageNextPhase;
        this.edopasPassageSignatureIcon = edopasPassageSignatureIcon;
    }

    /**
     * In EdopasPassageItemBindingImpl, this stores the handler and sets a dirty bit that updates
     * no view; the item's click callback reads the handler when a click happens.
     */
    public abstract void setClickHandler(@Nullable PassageItemClickHandler clickHandler);

    @Nullable
    public PassageItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * In EdopasPassageItemBindingImpl, a new view model sets the dirty bit that makes the next
     * executeBindings refresh every item view.
     */
    public abstract void setViewModel(@Nullable PassageItemVm viewModel);

    @Nullable
    public PassageItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasPassageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. The four-argument overload
        // it delegates to is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of inflating one. The item layout ID is passed on so
     * the base bind can pick the binding for that layout.
     */
    public static EdopasPassageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasPassageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EdopasPassageItemBinding>inflateInternal(inflater, R.layout.edopas_passage_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasPassageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EdopasPassageItemBinding>inflateInternal(inflater, R.layout.edopas_passage_item, null, false, component);
    }

    @Deprecated
    public static EdopasPassageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding produced for the layout is an
        // EdopasPassageItemBinding.
        return (EdopasPassageItemBinding)bind(component, view, R.layout.edopas_passage_item);
    }
}
