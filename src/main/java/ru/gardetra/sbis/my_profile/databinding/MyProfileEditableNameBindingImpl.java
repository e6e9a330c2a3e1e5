/*
 * Keeps the editable name views in step with MyProfileViewModel by recording what changed in a bit
 * mask and applying only the affected updates on the next rebind. Three events each set a bit:
 * setting the view model, a change in the model's edit-name visibility flag, and a change in its
 * name LiveData. executeBindings takes and clears the mask under the lock, registers observers on
 * the current model's values, and then updates the container visibility, the three name fields, or
 * both.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.BR;
import ru.gardetra.sbis.my_profile.R;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

@SuppressWarnings("FieldCanBeLocal")
public class MyProfileEditableNameBindingImpl extends MyProfileEditableNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so mapBindings is
    // asked for five slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_profile_edit_name_fields, 1);
    sViewsWithIds.put(R.id.my_profile_first_name, 2);
    sViewsWithIds.put(R.id.my_profile_last_name, 3);
    sViewsWithIds.put(R.id.my_profile_patronymic_name, 4);
  }

  /**
   * Bit 0 tracks the visibility observable, bit 1 the name LiveData and bit 15 the view model. The
   * constructor overwrites this start value through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MyProfileEditableNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MyProfileEditableNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two observable slots, matching ids 0 and 1, which are the ones onFieldChange
    // accepts and executeBindings registers.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets every tracked bit so that the first scheduled rebind runs both update branches with
    // whatever model is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0xffffL;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only bit 15 is set here; both update masks include it, so a new model refreshes visibility
      // and name together. With a null model, false is passed for visibility and the name fields
      // keep their text, because the name branch skips setText when there is no value.
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids outside 0 and 1 are reported as unhandled. For example, a new name value on slot 1 sets
    // 1L << 1, which is 0x2.
    if (localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and cleared inside the lock, so a change that arrives during the update
      // sets a fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    final MyProfileViewModel viewModel = mViewModel;
    // 0x8001 selects either a model change or a visibility change. With only 0x2 dirty (a name
    // update) this branch is skipped, because 0x2 & 0x8001 is 0.
    if ((dirtyFlags & 0x8001L) != 0) {
      final androidx.databinding.ObservableBoolean editNameVisible = viewModel != null ? viewModel.isEditNameVisible() : null;
      updateRegistration(0, editNameVisible);
      ru.gardetra.sbis.employee_common.utils.BindingUtilsKt.setVisibility(myProfileEditNameFields, editNameVisible != null && editNameVisible.get());
    }
    if ((dirtyFlags & 0x8002L) != 0) {
      final androidx.lifecycle.LiveData<ru.gardetra.sbis.persons.PersonName> name = viewModel != null ? viewModel.getName() : null;
      // Registering on every pass moves the observer to the current model's LiveData. The library
      // delivers LiveData changes only after a lifecycle owner has been set on the binding.
      updateLiveDataRegistration(1, name);
      final ru.gardetra.sbis.persons.PersonName nameValue = name != null ? name.getValue() : null;
      // A null name leaves all three fields as they were instead of clearing them.
      if (nameValue != null) {
        myProfileLastName.setText(nameValue.getLastName());
        myProfileFirstName.setText(nameValue.getFirstName());
        myProfilePatronymicName.setText(nameValue.getPatronymicName());
      }
    }
  }
}
