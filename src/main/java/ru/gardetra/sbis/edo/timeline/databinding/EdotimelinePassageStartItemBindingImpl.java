/*
 * Binds one start item of a passage timeline list to its views from a PassageItemVM.Start view
 * model, and sends clicks on five message-related views to that model's messages-toggle function.
 * setViewModel and changes in the two observed ObservableBoolean fields set bits in mDirtyFlags
 * under a lock on this, then ask for a rebind. executeBindings takes and clears those bits, then
 * updates only the views whose inputs changed. Some visibility bits are worked out during the pass
 * itself, so a property such as hasAction is read only when needShowFully is true. Each click
 * listener carries a numeric id that comes back to _internalCallbackOnClick.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.R;

public class EdotimelinePassageStartItemBindingImpl extends EdotimelinePassageStartItemBinding implements ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still stores them at a
     * fixed slot of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier lands in slot 14, the last of the 15 slots. It is only handed to the base
        // class and is never written to during binding.
        sViewsWithIds.put(R.id.passage_action_top_barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 15-entry array, slots 0 to 14, which the
     * private constructor then unpacks by index.
     */
    public EdotimelinePassageStartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EdotimelinePassageStartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the ids 0 and 1 used by
        // updateRegistration and onFieldChange. The casts must follow the base class constructor's
        // parameter order, so moving an index here sends a view to the wrong field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (ru.gardetra.sbis.edo.timeline.presentation.view.LinksSupportExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (ru.gardetra.sbis.design.profile.personcollage.PersonCollageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no binding expression of its own but
        // is still kept as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view, so they no longer carry
        // those layout markers.
        this.mboundView0.setTag(null);
        this.passageAction.setTag(null);
        this.passageActionIcon.setTag(null);
        this.passageDesc.setTag(null);
        this.passageEndDatetime.setTag(null);
        this.passageExecutorAvatar.setTag(null);
        this.passageExecutorName.setTag(null);
        this.passageMessageCounter.setTag(null);
        this.passageMessageDividerArrow.setTag(null);
        this.passageMessageDividerLineLeft.setTag(null);
        this.passageMessageDividerLineRight.setTag(null);
        this.passageMessageIcon.setTag(null);
        this.passageSignIcon.setTag(null);
        this.passageStartDatetime.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 4);
        mCallback2 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 5);
        mCallback3 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.gardetra.sbis.edo.timeline.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags field initializer has already run, so this replaces its all-ones start
        // value with just the full-refresh bit before the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. Every mask that executeBindings tests (0xf, 0xc, 0xd, 0xe and 0x8)
     * contains that bit, so the next pass rereads every property and also wires the click
     * listeners, which happens under no other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own bits. There are no included bindings to
     * ask.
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
     * Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
     * fails at the cast with a ClassCastException, not with a false result.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of the 0xc, 0xd and 0xe masks. The next pass therefore rereads all plain
     * properties and re-registers both observable fields against the new model, dropping listeners
     * on the old model's fields.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own viewModel property know it changed, then schedules
        // the rebind that applies the new bits.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for needShowFully and 1 for
     * areMessagesShown. Returning true tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedShowFully((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAreMessagesShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean changes are reported with BR._all, so any set on the field marks bit 0x1.
     * Other field ids are ignored and return false.
     */
    private boolean onChangeViewModelNeedShowFully(androidx.databinding.ObservableBoolean ViewModelNeedShowFully, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the needShowFully handler, but marks bit 0x2. Only the arrow and divider-line views
     * depend on this bit.
     */
    private boolean onChangeViewModelAreMessagesShown(androidx.databinding.ObservableBoolean ViewModelAreMessagesShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x10 to 0x800 are never stored in mDirtyFlags. They are added to the local copy during
     * this pass to record which way each needShowFully choice went, so later steps know whether to
     * read a property.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMessagesCounter = 0;
        java.lang.CharSequence viewModelEndDatetime = null;
        java.lang.CharSequence viewModelExecutorDesc = null;
        java.lang.CharSequence viewModelAction = null;
        boolean viewModelNeedShowFully = false;
        boolean viewModelHasAction = false;
        androidx.databinding.ObservableBoolean viewModelAreMessagesShown = null;
        android.text.Spannable viewModelComment = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPersonClick = null;
        java.lang.CharSequence viewModelActionIcon = null;
        boolean viewModelHasActionIcon = false;
        java.lang.CharSequence viewModelSignIcon = null;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
        boolean viewModelHasMessages = false;
        java.lang.CharSequence viewModelStartDatetime = null;
        java.util.List<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelExecutorAvatarData = null;
        java.lang.String viewModelMessagesCounterJavaLangString = null;
        boolean viewModelAreMessagesShown1 = false;
        boolean viewModelHasComment = false;
        androidx.databinding.ObservableBoolean viewModelNeedShowFully1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the model itself changed or on a full refresh. With a null model every
            // value keeps its default, so the counter text becomes "0" and hasMessages stays
            // false, which hides both counter and icon.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.executorDesc
                        viewModelExecutorDesc = viewModel.getExecutorDesc();
                        // read viewModel.signIcon
                        viewModelSignIcon = viewModel.getSignIcon();
                        // read viewModel.hasMessages
                        viewModelHasMessages = viewModel.getHasMessages();
                        // read viewModel.action
                        viewModelAction = viewModel.getAction();
                        // read viewModel.messagesCounter
                        viewModelMessagesCounter = viewModel.getMessagesCounter();
                        // read viewModel.executorAvatarData
                        viewModelExecutorAvatarData = viewModel.getExecutorAvatarData();
                        // read viewModel.startDatetime
                        viewModelStartDatetime = viewModel.getStartDatetime();
                        // read viewModel.actionIcon
                        viewModelActionIcon = viewModel.getActionIcon();
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                        // read viewModel::onPersonClick
                        viewModelOnPersonClick = viewModel.getOnPersonClick();
                        // read viewModel.endDatetime
                        viewModelEndDatetime = viewModel.getEndDatetime();
                    }


                    // read String.valueOf(viewModel.messagesCounter)
                    viewModelMessagesCounterJavaLangString = java.lang.String.valueOf(viewModelMessagesCounter);
            }
            // Runs when needShowFully changed, when the model changed, or on a full refresh. A
            // change in areMessagesShown alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.needShowFully
                        viewModelNeedShowFully1 = viewModel.getNeedShowFully();
                    }
                    // Moves the listener in slot 0 to the current model's field. A null value just
                    // drops the old registration, and needShowFully then stays false.
                    updateRegistration(0, viewModelNeedShowFully1);


                    if (viewModelNeedShowFully1 != null) {
                        // read viewModel.needShowFully.get()
                        viewModelNeedShowFully = viewModelNeedShowFully1.get();
                    }
                // Records which way the needShowFully choice went. For example, when it is true,
                // bits 0x80, 0x200 and 0x800 are set, and the three has-properties below are read.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNeedShowFully) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Reads the current areMessagesShown field and re-registers slot 1. A null model or
            // null field leaves the value false.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.areMessagesShown
                        viewModelAreMessagesShown = viewModel.getAreMessagesShown();
                    }
                    updateRegistration(1, viewModelAreMessagesShown);


                    if (viewModelAreMessagesShown != null) {
                        // read viewModel.areMessagesShown.get()
                        viewModelAreMessagesShown1 = viewModelAreMessagesShown.get();
                    }
            }
        }

        // hasAction, hasActionIcon and hasComment are read only when needShowFully is true.
        // Otherwise they keep the value false and the model is never asked.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAction
                    viewModelHasAction = viewModel.getHasAction();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasActionIcon
                    viewModelHasActionIcon = viewModel.getHasActionIcon();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasComment
                    viewModelHasComment = viewModel.getHasComment();
                }
        }
        // When needShowFully is false, each combined value is false whatever the model holds, so
        // action, icon and comment are hidden together.
        boolean viewModelNeedShowFullyViewModelHasAction = false;
        boolean viewModelNeedShowFullyViewModelHasActionIcon = false;
        boolean viewModelNeedShowFullyViewModelHasComment = false;
        if ((dirtyFlags & 0xdL) != 0) {

                viewModelNeedShowFullyViewModelHasAction = ((viewModelNeedShowFully) ? (viewModelHasAction) : (false));
                viewModelNeedShowFullyViewModelHasActionIcon = ((viewModelNeedShowFully) ? (viewModelHasActionIcon) : (false));
                viewModelNeedShowFullyViewModelHasComment = ((viewModelNeedShowFully) ? (viewModelHasComment) : (false));
            // Bit 0x20 means action is visible, so end-datetime visibility must be checked.
            // Otherwise bit 0x10 is set and the end datetime stays hidden.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNeedShowFullyViewModelHasAction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        boolean viewModelHasEndDatetime = false;
        // endDatetime is read again here because the 0xc block may have been skipped. For example,
        // if only needShowFully flipped to true (flags 0x1), the local value from that block is
        // still null, and without this read the end datetime would stay hidden.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endDatetime
                    viewModelEndDatetime = viewModel.getEndDatetime();
                }
                viewModelHasEndDatetime = viewModelEndDatetime != null;
        }
        boolean viewModelNeedShowFullyViewModelHasEndDatetime = false;
        // The end datetime shows only when needShowFully, hasAction and a non-null endDatetime all
        // hold.
        if ((dirtyFlags & 0xdL) != 0) {

                viewModelNeedShowFullyViewModelHasEndDatetime = ((viewModelNeedShowFullyViewModelHasAction) ? (viewModelHasEndDatetime) : (false));
        }
        // Text and values that depend only on the model object, so they are skipped when only one
        // of the observable fields changed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageAction, viewModelAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageActionIcon, viewModelActionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageDesc, viewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageEndDatetime, viewModelEndDatetime);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.passageExecutorAvatar, viewModelOnPersonClick);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.avatarOrGone(this.passageExecutorAvatar, viewModelExecutorAvatarData);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.passageExecutorName, viewModelExecutorDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passageMessageCounter, viewModelMessagesCounterJavaLangString);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageCounter, viewModelHasMessages);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageIcon, viewModelHasMessages);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.passageSignIcon, viewModelSignIcon);
            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setTextOrGone(this.passageStartDatetime, viewModelStartDatetime);
        }
        // Visibility for action, icon, comment and end datetime, all driven by needShowFully. This
        // block reruns on each change of that observable, even when the model is the same.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageAction, viewModelNeedShowFullyViewModelHasAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageActionIcon, viewModelNeedShowFullyViewModelHasActionIcon);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageDesc, viewModelNeedShowFullyViewModelHasComment);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageEndDatetime, viewModelNeedShowFullyViewModelHasEndDatetime);
        }
        // Listeners are fixed objects that read mViewModel when clicked, so wiring them once on a
        // full refresh is enough. A new model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.passageMessageCounter.setOnClickListener(mCallback2);
            this.passageMessageDividerArrow.setOnClickListener(mCallback4);
            this.passageMessageDividerLineLeft.setOnClickListener(mCallback3);
            this.passageMessageDividerLineRight.setOnClickListener(mCallback5);
            this.passageMessageIcon.setOnClickListener(mCallback1);
        }
        // Arrow and both divider lines show only when areMessagesShown is true. The arrow's
        // background is set from the same value.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setIsArrowBackground(this.passageMessageDividerArrow, viewModelAreMessagesShown1);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageDividerArrow, viewModelAreMessagesShown1);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageDividerLineLeft, viewModelAreMessagesShown1);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.passageMessageDividerLineRight, viewModelAreMessagesShown1);
        }
    }
    /**
     * Created once in the constructor and bound under bit 0x8. Each one forwards to
     * _internalCallbackOnClick with its own id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The ids map to views as 1 = message icon, 2 = counter, 3 = left line, 4 = arrow and 5 =
     * right line. Every case runs the same steps, so all five views toggle messages in the same
     * way.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Arrow click. mViewModel is read once into a local, so a model set between the null
            // check and the call cannot swap the object being used.
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any model is bound, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The toggle function may itself be null, and then the click is ignored as
                    // well.
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();
                    if (viewModelOnMessagesToggleClick != null) {
                        viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            // Message-counter click, handled the same way as the arrow.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();
                    if (viewModelOnMessagesToggleClick != null) {
                        viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            // Right divider-line click, handled the same way as the arrow.
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();
                    if (viewModelOnMessagesToggleClick != null) {
                        viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            // Left divider-line click, handled the same way as the arrow.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();
                    if (viewModelOnMessagesToggleClick != null) {
                        viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
            // Message-icon click, handled the same way as the arrow.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMessagesToggleClick = viewModel.getOnMessagesToggleClick();
                    if (viewModelOnMessagesToggleClick != null) {
                        viewModelOnMessagesToggleClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needShowFully
        flag 1 (0x2L): viewModel.areMessagesShown
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.needShowFully ? viewModel.hasAction : false == false
        flag 5 (0x20L): viewModel.needShowFully ? viewModel.hasAction : false == true
        flag 6 (0x40L): !viewModel.needShowFully, skip viewModel.hasAction
        flag 7 (0x80L): viewModel.needShowFully, read viewModel.hasAction
        flag 8 (0x100L): !viewModel.needShowFully, skip viewModel.hasActionIcon
        flag 9 (0x200L): viewModel.needShowFully, read viewModel.hasActionIcon
        flag 10 (0x400L): !viewModel.needShowFully, skip viewModel.hasComment
        flag 11 (0x800L): viewModel.needShowFully, read viewModel.hasComment
    flag mapping end*/
}
