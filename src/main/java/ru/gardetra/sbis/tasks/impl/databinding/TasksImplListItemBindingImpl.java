/*
 * Binds one task row of a list to a DocumentListItem view model, pushing its observable values
 * into the row's text views, icons, photo collage, attachments view and swipe layout. Each
 * observable read during executeBindings is registered in a numbered slot; when one reports a
 * change, onFieldChange sets the matching bit in mDirtyFlags and a rebind is requested.
 * executeBindings then copies and clears those bits under a lock, re-reads only the values whose
 * bits are set, and applies them to the views. Bit 22 marks a new view model and bit 23 a full
 * refresh; every update mask except the flag-icon one includes both, so either refreshes every
 * view-model-driven view. setViewModel or setVariable supplies the data, while invalidateAll
 * forces a complete pass.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.document.decl.data.TasksColor;
import ru.gardetra.sbis.document.list.item.BindingAdaptersKt;
import ru.gardetra.sbis.document.list.item.DescriptionDelegate;
import ru.gardetra.sbis.document.list.item.DocumentListItem;
import ru.gardetra.sbis.document.list.item.SwipeMenuDelegate;
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem;
import ru.gardetra.sbis.swipeablelayout.SwipeMenu;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;
import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Keeps the row's views in typed fields of the parent binding and the single view model in
 * mViewModel; all pending work is tracked in the mDirtyFlags bit set, guarded by synchronizing on
 * this instance.
 */
public class TasksImplListItemBindingImpl extends TasksImplListItemBinding {

