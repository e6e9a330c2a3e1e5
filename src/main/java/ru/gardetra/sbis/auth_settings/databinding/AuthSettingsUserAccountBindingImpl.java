/*
 * Keeps the account header in step with an AccountSettingsItemVM. Three LiveData values (title,
 * subtitle, photo) and two ObservableBooleans (title and subtitle visibility) sit in observer
 * slots 0 to 4, each with its own dirty bit. A change notification in a slot sets only that bit.
 * Replacing the view model sets bit 0x20 and invalidateAll sets 0x40, and either one refreshes
 * every view. executeBindings reads each dirty value, moving its slot's observer to the current
 * observable, and then writes the views, so only the parts whose bits are set are touched.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;


/** Привязка разметки auth_settings_user_account: фото, заголовок и подзаголовок аккаунта, стрелка. */
public class AuthSettingsUserAccountBindingImpl extends AuthSettingsUserAccountBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AuthSettingsUserAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five tagged views: 0 root, 1 avatar, 2 surname (title) view, 3 name (subtitle)
        // view, 4 arrow view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthSettingsUserAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves the five observer slots that onFieldChange dispatches
        // by number.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.profile.person.PersonImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.authSettingsUserAccountAvatar.setTag(null);
        this.authSettingsUserAccountName.setTag(null);
        this.authSettingsUserAccountSurname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 4 has no public field. Its only binding is its visibility, driven by showArrow.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings, so the next pass re-reads and
                // rewrites all views.
                mDirtyFlags = 0x40L;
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
            setViewModel((ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask. A new view model, or null, refreshes all views and
            // re-registers all five slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls in executeBindings: 0 title, 1 subtitle, 2
        // photo, 3 title visibility, 4 subtitle visibility. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoData((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTitleShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubTitleShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        return onChange(fieldId, 0x1L);
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        return onChange(fieldId, 0x2L);
    }
    private boolean onChangeViewModelPhotoData(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelPhotoData, int fieldId) {
        return onChange(fieldId, 0x4L);
    }
    private boolean onChangeViewModelIsTitleShown(androidx.databinding.ObservableBoolean ViewModelIsTitleShown, int fieldId) {
        return onChange(fieldId, 0x8L);
    }
    private boolean onChangeViewModelIsSubTitleShown(androidx.databinding.ObservableBoolean ViewModelIsSubTitleShown, int fieldId) {
        return onChange(fieldId, 0x10L);
    }
    /**
     * Only a whole-object change (BR._all) marks the bit and returns true, which makes the library
     * request a rebind. Any other field id changes nothing.
     */
    private boolean onChange(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotoData = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoDataGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsTitleShown = null;
        boolean viewModelIsTitleShownGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSubTitleShown = null;
        boolean viewModelIsSubTitleShownGet = false;
        boolean viewModelShowArrow = false;

        // Mask 0x61 is title bit 0x1 plus the view model bit 0x20 and the invalidate bit 0x40. For
        // example, if only the photo changed (0x4), this block and the title text write are
        // skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
            // Moves slot 0 to the current title LiveData, so a replaced view model's old title no
            // longer triggers rebinds. With a null view model the slot ends up observing nothing.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                // getValue is null until the LiveData holds a value, and the surname text is then
                // set to null.
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel.getSubtitle();
            }
            updateLiveDataRegistration(1, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleGetValue = viewModelSubtitle.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.getPhotoData()
                viewModelPhotoData = viewModel.getPhotoData();
            }
            updateLiveDataRegistration(2, viewModelPhotoData);
            if (viewModelPhotoData != null) {
                viewModelPhotoDataGetValue = viewModelPhotoData.getValue();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.isTitleShown()
                viewModelIsTitleShown = viewModel.isTitleShown();
            }
            updateRegistration(3, viewModelIsTitleShown);
            if (viewModelIsTitleShown != null) {
                // A null view model or observable leaves the flag false, which hides the surname
                // view with GONE.
                viewModelIsTitleShownGet = viewModelIsTitleShown.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSubTitleShown()
                viewModelIsSubTitleShown = viewModel.isSubTitleShown();
            }
            updateRegistration(4, viewModelIsSubTitleShown);
            if (viewModelIsSubTitleShown != null) {
                viewModelIsSubTitleShownGet = viewModelIsSubTitleShown.get();
            }
        }
        // showArrow is read by a plain getter and is not observed. A change to it appears only
        // after setViewModel or invalidateAll, through mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.getShowArrow()
                viewModelShowArrow = viewModel.getShowArrow();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title goes to the surname view. The next block puts the subtitle into the name
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSettingsUserAccountSurname, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSettingsUserAccountName, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The photo is passed even when null, for example before the LiveData emits or when no
            // view model is set.
            this.authSettingsUserAccountAvatar.setData(viewModelPhotoDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.authSettingsUserAccountSurname.setVisibility(viewModelIsTitleShownGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.authSettingsUserAccountName.setVisibility(viewModelIsSubTitleShownGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A false or missing showArrow hides the arrow view with GONE rather than INVISIBLE,
            // so it takes up no space.
            this.mboundView4.setVisibility(viewModelShowArrow ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.photoData
        flag 3 (0x8L): viewModel.isTitleShown
        flag 4 (0x10L): viewModel.isSubTitleShown
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
