/*
 * Implements the executor row binding: it watches seven observable properties of the row's
 * DocumentExecutorItemViewModel and pushes their values into the row views. Each property owns one
 * dirty bit, bit 7 marks a replaced model and bit 8 a full invalidate. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings later takes and clears the bits
 * in one locked step and refreshes only the views whose masks match. During that pass each read
 * observable is re-registered in its slot, so listeners follow the current model and are dropped
 * when it becomes null.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorItemViewModel;

public class DocumentImplExecutorsListItemBindingImpl extends DocumentImplExecutorsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the barrier needs an id entry; the root and the four bound views take slots 0 to 4
        // from the tags read by mapBindings, and those tags are cleared in the constructor.
        sViewsWithIds.put(R.id.document_impl_executors_barrier, 5);
    }

    public DocumentImplExecutorsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and the barrier at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DocumentImplExecutorsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observed model property, matching cases 0 to 6 of
        // onFieldChange and the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            );
        // Once mapping is done the bound views' tags are cleared; from here on the views are
        // reached through the fields.
        this.documentImplExecutorsContactSubtitle.setTag(null);
        this.documentImplExecutorsContactTitle.setTag(null);
        this.documentImplExecutorsGroupIcon.setTag(null);
        this.documentImplExecutorsPersonContactLayout.setTag(null);
        this.documentImplExecutorsPersonPhoto.setTag(null);
        setRootTag(root);
        // Marks bit 8 so the first executeBindings reads every property, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 overwrites any pending bits, but bit 8 is part of every block mask, so all
                // seven blocks run on the next pass anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones and the constructor resets them to 0x100; any set bit
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentExecutorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentExecutorItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every block mask, from 0x181 to 0x1c0, so replacing the model, even with
            // the same instance, rereads and re-registers all seven properties.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs listeners of this binding's own viewModel property;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 photo visibility, 1 activity status, 2 photo data, 3 folder visibility, 4 click
        // action, 5 title, 6 subtitle. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhotoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActivityStatus((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoData((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFolderVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelActionOnExecutorClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhotoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhotoVisible, int fieldId) {
        // Only a whole-object change (fieldId BR._all, as ObservableField.set sends) sets bit 0x1;
        // any other id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * activityStatus is LiveData, so this callback fires only while a lifecycle owner is set on
     * the binding; a change sets bit 0x2.
     */
    private boolean onChangeViewModelActivityStatus(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus> ViewModelActivityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives setDataList on the photo view.
     */
    private boolean onChangeViewModelPhotoData(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>> ViewModelPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the group icon's visibility.
     */
    private boolean onChangeViewModelIsFolderVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the click action on the contact layout.
     */
    private boolean onChangeViewModelActionOnExecutorClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnExecutorClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the subtitle text.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: false for the two visibility
        // flags, null for everything else.
        boolean ViewModelIsPhotoVisibleGet = false;
        ru.gardetra.sbis.design.profile.person.PersonActivityStatus ViewModelActivityStatusGet = null;
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelPhotoDataGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> ViewModelActionOnExecutorClickGet = null;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelSubtitleGet = null;
        // The model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        DocumentExecutorItemViewModel viewModel = mViewModel;
        boolean ViewModelIsFolderVisibleGet = false;

        // 0x1ff covers all nine bits; with none set, every read is skipped and every apply check
        // below fails too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the property's own bit plus 0x80 and 0x100. Example: a title change
            // leaves the flags at 0x20, which matches only 0x1a0, so only the title is reread and
            // only its setText runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhotoVisible;

                    if (viewModel != null) {
                        // read viewModel.isPhotoVisible
                        ViewModelIsPhotoVisible = viewModel.isPhotoVisible();
                    }
                    else {
                        ViewModelIsPhotoVisible = null;
                    }
                    // updateRegistration moves the slot 0 listener to the current observable, or
                    // removes it when null, so a field of an earlier model no longer triggers this
                    // row.
                    updateRegistration(0, ViewModelIsPhotoVisible);


                    // read viewModel.isPhotoVisible.get()
                    ViewModelIsPhotoVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPhotoVisible != null ? ViewModelIsPhotoVisible.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus> ViewModelActivityStatus;

                    if (viewModel != null) {
                        // read viewModel.activityStatus
                        ViewModelActivityStatus = viewModel.getActivityStatus();
                    }
                    else {
                        ViewModelActivityStatus = null;
                    }
                    // LiveData goes through updateLiveDataRegistration, which observes it with the
                    // binding's lifecycle owner; getValue may still return null, and that null
                    // reaches setActivityStatus.
                    updateLiveDataRegistration(1, ViewModelActivityStatus);


                    if (ViewModelActivityStatus != null) {
                        // read viewModel.activityStatus.getValue()
                        ViewModelActivityStatusGet = ViewModelActivityStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>> ViewModelPhotoData;

                    if (viewModel != null) {
                        // read viewModel.photoData
                        ViewModelPhotoData = viewModel.getPhotoData();
                    }
                    else {
                        ViewModelPhotoData = null;
                    }
                    // The list may be null and is passed to setDataList as is.
                    updateRegistration(2, ViewModelPhotoData);


                    if (ViewModelPhotoData != null) {
                        // read viewModel.photoData.get()
                        ViewModelPhotoDataGet = ViewModelPhotoData.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFolderVisible;

                    if (viewModel != null) {
                        // read viewModel.isFolderVisible
                        ViewModelIsFolderVisible = viewModel.isFolderVisible();
                    }
                    else {
                        ViewModelIsFolderVisible = null;
                    }
                    updateRegistration(3, ViewModelIsFolderVisible);


                    // read viewModel.isFolderVisible.get()
                    ViewModelIsFolderVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsFolderVisible != null ? ViewModelIsFolderVisible.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnExecutorClick;

                    if (viewModel != null) {
                        // read viewModel.actionOnExecutorClick
                        ViewModelActionOnExecutorClick = viewModel.getActionOnExecutorClick();
                    }
                    else {
                        ViewModelActionOnExecutorClick = null;
                    }
                    // The click action is a Kotlin Function0; a null value is passed through to
                    // setActionOnClick.
                    updateRegistration(4, ViewModelActionOnExecutorClick);


                    if (ViewModelActionOnExecutorClick != null) {
                        // read viewModel.actionOnExecutorClick.get()
                        ViewModelActionOnExecutorClickGet = ViewModelActionOnExecutorClick.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelTitle;

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    else {
                        ViewModelTitle = null;
                    }
                    updateRegistration(5, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle;

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        ViewModelSubtitle = viewModel.getSubtitle();
                    }
                    else {
                        ViewModelSubtitle = null;
                    }
                    updateRegistration(6, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        ViewModelSubtitleGet = ViewModelSubtitle.get();
                    }
            }
        }
        // Apply step: each view is updated only when its mask matches, so untouched properties are
        // not pushed again. With a null model the texts receive null and both visibility calls
        // receive false.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplExecutorsContactSubtitle, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplExecutorsContactTitle, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentImplExecutorsGroupIcon, ViewModelIsFolderVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.documentImplExecutorsPersonContactLayout, ViewModelActionOnExecutorClickGet);
        }
        // The photo view has three bindings with separate bits (activity status, photo list,
        // visibility), so a change to one does not re-push the others.
        if ((dirtyFlags & 0x182L) != 0) {

            this.documentImplExecutorsPersonPhoto.setActivityStatus(ViewModelActivityStatusGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.documentImplExecutorsPersonPhoto.setDataList(ViewModelPhotoDataGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.documentImplExecutorsPersonPhoto, ViewModelIsPhotoVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhotoVisible
        flag 1 (0x2L): viewModel.activityStatus
        flag 2 (0x4L): viewModel.photoData
        flag 3 (0x8L): viewModel.isFolderVisible
        flag 4 (0x10L): viewModel.actionOnExecutorClick
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
