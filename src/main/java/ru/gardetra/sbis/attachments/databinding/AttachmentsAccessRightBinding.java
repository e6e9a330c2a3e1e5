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

/** Привязка строки роли доступа: фото, имя и подразделение субъекта, уровень доступа и значок срока; нажатия уходят обработчику. */
public abstract class AttachmentsAccessRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView attachmentsExpireDateTimeIcon;
    @NonNull
    public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectDesc;
    @NonNull
    public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectName;
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonImageView attachmentsSubjectPhoto;
    @NonNull
    public final android.widget.TextView attachmentsType;

    @Bindable
    protected ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM mViewModel;

    @Bindable
    protected ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler mClickHandler;

    protected AttachmentsAccessRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsExpireDateTimeIcon
        , ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectDesc
        , ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectName
        , ru.gardetra.sbis.design.profile.person.PersonImageView attachmentsSubjectPhoto
        , android.widget.TextView attachmentsType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsExpireDateTimeIcon = attachmentsExpireDateTimeIcon;
        this.attachmentsSubjectDesc = attachmentsSubjectDesc;
        this.attachmentsSubjectName = attachmentsSubjectName;
        this.attachmentsSubjectPhoto = attachmentsSubjectPhoto;
        this.attachmentsType = attachmentsType;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM getViewModel() {
        return mViewModel;
    }

    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler clickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static AttachmentsAccessRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsAccessRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsAccessRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_access_right, root, attachToRoot, component);
    }

    public static AttachmentsAccessRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsAccessRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsAccessRightBinding)bind(component, view, R.layout.attachments_access_right);
    }
}
