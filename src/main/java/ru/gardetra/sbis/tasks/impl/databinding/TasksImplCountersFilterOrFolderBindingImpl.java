/*
 * Keeps the counters layout in step with a TasksCountersViewModel. Two observable booleans decide
 * visibility of the total and unread count views, and two observable integers supply the numbers
 * they show. Each cause of change is a bit in mDirtyFlags: 0x1 to 0x8 for the four fields, 0x10
 * for a new model, 0x20 for invalidateAll. A requested rebind leads to executeBindings, which
 * takes and clears the bits under the lock, re-reads only the fields whose bits are set, and
 * updates only the matching views. updateRegistration ties each field to slot 0 to 3, so
 * onFieldChange can map a field's notification back to its bit.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel;

public class TasksImplCountersFilterOrFolderBindingImpl extends TasksImplCountersFilterOrFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects just the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TasksImplCountersFilterOrFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views indexed by the index in their binding tag. The
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TasksImplCountersFilterOrFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching slots 0 to 3 in onFieldChange. Index 2 is
        // the total count view and index 1 the unread count view, so array order follows the
        // layout tags, not the field order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used, leaving the views'
        // tags free. setRootTag then stores this binding on the root so bind() can find it again.
        this.tasksImplCounters.setTag(null);
        this.tasksImplTotalCount.setTag(null);
        this.tasksImplUnreadCount.setTag(null);
        setRootTag(root);
        // Without this, the views would show layout defaults until the first model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bits are replaced. This also overwrites the
                // all-ones initial value of mDirtyFlags during construction. 0x20 is part of every
                // mask in executeBindings (0x31, 0x32, 0x34, 0x38), so every field is re-read.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is known here. Any other id returns false without touching state. A
        // value of the wrong type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TasksCountersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TasksCountersViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind triggered by another thread
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so the next pass re-reads and re-registers every field
            // from the new model. This includes dropping listeners on the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls in executeBindings: 0
        // hasMainCounter, 1 hasAdditionalCounter, 2 mainCounter, 3 additionalCounter. A true
        // result makes the base class request a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMainCounter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAdditionalCounter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMainCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAdditionalCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasMainCounter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasMainCounter, int fieldId) {
        // ObservableField.set notifies with BR._all. Any other property id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAdditionalCounter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasAdditionalCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMainCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdditionalCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the same lock as the setters means a change that
        // arrives mid-pass sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelHasMainCounterGet = null;
        // Starts at 0, so with no model or no mainCounter field the view is formatted as a count
        // of 0.
        java.lang.Integer javaLangIntegerViewModelMainCounter = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMainCounter = null;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasAdditionalCounterGet = null;
        java.lang.Integer javaLangIntegerViewModelAdditionalCounter = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasMainCounter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAdditionalCounter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasAdditionalCounter = null;

        // 0x3f covers all six bits. With no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the hasMainCounter bit plus the new-model and invalidate bits. For example,
            // a mainCounter change sets only 0x4, so only the 0x34 block runs and visibility is
            // not re-read.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasMainCounter
                        viewModelHasMainCounter = viewModel.getHasMainCounter();
                    }
                    // Registering even a null field releases the listener on whatever slot 0 held
                    // before, so a replaced or missing field stops triggering rebinds.
                    updateRegistration(0, viewModelHasMainCounter);


                    // If the field is absent, viewModelHasMainCounterGet stays null and setNotGone
                    // receives null.
                    if (viewModelHasMainCounter != null) {
                        // read viewModel.hasMainCounter.get()
                        viewModelHasMainCounterGet = viewModelHasMainCounter.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasAdditionalCounter
                        viewModelHasAdditionalCounter = viewModel.getHasAdditionalCounter();
                    }
                    updateRegistration(1, viewModelHasAdditionalCounter);


                    if (viewModelHasAdditionalCounter != null) {
                        // read viewModel.hasAdditionalCounter.get()
                        viewModelHasAdditionalCounterGet = viewModelHasAdditionalCounter.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mainCounter
                        viewModelMainCounter = viewModel.getMainCounter();
                    }
                    updateRegistration(2, viewModelMainCounter);


                    if (viewModelMainCounter != null) {
                        // read viewModel.mainCounter.get()
                        javaLangIntegerViewModelMainCounter = viewModelMainCounter.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.additionalCounter
                        viewModelAdditionalCounter = viewModel.getAdditionalCounter();
                    }
                    updateRegistration(3, viewModelAdditionalCounter);


                    if (viewModelAdditionalCounter != null) {
                        // read viewModel.additionalCounter.get()
                        javaLangIntegerViewModelAdditionalCounter = viewModelAdditionalCounter.get();
                    }
            }
        }
        // View updates use the same masks as the reads, so each view changes only when its own
        // value was re-read. For dirtyFlags 0x4, only the total count text is set.
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turns a null Integer from get() into 0, so setFormattedCount always
            // receives a primitive int.
            ru.gardetra.sbis.common.util.BindingAdapters.setFormattedCount(this.tasksImplTotalCount, androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerViewModelMainCounter));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The total count view is driven by mainCounter and hasMainCounter. The unread count
            // view below is driven by additionalCounter and hasAdditionalCounter.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksImplTotalCount, viewModelHasMainCounterGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.setFormattedCount(this.tasksImplUnreadCount, androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerViewModelAdditionalCounter));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksImplUnreadCount, viewModelHasAdditionalCounterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
