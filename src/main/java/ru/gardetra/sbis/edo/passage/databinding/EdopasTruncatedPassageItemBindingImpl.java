/*
 * Fills in a truncated passage list item. It sets the title, shows the arrow icon text through
 * textOrGone, toggles the signature icon by isSigningRequired, applies the item margin from the
 * view model, and forwards root clicks to the click handler with the current view model. Each
 * setter stores its value, marks a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits and reapplies view state only when the view model bit or the full-refresh bit is
 * set. Clicks go through one listener created in the constructor with source id 1, which calls
 * back into _internalCallbackOnClick.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

public class EdopasTruncatedPassageItemBindingImpl extends EdopasTruncatedPassageItemBinding implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot in the bindings array
        // is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public EdopasTruncatedPassageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, signature icon and arrow icon, in the order the casts below
        // read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdopasTruncatedPassageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. Slot 3 is the arrow icon and slot 2 the signature icon, passed in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings uses the tags on these views to find them, so they are cleared once the
        // references are held.
        this.edopasItemRoot.setTag(null);
        this.edopasItemTitle.setTag(null);
        this.edopasPassageArrowIcon.setTag(null);
        this.edopasPassageSignatureIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback2, because the first binding pass attaches that
        // listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set; it satisfies both the 0x6 view-state mask
                // and the 0x4 listener check.
                mDirtyFlags = 0x4L;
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
        // Accepts only the clickHandler and viewModel ids; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((PassageItemClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PassageItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable PassageItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is set for the handler, but executeBindings tests only 0x6 and 0x4, so a new
            // handler causes no view work. The click callback reads mClickHandler fresh on each
            // click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PassageItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        CharSequence viewModelIcon = null;
        PassageItemVm viewModel = mViewModel;
        java.lang.CharSequence stringValue = null;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelIsSigningRequired = false;

        // When viewModel is null, the defaults are bound instead: null icon, null title and false
        // for signing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isSigningRequired()
                    viewModelIsSigningRequired = viewModel.isSigningRequired();
                }
            stringValue = viewModelTitle;
        }
        // The listener is attached only on a full refresh, such as the first pass after
        // construction. Later view model or handler changes leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edopasItemRoot.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setPassageItemMargin receives the view model itself, which may be null.
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.setPassageItemMargin(this.edopasItemRoot, viewModel);
            this.edopasItemTitle.setText(stringValue);
            ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt.textOrGone(this.edopasPassageArrowIcon, viewModelIcon);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edopasPassageSignatureIcon, viewModelIsSigningRequired);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        PassageItemClickHandler clickHandler = mClickHandler;
        // viewModel
        PassageItemVm viewModel = mViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A click with no handler set does nothing. With a handler, viewModel is passed as it
        // stands, even when it is null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onPassageItemClick(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