    /**
     * Null because the row layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The milestone text view is the only entry, placed at slot 14, the last of the 15 slots;
        // it has no expression of its own and appears in executeBindings only through its id
        // passed to setMilestone.
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_list_item_milestone, 14);
    }

    /**
     * Public entry: collects the row's views from root into an array and hands it to the private
     * constructor.
     */
    public TasksImplListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indices 0 through 14, which the casts in the private
        // constructor read by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the collected views, stores them in typed fields through the parent constructor,
     * then clears their tags and schedules a first full binding.
     */
    private TasksImplListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the count of observable slots, 0 through 21, matching the cases of onFieldChange;
        // slot 0 of bindings is the swipe layout, the root view, and the order of these casts must
        // stay aligned with the parent's constructor parameters.
        super(bindingComponent, root, 22
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[8]
            );
        // Tags on all fourteen bound views are cleared here; the swipe layout's plain tag is later
        // filled in executeBindings, so after binding it holds the item UUID or null.
        this.tasksImplListItemAttachmentsFrame.setTag(null);
        this.tasksImplListItemBellIcon.setTag(null);
        this.tasksImplListItemComment.setTag(null);
        this.tasksImplListItemContainer.setTag(null);
        this.tasksImplListItemDescription.setTag(null);
        this.tasksImplListItemPersonName.setTag(null);
        this.tasksImplListItemPhase.setTag(null);
        this.tasksImplListItemPhotoCollageView.setTag(null);
        this.tasksImplListItemPriorityIcon.setTag(null);
        this.tasksImplListItemStateIcon.setTag(null);
        this.tasksImplListItemSwipeLayout.setTag(null);
        this.tasksImplListItemTerm.setTag(null);
        this.tasksImplListItemTimeLabel.setTag(null);
        this.tasksItemListItemCommentAuthor.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, including the constant
        // flag icon, even before a view model is set; with no view model the views receive null,
        // false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any pending bits are replaced by bit 23, and since every
        // update mask in executeBindings contains that bit, no pending change is lost.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Called outside the lock; it only schedules a pass, and executeBindings reads the flags
        // under the same lock later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bit 22 after setViewModel or bit 23 after invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable exists; for any other id the method returns false and
        // leaves state untouched, so the caller can detect a mismatched id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not a DocumentListItem; null
            // passes the cast and is stored as the view model.
            setViewModel((ru.gardetra.sbis.document.list.item.DocumentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem ViewModel) {
        // Written outside the lock; the next executeBindings reads it once into a local, so one
        // pass uses a single view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 (0x400000) is part of every mask except the flag-icon one, so the next pass
            // re-reads every field from the new view model and moves each observable slot onto
            // that model's fields; with null, those slots are registered to null and stop
            // listening.
            mDirtyFlags |= 0x400000L;
        }
        // Lets listeners that observe this binding's own properties learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot reports a change; localFieldId is the slot
     * number given to updateRegistration, and the matching dirty bit is 1 shifted left by that
     * number, for example slot 9 gives 0x200 for termColor. Returning true lets the base class
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhaseColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
                // Slot 1 is the only LiveData source and is registered with
                // updateLiveDataRegistration, while every other slot holds an ObservableField.
                return onChangeViewModelActivityStatus((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentsList((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionDelegateDescription((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsImportant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentAuthorPhotoData((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 6 :
                return onChangeViewModelPersonData((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>>) object, fieldId);
            case 7 :
                return onChangeViewModelFormattedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActionOnPersonClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case 9 :
                return onChangeViewModelTermColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPhase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 12 :
                return onChangeViewModelStateColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelMilestone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHeaderFace((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 15 :
                return onChangeViewModelSwipeMenuDelegateSwipeMenu((androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.SwipeMenu<ru.gardetra.sbis.swipeablelayout.DefaultMenuItem>>) object, fieldId);
            case 16 :
                return onChangeViewModelStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSwipeMenuDelegateSwipeableViewModel((androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm>) object, fieldId);
            case 18 :
                return onChangeViewModelFormattedTerm((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowBell((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelActionOnTaskClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
        }
        // An unknown slot changes nothing and requests no rebind.
        return false;
    }
    /**
     * Bit 0 (0x1) makes the next pass re-read phaseColor and pass it to setPhaseColor on the phase
     * view; a notification with any field id other than BR._all is ignored and returns false, as
     * in each handler below.
     */
    private boolean onChangeViewModelPhaseColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelPhaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) refreshes the collage's activity status from the LiveData's current value.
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
     * Bit 2 (0x4) re-reads the attachments list and re-applies it to the attachments view; the
     * attachment action listener is not refreshed by this bit.
     */
    private boolean onChangeViewModelAttachmentsList(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>> ViewModelAttachmentsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads the description through the description delegate, reading the delegate
     * getter again as well, and sets the result on the description view.
     */
    private boolean onChangeViewModelDescriptionDelegateDescription(androidx.databinding.ObservableField<android.text.Spannable> ViewModelDescriptionDelegateDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes only the priority icon's visibility; its flag glyph is set on a full
     * refresh alone.
     */
    private boolean onChangeViewModelIsImportant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsImportant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes the comment author's photo view.
     */
    private boolean onChangeViewModelCommentAuthorPhotoData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelCommentAuthorPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-reads the person list and passes it to the photo collage.
     */
    private boolean onChangeViewModelPersonData(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>> ViewModelPersonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes the time label's text.
     */
    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) rebinds both the long click and the delayed click on the photo collage, and
     * also re-reads the click delay, since mask 0xe00100 includes this bit.
     */
    private boolean onChangeViewModelActionOnPersonClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnPersonClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes only the term's text color; the term text itself is handled through
     * setMilestone.
     */
    private boolean onChangeViewModelTermColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTermColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is one of three bits in the milestone mask 0xc42400, so a phase change
     * re-reads milestone and formatted term as well and calls setMilestone with all three.
     */
    private boolean onChangeViewModelPhase(androidx.databinding.ObservableField<java.lang.String> ViewModelPhase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes the comment view's text and visibility.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<android.text.Spannable> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) refreshes the state icon's text color, separately from its glyph under bit
     * 16.
     */
    private boolean onChangeViewModelStateColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), like bit 10, triggers the combined setMilestone call.
     */
    private boolean onChangeViewModelMilestone(androidx.databinding.ObservableField<java.lang.String> ViewModelMilestone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) refreshes the person name view from headerFace.
     */
    private boolean onChangeViewModelHeaderFace(androidx.databinding.ObservableField<android.text.Spannable> ViewModelHeaderFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) re-reads the swipe menu delegate and its menu and applies the menu to the
     * swipe layout; the swipeable view model is left alone because its own mask 0xc20000 lacks
     * this bit.
     */
    private boolean onChangeViewModelSwipeMenuDelegateSwipeMenu(androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.SwipeMenu<ru.gardetra.sbis.swipeablelayout.DefaultMenuItem>> ViewModelSwipeMenuDelegateSwipeMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) refreshes the state icon's text and visibility.
     */
    private boolean onChangeViewModelStateIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) re-applies the swipeable view model to the swipe layout.
     */
    private boolean onChangeViewModelSwipeMenuDelegateSwipeableViewModel(androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm> ViewModelSwipeMenuDelegateSwipeableViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000), like bits 10 and 13, triggers the combined setMilestone call.
     */
    private boolean onChangeViewModelFormattedTerm(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFormattedTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) refreshes only the bell icon's visibility; its selected state follows bit
     * 20.
     */
    private boolean onChangeViewModelIsShowBell(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) updates the selected state of both the bell icon and the time label
     * together.
     */
    private boolean onChangeViewModelIsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) rebinds the delayed click on the container and re-reads the delay as part
     * of mask 0xe00100.
     */
    private boolean onChangeViewModelActionOnTaskClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnTaskClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a setViewModel call during this pass cannot mix two view models; with
        // null, every getter is skipped and the views get the defaults below.
        DocumentListItem viewModel = mViewModel;
        // milestone, phase and formatted term are bound together by setMilestone
        long milestoneDirtyFlags = dirtyFlags & 0xc42400L;
        // Example: with only bit 13 set, 0x2000 & 0xc42400 is nonzero, so the offset becomes the
        // tasks_shared_impl_offset_medium dimension resource id; the 0 branch never reaches the
        // views, because setMilestone is called only when this mask is nonzero.
        int milestoneOffset = milestoneDirtyFlags != 0 ? ru.gardetra.sbis.tasks.shared.impl.R.dimen.tasks_shared_impl_offset_medium : 0;
        // These defaults, null, false, 0 and 0L, are what the views receive when the view model or
        // one of its fields is null.
        TasksColor viewModelPhaseColorGet = null;
        long viewModelDelayBetweenClicks = 0L;
        PersonActivityStatus viewModelActivityStatusGetValue = null;
        List<AttachmentRegisterModel> viewModelAttachmentsListGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet = false;
        PhotoData viewModelCommentAuthorPhotoDataGet = null;
        List<PhotoData> viewModelPersonDataGet = null;
        String viewModelFormattedDateGet = null;
        Function0<Unit> viewModelActionOnPersonClickGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTermColorGet = 0;
        UUID viewModelUuidGet = null;
        AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        String viewModelPhaseGet = null;
        String viewModelMilestoneGet = null;
        CharSequence viewModelFormattedTermGet = null;
        Spannable viewModelCommentGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet = 0;
        Spannable viewModelHeaderFaceGet = null;
        Spannable viewModelDescriptionDelegateDescriptionGet = null;
        String viewModelStateIconGet = null;
        SwipeMenu<DefaultMenuItem> viewModelSwipeMenuDelegateSwipeMenuGet = null;
        SwipeableVm viewModelSwipeMenuDelegateSwipeableViewModelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = false;
        Function0<Unit> viewModelActionOnTaskClickGet = null;

        // 0xffffff covers all 24 bits, 0 to 23; when none is set, the read phase is skipped and
        // every block of the apply phase below is skipped too.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // 0xc00001 is bit 0 plus bits 22 and 23; the same pattern, the field's own bit or bits
            // plus 0xc00000, selects each block that follows.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<TasksColor> viewModelPhaseColor = null;
                if (viewModel != null) {
                    // read viewModel.phaseColor
                    viewModelPhaseColor = viewModel.getPhaseColor();
                }
                // Registered even when null, so after a view model swap the slot stops listening
                // to the old field and a later change there no longer marks this row dirty.
                updateRegistration(0, viewModelPhaseColor);
                if (viewModelPhaseColor != null) {
                    // read viewModel.phaseColor.get()
                    viewModelPhaseColorGet = viewModelPhaseColor.get();
                }
            }
            // The delay is a plain getter, not observed; 0xe00100 joins bits 21 and 8 with 22 and
            // 23, exactly the cases in which one of the two delayed click bindings below is
            // redone.
            if ((dirtyFlags & 0xe00100L) != 0 && viewModel != null) {
                // read viewModel.getDelayBetweenClicks()
                viewModelDelayBetweenClicks = viewModel.getDelayBetweenClicks();
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<PersonActivityStatus> viewModelActivityStatus = null;
                if (viewModel != null) {
                    // read viewModel.activityStatus
                    viewModelActivityStatus = viewModel.getActivityStatus();
                }
                // LiveData goes through its own registration call; slot 1 then maps back to bit
                // 0x2 in onFieldChange.
                updateLiveDataRegistration(1, viewModelActivityStatus);
                if (viewModelActivityStatus != null) {
                    // read viewModel.activityStatus.value
                    viewModelActivityStatusGetValue = viewModelActivityStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<List<AttachmentRegisterModel>> viewModelAttachmentsList = null;
                if (viewModel != null) {
                    // read viewModel.attachmentsList
                    viewModelAttachmentsList = viewModel.getAttachmentsList();
                }
                updateRegistration(2, viewModelAttachmentsList);
                if (viewModelAttachmentsList != null) {
                    // read viewModel.attachmentsList.get()
                    viewModelAttachmentsListGet = viewModelAttachmentsList.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<Boolean> viewModelIsImportant = null;
                if (viewModel != null) {
                    // read viewModel.isImportant
                    viewModelIsImportant = viewModel.isImportant();
                }
                updateRegistration(4, viewModelIsImportant);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImportant.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet = ViewDataBinding.safeUnbox(viewModelIsImportant != null ? viewModelIsImportant.get() : null);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableField<PhotoData> viewModelCommentAuthorPhotoData = null;
                if (viewModel != null) {
                    // read viewModel.commentAuthorPhotoData
                    viewModelCommentAuthorPhotoData = viewModel.getCommentAuthorPhotoData();
                }
                updateRegistration(5, viewModelCommentAuthorPhotoData);
                if (viewModelCommentAuthorPhotoData != null) {
                    // read viewModel.commentAuthorPhotoData.get()
                    viewModelCommentAuthorPhotoDataGet = viewModelCommentAuthorPhotoData.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<List<PhotoData>> viewModelPersonData = null;
                if (viewModel != null) {
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                }
                updateRegistration(6, viewModelPersonData);
                if (viewModelPersonData != null) {
                    // read viewModel.personData.get()
                    viewModelPersonDataGet = viewModelPersonData.get();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<String> viewModelFormattedDate = null;
                if (viewModel != null) {
                    // read viewModel.formattedDate
                    viewModelFormattedDate = viewModel.getFormattedDate();
                }
                updateRegistration(7, viewModelFormattedDate);
                if (viewModelFormattedDate != null) {
                    // read viewModel.formattedDate.get()
                    viewModelFormattedDateGet = viewModelFormattedDate.get();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableField<Function0<Unit>> viewModelActionOnPersonClick = null;
                if (viewModel != null) {
                    // read viewModel.actionOnPersonClick
                    viewModelActionOnPersonClick = viewModel.getActionOnPersonClick();
                }
                updateRegistration(8, viewModelActionOnPersonClick);
                if (viewModelActionOnPersonClick != null) {
                    // read viewModel.actionOnPersonClick.get()
                    viewModelActionOnPersonClickGet = viewModelActionOnPersonClick.get();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableField<Integer> viewModelTermColor = null;
                if (viewModel != null) {
                    // read viewModel.termColor
                    viewModelTermColor = viewModel.getTermColor();
                }
                updateRegistration(9, viewModelTermColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.termColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTermColorGet = ViewDataBinding.safeUnbox(viewModelTermColor != null ? viewModelTermColor.get() : null);
            }
            // uuid and the attachment click listener are plain getters with no bit of their own,
            // so a later change to them reaches the views only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc00000L) != 0 && viewModel != null) {
                // read viewModel.uuid
                viewModelUuidGet = viewModel.getUuid();
                // read viewModel.actionOnAttachmentClick
                viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
            }
            // All three fields are read and registered together because setMilestone takes them in
            // one call; a change to any of bits 10, 13 or 18 refreshes all three.
            if (milestoneDirtyFlags != 0) {
                ObservableField<String> viewModelPhase = null;
                ObservableField<String> viewModelMilestone = null;
                ObservableField<CharSequence> viewModelFormattedTerm = null;
                if (viewModel != null) {
                    // read viewModel.phase
                    viewModelPhase = viewModel.getPhase();
                    // read viewModel.milestone
                    viewModelMilestone = viewModel.getMilestone();
                    // read viewModel.formattedTerm
                    viewModelFormattedTerm = viewModel.getFormattedTerm();
                }
                updateRegistration(10, viewModelPhase);
                updateRegistration(13, viewModelMilestone);
                updateRegistration(18, viewModelFormattedTerm);
                if (viewModelPhase != null) {
                    viewModelPhaseGet = viewModelPhase.get();
                }
                if (viewModelMilestone != null) {
                    viewModelMilestoneGet = viewModelMilestone.get();
                }
                // A null formatted term is passed on as null.
                viewModelFormattedTermGet = viewModelFormattedTerm != null ? viewModelFormattedTerm.get() : null;
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<Spannable> viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(11, viewModelComment);
                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<Integer> viewModelStateColor = null;
                if (viewModel != null) {
                    // read viewModel.stateColor
                    viewModelStateColor = viewModel.getStateColor();
                }
                updateRegistration(12, viewModelStateColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet = ViewDataBinding.safeUnbox(viewModelStateColor != null ? viewModelStateColor.get() : null);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<Spannable> viewModelHeaderFace = null;
                if (viewModel != null) {
                    // read viewModel.headerFace
                    viewModelHeaderFace = viewModel.getHeaderFace();
                }
                updateRegistration(14, viewModelHeaderFace);
                if (viewModelHeaderFace != null) {
                    // read viewModel.headerFace.get()
                    viewModelHeaderFaceGet = viewModelHeaderFace.get();
                }
            }
            // The description sits behind the delegate; if the view model or the delegate is null,
            // slot 3 is registered to null and the description view gets null.
            if ((dirtyFlags & 0xc00008L) != 0) {
                DescriptionDelegate viewModelDescriptionDelegate = null;
                if (viewModel != null) {
                    // read viewModel.descriptionDelegate
                    viewModelDescriptionDelegate = viewModel.getDescriptionDelegate();
                }
                ObservableField<Spannable> viewModelDescriptionDelegateDescription = null;
                if (viewModelDescriptionDelegate != null) {
                    // read viewModel.descriptionDelegate.description
                    viewModelDescriptionDelegateDescription = viewModelDescriptionDelegate.getDescription();
                }
                updateRegistration(3, viewModelDescriptionDelegateDescription);
                if (viewModelDescriptionDelegateDescription != null) {
                    // read viewModel.descriptionDelegate.description.get()
                    viewModelDescriptionDelegateDescriptionGet = viewModelDescriptionDelegateDescription.get();
                }
            }
            // Mask 0xc10000 is bit 16 with bits 22 and 23.
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableField<String> viewModelStateIcon = null;
                if (viewModel != null) {
                    // read viewModel.stateIcon
                    viewModelStateIcon = viewModel.getStateIcon();
                }
                updateRegistration(16, viewModelStateIcon);
                if (viewModelStateIcon != null) {
                    // read viewModel.stateIcon.get()
                    viewModelStateIconGet = viewModelStateIcon.get();
                }
            }
            // 0xc28000 joins bits 15 and 17, so the delegate is read once when either swipe field
            // or the view model changes; each inner block then checks its own bit.
            if ((dirtyFlags & 0xc28000L) != 0) {
                SwipeMenuDelegate viewModelSwipeMenuDelegate = null;
                if (viewModel != null) {
                    // read viewModel.swipeMenuDelegate
                    viewModelSwipeMenuDelegate = viewModel.getSwipeMenuDelegate();
                }
                if ((dirtyFlags & 0xc08000L) != 0) {
                    ObservableField<SwipeMenu<DefaultMenuItem>> viewModelSwipeMenuDelegateSwipeMenu = null;
                    if (viewModelSwipeMenuDelegate != null) {
                        // read viewModel.swipeMenuDelegate.swipeMenu
                        viewModelSwipeMenuDelegateSwipeMenu = viewModelSwipeMenuDelegate.getSwipeMenu();
                    }
                    updateRegistration(15, viewModelSwipeMenuDelegateSwipeMenu);
                    if (viewModelSwipeMenuDelegateSwipeMenu != null) {
                        // read viewModel.swipeMenuDelegate.swipeMenu.get()
                        viewModelSwipeMenuDelegateSwipeMenuGet = viewModelSwipeMenuDelegateSwipeMenu.get();
                    }
                }
                if ((dirtyFlags & 0xc20000L) != 0) {
                    ObservableField<SwipeableVm> viewModelSwipeMenuDelegateSwipeableViewModel = null;
                    if (viewModelSwipeMenuDelegate != null) {
                        // read viewModel.swipeMenuDelegate.swipeableViewModel
                        viewModelSwipeMenuDelegateSwipeableViewModel = viewModelSwipeMenuDelegate.getSwipeableViewModel();
                    }
                    updateRegistration(17, viewModelSwipeMenuDelegateSwipeableViewModel);
                    if (viewModelSwipeMenuDelegateSwipeableViewModel != null) {
                        // read viewModel.swipeMenuDelegate.swipeableViewModel.get()
                        viewModelSwipeMenuDelegateSwipeableViewModelGet = viewModelSwipeMenuDelegateSwipeableViewModel.get();
                    }
                }
            }
            // Mask 0xc80000 is bit 19 with bits 22 and 23; a null field or value yields false.
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<Boolean> viewModelIsShowBell = null;
                if (viewModel != null) {
                    // read viewModel.isShowBell
                    viewModelIsShowBell = viewModel.isShowBell();
                }
                updateRegistration(19, viewModelIsShowBell);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBell.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet = ViewDataBinding.safeUnbox(viewModelIsShowBell != null ? viewModelIsShowBell.get() : null);
            }
            // Mask 0xd00000 is bit 20 with bits 22 and 23; a null field or value yields false, so
            // both views are unselected.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<Boolean> viewModelIsUnread = null;
                if (viewModel != null) {
                    // read viewModel.isUnread
                    viewModelIsUnread = viewModel.isUnread();
                }
                updateRegistration(20, viewModelIsUnread);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUnread.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = ViewDataBinding.safeUnbox(viewModelIsUnread != null ? viewModelIsUnread.get() : null);
            }
            // Mask 0xe00000 is bit 21 with bits 22 and 23.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<Function0<Unit>> viewModelActionOnTaskClick = null;
                if (viewModel != null) {
                    // read viewModel.actionOnTaskClick
                    viewModelActionOnTaskClick = viewModel.getActionOnTaskClick();
                }
                updateRegistration(21, viewModelActionOnTaskClick);
                if (viewModelActionOnTaskClick != null) {
                    // read viewModel.actionOnTaskClick.get()
                    viewModelActionOnTaskClickGet = viewModelActionOnTaskClick.get();
                }
            }
        }

        // From here values are applied; each block uses the same mask as the read block that
        // produced its value, so a default is never applied for a field that was not read in this
        // pass.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.tasksImplListItemAttachmentsFrame.setActionListener(viewModelActionOnAttachmentClick);
            // The plain tag of the root swipe layout holds the item UUID, or null without a view
            // model.
            this.tasksImplListItemSwipeLayout.setTag(viewModelUuidGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            BindingAdaptersKt.setAttachmentsList(this.tasksImplListItemAttachmentsFrame, viewModelAttachmentsListGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            this.tasksImplListItemBellIcon.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
            this.tasksImplListItemTimeLabel.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // Only visibility follows isShowBell; the bell's selected state is set by the unread
            // block above.
            BindingKt.visibleOrGone(this.tasksImplListItemBellIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.tasksImplListItemComment, viewModelCommentGet);
        }
        if (milestoneDirtyFlags != 0) {
            // The resource ids name sibling views of the container, which setMilestone receives
            // along with milestone, phase, formatted term and the offset; the milestone view at
            // slot 14 is referred to only through its id here.
            BindingAdaptersKt.setMilestone(this.tasksImplListItemContainer, viewModelMilestoneGet, R.id.tasks_impl_list_item_milestone, viewModelPhaseGet, milestoneOffset, R.id.tasks_impl_list_item_phase, R.id.tasks_impl_list_item_state_icon, R.id.tasks_impl_list_item_priority_icon, R.id.tasks_impl_list_item_person_name, viewModelFormattedTermGet, R.id.tasks_impl_list_item_term);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // The container's click uses the same delay value as the collage's clicks below.
            BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplListItemContainer, viewModelActionOnTaskClickGet, viewModelDelayBetweenClicks);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.tasksImplListItemDescription, viewModelDescriptionDelegateDescriptionGet);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextOrInvisible(this.tasksImplListItemPersonName, viewModelHeaderFaceGet);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            BindingAdaptersKt.setPhaseColor(this.tasksImplListItemPhase, viewModelPhaseColorGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The same person action is bound twice, once as a long click and once as a delayed
            // click.
            BindingAdaptersKt.setActionOnLongClick(this.tasksImplListItemPhotoCollageView, viewModelActionOnPersonClickGet);
            BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplListItemPhotoCollageView, viewModelActionOnPersonClickGet, viewModelDelayBetweenClicks);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.tasksImplListItemPhotoCollageView.setDataList(viewModelPersonDataGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.tasksImplListItemPhotoCollageView.setActivityStatus(viewModelActivityStatusGetValue);
        }
        // Only bit 23 selects this block, so the flag glyph is set on the constructor's pass and
        // after invalidateAll, but not when just the view model changes, since the glyph does not
        // depend on it.
        if ((dirtyFlags & 0x800000L) != 0) {
            BindingAdapters.setMobileIcon(this.tasksImplListItemPriorityIcon, SbisMobileIcon.Icon.smi_flag);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // Visibility is updated separately from the glyph, whenever isImportant or the view
            // model changes.
            BindingAdapters.isVisibilityOrGone(this.tasksImplListItemPriorityIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // Color and text of the state icon come from different fields with separate bits, so
            // either can change without touching the other.
            this.tasksImplListItemStateIcon.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStateColorGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.tasksImplListItemStateIcon, viewModelStateIconGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // Menu and swipeable view model are applied independently, each under its own bit.
            SwipeableLayoutBindingUtils.setSwipeMenu(this.tasksImplListItemSwipeLayout, viewModelSwipeMenuDelegateSwipeMenuGet);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.tasksImplListItemSwipeLayout, viewModelSwipeMenuDelegateSwipeableViewModelGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.tasksImplListItemTerm.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTermColorGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            TextViewBindingAdapter.setText(this.tasksImplListItemTimeLabel, viewModelFormattedDateGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // A null photo data value is passed on as null.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksItemListItemCommentAuthor, viewModelCommentAuthorPhotoDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phaseColor
        flag 1 (0x2L): viewModel.activityStatus
        flag 2 (0x4L): viewModel.attachmentsList
        flag 3 (0x8L): viewModel.descriptionDelegate.description
        flag 4 (0x10L): viewModel.isImportant
        flag 5 (0x20L): viewModel.commentAuthorPhotoData
        flag 6 (0x40L): viewModel.personData
        flag 7 (0x80L): viewModel.formattedDate
        flag 8 (0x100L): viewModel.actionOnPersonClick
        flag 9 (0x200L): viewModel.termColor
        flag 10 (0x400L): viewModel.phase
        flag 11 (0x800L): viewModel.comment
        flag 12 (0x1000L): viewModel.stateColor
        flag 13 (0x2000L): viewModel.milestone
        flag 14 (0x4000L): viewModel.headerFace
        flag 15 (0x8000L): viewModel.swipeMenuDelegate.swipeMenu
        flag 16 (0x10000L): viewModel.stateIcon
        flag 17 (0x20000L): viewModel.swipeMenuDelegate.swipeableViewModel
        flag 18 (0x40000L): viewModel.formattedTerm
        flag 19 (0x80000L): viewModel.isShowBell
        flag 20 (0x100000L): viewModel.isUnread
        flag 21 (0x200000L): viewModel.actionOnTaskClick
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
