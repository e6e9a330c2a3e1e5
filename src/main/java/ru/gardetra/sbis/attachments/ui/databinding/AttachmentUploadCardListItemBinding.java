/*
 * Declares the typed binding for the attachment_upload_card_list_item layout. It holds four
 * bindable variables: an upload view model, an observable holder of card view parameters, a
 * general click handler and an upload action click handler. Each has a getter and an abstract
 * setter that the Impl provides. Static inflate and bind entry points create or find the binding.
 * The short overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding with this layout id.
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

/** Привязка ячейки загружаемого вложения: карточка с ходом загрузки и кнопкой отмены. */
public abstract class AttachmentUploadCardListItemBinding extends ViewDataBinding {

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM mViewModel;

    /**
     * Kept as an ObservableField so the Impl can listen to it and rebind when its content is
     * replaced, not only when a new holder is set.
     */
    @Bindable
    protected androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> mViewParams;

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

    /**
     * Separate from mClickHandler; the Impl passes each to the card view through its own setter.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler mUploadActionClickHandler;

    /**
     * The Impl passes a count of 1, the slot it uses to listen to the view parameters holder.
     */
    protected AttachmentUploadCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM getViewModel() {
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

    /**
     * The Impl's version marks bit 0x10 dirty and schedules a rebind. The getter only returns the
     * stored field.
     */
    public abstract void setUploadActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler uploadActionClickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler getUploadActionClickHandler() {
        return mUploadActionClickHandler;
    }

    @NonNull
    public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type. With attachToRoot true,
        // the inflated view is added to root.
        return (AttachmentUploadCardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_upload_card_list_item, root, attachToRoot, component);
    }

    public static AttachmentUploadCardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentUploadCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from this layout. ViewDataBinding looks up or
        // creates the binding for it.
        return (AttachmentUploadCardListItemBinding)bind(component, view, R.layout.attachment_upload_card_list_item);
    }
}
