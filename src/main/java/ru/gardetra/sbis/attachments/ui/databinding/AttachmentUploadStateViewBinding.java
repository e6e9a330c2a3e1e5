/*
 * Declares the typed binding for the attachment_upload_state_view layout. It exposes the layout's
 * ProgressBar and TextView as public final fields and holds one bindable AttachmentLoadState
 * variable with a getter and an abstract setter that the Impl provides. The Impl hands the two
 * child views to this constructor from its mapped bindings. Static inflate and bind entry points
 * create or find the binding, and the short ones use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState;

/** Привязка разметки attachment_upload_state_view: ход загрузки вложения и его описание. */
public abstract class AttachmentUploadStateViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. The Impl writes the load progress and the bar's visibility
     * to it.
     */
    @NonNull
    public final ProgressBar attachmentsUiUploadProgress;
    /**
     * Receives the load description text from the Impl.
     */
    @NonNull
    public final TextView attachmentsUiUploadDesc;

    /**
     * The Impl reads progress, description and error flag from this state as observables and
     * listens to each.
     */
    @Bindable
    protected AttachmentLoadState mViewModel;

    /**
     * The Impl passes 3 as the local field count, one slot for each observable it listens to.
     */
    protected AttachmentUploadStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar attachmentsUiUploadProgress
        , TextView attachmentsUiUploadDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsUiUploadProgress = attachmentsUiUploadProgress;
        this.attachmentsUiUploadDesc = attachmentsUiUploadDesc;
    }

    public abstract void setViewModel(@Nullable AttachmentLoadState viewModel);

    @Nullable
    public AttachmentLoadState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type. attachToRoot decides
        // whether the new view is added to root.
        return (AttachmentUploadStateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_upload_state_view, root, attachToRoot, component);
    }

    public static AttachmentUploadStateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentUploadStateViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from this layout. ViewDataBinding looks up or
        // creates the binding for it.
        return (AttachmentUploadStateViewBinding)bind(component, view, R.layout.attachment_upload_state_view);
    }
}
