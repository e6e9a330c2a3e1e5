/*
 * Fills a log package list row from a LogPackageItemViewModel. setViewModel, called directly or
 * through setVariable with BR.viewModel, stores the model, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. When executeBindings runs, either bit causes the title,
 * time, size, delivery status and a long-click listener to be written from the model, provided the
 * model is not null. The constructor maps six views into slots and triggers the first
 * invalidation.
 */
package ru.gardetra.sbis.logging.databinding;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.BR;
import ru.gardetra.sbis.logging.R;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel;

public class LoggingLogPackageItemBindingImpl extends LoggingLogPackageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LoggingLogPackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoggingLogPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters: slot 5 is
        // deliveryStatus, 4 is size, 0 is the SwipeableLayout root, 3 is time and 2 is title. Slot
        // 1 is the inner LinearLayout kept below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.deliveryStatus.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.size.setTag(null);
        this.swipeableLayout.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept apart from setViewModel's 0x1. executeBindings tests the mask
                // 0x3, so either bit forces a full write of every view.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LogPackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LogPackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a final local, so the long-click lambda keeps this model
        // until the next pass replaces the listener.
        final LogPackageItemViewModel viewModel = mViewModel;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the
        // views are written if a model is already set. With a null model nothing is written, yet
        // the flags were already cleared.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            android.content.Context context = getRoot().getContext();
            this.title.setText(viewModel.getIncidentId());
            this.time.setText(DateFormat.format("dd.MM.yy HH:mm", viewModel.getStartTime()));
            this.size.setText(Formatter.formatShortFileSize(context, viewModel.getSize()));
            // setText with an int resolves the resource id: the check string when the package was
            // sent, the clock string otherwise.
            this.deliveryStatus.setText(viewModel.isSent() ? R.string.logging_mobile_icon_check : R.string.logging_mobile_icon_clock);
            // The listener goes on the inner LinearLayout, not the swipeable root. Its boolean
            // result from onLongClick tells Android whether the long press was consumed.
            this.mboundView1.setOnLongClickListener(v -> viewModel.onLongClick());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
