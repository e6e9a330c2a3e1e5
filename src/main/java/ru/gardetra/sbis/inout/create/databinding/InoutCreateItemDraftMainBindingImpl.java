/*
 * Keeps the draft's main item views in step with a DraftMainItemViewModel by means of a bitmask of
 * pending changes. Setting the view model sets a bit and asks for a rebind, and so does a change
 * in its regulationTitle or description observable. executeBindings then takes and clears the mask
 * and refreshes only the views whose inputs changed. The description input also writes back: its
 * listener copies what the user typed into viewModel.description. Each rebind that reads the two
 * observables renews their registrations, so swapping the view model moves the observation to the
 * new fields.
 */
package ru.gardetra.sbis.inout.create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inout.create.BR;
import ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel;

public class InoutCreateItemDraftMainBindingImpl extends InoutCreateItemDraftMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * localFieldId is the slot that was passed to updateRegistration: slot 0 is regulationTitle
     * and slot 1 is description. Returning true tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegulationTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegulationTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRegulationTitle, int fieldId) {
        // Only a whole-value notification marks the field dirty. Any other property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public InoutCreateItemDraftMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views in the layout. mapBindings fills bindings so that index 0
        // is the root LinearLayout and indices 1 to 5 are the child views passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InoutCreateItemDraftMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each view carried for the mapBindings lookup.
        this.inoutCreateItemDraftMainAttachIcon.setTag(null);
        this.inoutCreateItemDraftMainAttachments.setTag(null);
        this.inoutCreateItemDraftMainCreationDate.setTag(null);
        this.inoutCreateItemDraftMainDescription.setTag(null);
        this.inoutCreateItemDraftMainRegulationTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind() on that view returns this instance instead of
        // building another.
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings sets every view
        // and installs the description listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 already covers every other bit:
                // each mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change notification until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Any other variable id is ignored and reported as false, so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((DraftMainItemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DraftMainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model object itself was replaced. It is part of every mask,
            // so all views are refreshed from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are 0x1 regulationTitle changed, 0x2 description changed, 0x4 view model
        // replaced and 0x8 full refresh.
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A change that arrives while views
        // are being set adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreationDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegulationTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAttachClick = null;
        ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelAttachmentCardListViewer = null;
        java.lang.String viewModelRegulationTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is 0x4 or 0x8. The creation date, the attach click and the attachment viewer
            // come from plain getters with no observation, so only a new view model or a full
            // refresh rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.attachmentCardListViewer
                        viewModelAttachmentCardListViewer = mViewModel.getAttachmentCardListViewer();
                        // read viewModel.onAttachClick
                        viewModelOnAttachClick = mViewModel.getOnAttachClick();
                        // read viewModel.creationDate
                        viewModelCreationDate = mViewModel.getCreationDate();
                    }
            }

            // 0xd adds 0x1. For example, after regulationTitle.set("X") the mask is 0x1, and 0x1 &
            // 0xd is non-zero, so only this block and the title view update.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.regulationTitle
                    viewModelRegulationTitle = (mViewModel != null) ? mViewModel.getRegulationTitle() : null;
                    // Rebinds slot 0 to the current field. With a null field, the old observation
                    // is dropped.
                    updateRegistration(0, viewModelRegulationTitle);


                    if (viewModelRegulationTitle != null) {
                        // read viewModel.regulationTitle.get()
                        viewModelRegulationTitleGet = viewModelRegulationTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.description
                        viewModelDescription1 = mViewModel.getDescription();
                    }
                    // This runs even when the view model is null, so clearing the view model stops
                    // observation of the previous description.
                    updateRegistration(1, viewModelDescription1);


                    if (viewModelDescription1 != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription1.get();
                    }
            }
        }
        // batch finished
        if ((0xcL & dirtyFlags) != 0) {
            // A null view model reaches these setters as a null click action, a null viewer and
            // null text.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.inoutCreateItemDraftMainAttachIcon, viewModelOnAttachClick);
            ru.gardetra.sbis.inout.create.BindingAdaptersKt.setAttachmentListView(this.inoutCreateItemDraftMainAttachments, viewModelAttachmentCardListViewer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inoutCreateItemDraftMainCreationDate, viewModelCreationDate);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.inoutCreateItemDraftMainDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is attached only on a full refresh, so it is installed once per
            // invalidateAll and not on every value change.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.inoutCreateItemDraftMainDescription, inoutCreateItemDraftMainDescriptionvalueAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inoutCreateItemDraftMainRegulationTitle, viewModelRegulationTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs when the description input reports a user edit. It reads the view's value and stores it
     * in viewModel.description, skipping the write if the view model or its field is null. Setting
     * the field then fires onChangeViewModelDescription, so the next rebind pushes the same text
     * back through setValue.
     */
    private InverseBindingListener inoutCreateItemDraftMainDescriptionvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = inoutCreateItemDraftMainDescription.getValue();
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {


                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
