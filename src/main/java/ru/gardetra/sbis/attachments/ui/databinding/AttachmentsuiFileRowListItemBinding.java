/*
 * Base binding for a file row. It exposes the preview, title, description and attributes views as
 * final fields, plus two bindable variables: the row view model and the click handler. The setters
 * are abstract. The Impl class fills them in: it records which variable changed and schedules a
 * rebind that copies view-model values into these views. Callers first obtain an instance through
 * inflate or bind, then set the variables. The getters return only what the setters last stored.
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

/** Привязка строки файла: превью, название, описание и атрибуты; нажатие на строку уходит обработчику. */
public abstract class AttachmentsuiFileRowListItemBinding extends ViewDataBinding {
    /**
     * Receives viewModel.getPreviewVM() on each bind, but only while a view model is set; with a
     * null view model it keeps its previous preview.
     */
    @NonNull
    public final ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView attachmentsuiPreview;
    /**
     * Shows getTitle() of the view model; becomes null text when no view model is set.
     */
    @NonNull
    public final android.widget.TextView attachmentsuiTitle;
    /**
     * Shows getDesc(); null text when the view model is null.
     */
    @NonNull
    public final android.widget.TextView attachmentsuiDesc;
    /**
     * Shows getAttributes(); null text when the view model is null.
     */
    @NonNull
    public final android.widget.TextView attachmentsuiAttributes;

    /**
     * Written only by setViewModel. executeBindings reads it to fill every child view.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM mViewModel;

    /**
     * Written only by setClickHandler. The row gets a click listener only when both this and the
     * view model are non-null.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler mClickHandler;

    /**
     * Receives the child views in the order mapBindings collected them, slots one to four; slot
     * zero is the row root, which the Impl class keeps itself.
     */
    protected AttachmentsuiFileRowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView attachmentsuiPreview
        , android.widget.TextView attachmentsuiTitle
        , android.widget.TextView attachmentsuiDesc
        , android.widget.TextView attachmentsuiAttributes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsuiPreview = attachmentsuiPreview;
        this.attachmentsuiTitle = attachmentsuiTitle;
        this.attachmentsuiDesc = attachmentsuiDesc;
        this.attachmentsuiAttributes = attachmentsuiAttributes;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the views change
     * later, not inside this call.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM getViewModel() {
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
    public static AttachmentsuiFileRowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates attachmentsui_file_row_list_item and returns its binding;
     * attachToRoot behaves as in LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static AttachmentsuiFileRowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsuiFileRowListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachmentsui_file_row_list_item, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from attachmentsui_file_row_list_item; uses the default
     * component.
     */
    public static AttachmentsuiFileRowListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsuiFileRowListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsuiFileRowListItemBinding)bind(component, view, R.layout.attachmentsui_file_row_list_item);
    }
}
