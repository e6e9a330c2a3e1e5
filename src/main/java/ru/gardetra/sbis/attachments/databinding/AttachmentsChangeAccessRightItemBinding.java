/*
 * Declares the contract for one row in a list of access levels. It holds four view references, six
 * bindable values and static factories that inflate or bind the row layout. Callers set the title,
 * the description, the level this row stands for, the current level, the level being switched to
 * and a click handler. A concrete subclass stores each value and redraws the row from all of them
 * together. The getters only return the stored fields, so they reflect the last setter call even
 * before the views are redrawn.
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

/** Привязка строки уровня доступа: название и описание, отметка текущего уровня и ожидание смены; нажатие уходит обработчику. */
public abstract class AttachmentsChangeAccessRightItemBinding extends ViewDataBinding {
    /**
     * The subclass fills this with the description string.
     */
    @NonNull
    public final android.widget.TextView attachmentsTypeDesc;
    /**
     * Shown by the subclass only when this row's level equals the current level.
     */
    @NonNull
    public final android.widget.TextView attachmentsTypeMark;
    /**
     * Shown by the subclass only when this row's level equals the level being switched to.
     */
    @NonNull
    public final android.widget.ProgressBar attachmentsTypeProgress;
    @NonNull
    public final android.widget.TextView attachmentsTypeTitle;

    /**
     * The setter stores these values, and the getter below returns them; the views change only
     * when the subclass runs its bindings.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mDescription;

    /**
     * The level this row represents. A null value hides both indicators and removes the click
     * listener in the subclass.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.generated.AccessRightType mThisAccessRightType;

    @Bindable
    protected ru.gardetra.sbis.attachments.generated.AccessRightType mCurrentAccessRightType;

    @Bindable
    protected ru.gardetra.sbis.attachments.generated.AccessRightType mChangingAccessRightType;

    @Bindable
    protected ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler mClickHandler;

    /**
     * Receives views already found by the subclass. _localFieldCount is the number of observable
     * fields the binding tracks, and the shown subclass passes zero.
     */
    protected AttachmentsChangeAccessRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsTypeDesc
        , android.widget.TextView attachmentsTypeMark
        , android.widget.ProgressBar attachmentsTypeProgress
        , android.widget.TextView attachmentsTypeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsTypeDesc = attachmentsTypeDesc;
        this.attachmentsTypeMark = attachmentsTypeMark;
        this.attachmentsTypeProgress = attachmentsTypeProgress;
        this.attachmentsTypeTitle = attachmentsTypeTitle;
    }

    /**
     * The setters are abstract so the subclass can mark the value dirty and schedule a rebind as
     * well as storing it.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setDescription(@Nullable java.lang.String description);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    public abstract void setThisAccessRightType(@Nullable ru.gardetra.sbis.attachments.generated.AccessRightType thisAccessRightType);

    @Nullable
    public ru.gardetra.sbis.attachments.generated.AccessRightType getThisAccessRightType() {
        return mThisAccessRightType;
    }

    public abstract void setCurrentAccessRightType(@Nullable ru.gardetra.sbis.attachments.generated.AccessRightType currentAccessRightType);

    @Nullable
    public ru.gardetra.sbis.attachments.generated.AccessRightType getCurrentAccessRightType() {
        return mCurrentAccessRightType;
    }

    public abstract void setChangingAccessRightType(@Nullable ru.gardetra.sbis.attachments.generated.AccessRightType changingAccessRightType);

    @Nullable
    public ru.gardetra.sbis.attachments.generated.AccessRightType getChangingAccessRightType() {
        return mChangingAccessRightType;
    }

    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler clickHandler);

    @Nullable
    public ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Inflates the row layout with the default binding component. With attachToRoot false, the
     * root only supplies layout parameters.
     */
    @NonNull
    public static AttachmentsChangeAccessRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the layout must map to this binding type or the call throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static AttachmentsChangeAccessRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentsChangeAccessRightItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_change_access_right_item, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static AttachmentsChangeAccessRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsChangeAccessRightItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttachmentsChangeAccessRightItemBinding)bind(component, view, R.layout.attachments_change_access_right_item);
    }
}
