package ru.gardetra.sbis.attachments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler;
import ru.gardetra.sbis.attachments.generated.AccessRightType;

/**
 * Привязка экрана изменения прав доступа: строка текущего типа выбрана (selected), строка изменяемого
 * типа отмечена (activated), пока тип меняется, строки недоступны; нажатие строки передаётся обработчику.
 */
public class AttachmentsChangeAccessRightFragmentBindingImpl extends AttachmentsChangeAccessRightFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachments_access_right_read, 1);
        sViewsWithIds.put(R.id.attachments_access_right_write, 2);
        sViewsWithIds.put(R.id.attachments_access_right_write_plus, 3);
        sViewsWithIds.put(R.id.attachments_access_right_forbid, 4);
    }

    public AttachmentsChangeAccessRightFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AttachmentsChangeAccessRightFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((AccessRightTypeClickHandler) variable);
        }
        else if (BR.currentAccessRightType == variableId) {
            setCurrentAccessRightType((AccessRightType) variable);
        }
        else if (BR.changingAccessRightType == variableId) {
            setChangingAccessRightType((AccessRightType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AccessRightTypeClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setCurrentAccessRightType(@Nullable AccessRightType CurrentAccessRightType) {
        this.mCurrentAccessRightType = CurrentAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentAccessRightType);
        super.requestRebind();
    }

    @Override
    public void setChangingAccessRightType(@Nullable AccessRightType ChangingAccessRightType) {
        this.mChangingAccessRightType = ChangingAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changingAccessRightType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        bindRow(attachmentsAccessRightRead, AccessRightType.READ);
        bindRow(attachmentsAccessRightWrite, AccessRightType.WRITE);
        bindRow(attachmentsAccessRightWritePlus, AccessRightType.WRITE_PLUS);
        bindRow(attachmentsAccessRightForbid, AccessRightType.FORBID);
    }

    private void bindRow(TextView row, AccessRightType type) {
        final AccessRightTypeClickHandler clickHandler = mClickHandler;
        row.setSelected(type == mCurrentAccessRightType);
        row.setActivated(type == mChangingAccessRightType);
        row.setEnabled(mChangingAccessRightType == null);
        row.setOnClickListener(clickHandler == null ? null : v -> clickHandler.onAccessRightTypeClick(type));
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
