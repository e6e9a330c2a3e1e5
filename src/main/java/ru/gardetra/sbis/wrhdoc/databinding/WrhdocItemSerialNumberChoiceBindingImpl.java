/*
 * Concrete binding for the serial number choice row. It sets the title text from the model and
 * attaches one click listener to the row root, which forwards taps to the model's Function0
 * callback. setModel sets bit 0x1 and asks for a rebind. executeBindings rewrites the title
 * whenever the model changes but installs the listener only on a full refresh. The click handler
 * reads the model at tap time, so a replaced model takes effect without reinstalling the listener.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;

public class WrhdocItemSerialNumberChoiceBindingImpl extends WrhdocItemSerialNumberChoiceBinding implements OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public WrhdocItemSerialNumberChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the RelativeLayout root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WrhdocItemSerialNumberChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and is the only bit that installs the click
                // listener, so the listener is set on the first pass after construction.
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
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.wrhdoc.presentation.pack.view.SerialNumberBottomSheet.ChoiceAddSerialNumberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.pack.view.SerialNumberBottomSheet.ChoiceAddSerialNumberModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a concurrent setModel survive for
            // the following pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.pack.view.SerialNumberBottomSheet.ChoiceAddSerialNumberModel model = mModel;
        java.lang.String modelTitle = null;

        // Mask 0x3 covers the model and a full refresh. Example: setModel with a model titled "A"
        // sets 0x1, so the title becomes "A" while the listener, which needs 0x2, stays in place.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ru.gardetra.sbis.wrhdoc.presentation.pack.view.SerialNumberBottomSheet.ChoiceAddSerialNumberModel model = mModel;



        // A null model or a null clickListener makes the tap a no-op. sourceId is not checked
        // because this binding has only one callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // model.clickListener != null
            boolean modelClickListenerJavaLangObjectNull = false;
            // model.clickListener
            kotlin.jvm.functions.Function0<kotlin.Unit> modelClickListener = model.getClickListener();



            modelClickListenerJavaLangObjectNull = (modelClickListener) != (null);
            if (modelClickListenerJavaLangObjectNull) {


                modelClickListener.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
