/*
 * Base binding for a folder row. It exposes the preview and title views, plus two bindable
 * variables: the folder row view model and the click handler. The Impl class implements the
 * abstract setters by storing the value and scheduling a rebind that fills the two views and the
 * row click. Instances come from inflate or bind, and variables are set afterwards. The getters
 * return only what the setters last stored.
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

/** Привязка строки папки: превью и название; нажатие на строку уходит обработчику. */
public abstract class AttachmentsuiFolderRowListItemBinding extends ViewDataBinding {
    /**
     * Receives viewModel.getPreviewVM() on bind only while a view model is set, otherwise keeps
     * its previous preview.
     */
    @NonNull
    public final ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView attachmentsuiPreview;
    /**
     * Shows getTitle(); null text when the view model is null.
     */
    @NonNull
    public final android.widget.TextView attachmentsuiTitle;

    /**
     * Set only through setViewModel; the source for the title, preview and clicked model.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFolderRowVM mViewModel;

    /**
     * Set only through setClickHandler. Clicks reach it only while a view model is also set.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

    /**
     * Views arrive in the order mapBindings found them; slot zero, the row root, is kept by the
     * Impl class.
     */
    protected AttachmentsuiFolderRowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView attachmentsuiPreview
        , android.widget.TextView attachmentsuiTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsuiPreview = attachmentsuiPreview;
        this.attachmentsuiTitle = attachmentsuiTitle;
    }

    /**
     * Implementations mark the value dirty and schedule a rebind, so the views update after this
     * call returns.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFolderRowVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFolderRowVM getViewModel() {
        return mViewModel;
    }

    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Short form: uses the default binding component.
     */
    @NonNull
    public static AttachmentsuiFolderRowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates attachmentsui_folder_row_list_item and returns the binding cast to
     * this type.
     */
    @Deprecated
    @NonNull
    public static AttachmentsuiFolderRowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsuiFolderRowListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachmentsui_folder_row_list_item, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from attachmentsui_folder_row_list_item, with the default
     * component.
     */
    public static AttachmentsuiFolderRowListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsuiFolderRowListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsuiFolderRowListItemBinding)bind(component, view, R.layout.attachmentsui_folder_row_list_item);
    }
}
