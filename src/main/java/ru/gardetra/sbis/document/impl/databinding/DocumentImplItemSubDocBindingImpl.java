/*
 * Binds one sub-document list row to a DocumentListItem view model: it maps fourteen views of the
 * row, watches twenty observable values of the model, and copies those values into the views. All
 * state lives in one 64-bit dirty mask shared by every method. Bits 0 to 19 stand for the watched
 * fields in the order of their local ids, bit 20 stands for a newly set view model and bit 21 for
 * a full invalidation. setViewModel, invalidateAll and the onChange handlers only set bits and ask
 * for a rebind. executeBindings later takes and clears the mask, re-reads and re-registers only
 * the groups whose bits are set, then writes the values to the matching views; the mask is touched
 * only under the instance lock, and the views are written outside it.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener;
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.document.decl.data.TasksColor;
import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.list.item.DescriptionDelegate;

/**
 * Concrete binding for the sub-document row. The view fields and mViewModel that it writes come
 * from DocumentImplItemSubDocBinding, while the mask bookkeeping and the bind pass are defined
 * here.
 */
public class DocumentImplItemSubDocBindingImpl extends DocumentImplItemSubDocBinding  {

    /**
     * The row has no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs views that mapBindings finds by resource id, not by binding tag, with their slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The milestone view goes to slot 13, the last of the 14 slots. It is the one mapped view
        // the private constructor never clears a tag on, because it is found by id.
        sViewsWithIds.put(ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_milestone, 13);
    }

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root and fills a 14-slot array, using tags for
     * most views and sViewsWithIds for the milestone, then hands the array to the private
     * constructor.
     */
    public DocumentImplItemSubDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the base class together with 20. That
     * number is the count of local observable slots, and it matches ids 0 to 19 used by
     * onFieldChange and updateRegistration.
     */
    private DocumentImplItemSubDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags were needed only to locate views during mapping. Once each view is held
        // in a field, its tag is cleared.
        this.documentImplItemSubDocAttachmentsFrame.setTag(null);
        this.documentImplItemSubDocBellIcon.setTag(null);
        this.documentImplItemSubDocComment.setTag(null);
        this.documentImplItemSubDocCommentAuthor.setTag(null);
        this.documentImplItemSubDocContainer.setTag(null);
        this.documentImplItemSubDocDescription.setTag(null);
        this.documentImplItemSubDocPersonName.setTag(null);
        this.documentImplItemSubDocPhase.setTag(null);
        this.documentImplItemSubDocPhotoCollageView.setTag(null);
        this.documentImplItemSubDocPriorityIcon.setTag(null);
        this.documentImplItemSubDocStateIcon.setTag(null);
        this.documentImplItemSubDocTerm.setTag(null);
        this.documentImplItemSubDocTimeLabel.setTag(null);
        // Marks the root as owned by this binding, so the binding can later be found from the root
        // view.
        setRootTag(root);
        // Schedules the first full bind. Without it the row would keep its layout defaults until
        // the model or a watched field changed.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 21 instead of OR-ing that bit in. Every mask tested in executeBindings
     * contains bit 21, so a full pass already covers any specific bits that were pending, and
     * dropping them loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Outside the lock, asks the base class to schedule a bind pass that ends in
        // executeBindings.
        requestRebind();
    }

    /**
     * True while any bit is set, including bits added after the last pass took the mask. The read
     * is done under the same lock the writers use, so it sees their updates.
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
     * Generic setter keyed by variable id. Only BR.viewModel is known to this layout; any other id
     * leaves state untouched and returns false. A viewModel value of the wrong type fails the cast
     * with ClassCastException.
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
     * Stores the model, then sets bit 20. Every mask in executeBindings includes bit 20, so the
     * next pass re-reads every field of the new model and moves each registration onto that
     * model's observables.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners on the binding itself that its viewModel property changed, separately
        // from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called back for whichever observable is registered under localFieldId. The ids match the
     * first argument of each registration call in executeBindings, and slot 1 is the LiveData one.
     * Returning true means a bit was set and a rebind should follow. An id outside 0 to 19 returns
     * false.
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
                return onChangeViewModelStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFormattedTerm((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowBell((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelIsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelActionOnTaskClick((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a whole-object notification (fieldId
     * BR._all, the id a set on an ObservableField reports) sets the slot's bit, which is 1 shifted
     * left by the local id. Here id 0 gives 0x1. Any other fieldId returns false, and no rebind is
     * requested.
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
     * Slot 1 holds a LiveData rather than an ObservableField, but it uses the same bit scheme: id
     * 1 gives 0x2.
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
     * The watched object here is the description field of the model's description delegate, two
     * hops from the model. Id 3 gives 0x8.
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
    private boolean onChangeViewModelIsImportant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsImportant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentAuthorPhotoData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelCommentAuthorPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonData(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData>> ViewModelPersonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
     * Declared out of id order. Term color is id 9, so its bit is 0x200, while the next method,
     * for id 8, sets 0x100. The bits follow the ids, not the order of the methods.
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
     * Id 8 gives 0x100. That bit is also part of the delay read's mask in executeBindings, because
     * the person click binding passes the delay along.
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
    private boolean onChangeViewModelPhase(androidx.databinding.ObservableField<java.lang.String> ViewModelPhase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<android.text.Spannable> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMilestone(androidx.databinding.ObservableField<java.lang.String> ViewModelMilestone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderFace(androidx.databinding.ObservableField<android.text.Spannable> ViewModelHeaderFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedTerm(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFormattedTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBell(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit: id 19 gives 0x80000. Together with bits 20 and 21 it forms mask 0x380000,
     * which rebinds the container click.
     */
    private boolean onChangeViewModelActionOnTaskClick(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelActionOnTaskClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask, then works through groups of fields. For each group whose mask meets a set
     * bit, it reads the value from the model, re-registers the observable under its id and unwraps
     * it. Finally it writes each changed value to its views. Every group mask includes 0x300000,
     * so a new model or a full invalidation touches every group. Example: a set on stateColor
     * calls onFieldChange(12) and sets 0x1000. 0x1000 & 0x301000 is non-zero, but 0x1000 misses
     * every other mask, so only the state color read and setTextColor on the state icon run.
     */
    @Override
    public void executeBindings() {
        // Copies and zeroes the mask under the lock. A change that arrives while views are being
        // written then sets fresh bits and leads to another pass instead of being erased by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        ru.gardetra.sbis.document.list.item.DocumentListItem viewModel = mViewModel;
        // Defaults used when the model, a field object or its value is null: null references, 0
        // for the two colors and the delay, and false for the three flags. When a group runs with
        // a null model, these defaults are what its views receive.
        TasksColor viewModelPhaseColorGet = null;
        long viewModelDelayBetweenClicks = 0;
        PersonActivityStatus viewModelActivityStatusGet = null;
        List<AttachmentRegisterModel> viewModelAttachmentsListGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet = false;
        PhotoData viewModelCommentAuthorPhotoDataGetImmutableRoot = null;
        List<PhotoData> viewModelPersonDataGet = null;
        String viewModelFormattedDateGet = null;
        Function0<Unit> viewModelActionOnPersonClickGet = null;
        int viewModelTermColorGet = 0;
        String viewModelPhase_get = null;
        String viewModelMilestone_get = null;
        CharSequence viewModelFormattedTermGet = null;
        Spannable viewModelComment_get = null;
        int viewModelStateColor_get = 0;
        Spannable viewModelHeaderFace_get = null;
        Spannable viewModelDescriptionDelegateDescription = null;
        AttachmentsActionListener viewModelActionOnAttachmentClick = null;
        String viewModelStateIcon_get = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = false;
        Function0<Unit> viewModelActionOnTaskClickGet = null;

        // 0x3fffff spans bits 0 to 21, every bit this class ever sets, so this skips all reads
        // when nothing is pending.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each group's mask is its slot bit plus 0x300000 (bits 20 and 21); the same shape
            // repeats for every single-field group below.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableField<TasksColor> viewModelPhaseColor = null;
                if (viewModel != null) {
                    // read viewModel.phaseColor
                    viewModelPhaseColor = viewModel.getPhaseColor();
                }
                // Registration comes before the read and happens even when the observable is null.
                // It moves slot 0's listener to whatever object is current now, so changes on a
                // replaced model's field no longer reach onFieldChange.
                updateRegistration(0, viewModelPhaseColor);

                if (viewModelPhaseColor != null) {
                    // read viewModel.phaseColor.get()
                    viewModelPhaseColorGet = viewModelPhaseColor.get();
                }
            }

            // The delay comes from a plain getter and is not watched. It is re-read whenever
            // either click action that uses it is rebound: 0x380100 is task click (0x80000),
            // person click (0x100), plus the two broad bits.
            if ((dirtyFlags & 0x380100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.delayBetweenClicks
                    viewModelDelayBetweenClicks = viewModel.getDelayBetweenClicks();
                }
            }

            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData<PersonActivityStatus> viewModelActivityStatus = null;
                if (viewModel != null) {
                    // read viewModel.activityStatus
                    viewModelActivityStatus = viewModel.getActivityStatus();
                }
                // The LiveData goes through the LiveData form of registration. Its current value
                // is taken with getValue, which is null until a value has been set or posted.
                updateLiveDataRegistration(1, viewModelActivityStatus);

                if (viewModelActivityStatus != null) {
                    // read viewModel.activityStatus.value
                    viewModelActivityStatusGet = viewModelActivityStatus.getValue();
                }
            }

            if ((dirtyFlags & 0x300004L) != 0) {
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

            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<Boolean> viewModelIsImportant = null;
                if (viewModel != null) {
                    // read viewModel.isImportant()
                    viewModelIsImportant = viewModel.isImportant();
                }
                // The Boolean read after this goes through safeUnbox, so a null field or a null
                // value becomes false.
                updateRegistration(4, viewModelIsImportant);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImportant().get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet = ViewDataBinding.safeUnbox(viewModelIsImportant != null ? viewModelIsImportant.get() : null);
            }

            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableField<PhotoData> viewModelCommentAuthorPhotoData = null;
                if (viewModel != null) {
                    // read viewModel.commentAuthorPhotoData
                    viewModelCommentAuthorPhotoData = viewModel.getCommentAuthorPhotoData();
                }
                updateRegistration(5, viewModelCommentAuthorPhotoData);

                if (viewModelCommentAuthorPhotoData != null) {
                    // read viewModel.commentAuthorPhotoData.get()
                    viewModelCommentAuthorPhotoDataGetImmutableRoot = viewModelCommentAuthorPhotoData.get();
                }
            }

            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableField<List<PhotoData>> viewModelPersonData = null;
                if (viewModel != null) {
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                }
                // The whole list of photo data is re-read and later handed to the collage in one
                // call. The collage receives null when the model or field is null.
                updateRegistration(6, viewModelPersonData);

                if (viewModelPersonData != null) {
                    // read viewModel.personData.get()
                    viewModelPersonDataGet = viewModelPersonData.get();
                }
            }

            if ((dirtyFlags & 0x300080L) != 0) {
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

            if ((dirtyFlags & 0x300100L) != 0) {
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

            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableField<Integer> viewModelTermColor = null;
                if (viewModel != null) {
                    // read viewModel.termColor
                    viewModelTermColor = viewModel.getTermColor();
                }
                // safeUnbox turns a null field or value into 0, and that 0 is set as the term text
                // color unchanged.
                updateRegistration(9, viewModelTermColor);

                // read viewModel.termColor.get()
                viewModelTermColorGet = ViewDataBinding.safeUnbox(viewModelTermColor != null ? viewModelTermColor.get() : null);
            }

            // Phase, milestone and formatted term share one group. Its mask is 0x312400: bits 10,
            // 13 and 16 plus 0x300000. One adapter call below takes all three values, so a change
            // to any of them re-reads and re-registers all three.
            if ((dirtyFlags & 0x312400L) != 0) {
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
                // The three registrations keep their own ids (10, 13, 16), so onFieldChange can
                // still tell them apart even though they rebind as one group.
                updateRegistration(10, viewModelPhase);
                updateRegistration(13, viewModelMilestone);
                updateRegistration(16, viewModelFormattedTerm);

                if (viewModelPhase != null) {
                    // read viewModel.phase.get()
                    viewModelPhase_get = viewModelPhase.get();
                }
                if (viewModelMilestone != null) {
                    // read viewModel.milestone.get()
                    viewModelMilestone_get = viewModelMilestone.get();
                }
                if (viewModelFormattedTerm != null) {
                    // read viewModel.formattedTerm.get()
                    viewModelFormattedTermGet = viewModelFormattedTerm.get();
                }
            }

            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<Spannable> viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(11, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelComment_get = viewModelComment.get();
                }
            }

            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<Integer> viewModelStateColor = null;
                if (viewModel != null) {
                    // read viewModel.stateColor
                    viewModelStateColor = viewModel.getStateColor();
                }
                // As with term color, a null state color becomes 0 before reaching setTextColor.
                updateRegistration(12, viewModelStateColor);

                // read viewModel.stateColor.get()
                viewModelStateColor_get = ViewDataBinding.safeUnbox(viewModelStateColor != null ? viewModelStateColor.get() : null);
            }

            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<Spannable> viewModelHeaderFace = null;
                if (viewModel != null) {
                    // read viewModel.headerFace
                    viewModelHeaderFace = viewModel.getHeaderFace();
                }
                updateRegistration(14, viewModelHeaderFace);

                if (viewModelHeaderFace != null) {
                    // read viewModel.headerFace.get()
                    viewModelHeaderFace_get = viewModelHeaderFace.get();
                }
            }

            // The delegate is read without being registered; only its description field (slot 3)
            // is watched. This group therefore runs on bit 0x8 or when the model is replaced or
            // all is invalidated.
            if ((dirtyFlags & 0x300008L) != 0) {
                DescriptionDelegate viewModelDescriptionDelegate = null;
                if (viewModel != null) {
                    // read viewModel.descriptionDelegate
                    viewModelDescriptionDelegate = viewModel.getDescriptionDelegate();
                }
                ObservableField<Spannable> viewModelDescriptionDelegateGetDescription = null;
                if (viewModelDescriptionDelegate != null) {
                    // read viewModel.descriptionDelegate.description
                    viewModelDescriptionDelegateGetDescription = viewModelDescriptionDelegate.getDescription();
                }
                updateRegistration(3, viewModelDescriptionDelegateGetDescription);

                if (viewModelDescriptionDelegateGetDescription != null) {
                    // read viewModel.descriptionDelegate.description.get()
                    viewModelDescriptionDelegateDescription = viewModelDescriptionDelegateGetDescription.get();
                }
            }

            // The attachment click listener is not observable, so it is read only under the two
            // broad bits, that is, on a new model or a full invalidation.
            if ((dirtyFlags & 0x300000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionOnAttachmentClick
                    viewModelActionOnAttachmentClick = viewModel.getActionOnAttachmentClick();
                }
            }

            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableField<String> viewModelStateIcon = null;
                if (viewModel != null) {
                    // read viewModel.stateIcon
                    viewModelStateIcon = viewModel.getStateIcon();
                }
                updateRegistration(15, viewModelStateIcon);

                if (viewModelStateIcon != null) {
                    // read viewModel.stateIcon.get()
                    viewModelStateIcon_get = viewModelStateIcon.get();
                }
            }

            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<Boolean> viewModelIsShowBell = null;
                if (viewModel != null) {
                    // read viewModel.isShowBell
                    viewModelIsShowBell = viewModel.isShowBell();
                }
                updateRegistration(17, viewModelIsShowBell);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowBell.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet = ViewDataBinding.safeUnbox(viewModelIsShowBell != null ? viewModelIsShowBell.get() : null);
            }

            // isUnread is unwrapped once here and feeds two views later in the pass; a null value
            // counts as false.
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<Boolean> viewModelIsUnread = null;
                if (viewModel != null) {
                    // read viewModel.isUnread
                    viewModelIsUnread = viewModel.isUnread();
                }
                updateRegistration(18, viewModelIsUnread);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUnread.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet = ViewDataBinding.safeUnbox(viewModelIsUnread != null ? viewModelIsUnread.get() : null);
            }

            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableField<Function0<Unit>> viewModelActionOnTaskClick = null;
                if (viewModel != null) {
                    // read viewModel.actionOnTaskClick
                    viewModelActionOnTaskClick = viewModel.getActionOnTaskClick();
                }
                updateRegistration(19, viewModelActionOnTaskClick);

                if (viewModelActionOnTaskClick != null) {
                    // read viewModel.actionOnTaskClick.get()
                    viewModelActionOnTaskClickGet = viewModelActionOnTaskClick.get();
                }
            }
        }

        // Runs under the same two bits as the read above, so the listener is set on the
        // attachments view only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.documentImplItemSubDocAttachmentsFrame.setActionListener(viewModelActionOnAttachmentClick);
        }
        // The attachments list goes through a list-item adapter and may be null when the model or
        // its field is null.
        if ((dirtyFlags & 0x300004L) != 0) {
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setAttachmentsList(this.documentImplItemSubDocAttachmentsFrame, viewModelAttachmentsListGet);
        }
        // One flag drives the selected state of both the bell icon and the time label, so both
        // switch together.
        if ((dirtyFlags & 0x340000L) != 0) {
            this.documentImplItemSubDocBellIcon.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
            this.documentImplItemSubDocTimeLabel.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUnreadGet);
        }
        // Bell visibility depends only on isShowBell; a null value arrives here as false.
        if ((dirtyFlags & 0x320000L) != 0) {
            BindingKt.visibleOrGone(this.documentImplItemSubDocBellIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowBellGet);
        }
        // Comment text and the comment view's visibility are set together by one adapter call from
        // the same Spannable.
        if ((dirtyFlags & 0x300800L) != 0) {
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.documentImplItemSubDocComment, viewModelComment_get);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The comment author image gets the single photo data value, possibly null, through a
            // person adapter.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.documentImplItemSubDocCommentAuthor, viewModelCommentAuthorPhotoDataGetImmutableRoot);
        }
        // The adapter receives the container, the milestone, phase and formatted term values, a
        // medium offset dimension, and the ids of the milestone, phase, state icon, priority icon,
        // person name and term views. It is given sibling ids rather than views, and it runs again
        // whenever any of the three values changes.
        if ((dirtyFlags & 0x312400L) != 0) {
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setMilestone(this.documentImplItemSubDocContainer, viewModelMilestone_get, ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_milestone, viewModelPhase_get, ru.gardetra.sbis.tasks.shared.impl.R.dimen.tasks_shared_impl_offset_medium, ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_phase, ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_state_icon, ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_priority_icon, ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_person_name, viewModelFormattedTermGet, ru.gardetra.sbis.document.impl.R.id.document_impl_item_sub_doc_term);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // Container clicks use the task action together with the delay. Both values are
            // current here, because the delay read mask 0x380100 covers 0x380000.
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.documentImplItemSubDocContainer, viewModelActionOnTaskClickGet, viewModelDelayBetweenClicks);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The description uses the stock TextView adapter. It gets null when the delegate, its
            // field or the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplItemSubDocDescription, viewModelDescriptionDelegateDescription);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // The person name shows the header Spannable through an adapter that also controls
            // whether the view is shown.
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextOrInvisible(this.documentImplItemSubDocPersonName, viewModelHeaderFace_get);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setPhaseColor(this.documentImplItemSubDocPhase, viewModelPhaseColorGet);
        }
        // The person action is bound twice on the collage, once as a long-click action and once as
        // a delayed click, both with the same function.
        if ((dirtyFlags & 0x300100L) != 0) {
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setActionOnLongClick(this.documentImplItemSubDocPhotoCollageView, viewModelActionOnPersonClickGet);
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.bindClickWithDelayForAll(this.documentImplItemSubDocPhotoCollageView, viewModelActionOnPersonClickGet, viewModelDelayBetweenClicks);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // The collage receives the photo list from slot 6, independently of the activity
            // status from slot 1 set just below.
            this.documentImplItemSubDocPhotoCollageView.setDataList(viewModelPersonDataGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.documentImplItemSubDocPhotoCollageView.setActivityStatus(viewModelActivityStatusGet);
        }
        // Bit 21 alone: the priority icon glyph is constant, so it is applied only on a full
        // invalidation, the first pass included. setViewModel sets only bit 20, so a new model
        // does not reapply it.
        if ((dirtyFlags & 0x200000L) != 0) {
                ru.gardetra.sbis.common.util.BindingAdapters.setMobileIcon(this.documentImplItemSubDocPriorityIcon, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_flag);
        }
        // The icon's visibility is separate from its glyph and follows isImportant, with null
        // treated as false.
        if ((dirtyFlags & 0x300010L) != 0) {
                ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplItemSubDocPriorityIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsImportantGet);
        }
        // The state color and the state text are separate groups (0x301000 and 0x308000), so
        // either can change without rebinding the other.
        if ((dirtyFlags & 0x301000L) != 0) {
                this.documentImplItemSubDocStateIcon.setTextColor(viewModelStateColor_get);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTextAndVisibility(this.documentImplItemSubDocStateIcon, viewModelStateIcon_get);
        }
        // The term color comes from slot 9 alone. The term text itself is handled by the
        // setMilestone call above.
        if ((dirtyFlags & 0x300200L) != 0) {
                this.documentImplItemSubDocTerm.setTextColor(viewModelTermColorGet);
        }
        // The time label text is the formatted date string from slot 7. Its selected state is set
        // separately from isUnread.
        if ((dirtyFlags & 0x300080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplItemSubDocTimeLabel, viewModelFormattedDateGet);
        }
    }
}
