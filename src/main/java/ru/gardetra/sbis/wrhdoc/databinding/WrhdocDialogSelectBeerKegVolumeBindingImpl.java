/*
 * Connects the keg-volume dialog layout to a SelectKegVolumeDialog model. The constructor locates
 * the views, wraps each clickable button in an OnClickListener that carries a numeric source id,
 * and schedules a first bind. executeBindings writes the model's nomenclature name into a text
 * view and attaches the listeners to the buttons only on a full invalidation. A click lands in
 * _internalCallbackOnClick, which turns the source id into onSelectKegVolume with a fixed volume
 * or into onApply, reading the model at the moment of the click. Two dirty bits, guarded by the
 * object's lock, decide what each executeBindings pass refreshes.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.SelectKegVolumeDialog;

public class WrhdocDialogSelectBeerKegVolumeBindingImpl extends WrhdocDialogSelectBeerKegVolumeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression get fixed slots 9 to 13 of the bindings
        // array, after the root in slot 0, the name text in slot 1 and the buttons in slots 2 to
        // 8.
        sViewsWithIds.put(R.id.wrhdoc_dialog_select_beer_keg_volume, 9);
        sViewsWithIds.put(R.id.wrhdoc_dialog_title, 10);
        sViewsWithIds.put(R.id.wrhdoc_keg_image, 11);
        sViewsWithIds.put(R.id.wrhdoc_dialog_error, 12);
        sViewsWithIds.put(R.id.wrhdoc_dialog_input, 13);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback61;
    @Nullable
    private final View.OnClickListener mCallback60;

    public WrhdocDialogSelectBeerKegVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one for each located view, indexed 0 to 13 exactly as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WrhdocDialogSelectBeerKegVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SbisButton) bindings[8]
            , (SbisButton) bindings[2]
            , (SbisButton) bindings[3]
            , (SbisButton) bindings[4]
            , (SbisButton) bindings[5]
            , (SbisButton) bindings[6]
            , (SbisButton) bindings[7]
            , (TextView) bindings[12]
            , (MoneyInputView) bindings[13]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they carry no leftover
        // binding markers.
        this.mboundView0.setTag(null);
        this.wrhdocDialogButton.setTag(null);
        this.wrhdocDialogButton10.setTag(null);
        this.wrhdocDialogButton11.setTag(null);
        this.wrhdocDialogButton20.setTag(null);
        this.wrhdocDialogButton25.setTag(null);
        this.wrhdocDialogButton30.setTag(null);
        this.wrhdocDialogButton50.setTag(null);
        this.wrhdocDialogNomenclatureName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 4);
        // Source ids 1 to 6 stand for volumes 10, 11, 20, 25, 30 and 50, and id 7 stands for
        // apply. The field suffixes do not follow that order, so the id is what counts; for
        // example, mCallback58 above carries id 4 and ends in onSelectKegVolume(25).
        mCallback59 = new OnClickListener(this, 5);
        mCallback56 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 7);
        mCallback60 = new OnClickListener(this, 6);
        // The field starts with every bit set, but this call overwrites it with 0x2, so the first
        // executeBindings both fills the text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are replaced by 0x2, which
                // executeBindings treats as "refresh everything" under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.model is accepted; any other id leaves the binding untouched and returns
            // false.
            if (BR.model == variableId) {
                setModel((SelectKegVolumeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectKegVolumeDialog Model) {
        // The field is written before the bit is set, and executeBindings reads mModel after
        // taking the flags, so the rebind sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // pass fold into one update.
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
            // The flags are taken and cleared in one locked step, so a setModel that arrives
            // during this pass sets its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectKegVolumeDialog model = mModel;
        String modelNomenclatureDocNomenclatureName = null;
        NewDocNomenclature modelNomenclature = null;

        // Either bit triggers the read; a null model or a null nomenclature leaves the name null,
        // which blanks the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.nomenclature
                    modelNomenclature = model.getNomenclature();
                }


                if (modelNomenclature != null) {
                    // read model.nomenclature.docNomenclatureName
                    modelNomenclatureDocNomenclatureName = modelNomenclature.getDocNomenclatureName();
                }
        }
        // Only the full-invalidation bit reattaches listeners. After setModel alone (flags 0x1)
        // the listeners stay as they were, which works because each click reads mModel anew.
        if ((dirtyFlags & 0x2L) != 0) {

            this.wrhdocDialogButton.setOnClickListener(mCallback61);
            this.wrhdocDialogButton10.setOnClickListener(mCallback55);
            this.wrhdocDialogButton11.setOnClickListener(mCallback56);
            this.wrhdocDialogButton20.setOnClickListener(mCallback57);
            this.wrhdocDialogButton25.setOnClickListener(mCallback58);
            this.wrhdocDialogButton30.setOnClickListener(mCallback59);
            this.wrhdocDialogButton50.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.wrhdocDialogNomenclatureName, modelNomenclatureDocNomenclatureName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mModel at click time, so clicks before setModel, or after setting a null
        // model, do nothing.
        switch(sourceId) {
            case 1: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 1 belongs to wrhdocDialogButton10 and passes volume 10.
                    model.onSelectKegVolume(10);
                }
                break;
            }
            case 2: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSelectKegVolume(11);
                }
                break;
            }
            case 3: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSelectKegVolume(20);
                }
                break;
            }
            case 4: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSelectKegVolume(25);
                }
                break;
            }
            case 5: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSelectKegVolume(30);
                }
                break;
            }
            case 6: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onSelectKegVolume(50);
                }
                break;
            }
            case 7: {
                // model
                SelectKegVolumeDialog model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 7 belongs to wrhdocDialogButton, the one button that confirms
                    // instead of picking a volume.
                    model.onApply();
                }
                break;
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
