/*
 * Keeps the views of one in/out document list row in step with an InOutItemViewModel through
 * Android data binding. setViewModel and invalidateAll set bits in a shared dirty mask and ask for
 * a rebind. executeBindings then takes a snapshot of that mask, clears it, reads only the
 * view-model values whose bits are set and writes them to the row's text views, state containers,
 * inner layout and swipeable layout. While reading, it registers each observable field under a
 * fixed local id from 0 to 14. A later change to that field comes back through onFieldChange,
 * which sets the matching bit and starts another pass.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMoneyAmount;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.BindingAdaptersKt;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsPhaseData;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsSwipeMenuDelegate;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField;
import ru.gardetra.sbis.mobile.documents.generated.Attachment;
import ru.gardetra.sbis.mobile.documents.generated.Header;
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem;
import ru.gardetra.sbis.swipeablelayout.SwipeMenu;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

/**
 * Dirty-mask layout used by all methods here: bits 0 to 14 stand one each for an observable
 * view-model field, bit 15 (0x8000L) for the view model reference, and bit 16 (0x10000L) for a
 * full refresh. The mDirtyFlags field starts with every bit set, and the flag mapping at the end
 * of the class names each bit.
 */
public class InOutDocumentsListItemBindingImpl extends InOutDocumentsListItemBinding {

