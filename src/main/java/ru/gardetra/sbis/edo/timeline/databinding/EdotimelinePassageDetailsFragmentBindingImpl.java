/*
 * Implements the passage details binding by passing view models on to the four included rows; it
 * sets no view values itself. Each setter stores its view model and sets one bit of mDirtyFlags
 * (0x1 details, 0x2 header, 0x4 end, 0x8 start), then requests a rebind. executeBindings copies
 * and clears the flags under the lock. If any of those four bits was set, it hands all four view
 * models to their rows, and it then runs each row's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to every row, so the screen acts as one
 * binding.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the passage details screen: each included row gets its own view model.
 */
public class EdotimelinePassageDetailsFragmentBindingImpl extends EdotimelinePassageDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root LinearLayout, and the includes listed here fill slots 1 to 4 in this
        // order. So bindings[1] is the header, [2] the start row, [3] the end row and [4] the
        // details block, which is how the constructor casts them.
        sIncludes.setIncludes(0, new String[] {"edotimeline_event_header_item", "edotimeline_passage_start_item", "edotimeline_passage_end_item", "edotimeline_event_details_block"}, new int[] {1, 2, 3, 4}, new int[] {ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_event_header_item, ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_passage_start_item, ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_passage_end_item, ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_event_details_block});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EdotimelinePassageDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 5 slots: the root plus
        // one slot per include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EdotimelinePassageDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields itself, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventDetailsBlockBinding) bindings[4]
            , (ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventHeaderItemBinding) bindings[1]
            , (ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageEndItemBinding) bindings[3]
            , (ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageStartItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the container of each row. A row's own
        // requestRebind is then passed up here, and the row's views are updated through
        // executeBindingsOn below.
        setContainedBinding(this.detailsBlock);
        setContainedBinding(this.eventHeader);
        setContainedBinding(this.passageEndItem);
        setContainedBinding(this.passageStartItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 & 0xf == 0, so a full invalidate on its own does not pass view models to
                // the rows in executeBindings. The rows' own invalidateAll calls below make them
                // rebind the view models they already hold.
                mDirtyFlags = 0x10L;
        }
        eventHeader.invalidateAll();
        passageStartItem.invalidateAll();
        passageEndItem.invalidateAll();
        detailsBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are checked first, then each row is asked in turn, so a change
            // pending only inside a row still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventHeader.hasPendingBindings()) {
            return true;
        }
        if (passageStartItem.hasPendingBindings()) {
            return true;
        }
        if (passageEndItem.hasPendingBindings()) {
            return true;
        }
        if (detailsBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not handled here, so the caller can tell the variable was
        // ignored. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.detailsViewModel == variableId) {
            setDetailsViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default) variable);
        }
        else if (BR.passageEndItemViewModel == variableId) {
            setPassageEndItemViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End) variable);
        }
        else if (BR.passageStartItemViewModel == variableId) {
            setPassageStartItemViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM DetailsViewModel) {
        // The field is written before bit 0x1 is set, and notifyPropertyChanged informs
        // property-changed callbacks. requestRebind then schedules executeBindings, where the row
        // receives the value.
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsViewModel);
        super.requestRebind();
    }

    @Override
    public void setHeaderViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default HeaderViewModel) {
        // Bit 0x2; otherwise the same steps as setDetailsViewModel.
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    public void setPassageEndItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End PassageEndItemViewModel) {
        // Bit 0x4; otherwise the same steps as setDetailsViewModel.
        this.mPassageEndItemViewModel = PassageEndItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passageEndItemViewModel);
        super.requestRebind();
    }

    @Override
    public void setPassageStartItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start PassageStartItemViewModel) {
        // Bit 0x8; otherwise the same steps as setDetailsViewModel.
        this.mPassageStartItemViewModel = PassageStartItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.passageStartItemViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so anything a row observes through its lifecycle follows
        // this screen's lifecycle.
        eventHeader.setLifecycleOwner(lifecycleOwner);
        passageStartItem.setLifecycleOwner(lifecycleOwner);
        passageEndItem.setLifecycleOwner(lifecycleOwner);
        detailsBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // then sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM detailsViewModel = mDetailsViewModel;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default headerViewModel = mHeaderViewModel;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End passageEndItemViewModel = mPassageEndItemViewModel;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start passageStartItemViewModel = mPassageStartItemViewModel;

        // 0xf covers the four setter bits. Setting only the header gives flags 0x2, and 0x2 & 0xf
        // != 0, so all four rows are handed their view models again; rows whose fields did not
        // change get the same object back.
        if ((dirtyFlags & 0xfL) != 0) {
            this.detailsBlock.setViewModel(detailsViewModel);
            this.eventHeader.setViewModel(headerViewModel);
            this.passageEndItem.setViewModel(passageEndItemViewModel);
            this.passageStartItem.setViewModel(passageStartItemViewModel);
        }
        // executeBindingsOn runs each row's pending bindings now, in this order, so the whole
        // screen updates in this single pass.
        executeBindingsOn(eventHeader);
        executeBindingsOn(passageStartItem);
        executeBindingsOn(passageEndItem);
        executeBindingsOn(detailsBlock);
    }

    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x10
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
