/*
 * Declares the typed binding for the attachment_stub_required_card_list_item layout. It holds
 * three bindable variables: a stub view model, an observable holder of card view parameters and a
 * click handler. Each variable has a getter and an abstract setter that the Impl subclass
 * provides. Static inflate and bind entry points create or find the binding. The short overloads
 * pass DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding
 * with this layout id.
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

/** Привязка ячейки заглушки обязательного вложения. */
public abstract class AttachmentStubRequiredCardListItemBinding extends ViewDataBinding {

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM mViewModel;

    /**
     * This is an ObservableField rather than a plain value. The Impl can therefore listen to it
     * and rebind when its content is replaced, not only when a new holder is set.
     */
    @Bindable
    protected androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> mViewParams;

    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass can register listeners in.
     * The Impl passes 1, the slot it uses for the view parameters holder.
     */
    protected AttachmentStubRequiredCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The Impl's version stores the value, marks it dirty and schedules a rebind. The getter below
     * only returns the stored field.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM getViewModel() {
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

    @NonNull
    public static AttachmentStubRequiredCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentStubRequiredCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type. With attachToRoot true,
        // the inflated view is added to root.
        return (AttachmentStubRequiredCardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_stub_required_card_list_item, root, attachToRoot, component);
    }

    public static AttachmentStubRequiredCardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentStubRequiredCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from this layout. ViewDataBinding looks up or
        // creates the binding for that view and layout id.
        return (AttachmentStubRequiredCardListItemBinding)bind(component, view, R.layout.attachment_stub_required_card_list_item);
    }
}
