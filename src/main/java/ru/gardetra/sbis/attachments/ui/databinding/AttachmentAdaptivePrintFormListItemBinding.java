/*
 * Declares the typed binding for the adaptive print form cell. It holds four bindable slots: the
 * attachment model, observable card params, a tap handler and an action-tap handler. Each slot has
 * a getter and an abstract setter that the generated subclass implements. Static factories either
 * inflate the cell layout or attach to a view that was already inflated.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;

/** Привязка ячейки адаптивной печатной формы в списке карточек вложений. */
public abstract class AttachmentAdaptivePrintFormListItemBinding extends ViewDataBinding {

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM mViewModel;

    /**
     * Params come wrapped in an ObservableField, so the implementation can watch the wrapper and
     * redraw the card when its value is replaced, with no new setter call.
     */
    @Bindable
    protected androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> mViewParams;

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler mActionClickHandler;

    /**
     * _localFieldCount tells the base class how many observable slots it tracks; the
     * implementation passes 1, for the params wrapper.
     */
    protected AttachmentAdaptivePrintFormListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, raise its dirty bit and schedule a rebind, so the card
     * changes in a later binding pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams);

    @Nullable
    public androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> getViewParams() {
        return mViewParams;
    }

    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler getActionClickHandler() {
        return mActionClickHandler;
    }

    /**
     * Goes through the default binding component, so a component installed via DataBindingUtil
     * also applies here.
     */
    @NonNull
    public static AttachmentAdaptivePrintFormListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentAdaptivePrintFormListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the adaptive print form layout; with attachToRoot false the root only supplies
        // layout params and the view is not added to it.
        return (AttachmentAdaptivePrintFormListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_adaptive_print_form_list_item, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, for example a recycled list cell, without
     * inflating it again.
     */
    public static AttachmentAdaptivePrintFormListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentAdaptivePrintFormListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentAdaptivePrintFormListItemBinding)bind(component, view, R.layout.attachment_adaptive_print_form_list_item);
    }
}
