/*
 * Binds an AccessRightVM and an AccessRightClickHandler to a row layout with a person photo, name,
 * description, type text and expiry icon. State lives in mDirtyFlags, where bit 0x1 marks a
 * click-handler change, 0x2 a view-model change and 0x4 a full invalidation. Setters set a bit and
 * request a rebind. executeBindings then takes and clears the flags under the lock and pushes the
 * view-model values into the views. Clicks on the root and on the expiry icon come back through
 * _internalCallbackOnClick with source ids 1 and 2 and are forwarded to the current handler.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;

/**
 * Implementing Listener lets the two click wrappers built in the constructor call back into this
 * object with their source id.
 */
public class AttachmentsAccessRightBindingImpl extends AttachmentsAccessRightBinding implements ru.gardetra.sbis.attachments.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback3 carries source id 1 for the root row, and mCallback4 carries source id 2 for the
     * expiry icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starting at -1 sets every bit, and the constructor's invalidateAll then replaces it with the
     * single full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public AttachmentsAccessRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of bound views, which land in bindings[0] through bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsAccessRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the casts map index 5 to the expiry icon, 3 to the description, 2 to the name, 1
        // to the photo and 4 to the type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[3]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find these views while the layout was mapped.
        this.attachmentsExpireDateTimeIcon.setTag(null);
        this.attachmentsSubjectDesc.setTag(null);
        this.attachmentsSubjectName.setTag(null);
        this.attachmentsSubjectPhoto.setTag(null);
        this.attachmentsType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.attachments.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.gardetra.sbis.attachments.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass to attach both listeners and apply the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 4 sets only the full bit, and since the 0x6 and 0x4 masks in
                // executeBindings both include it, the next pass reapplies everything.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves the object unchanged and returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch in executeBindings depends on bit 0x1 alone, because the callbacks read
            // the handler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so every text, photo and enabled value is read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // clickHandler
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler clickHandler = mClickHandler;
        // viewModel
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel = mViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // A null view model is passed to the handler as is, and only a null handler skips the
            // call.
            clickHandler.onAccessRightClick(viewModel);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler clickHandler = mClickHandler;
        // viewModel
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel = mViewModel;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // Same as the root click, but it routes the expiry icon tap to
            // onExpireDateTimeIconClick.
            clickHandler.onExpireDateTimeIconClick(viewModel);
        }
        break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter racing after this point
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getTypeTitle()
        java.lang.String viewModelGetTypeTitle = null;
        // viewModel.isExpiring()
        boolean viewModelIsExpiring = false;
        // viewModel.getSubjectName()
        java.lang.String viewModelGetSubjectName = null;
        // viewModel
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel = mViewModel;
        // viewModel.getSubjectPhotoData()
        PhotoData viewModelGetSubjectPhotoData = null;
        // viewModel.getSubjectDesc()
        java.lang.String viewModelGetSubjectDesc = null;
        // viewModel.getCanChange()
        boolean viewModelGetCanChange = false;

        // For example, setViewModel on an already bound row leaves flags at 0x2, and 0x2 & 0x6 is
        // non-zero, so values are read, while 0x2 & 0x4 is 0, so the listeners are not reset. With
        // a null view model, the defaults stay null or false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTypeTitle()
                    viewModelGetTypeTitle = viewModel.getTypeTitle();
                    // read viewModel.isExpiring()
                    viewModelIsExpiring = viewModel.isExpiring();
                    // read viewModel.getSubjectName()
                    viewModelGetSubjectName = viewModel.getSubjectName();
                    // read viewModel.getSubjectPhotoData()
                    viewModelGetSubjectPhotoData = viewModel.getSubjectPhotoData();
                    // read viewModel.getSubjectDesc()
                    viewModelGetSubjectDesc = viewModel.getSubjectDesc();
                    // read viewModel.getCanChange()
                    viewModelGetCanChange = viewModel.getCanChange();
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees at
        // least once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attachmentsExpireDateTimeIcon.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, isExpiring is false, so the icon is gone, the texts are
            // cleared and both the row and the type are disabled.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsExpireDateTimeIcon, viewModelIsExpiring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSubjectDesc, viewModelGetSubjectDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSubjectName, viewModelGetSubjectName);
            this.attachmentsSubjectPhoto.setData(viewModelGetSubjectPhotoData);
            // The canChange value drives the enabled state of both the type text and the whole
            // row.
            this.attachmentsType.setEnabled(viewModelGetCanChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsType, viewModelGetTypeTitle);
            this.mboundView0.setEnabled(viewModelGetCanChange);
        }
    }
}
