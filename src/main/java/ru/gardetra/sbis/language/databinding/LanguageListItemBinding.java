/*
 * An abstract binding for one row of the language list. It exposes the check, flag and name text
 * views and the bound LanguageItemVM. inflate builds a row from language_list_item through the
 * default binding component. setViewModel is left to the subclass, which stores the model and
 * schedules a rebind.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.language.R;

public abstract class LanguageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageCheck;

  @NonNull
  public final TextView languageFlag;

  @NonNull
  public final TextView languageName;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ru.gardetra.sbis.language.presentation.LanguageItemVM mViewModel;

  protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageCheck, TextView languageFlag, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCheck = languageCheck;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.language.presentation.LanguageItemVM viewModel);

  @Nullable
  public ru.gardetra.sbis.language.presentation.LanguageItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the row's layout parameters, and the
    // caller must add the returned row itself.
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
