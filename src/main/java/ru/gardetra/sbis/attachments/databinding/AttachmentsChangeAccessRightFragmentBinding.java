package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler;
import ru.gardetra.sbis.attachments.generated.AccessRightType;

/** Привязка экрана изменения прав доступа: строки типов прав, текущий и изменяемый тип. */
public abstract class AttachmentsChangeAccessRightFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView attachmentsAccessRightRead;
    @NonNull
    public final TextView attachmentsAccessRightWrite;
    @NonNull
    public final TextView attachmentsAccessRightWritePlus;
    @NonNull
    public final TextView attachmentsAccessRightForbid;

    @Bindable
    protected AccessRightTypeClickHandler mClickHandler;
    @Bindable
    protected AccessRightType mCurrentAccessRightType;
    @Bindable
    protected AccessRightType mChangingAccessRightType;

    protected AttachmentsChangeAccessRightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView attachmentsAccessRightRead, TextView attachmentsAccessRightWrite,
        TextView attachmentsAccessRightWritePlus, TextView attachmentsAccessRightForbid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsAccessRightRead = attachmentsAccessRightRead;
        this.attachmentsAccessRightWrite = attachmentsAccessRightWrite;
        this.attachmentsAccessRightWritePlus = attachmentsAccessRightWritePlus;
        this.attachmentsAccessRightForbid = attachmentsAccessRightForbid;
    }

    public abstract void setClickHandler(@Nullable AccessRightTypeClickHandler clickHandler);

    @Nullable
    public AccessRightTypeClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setCurrentAccessRightType(@Nullable AccessRightType currentAccessRightType);

    @Nullable
    public AccessRightType getCurrentAccessRightType() {
        return mCurrentAccessRightType;
    }

    public abstract void setChangingAccessRightType(@Nullable AccessRightType changingAccessRightType);

    @Nullable
    public AccessRightType getChangingAccessRightType() {
        return mChangingAccessRightType;
    }

    @NonNull
    public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsChangeAccessRightFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_change_access_right_fragment, root, attachToRoot, component);
    }

    public static AttachmentsChangeAccessRightFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsChangeAccessRightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsChangeAccessRightFragmentBinding)bind(component, view, R.layout.attachments_change_access_right_fragment);
    }
}
