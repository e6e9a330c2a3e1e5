/*
 * Declares the view fields and the bindable view-model slot for an attachment-redaction row:
 * author photo, name, department, date and size. It also provides static factories that inflate or
 * bind that layout. Subclasses implement setViewModel. The factories without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which give the layout id
 * to ViewDataBinding.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

/** Привязка строки редакции вложения: автор, его подразделение, дата и размер. */
public abstract class AttachmentsRedactionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView attachmentsRedactionDateTime;
    @NonNull
    public final android.widget.TextView attachmentsRedactionSize;
    @NonNull
    public final android.widget.TextView attachmentsResponsibleDepartment;
    @NonNull
    public final android.widget.TextView attachmentsResponsibleName;
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonImageView attachmentsResponsiblePhoto;

    /**
     * The shown subclass writes this field only in setViewModel, which also schedules a rebind.
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM mViewModel;

    /**
     * Takes the views in the order date-time, size, department, name, photo. The subclass passes
     * bindings slots 4, 5, 3, 2 and 1 in that order, so the two must stay in step.
     */
    protected AttachmentsRedactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsRedactionDateTime
        , android.widget.TextView attachmentsRedactionSize
        , android.widget.TextView attachmentsResponsibleDepartment
        , android.widget.TextView attachmentsResponsibleName
        , ru.gardetra.sbis.design.profile.person.PersonImageView attachmentsResponsiblePhoto
    ) {
        // _localFieldCount is the number of observables tracked, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsRedactionDateTime = attachmentsRedactionDateTime;
        this.attachmentsRedactionSize = attachmentsRedactionSize;
        this.attachmentsResponsibleDepartment = attachmentsResponsibleDepartment;
        this.attachmentsResponsibleName = attachmentsResponsibleName;
        this.attachmentsResponsiblePhoto = attachmentsResponsiblePhoto;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentsRedactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsRedactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding made for this layout is a subclass of this type.
        return (AttachmentsRedactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_redaction, root, attachToRoot, component);
    }

    public static AttachmentsRedactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsRedactionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (AttachmentsRedactionBinding)bind(component, view, R.layout.attachments_redaction);
    }
}
