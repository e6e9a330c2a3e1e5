/*
 * Implements the passage item binding. The constructor casts the layout's eight mapped views into
 * typed fields. The view model and click handler setters set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock, reads every display
 * value from the view model in one pass, and pushes them through binding adapters to the root
 * margin, title, executors text and avatars, icon, next phases and signature icon. The root's
 * click listener is attached only on a full invalidation, and each click forwards the current view
 * model to the current handler.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.edo.passage.BR;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.passage.presentation.view.PassageInfoContainer;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

/**
    Implementation for `edopas_passage_item.xml`.
 */
public class EdopasPassageItemBindingImpl extends EdopasPassageItemBinding
        implements ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // edopasPassageInfo is the only view located by ID, into slot 7. It is also the one view
        // whose tag the constructor does not clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edopasPassageInfo, 7);
    }

    @Nullable
    private final View.OnClickListener itemClickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public EdopasPassageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 6 plus the ID-mapped slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EdopasPassageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots do not follow field order. The title is slot 2, the avatar collage slot 1 and
        // the executors text slot 6, so a layout change must keep these casts in step.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (PersonCollageView) bindings[1],
                (TextView) bindings[3],
                (PassageInfoContainer) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5]
        );
        this.edopasItemRoot.setTag(null);
        this.edopasItemTitle.setTag(null);
        this.edopasPassageExecutors.setTag(null);
        this.edopasPassageExecutorsAvatar.setTag(null);
        this.edopasPassageIcon.setTag(null);
        this.edopasPassageNextPhase.setTag(null);
        this.edopasPassageSignatureIcon.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new ru.gardetra.sbis.edo.passage.generated.callback.OnClickListener(this, 1);
        // Comes last, after the views and callback are ready, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x4 and the 0x6 tests in executeBindings. A forced pass
            // therefore both attaches the click listener and refreshes every view-model-driven
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((PassageItemClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PassageItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable PassageItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x1 matches neither mask in executeBindings, so swapping the handler updates no
            // view. The click callback picks up the new field on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PassageItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        PassageItemClickHandler clickHandler = mClickHandler;
        // Both fields are read at click time. A null view model is still handed to the handler,
        // while a null handler drops the click.
        PassageItemVm viewModel = mViewModel;
        boolean clickHandlerJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onPassageItemClick(viewModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so bits a setter adds during the
            // pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PassageItemVm viewModel = mViewModel;
        CharSequence viewModelTitle = null;
        CharSequence viewModelExecutorsDesc = null;
        boolean viewModelIsSigningRequired = false;
        boolean viewModelJavaLangObjectNull = false;
        CharSequence viewModelIcon = null;
        CharSequence viewModelNextPhases = null;
        java.util.ArrayList<PhotoData> viewModelExecutorsAvatarData = null;


        // The 0x6 mask covers a new view model (0x2) and full invalidation (0x4). A handler-only
        // change (0x1 & 0x6 = 0) skips all reads.
        if ((dirtyFlags & 0x6L) != 0) {
            // Despite its name, this is true when the view model is present. For a null view
            // model, the texts and avatar list stay null and the signing flag stays false, and
            // those defaults are still pushed to the views below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();
                viewModelExecutorsDesc = viewModel.getExecutorsDesc();
                viewModelIsSigningRequired = viewModel.isSigningRequired();
                viewModelIcon = viewModel.getIcon();
                viewModelNextPhases = viewModel.getNextPhases();
                viewModelExecutorsAvatarData = viewModel.getExecutorsAvatarData();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so later view model or handler changes never
            // re-attach the listener.
            this.edopasItemRoot.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the view model itself, which may be null, rather than a value derived from
            // it.
            BindingAdaptersKt.setPassageItemMargin(this.edopasItemRoot, viewModel);
            this.edopasItemTitle.setText(viewModelTitle);
            BindingAdaptersKt.textOrGone(this.edopasPassageExecutors, viewModelExecutorsDesc);
            BindingAdaptersKt
                    .avatarOrGone(this.edopasPassageExecutorsAvatar, viewModelExecutorsAvatarData);
            BindingAdaptersKt.textOrGone(this.edopasPassageIcon, viewModelIcon);
            BindingAdaptersKt.textOrGone(this.edopasPassageNextPhase, viewModelNextPhases);
            BindingKt.visibleOrGone(this.edopasPassageSignatureIcon, viewModelIsSigningRequired);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
