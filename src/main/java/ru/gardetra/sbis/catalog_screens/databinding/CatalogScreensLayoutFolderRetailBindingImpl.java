/*
 * Connects the retail folder form to a FolderViewState in both directions. Text watchers and click
 * listeners push edits and taps into the current state. executeBindings reads four observable
 * fields of the state and writes the name, classifier subtitle, progress visibility and save
 * availability back into the views. A single long of dirty flags, guarded by this object's
 * monitor, records what changed: bits 0 to 3 for the four observed fields, 0x10 for a new view
 * state and 0x20 for a full invalidation. Setters and field callbacks only set bits and request a
 * rebind, and the next pass takes and clears them in one step.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogScreensLayoutFolderRetailBindingImpl extends CatalogScreensLayoutFolderRetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the six ids
        // take slots 1 to 6 and the array size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_close, 1);
        sViewsWithIds.put(R.id.folder_save, 2);
        sViewsWithIds.put(R.id.folder_name, 3);
        sViewsWithIds.put(R.id.folder_description, 4);
        sViewsWithIds.put(R.id.folder_classifier, 5);
        sViewsWithIds.put(R.id.folder_progress, 6);
    }

    public CatalogScreensLayoutFolderRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogScreensLayoutFolderRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching registration
        // slots 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragmentOptionView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Writes the typed name into the state only when it differs from the current value, so the
        // setText in executeBindings, which also skips equal text, does not echo back and loop.
        this.folderName.addTextChangedListener(new android.text.TextWatcher() { @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { } @Override public void onTextChanged(CharSequence s, int a, int b, int c) { } @Override public void afterTextChanged(android.text.Editable s) { if (mViewState != null && !String.valueOf(s).equals(String.valueOf(mViewState.getName().get()))) mViewState.getName().set(s.toString()); } });
        // The description flows only from the view into the state; executeBindings never reads it
        // back.
        this.folderDescription.addTextChangedListener(new android.text.TextWatcher() { @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { } @Override public void onTextChanged(CharSequence s, int a, int b, int c) { } @Override public void afterTextChanged(android.text.Editable s) { if (mViewState != null) mViewState.getDescription().set(s.toString()); } });
        this.folderClose.setOnClickListener(v -> { if (mViewState != null) mViewState.onClickClose(); });
        this.folderSave.setOnClickListener(v -> { if (mViewState != null) mViewState.onClickSaveFolder(); });
        this.folderClassifier.setOnClickListener(v -> { if (mViewState != null) mViewState.onClickChoiceClassifier(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit rather than OR-ing it in; because
                // executeBindings tests the 0x3f mask, this one bit still refreshes every view.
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
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // A new state sets bit 0x10, and the next pass re-registers all four fields on it,
            // moving the observers off the old state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field registered in slot N sets bit 1 << N, so a change to the name (slot 0) sets 0x1
        // and a change to save availability (slot 3) sets 0x8; only whole-object notifications
        // count.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during the view updates
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState viewState = mViewState;
        // Any dirty bit re-reads all four fields; with a null state every observer is
        // unregistered, the subtitle becomes null, progress is hidden and save is disabled.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableField<String> o0 = viewState == null ? null : viewState.getName();
            updateRegistration(0, o0);
            androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_decl.catalog.Packs> o1 = viewState == null ? null : viewState.getClassifier();
            updateRegistration(1, o1);
            androidx.databinding.ObservableBoolean o2 = viewState == null ? null : viewState.getShowProgress();
            updateRegistration(2, o2);
            androidx.databinding.ObservableBoolean o3 = viewState == null ? null : viewState.getSaveIsAvailable();
            updateRegistration(3, o3);
            if (o0 != null && !String.valueOf(o0.get()).equals(this.folderName.getText().toString())) this.folderName.setText(o0.get());
            this.folderClassifier.setSubtitle(o1 == null || o1.get() == null || o1.get().getBase() == null ? null : o1.get().getBase().getName());
            this.folderProgress.setVisibility(o2 != null && o2.get() ? View.VISIBLE : View.GONE);
            this.folderSave.setEnabled(o3 != null && o3.get());
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
