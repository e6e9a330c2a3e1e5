/*
 * Declares the typed binding for a row of attachment cards, with five bindable slots: the row
 * items, observable card params, and tap, action-tap and upload-action handlers. The generated
 * subclass implements the setters and forwards the values to a list view at the layout root.
 * Static factories inflate attachment_horizontal_list_items or bind a view already inflated from
 * it.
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

/** Привязка строки карточек вложений: вложенный список в одну линию получает элементы строки, параметры и обработчики. */
public abstract class AttachmentHorizontalListItemsBinding extends ViewDataBinding {

    /**
     * Not a single attachment model: the implementation only reads its items and gives them to the
     * list.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems mViewModel;

    /**
     * Wrapped in an ObservableField, so a new params value can be pushed into the row without
     * calling the setter again.
     */
    @Bindable
    protected androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> mViewParams;

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler mActionClickHandler;

    /**
     * The only slot not shared with the single-card bindings; the implementation forwards it to
     * the list view.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler mUploadActionClickHandler;

    /**
     * The count of observable slots the base class tracks; the implementation passes 1, for the
     * params wrapper.
     */
    protected AttachmentHorizontalListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the row, marks it dirty and schedules a rebind; the list gets its
     * items in the next binding pass.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentHorizontalListItems getViewModel() {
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

    public abstract void setUploadActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler uploadActionClickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler getUploadActionClickHandler() {
        return mUploadActionClickHandler;
    }

    /**
     * Goes through the default binding component, so a component set globally via DataBindingUtil
     * applies.
     */
    @NonNull
    public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller attaches the
        // returned view.
        return (AttachmentHorizontalListItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_horizontal_list_items, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this row layout, such as a recycled cell, without
     * inflating it again.
     */
    public static AttachmentHorizontalListItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentHorizontalListItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentHorizontalListItemsBinding)bind(component, view, R.layout.attachment_horizontal_list_items);
    }
}
