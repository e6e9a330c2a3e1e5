/*
 * Binds one task list row to a DocumentListItem view model: it holds typed references to the row's
 * child views and copies the item's observable values into them. Setting the view model or calling
 * invalidateAll marks bits in a shared dirty mask and requests a rebind, and observable changes
 * arrive through onFieldChange, which sets the single bit for the changed field. executeBindings
 * then snapshots and clears that mask under the object lock. It re-reads only the properties whose
 * bits are set, moves its listeners onto the observables it just read, and pushes the values into
 * views through setters and binding adapters. Bit 22 marks a new view model and bit 23 a full
 * invalidation; either one refreshes every value read from the view model, and only bit 23 also
 * applies the fixed priority icon.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

/**
 * Needed because onFieldChange and the handlers cast the untyped observable they receive to
 * parameterised ObservableField and LiveData types, which the compiler can only check as unchecked
 * casts.
 */
@SuppressWarnings("unchecked")
public class TasksImplItemBindingImpl extends TasksImplItemBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their resource id rather than by a binding tag, each with the
     * slot it takes in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is registered here; every other slot in the bindings array is filled from
        // the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is the last of the 15 slots, and the constructor passes bindings[14] as the
        // sixth view argument. That view is also the only one missing from the setTag(null) calls
        // below, since it carries no binding tag to clear.
        sViewsWithIds.put(R.id.tasks_impl_item_milestone, 14);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an array of 15
     * views, indexed 0 to 14.
     */
    public TasksImplItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must match the highest slot index plus one, or the casts in the private
        // constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its concrete view class and hands them to the superclass, which
     * stores them in the fields used below. A layout whose views do not match these classes fails
     * here with a ClassCastException.
     */
    private TasksImplItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots the base class tracks, ids 0 through 21. It must
        // cover every id passed to updateRegistration and updateLiveDataRegistration in
        // executeBindings.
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
        // Removes the binding tags mapBindings used to find the views, so each view's tag is free.
        // The swipe layout's tag is later set to the item's uuid in executeBindings.
        this.tasksImplItemAttachmentsFrame.setTag(null);
        this.tasksImplItemBellIcon.setTag(null);
        this.tasksImplItemComment.setTag(null);
        this.tasksImplItemContainer.setTag(null);
        this.tasksImplItemDescription.setTag(null);
        this.tasksImplItemPersonName.setTag(null);
        this.tasksImplItemPhase.setTag(null);
        this.tasksImplItemPhotoCollageView.setTag(null);
        this.tasksImplItemPriorityIcon.setTag(null);
        this.tasksImplItemStateIcon.setTag(null);
        this.tasksImplItemSwipeLayout.setTag(null);
        this.tasksImplItemTerm.setTag(null);
        this.tasksImplItemTimeLabel.setTag(null);
        this.tasksItemItemCommentAuthor.setTag(null);
        // Links this binding object to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind. It replaces the initial -1 mask with bit 23 alone, so
        // every view is filled from the view model on the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 23 by assignment rather than OR. No pending bit is lost this way,
     * because every read and apply mask in executeBindings includes 0x800000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs under the same lock as executeBindings, so a pass that is already running
                // either sees this bit or leaves it for the next pass.
                mDirtyFlags = 0x800000L;
        }
        // Called outside the lock, so scheduling the rebind never happens while this object is
        // held.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is waiting for executeBindings. There are no included layouts,
     * so only this binding's own mask is checked.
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
     * Returns true only for BR.viewModel so the caller can tell that any other variable id does
     * not belong to this layout. Null is accepted and clears the item; a value that is not a
     * DocumentListItem fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.list.item.DocumentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first and then sets bit 22, so the rebind reads the new item. That pass
     * re-reads every view-model property and moves each registration off the old item's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any field-change bits that were already pending, unlike invalidateAll,
            // which overwrites the mask.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies listeners that observe this binding's own viewModel property, then schedules
        // the rebind through the base class.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable, and each case sets
     * bit 1 << id. For example, id 11 (comment) sets 0x800 and id 18 (formattedTerm) sets 0x40000.
     * Returning true makes the base class schedule a rebind; an unknown id returns false and
     * triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhaseColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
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
        // Reached only for ids outside 0 to 21, which executeBindings never registers.
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set as a whole.
     * Notifications for any other property id are ignored and return false, so no rebind is
     * requested for them.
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
     * Id 1 is the one LiveData slot, registered through updateLiveDataRegistration. Its value
     * changes reach this handler with BR._all as well, and they set bit 0x2.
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
     * Sets 0x4. A new attachments list re-reads the list and reapplies it to the attachments
     * frame.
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
     * Fires only for the description observable registered at id 3. The delegate that owns it is
     * not observed itself, so swapping the delegate object on the same item goes unnoticed until
     * bit 3, 22 or 23 is set.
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
     * Sets 0x10, which drives only the priority icon's visibility.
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
     * Sets 0x20, which rebinds only the comment author image.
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
     * Sets 0x40, which re-sends the photo list to the collage view.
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
     * Sets 0x80, which updates only the time label text.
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
     * Sets 0x100. Because the delay read uses mask 0xe00100, this bit also makes executeBindings
     * read delayBetweenClicks before rebinding the collage clicks.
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
     * Sets 0x200, which changes only the term text color.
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
     * Sets 0x400, one of the three bits in mask 0xc42400. A phase change therefore also re-reads
     * milestone and formatted term for the shared setMilestone call.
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
     * Sets 0x800, which reapplies the comment text and its visibility.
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
     * Sets 0x1000, the state icon's color. Its text is gated separately by 0x10000.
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
     * Sets 0x2000, the milestone bit within mask 0xc42400.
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
     * Sets 0x4000, which reapplies the person name text.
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
     * Sets 0x8000. It is gated together with 0x20000 when the swipe delegate is read, then applied
     * on its own.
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
     * Sets 0x10000, which updates the state icon's text and visibility.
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
     * Registered at id 18, so it sets 0x40000 = 1 << 18, the third bit of mask 0xc42400.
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
     * Registered at id 17, so it sets 0x20000. The handlers appear out of order, but each bit
     * still equals 1 << id.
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
     * Sets 0x80000, which switches only the bell icon's visibility.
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
     * Sets 0x100000, which updates the selected state of the time label and the bell icon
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
     * Sets 0x200000, which rebinds the container click. Mask 0xe00100 also re-reads the click
     * delay for it.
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

    /**
     * Works in two phases. First, under each mask, it reads the view model's observables, moves
     * the listener registrations and unwraps the values. Then, under the same masks, it writes
     * those values into views. Because the read and write masks match, a default null, false or 0
     * is only written for a property that was actually read.
     */
    @Override
    public void executeBindings() {
        // Starts at 0 so a pass with nothing pending changes no views.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A field change during the rest of this
            // pass sets a fresh bit and a new rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unwrapped values start as null, false or 0. These are exactly what views receive when
        // the view model or one of its observables is null.
        java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachmentsListGet = null;
        java.lang.String viewModelPhaseGet = null;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelPhaseColorGet = null;
        java.util.UUID viewModelUuid = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionOnPersonClickGet = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeMenuDelegateSwipeableViewModelGet = null;
        boolean viewModelIsShowBellGet = false;
        int viewModelStateColorGet = 0;
        java.lang.String viewModelMilestoneGet = null;
        ru.gardetra.sbis.design.profile.person.PersonActivityStatus viewModelActivityStatusGet = null;
        ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        boolean viewModelIsUnreadGet = false;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelCommentAuthorPhotoDataGet = null;
        java.lang.String viewModelFormattedDateGet = null;
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPersonDataGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionOnTaskClickGet = null;
        java.lang.CharSequence viewModelFormattedTermGet = null;
        ru.gardetra.sbis.swipeablelayout.SwipeMenu<ru.gardetra.sbis.swipeablelayout.DefaultMenuItem> viewModelSwipeMenuDelegateSwipeMenuGet = null;
        java.lang.String viewModelStateIconGet = null;
        android.text.Spannable viewModelDescriptionDelegateDescriptionGet = null;
        long viewModelDelayBetweenClicks = 0;
        int viewModelTermColorGet = 0;
        android.text.Spannable viewModelHeaderFaceGet = null;
        android.text.Spannable viewModelCommentGet = null;
        boolean viewModelIsImportantGet = false;

        // Observable holders are kept apart from their values so a null holder can still be passed
        // to updateRegistration, which clears that slot's listener.
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelPhaseColor = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile.person.PersonActivityStatus> viewModelActivityStatus = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel>> viewModelAttachmentsList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsImportant = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelCommentAuthorPhotoData = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>> viewModelPersonData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedDate = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelActionOnPersonClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTermColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhase = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMilestone = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFormattedTerm = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelComment = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStateColor = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelHeaderFace = null;
        ru.gardetra.sbis.document.list.item.DescriptionDelegate viewModelDescriptionDelegate = null;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelDescriptionDelegateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateIcon = null;
        ru.gardetra.sbis.document.list.item.SwipeMenuDelegate viewModelSwipeMenuDelegate = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.SwipeMenu<ru.gardetra.sbis.swipeablelayout.DefaultMenuItem>> viewModelSwipeMenuDelegateSwipeMenu = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm> viewModelSwipeMenuDelegateSwipeableViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowBell = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnread = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelActionOnTaskClick = null;

        // Read once, so the whole pass uses one item even if setViewModel runs on another thread
        // meanwhile.
        ru.gardetra.sbis.document.list.item.DocumentListItem viewModel = mViewModel;

        // 0xffffff covers bits 0 through 23, so the read phase runs whenever any flag is set.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // 0xc00001 = phase color bit 0x1 plus bits 22 and 23. Every read block below is built
            // the same way: its own bit or bits ORed with 0xc00000.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phaseColor
                        viewModelPhaseColor = viewModel.getPhaseColor();
                    }
                    // Moves the id 0 listener from the previously registered observable to this
                    // one. With a null view model it passes null and the old listener is dropped.
                    updateRegistration(0, viewModelPhaseColor);


                    if (viewModelPhaseColor != null) {
                        // read viewModel.phaseColor.get()
                        viewModelPhaseColorGet = viewModelPhaseColor.get();
                    }
            }
            // 0xe00100 = bits 8, 21, 22 and 23, because both click bindings take the delay. For
            // example, a snapshot of only 0x200000 still matches, so the container gets the real
            // delay instead of 0.
            if ((dirtyFlags & 0xe00100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delayBetweenClicks
                        viewModelDelayBetweenClicks = viewModel.getDelayBetweenClicks();
                    }
            }
            // The activity status is LiveData, so it is registered at id 1 through the LiveData
            // variant. getValue may return null, which is passed to the collage as is.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityStatus
                        viewModelActivityStatus = viewModel.getActivityStatus();
                    }
                    updateLiveDataRegistration(1, viewModelActivityStatus);


                    if (viewModelActivityStatus != null) {
                        // read viewModel.activityStatus.getValue()
                        viewModelActivityStatusGet = viewModelActivityStatus.getValue();
                    }
            }
            // Bit 0x4. The list may be null when the item or its holder is null, and the null is
            // handed to the attachments adapter.
            if ((dirtyFlags & 0xc00004L) != 0) {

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
            // safeUnbox turns a missing Boolean into false, so a null holder or null value counts
            // as not important.
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImportant
                        viewModelIsImportant = viewModel.isImportant();
                    }
                    updateRegistration(4, viewModelIsImportant);


                    // read viewModel.isImportant.get()
                    viewModelIsImportantGet = safeUnbox(viewModelIsImportant != null ? viewModelIsImportant.get() : null);
            }
            // Bit 0x20. The photo data stays null when the item is null, and setDataOrGone
            // receives that null.
            if ((dirtyFlags & 0xc00020L) != 0) {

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
            // Bit 0x40, the list of photos for the collage view.
            if ((dirtyFlags & 0xc00040L) != 0) {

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
            // Bit 0x80, the preformatted date string for the time label.
            if ((dirtyFlags & 0xc00080L) != 0) {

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
            // Bit 0x100. The callback read here is applied to both the click and the long click of
            // the collage.
            if ((dirtyFlags & 0xc00100L) != 0) {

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
            // A null Integer unboxes to 0, which as an ARGB color is fully transparent.
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termColor
                        viewModelTermColor = viewModel.getTermColor();
                    }
                    updateRegistration(9, viewModelTermColor);


                    // read viewModel.termColor.get()
                    viewModelTermColorGet = safeUnbox(viewModelTermColor != null ? viewModelTermColor.get() : null);
            }
            // Exactly bits 22 and 23. The uuid and the attachment listener are plain getters, not
            // observables, so they refresh only when the item is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uuid
                        viewModelUuid = viewModel.getUuid();
                        // read viewModel.actionOnAttachmentClick
                        viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
                    }
            }
            // 0xc42400 = bits 10, 13 and 18 (phase, milestone, formatted term) plus 22 and 23. All
            // three are read together because one adapter call takes all three. For example, a
            // change of milestone only (0x2000) re-reads and re-registers phase and term too.
            if ((dirtyFlags & 0xc42400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phase
                        viewModelPhase = viewModel.getPhase();
                        // read viewModel.milestone
                        viewModelMilestone = viewModel.getMilestone();
                        // read viewModel.formattedTerm
                        viewModelFormattedTerm = viewModel.getFormattedTerm();
                    }
                    // Ids 10, 13 and 18 correspond to bits 0x400, 0x2000 and 0x40000 of this
                    // block's mask.
                    updateRegistration(10, viewModelPhase);
                    updateRegistration(13, viewModelMilestone);
                    updateRegistration(18, viewModelFormattedTerm);


                    if (viewModelPhase != null) {
                        // read viewModel.phase.get()
                        viewModelPhaseGet = viewModelPhase.get();
                    }
                    if (viewModelMilestone != null) {
                        // read viewModel.milestone.get()
                        viewModelMilestoneGet = viewModelMilestone.get();
                    }
                    if (viewModelFormattedTerm != null) {
                        // read viewModel.formattedTerm.get()
                        viewModelFormattedTermGet = viewModelFormattedTerm.get();
                    }
            }
            // Bit 0x800. A Spannable comment, possibly null, goes to setTextAndVisibility.
            if ((dirtyFlags & 0xc00800L) != 0) {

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
            // Bit 0x1000. A null color unboxes to 0, as with the term color.
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateColor
                        viewModelStateColor = viewModel.getStateColor();
                    }
                    updateRegistration(12, viewModelStateColor);


                    // read viewModel.stateColor.get()
                    viewModelStateColorGet = safeUnbox(viewModelStateColor != null ? viewModelStateColor.get() : null);
            }
            // Bit 0x4000. The header text later fills the person name view.
            if ((dirtyFlags & 0xc04000L) != 0) {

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
            // The delegate is read here only to reach its description observable. The delegate
            // itself has no registration slot.
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionDelegate
                        viewModelDescriptionDelegate = viewModel.getDescriptionDelegate();
                    }


                    if (viewModelDescriptionDelegate != null) {
                        // read viewModel.descriptionDelegate.getDescription()
                        viewModelDescriptionDelegateDescription = viewModelDescriptionDelegate.getDescription();
                    }

                    // Registered after the null checks, so a null item or delegate clears slot 3
                    // instead of keeping the old item's listener.
                    updateRegistration(3, viewModelDescriptionDelegateDescription);


                    if (viewModelDescriptionDelegateDescription != null) {
                        // read viewModel.descriptionDelegate.getDescription().get()
                        viewModelDescriptionDelegateDescriptionGet = viewModelDescriptionDelegateDescription.get();
                    }
            }
            // Bit 0x10000, the state icon text.
            if ((dirtyFlags & 0xc10000L) != 0) {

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
            // 0xc28000 = bits 15 and 17 plus 22 and 23. The delegate is read once for both of its
            // nested observables.
            if ((dirtyFlags & 0xc28000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeMenuDelegate
                        viewModelSwipeMenuDelegate = viewModel.getSwipeMenuDelegate();
                    }

                // This inner mask narrows to bit 15, so a swipe menu change does not re-read or
                // re-register the swipeable view model.
                if ((dirtyFlags & 0xc08000L) != 0) {

                        if (viewModelSwipeMenuDelegate != null) {
                            // read viewModel.swipeMenuDelegate.getSwipeMenu()
                            viewModelSwipeMenuDelegateSwipeMenu = viewModelSwipeMenuDelegate.getSwipeMenu();
                        }

                        updateRegistration(15, viewModelSwipeMenuDelegateSwipeMenu);


                        if (viewModelSwipeMenuDelegateSwipeMenu != null) {
                            // read viewModel.swipeMenuDelegate.getSwipeMenu().get()
                            viewModelSwipeMenuDelegateSwipeMenuGet = viewModelSwipeMenuDelegateSwipeMenu.get();
                        }
                }
                // This inner mask narrows to bit 17. The delegate variable is still null here if
                // the item was null, which clears slot 17.
                if ((dirtyFlags & 0xc20000L) != 0) {

                        if (viewModelSwipeMenuDelegate != null) {
                            // read viewModel.swipeMenuDelegate.getSwipeableViewModel()
                            viewModelSwipeMenuDelegateSwipeableViewModel = viewModelSwipeMenuDelegate.getSwipeableViewModel();
                        }

                        updateRegistration(17, viewModelSwipeMenuDelegateSwipeableViewModel);


                        if (viewModelSwipeMenuDelegateSwipeableViewModel != null) {
                            // read viewModel.swipeMenuDelegate.getSwipeableViewModel().get()
                            viewModelSwipeMenuDelegateSwipeableViewModelGet = viewModelSwipeMenuDelegateSwipeableViewModel.get();
                        }
                }
            }
            // Bit 0x80000. A null Boolean becomes false for the bell visibility.
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBell
                        viewModelIsShowBell = viewModel.isShowBell();
                    }
                    updateRegistration(19, viewModelIsShowBell);


                    // read viewModel.isShowBell.get()
                    viewModelIsShowBellGet = safeUnbox(viewModelIsShowBell != null ? viewModelIsShowBell.get() : null);
            }
            // 0xd00000 = 0x100000 | 0xc00000. A missing unread value unboxes to false.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnread
                        viewModelIsUnread = viewModel.isUnread();
                    }
                    updateRegistration(20, viewModelIsUnread);


                    // read viewModel.isUnread.get()
                    viewModelIsUnreadGet = safeUnbox(viewModelIsUnread != null ? viewModelIsUnread.get() : null);
            }
            // 0xe00000 = 0x200000 | 0xc00000, the task click callback for the container.
            if ((dirtyFlags & 0xe00000L) != 0) {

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

        // Start of the apply phase. The uuid becomes the swipe layout's tag, replacing the null
        // set in the constructor. The attachment listener is set in the same step.
        if ((dirtyFlags & 0xc00000L) != 0) {

                this.tasksImplItemAttachmentsFrame.setActionListener(viewModelActionOnAttachmentClick);
                this.tasksImplItemSwipeLayout.setTag(viewModelUuid);
        }
        // Applied after the listener above whenever both are dirty in the same pass.
        if ((dirtyFlags & 0xc00004L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setAttachmentsList(this.tasksImplItemAttachmentsFrame, viewModelAttachmentsListGet);
        }
        // Both views get the same unread flag, so their selected states always change together.
        if ((dirtyFlags & 0xd00000L) != 0) {

                this.tasksImplItemTimeLabel.setSelected(viewModelIsUnreadGet);
                this.tasksImplItemBellIcon.setSelected(viewModelIsUnreadGet);
        }
        // Only bit 19 or a full refresh changes the bell visibility; the bell's selected state is
        // handled by the unread block above.
        if ((dirtyFlags & 0xc80000L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksImplItemBellIcon, viewModelIsShowBellGet);
        }
        // The comment text and its visibility are set in one call from the same Spannable.
        if ((dirtyFlags & 0xc00800L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.tasksImplItemComment, viewModelCommentGet);
        }
        // Takes the milestone and phase text, the formatted term, an offset dimension and the ids
        // of the milestone, phase, state icon, priority icon, person name and term views. It is
        // applied to the container holding them, so this call runs whenever any of its three
        // inputs changes.
        if ((dirtyFlags & 0xc42400L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setMilestone(this.tasksImplItemContainer, viewModelMilestoneGet, R.id.tasks_impl_item_milestone, viewModelPhaseGet, ru.gardetra.sbis.tasks.shared.impl.R.dimen.tasks_shared_impl_offset_medium, R.id.tasks_impl_item_phase, R.id.tasks_impl_item_state_icon, R.id.tasks_impl_item_priority_icon, R.id.tasks_impl_item_person_name, viewModelFormattedTermGet, R.id.tasks_impl_item_term);
        }
        // Runs on bit 21 or a full refresh, using the delay read under mask 0xe00100 in the same
        // pass.
        if ((dirtyFlags & 0xe00000L) != 0) {

                ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplItemContainer, viewModelActionOnTaskClickGet, viewModelDelayBetweenClicks);
        }
        // The framework adapter compares the new text with the current text before setting it.
        if ((dirtyFlags & 0xc00008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplItemDescription, viewModelDescriptionDelegateDescriptionGet);
        }
        // The header text goes to the person name view through setTextOrInvisible.
        if ((dirtyFlags & 0xc04000L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextOrInvisible(this.tasksImplItemPersonName, viewModelHeaderFaceGet);
        }
        // Bit 0x1 only. The color value is null when the item or its holder is null.
        if ((dirtyFlags & 0xc00001L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setPhaseColor(this.tasksImplItemPhase, viewModelPhaseColorGet);
        }
        // The same person callback is used for the long click and for the delayed click, so both
        // react to bit 8 together.
        if ((dirtyFlags & 0xc00100L) != 0) {

                ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setActionOnLongClick(this.tasksImplItemPhotoCollageView, viewModelActionOnPersonClickGet);
                ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.tasksImplItemPhotoCollageView, viewModelActionOnPersonClickGet, viewModelDelayBetweenClicks);
        }
        // The photo list may be null when the item is null.
        if ((dirtyFlags & 0xc00040L) != 0) {

            this.tasksImplItemPhotoCollageView.setDataList(viewModelPersonDataGet);
        }
        // Receives the LiveData's current value, which may be null before the first value is
        // posted.
        if ((dirtyFlags & 0xc00002L) != 0) {

            this.tasksImplItemPhotoCollageView.setActivityStatus(viewModelActivityStatusGet);
        }
        // Exactly bit 23. The fixed flag icon does not depend on the item, so it is set on
        // invalidateAll but not when only setViewModel runs.
        if ((dirtyFlags & 0x800000L) != 0) {

                ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.tasksImplItemPriorityIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_flag);
        }
        // Visibility of the priority icon follows isImportant, with null already turned into
        // false.
        if ((dirtyFlags & 0xc00010L) != 0) {

                ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.tasksImplItemPriorityIcon, viewModelIsImportantGet);
        }
        // Text color and text of the state icon have separate bits (0x1000 and 0x10000), so each
        // is updated without the other.
        if ((dirtyFlags & 0xc01000L) != 0) {

            this.tasksImplItemStateIcon.setTextColor(viewModelStateColorGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.tasksImplItemStateIcon, viewModelStateIconGet);
        }
        // Bit 15 only. The menu may be null when the item or its delegate is null.
        if ((dirtyFlags & 0xc08000L) != 0) {

            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.tasksImplItemSwipeLayout, viewModelSwipeMenuDelegateSwipeMenuGet);
        }
        // Bit 17 only, applied independently of the swipe menu above.
        if ((dirtyFlags & 0xc20000L) != 0) {

            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.tasksImplItemSwipeLayout, viewModelSwipeMenuDelegateSwipeableViewModelGet);
        }
        // Bit 9 only. A null term color is applied as 0, fully transparent.
        if ((dirtyFlags & 0xc00200L) != 0) {

            this.tasksImplItemTerm.setTextColor(viewModelTermColorGet);
        }
        // Bit 7 only, through the same text adapter as the description.
        if ((dirtyFlags & 0xc00080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplItemTimeLabel, viewModelFormattedDateGet);
        }
        // Bit 5 only. The author photo data, null when absent, goes to setDataOrGone.
        if ((dirtyFlags & 0xc00020L) != 0) {

            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksItemItemCommentAuthor, viewModelCommentAuthorPhotoDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