    /**
     * The row layout has no included sub-layouts, so mapBindings resolves no nested bindings and
     * hasPendingBindings has no children to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no bound expression to their slots in the bindings array.
     * Slots 16 to 20 come after the tagged slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inout_comment_icon_container, 16);
        sViewsWithIds.put(R.id.inout_comment, 17);
        sViewsWithIds.put(R.id.inout_income_money, 18);
        sViewsWithIds.put(R.id.inout_term, 19);
        // The barrier takes slot 20, the highest index, which is why the constructor asks
        // mapBindings for an array of 21 entries.
        sViewsWithIds.put(R.id.inout_document_main_info_barrier, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Public entry used when the row is inflated: it locates all views under root into one array
     * and hands that array to the private constructor.
     */
    public InOutDocumentsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count 0 to 20. A layout change that adds a view needs a larger count, or
        // mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns each mapped view to the matching superclass field, in the order that constructor
     * declares them, not in slot order. For example, slot 17 is passed before slot 16.
     */
    private InOutDocumentsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable ids, 0 to 14, that updateRegistration and
        // onFieldChange use. It must stay equal to the highest id plus one.
        super(bindingComponent, root, 15
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once the views are mapped. The swipe layout's tag
        // is overwritten later with the document UUID in executeBindings.
        this.cardView.setTag(null);
        this.inoutAddInfoDots.setTag(null);
        this.inoutAddInfoOne.setTag(null);
        this.inoutAddInfoTwo.setTag(null);
        this.inoutDate.setTag(null);
        this.inoutDocTypeName.setTag(null);
        this.inoutListItemSwipeLayout.setTag(null);
        this.inoutPassStateContainer.setTag(null);
        this.inoutPhase.setTag(null);
        this.inoutPriorityStateContainer.setTag(null);
        this.inoutReadStateContainer.setTag(null);
        this.inoutSigningStateContainer.setTag(null);
        this.inoutSubtitile.setTag(null);
        this.inoutSum.setTag(null);
        this.inoutTitle.setTag(null);
        // The inner ConstraintLayout has no superclass field and is kept here because
        // executeBindings puts the click action and both active styles on it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-refresh bit and schedules the
        // first bind. That first bind reads every field and also sets the priority icon.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Every read block in executeBindings tests a mask that contains
     * 0x10000L, so all values are re-read and re-registered. The flag icon on the priority
     * container is set only when this bit is present.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending field bits are dropped, since bit
                // 16 already covers every block they would trigger.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit in the mask is set, whether a field change, a new view model or a
     * full refresh is waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. Only BR.viewModel is recognised, and setVariable(BR.viewModel,
     * vm) returns true. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The value is cast directly, so passing an object that is not an InOutItemViewModel
            // under this id throws ClassCastException.
            setViewModel((ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 15. Every field read block except the icon-only apply step
     * tests 0x8000L, so the next pass re-reads every field of the new model and moves all
     * registrations to its fields. With null, the fields read as null and those registrations are
     * dropped.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The mask is changed under the lock that executeBindings and hasPendingBindings also
            // use, so this bit cannot be lost between that method's snapshot and its clear.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding's own viewModel property that it changed, separately
        // from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here. The views keep showing old values
        // until that pass runs.
        super.requestRebind();
    }

    /**
     * Receives changes from fields registered with updateRegistration. localFieldId is the id
     * passed there, from 0 to 14, and each case casts the sender to that field's type. A true
     * result tells the base class that a bit was set and a rebind is needed. Unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSigningStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<ru.gardetra.sbis.mobile.documents.generated.Header>) object, fieldId);
            case 3 :
                return onChangeViewModelAcceptanceStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAttachments((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.Attachment>>) object, fieldId);
            case 6 :
                return onChangeViewModelImportant((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSwipeMenuDelegateSwipeMenu((androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.SwipeMenu<ru.gardetra.sbis.swipeablelayout.DefaultMenuItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRead((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPhaseData((androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsPhaseData>) object, fieldId);
            case 10 :
                return onChangeViewModelSwipeMenuDelegateSwipeableViewModel((androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm>) object, fieldId);
            case 11 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMoneyAmount>) object, fieldId);
            case 12 :
                return onChangeViewModelRegulationTitle((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDatetime((ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.util.Date>) object, fieldId);
            case 14 :
                return onChangeViewModelActionOnDocumentClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
        }
        // Ids outside 0 to 14 are never registered, so this only covers unexpected callers and
        // requests no rebind.
        return false;
    }
    /**
     * Each handler below follows this pattern. ObservableField reports a set() with BR._all, which
     * marks this field's bit (0x1L here) and returns true. Any other property id is ignored and
     * returns false, so no pass is requested.
     */
    private boolean onChangeViewModelActive(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2L) makes the next pass run only the 0x18002L block, which re-reads signingStatus
     * and updates the signing container.
     */
    private boolean onChangeViewModelSigningStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState> ViewModelSigningStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4L) re-reads the whole Header, so a header change refreshes the title text, its
     * visibility and the header style together.
     */
    private boolean onChangeViewModelHeader(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<ru.gardetra.sbis.mobile.documents.generated.Header> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptanceStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState> ViewModelAcceptanceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachments(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.util.ArrayList<ru.gardetra.sbis.mobile.documents.generated.Attachment>> ViewModelAttachments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportant(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.Boolean> ViewModelImportant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80L) and bit 10 (0x400L, below) share the outer 0x18480L block in executeBindings,
     * each with its own inner check, so one swipe value can change without reapplying the other.
     */
    private boolean onChangeViewModelSwipeMenuDelegateSwipeMenu(androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.SwipeMenu<ru.gardetra.sbis.swipeablelayout.DefaultMenuItem>> ViewModelSwipeMenuDelegateSwipeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhaseData(androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsPhaseData> ViewModelPhaseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeMenuDelegateSwipeableViewModel(androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm> ViewModelSwipeMenuDelegateSwipeableViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMoneyAmount> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegulationTitle(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.lang.String> ViewModelRegulationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatetime(ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.NonNullObservableField<java.util.Date> ViewModelDatetime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000L) re-reads the click action. The apply step tests 0x1c000L, which combines
     * this bit with the view-model and full-refresh bits.
     */
    private boolean onChangeViewModelActionOnDocumentClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnDocumentClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first computes values for each dirty group, then applies them to
     * views in a second set of checks that use the same masks. Each mask is a field bit combined
     * with 0x8000L and 0x10000L. For example, a title set() gives onFieldChange(4, …), which sets
     * 0x10L; then only the 0x18010L block runs and only inoutSubtitile is rewritten.
     */
    @Override
    public void executeBindings() {
        // The snapshot and clear happen together under the lock. A bit set by a field change after
        // this point lands in the cleared mask and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once so every block in this pass works from the same model, even
        // if setViewModel stores another one meanwhile.
        InOutItemViewModel viewModel = mViewModel;
        // These defaults are what a block yields when the model or field is null. Texts become
        // null and booleans false. A visibility of 0 equals View.VISIBLE, but the blocks that
        // compute visibilities always assign them explicitly.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActive = false;
        UUID viewModelIdUuid = null;
        InOutPassSignState ViewModelSigningStatusGet = null;
        String viewModelHeaderLeftTitle = null;
        boolean viewModelHeaderIsActive = false;
        int headerLeftTitleIsEmptyViewGONEViewVISIBLE = 0;
        InOutPassSignState ViewModelAcceptanceStatusGet = null;
        String ViewModelTitleGet = null;
        int viewModelTitleIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelAttachments0Title = null;
        String viewModelAttachments1Title = null;
        int viewModelAttachments0NullJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelAttachments1NullJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelAttachments2NullJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImportant = false;
        boolean ViewModelIsReadInt0 = false;
        InOutDocumentsPhaseData ViewModelPhaseDataGet = null;
        InOutMoneyAmount ViewModelTotalAmountGet = null;
        SwipeMenu<DefaultMenuItem> ViewModelSwipeMenuDelegateSwipeMenuGet = null;
        SwipeableVm ViewModelSwipeMenuDelegateSwipeableViewModelGet = null;
        String regulationTitle = null;
        int regulationTitleIsEmptyViewGONEViewVISIBLE = 0;
        Date ViewModelDatetimeGet = null;
        int viewModelDatetimeGetToStringIsEmptyViewGONEViewVISIBLE = 0;
        Function0<Unit> ViewModelActionOnDocumentClickGet = null;

        // 0x1ffffL covers bits 0 to 16. With no dirty bit, all reading and registration is
        // skipped, and the apply checks below also find nothing to do.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001L is 0x10000L, 0x8000L and 0x1L combined, so isActive is re-read on a full
            // refresh, on a new model or when the field itself fires.
            if ((dirtyFlags & 0x18001L) != 0) {
                    NonNullObservableField<Boolean> ViewModelActive = null;

                    if (viewModel != null) {
                        // read viewModel.isActive
                        ViewModelActive = viewModel.isActive();
                    }
                    // Moves the listener for id 0 onto the current field object. Passing null, as
                    // with a null model, removes the earlier listener, so a detached model's field
                    // no longer triggers passes here.
                    updateRegistration(0, ViewModelActive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActive.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActive = ViewDataBinding.safeUnbox(ViewModelActive != null ? ViewModelActive.get() : null);
            }
            // The id is a plain property with no registration. It is re-read only for a new model
            // or a full refresh, never because of a field change.
            if ((dirtyFlags & 0x18000L) != 0) {
                    DocumentModelId viewModelId = null;

                    if (viewModel != null) {
                        // read viewModel.id
                        viewModelId = viewModel.getId();
                    }
                    // A null id leaves the UUID null, and that null becomes the swipe layout's
                    // tag.
                    if (viewModelId != null) {
                        // read viewModel.id.uuid
                        viewModelIdUuid = viewModelId.getUuid();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    ObservableField<InOutPassSignState> ViewModelSigningStatus = null;

                    if (viewModel != null) {
                        // read viewModel.signingStatus
                        ViewModelSigningStatus = viewModel.getSigningStatus();
                    }
                    // The field may be null only when the model is null. The registration still
                    // runs, so the previous model's field is released.
                    updateRegistration(1, ViewModelSigningStatus);


                    if (ViewModelSigningStatus != null) {
                        // read viewModel.signingStatus.get()
                        ViewModelSigningStatusGet = ViewModelSigningStatus.get();
                    }
            }
            // The header is a single observed object. leftTitle and isActive are taken from the
            // same Header instance, so text and style always come from the same snapshot.
            if ((dirtyFlags & 0x18004L) != 0) {
                    NonNullObservableField<Header> ViewModelHeader = null;
                    Header viewModelHeader = null;

                    if (viewModel != null) {
                        // read viewModel.header
                        ViewModelHeader = viewModel.getHeader();
                    }
                    updateRegistration(2, ViewModelHeader);


                    if (ViewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeader = ViewModelHeader.get();
                    }


                    // If the header or its leftTitle is null, the title text stays null. The
                    // emptiness test that follows treats null as not empty, so inoutTitle stays
                    // VISIBLE with no text, and only an empty string "" gives View.GONE.
                    if (viewModelHeader != null) {
                        // read viewModel.header.get().leftTitle
                        viewModelHeaderLeftTitle = viewModelHeader.getLeftTitle();
                        // read viewModel.header.get().isActive
                        viewModelHeaderIsActive = viewModelHeader.isActive();
                    }


                    // read viewModel.header.get().leftTitle.isEmpty()
                    boolean viewModelHeaderLeftTitleIsEmpty = ((viewModelHeaderLeftTitle) != null) ? (viewModelHeaderLeftTitle.isEmpty()) : (false);
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelHeaderLeftTitleIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.header.get().leftTitle.isEmpty() ? View.GONE : View.VISIBLE
                    headerLeftTitleIsEmptyViewGONEViewVISIBLE = ((viewModelHeaderLeftTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    ObservableField<InOutPassSignState> ViewModelAcceptanceStatus = null;

                    if (viewModel != null) {
                        // read viewModel.acceptanceStatus
                        ViewModelAcceptanceStatus = viewModel.getAcceptanceStatus();
                    }
                    updateRegistration(3, ViewModelAcceptanceStatus);


                    if (ViewModelAcceptanceStatus != null) {
                        // read viewModel.acceptanceStatus.get()
                        ViewModelAcceptanceStatusGet = ViewModelAcceptanceStatus.get();
                    }
            }
            // Same rule for the subtitle: "" hides inoutSubtitile, while a non-empty or null title
            // leaves it VISIBLE.
            if ((dirtyFlags & 0x18010L) != 0) {
                    NonNullObservableField<String> ViewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }


                    // read viewModel.title.get().isEmpty()
                    boolean viewModelTitleIsEmpty = ((ViewModelTitleGet) != null) ? (ViewModelTitleGet.isEmpty()) : (false);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelTitleIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.title.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelTitleIsEmptyViewGONEViewVISIBLE = ((viewModelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Drives three attachment slots from one list. getFromList returns null for a null
            // list or an index past the end, so short lists need no size checks. Example: with 2
            // attachments, slots 0 and 1 are filled and slot 2 is null. Both info views then show
            // titles, and the dots view is GONE.
            if ((dirtyFlags & 0x18020L) != 0) {
                    NonNullObservableField<ArrayList<Attachment>> ViewModelAttachments = null;
                    ArrayList<Attachment> ViewModelAttachmentsGet = null;
                    Attachment viewModelAttachments0 = null;
                    Attachment viewModelAttachments1 = null;
                    Attachment viewModelAttachments2 = null;

                    if (viewModel != null) {
                        // read viewModel.attachments
                        ViewModelAttachments = viewModel.getAttachments();
                    }
                    // Only the field holding the list is observed. Changing the contents of the
                    // same ArrayList in place fires nothing, so the list must be replaced through
                    // set() to refresh the row.
                    updateRegistration(5, ViewModelAttachments);


                    if (ViewModelAttachments != null) {
                        // read viewModel.attachments.get()
                        ViewModelAttachmentsGet = ViewModelAttachments.get();
                    }


                    // The reading order 0, 2, 1 has no effect, since each lookup is independent.
                    if (ViewModelAttachmentsGet != null) {
                        // read androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 0)
                        viewModelAttachments0 = ViewDataBinding.getFromList(ViewModelAttachmentsGet, 0);
                        // read androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 2)
                        viewModelAttachments2 = ViewDataBinding.getFromList(ViewModelAttachmentsGet, 2);
                        // read androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 1)
                        viewModelAttachments1 = ViewDataBinding.getFromList(ViewModelAttachmentsGet, 1);
                    }


                    // Each flag is true when the list has an element at that index. For example, a
                    // list of 5 attachments makes all three true.
                    boolean viewModelAttachments0NullJavaLangObjectNull = (viewModelAttachments0) != (null);
                    boolean viewModelAttachments2NullJavaLangObjectNull = (viewModelAttachments2) != (null);
                    boolean viewModelAttachments1NullJavaLangObjectNull = (viewModelAttachments1) != (null);
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelAttachments0NullJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelAttachments2NullJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelAttachments1NullJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // Titles are read only for slots 0 and 1. Slot 2 is never shown as text; its
                    // presence only makes the dots view visible to signal more attachments.
                    if (viewModelAttachments0 != null) {
                        // read androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 0).title
                        viewModelAttachments0Title = viewModelAttachments0.getTitle();
                    }
                    if (viewModelAttachments1 != null) {
                        // read androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 1).title
                        viewModelAttachments1Title = viewModelAttachments1.getTitle();
                    }


                    // An existing element gives VISIBLE and a missing one gives GONE. An empty or
                    // null list hides both info views and the dots.
                    viewModelAttachments0NullJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelAttachments0NullJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    viewModelAttachments2NullJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelAttachments2NullJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    viewModelAttachments1NullJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelAttachments1NullJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // A null field or value unboxes to false, and false is what reaches the priority
            // container's visibleOrGone.
            if ((dirtyFlags & 0x18040L) != 0) {
                    NonNullObservableField<Boolean> ViewModelImportant = null;

                    if (viewModel != null) {
                        // read viewModel.important
                        ViewModelImportant = viewModel.isImportant();
                    }
                    updateRegistration(6, ViewModelImportant);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.important.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImportant = ViewDataBinding.safeUnbox(ViewModelImportant != null ? ViewModelImportant.get() : null);
            }
            // The value is negated before use. An unread document (false) and a missing value
            // (null, unboxed to false) both pass true to the read-state container.
            if ((dirtyFlags & 0x18100L) != 0) {
                    NonNullObservableField<Boolean> ViewModelIsRead = null;

                    if (viewModel != null) {
                        // read viewModel.isRead
                        ViewModelIsRead = viewModel.isRead();
                    }
                    updateRegistration(8, ViewModelIsRead);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead.get())
                    ViewModelIsReadInt0 = !ViewDataBinding.safeUnbox(ViewModelIsRead != null ? ViewModelIsRead.get() : null);
            }
            // The phase data object is passed whole to setTextAndColor; any null check on it
            // happens there.
            if ((dirtyFlags & 0x18200L) != 0) {
                    ObservableField<InOutDocumentsPhaseData> ViewModelPhaseData = null;

                    if (viewModel != null) {
                        // read viewModel.phaseData
                        ViewModelPhaseData = viewModel.getPhaseData();
                    }
                    updateRegistration(9, ViewModelPhaseData);


                    if (ViewModelPhaseData != null) {
                        // read viewModel.phaseData.get()
                        ViewModelPhaseDataGet = ViewModelPhaseData.get();
                    }
            }
            // The amount object goes unchanged to setMonetaryValue, so a null total reaches that
            // adapter as null.
            if ((dirtyFlags & 0x18800L) != 0) {
                    ObservableField<InOutMoneyAmount> ViewModelTotalAmount = null;

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        ViewModelTotalAmount = viewModel.getTotalAmount();
                    }
                    updateRegistration(11, ViewModelTotalAmount);


                    if (ViewModelTotalAmount != null) {
                        // read viewModel.totalAmount.get()
                        ViewModelTotalAmountGet = ViewModelTotalAmount.get();
                    }
            }
            // 0x18480L joins both swipe bits with the model and refresh bits so the delegate is
            // fetched once for both inner blocks. The delegate itself is never registered, so
            // replacing it on the model is noticed only after a new model or a full refresh.
            if ((dirtyFlags & 0x18480L) != 0) {
                    InOutDocumentsSwipeMenuDelegate ViewModelSwipeMenuDelegate = null;

                    if (viewModel != null) {
                        // read viewModel.swipeMenuDelegate
                        ViewModelSwipeMenuDelegate = viewModel.getSwipeMenuDelegate();
                    }

                // The inner mask narrows to the swipe-menu bit. With only 0x400L dirty, the menu
                // is neither re-read nor re-registered.
                if ((dirtyFlags & 0x18080L) != 0) {
                        ObservableField<SwipeMenu<DefaultMenuItem>> ViewModelSwipeMenuDelegateSwipeMenu = null;

                        if (ViewModelSwipeMenuDelegate != null) {
                            // read viewModel.swipeMenuDelegate.swipeMenu
                            ViewModelSwipeMenuDelegateSwipeMenu = ViewModelSwipeMenuDelegate.getSwipeMenu();
                        }
                        updateRegistration(7, ViewModelSwipeMenuDelegateSwipeMenu);


                        if (ViewModelSwipeMenuDelegateSwipeMenu != null) {
                            // read viewModel.swipeMenuDelegate.swipeMenu.get()
                            ViewModelSwipeMenuDelegateSwipeMenuGet = ViewModelSwipeMenuDelegateSwipeMenu.get();
                        }
                }
                // Handles the swipeable view model on its own. A null delegate leaves this value
                // null and drops the id-10 listener.
                if ((dirtyFlags & 0x18400L) != 0) {
                        ObservableField<SwipeableVm> ViewModelSwipeMenuDelegateSwipeableViewModel = null;

                        if (ViewModelSwipeMenuDelegate != null) {
                            // read viewModel.swipeMenuDelegate.swipeableViewModel
                            ViewModelSwipeMenuDelegateSwipeableViewModel = ViewModelSwipeMenuDelegate.getSwipeableViewModel();
                        }
                        updateRegistration(10, ViewModelSwipeMenuDelegateSwipeableViewModel);


                        if (ViewModelSwipeMenuDelegateSwipeableViewModel != null) {
                            // read viewModel.swipeMenuDelegate.swipeableViewModel.get()
                            ViewModelSwipeMenuDelegateSwipeableViewModelGet = ViewModelSwipeMenuDelegateSwipeableViewModel.get();
                        }
                }
            }
            // 0x19000L is bit 12 with the model and refresh bits. An empty regulation title hides
            // the document type name, while null keeps it VISIBLE.
            if ((dirtyFlags & 0x19000L) != 0) {
                    NonNullObservableField<String> ViewModelRegulationTitle = null;

                    if (viewModel != null) {
                        // read viewModel.regulationTitle
                        ViewModelRegulationTitle = viewModel.getRegulationTitle();
                    }
                    updateRegistration(12, ViewModelRegulationTitle);


                    if (ViewModelRegulationTitle != null) {
                        // read viewModel.regulationTitle.get()
                        regulationTitle = ViewModelRegulationTitle.get();
                    }


                    // read viewModel.regulationTitle.get().isEmpty()
                    boolean regulationTitleIsEmpty = ((regulationTitle) != null) ? (regulationTitle.isEmpty()) : (false);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(regulationTitleIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.regulationTitle.get().isEmpty() ? View.GONE : View.VISIBLE
                    regulationTitleIsEmptyViewGONEViewVISIBLE = ((regulationTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Date.toString() never returns an empty string, and a null date makes the test false,
            // so this block computes View.VISIBLE every time. The shown text comes from
            // setFormatDate, which receives the Date itself rather than this string.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    NonNullObservableField<Date> ViewModelDatetime = null;
                    String ViewModelDatetimeGetToString = null;

                    if (viewModel != null) {
                        // read viewModel.datetime
                        ViewModelDatetime = viewModel.getDatetime();
                    }
                    updateRegistration(13, ViewModelDatetime);


                    if (ViewModelDatetime != null) {
                        // read viewModel.datetime.get()
                        ViewModelDatetimeGet = ViewModelDatetime.get();
                    }


                    if (ViewModelDatetimeGet != null) {
                        // read viewModel.datetime.get().toString()
                        ViewModelDatetimeGetToString = ViewModelDatetimeGet.toString();
                    }


                    // read viewModel.datetime.get().toString().isEmpty()
                    boolean viewModelDatetimeGetToStringIsEmpty = ((ViewModelDatetimeGetToString) != null) ? (ViewModelDatetimeGetToString.isEmpty()) : (false);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelDatetimeGetToStringIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.datetime.get().toString().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelDatetimeGetToStringIsEmptyViewGONEViewVISIBLE = ((viewModelDatetimeGetToStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The click action is only read here. It is installed on the inner layout in the apply
            // phase, and a null action is passed through unchanged.
            if ((dirtyFlags & 0x1c000L) != 0) {
                    ObservableField<Function0<Unit>> ViewModelActionOnDocumentClick = null;

                    if (viewModel != null) {
                        // read viewModel.actionOnDocumentClick
                        ViewModelActionOnDocumentClick = viewModel.getActionOnDocumentClick();
                    }
                    updateRegistration(14, ViewModelActionOnDocumentClick);


                    if (ViewModelActionOnDocumentClick != null) {
                        // read viewModel.actionOnDocumentClick.get()
                        ViewModelActionOnDocumentClickGet = ViewModelActionOnDocumentClick.get();
                    }
            }
        }

        // Apply phase: each view is written only when its own mask matched. Values from blocks
        // that did not run stay at their defaults and are not applied, so views keep their earlier
        // state.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.inoutAddInfoDots.setVisibility(viewModelAttachments2NullJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.inoutAddInfoOne, viewModelAttachments0Title);
            this.inoutAddInfoOne.setVisibility(viewModelAttachments0NullJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.inoutAddInfoTwo, viewModelAttachments1Title);
            this.inoutAddInfoTwo.setVisibility(viewModelAttachments1NullJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.inoutDate.setVisibility(viewModelDatetimeGetToStringIsEmptyViewGONEViewVISIBLE);
            BindingAdaptersKt.setFormatDate(this.inoutDate, ViewModelDatetimeGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.inoutDocTypeName, regulationTitle);
            this.inoutDocTypeName.setVisibility(regulationTitleIsEmptyViewGONEViewVISIBLE);
        }
        // The swipe layout's tag holds the document UUID, replacing the null set in the
        // constructor. Any code that looks a row up by tag depends on this.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.inoutListItemSwipeLayout.setTag(viewModelIdUuid);
        }
        // The menu and the swipeable view model are applied through separate calls, matching the
        // separate dirty bits 0x80L and 0x400L.
        if ((dirtyFlags & 0x18080L) != 0) {
            SwipeableLayoutBindingUtils.setSwipeMenu(this.inoutListItemSwipeLayout, ViewModelSwipeMenuDelegateSwipeMenuGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.inoutListItemSwipeLayout, ViewModelSwipeMenuDelegateSwipeableViewModelGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            BindingAdaptersKt.setPassState(this.inoutPassStateContainer, ViewModelAcceptanceStatusGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingAdaptersKt.setTextAndColor(this.inoutPhase, ViewModelPhaseDataGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            BindingKt.visibleOrGone(this.inoutPriorityStateContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelImportant);
        }
        // Tested against the full-refresh bit alone, so the flag icon is set on the first bind and
        // on invalidateAll, but not on setViewModel or field changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            BindingAdapters.setMobileIcon(this.inoutPriorityStateContainer, SbisMobileIcon.Icon.smi_flag);
        }
        // Gets the negated isRead value computed above, so the container receives true for unread
        // documents.
        if ((dirtyFlags & 0x18100L) != 0) {
            BindingKt.visibleOrGone(this.inoutReadStateContainer, ViewModelIsReadInt0);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdaptersKt.setSignState(this.inoutSigningStateContainer, ViewModelSigningStatusGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.inoutSubtitile, ViewModelTitleGet);
            this.inoutSubtitile.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            BindingAdaptersKt.setMonetaryValue(this.inoutSum, ViewModelTotalAmountGet);
        }
        // Text, visibility and header style all come from the same header read. The header style
        // goes to the inner layout, not to the title view.
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.inoutTitle, viewModelHeaderLeftTitle);
            this.inoutTitle.setVisibility(headerLeftTitleIsEmptyViewGONEViewVISIBLE);
            BindingAdaptersKt.setActiveStyleHeader(this.mboundView2, viewModelHeaderIsActive);
        }
        // 0x1c000L combines bits 14, 15 and 16. Only a new action value, a new model or a full
        // refresh reinstalls the click handler.
        if ((dirtyFlags & 0x1c000L) != 0) {
            BindingUtilsKtKt.setActionOnClick(this.mboundView2, ViewModelActionOnDocumentClickGet);
        }
        // When several groups are dirty together, the inner layout receives the header style, then
        // the click action, then the body style, in that order.
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdaptersKt.setActiveStyleBody(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isActive
        flag 1 (0x2L): viewModel.signingStatus
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.acceptanceStatus
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.attachments
        flag 6 (0x40L): viewModel.important
        flag 7 (0x80L): viewModel.swipeMenuDelegate.swipeMenu
        flag 8 (0x100L): viewModel.isRead
        flag 9 (0x200L): viewModel.phaseData
        flag 10 (0x400L): viewModel.swipeMenuDelegate.swipeableViewModel
        flag 11 (0x800L): viewModel.totalAmount
        flag 12 (0x1000L): viewModel.regulationTitle
        flag 13 (0x2000L): viewModel.datetime
        flag 14 (0x4000L): viewModel.actionOnDocumentClick
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 0) != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 0) != null ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 1) != null ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 1) != null ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.header.get().leftTitle.isEmpty() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.header.get().leftTitle.isEmpty() ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): viewModel.title.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): viewModel.title.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 2) != null ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.getFromList(viewModel.attachments.get(), 2) != null ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.regulationTitle.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.regulationTitle.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): viewModel.datetime.get().toString().isEmpty() ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): viewModel.datetime.get().toString().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
