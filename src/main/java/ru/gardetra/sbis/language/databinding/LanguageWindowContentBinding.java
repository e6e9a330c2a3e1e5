/*
 * Abstract data binding for the language window layout. inflate builds it from
 * R.layout.language_window_content through the data binding runtime. The concrete subclass passes
 * the layout's toolbar and list views to the constructor, which exposes them as final fields for
 * screen code to configure.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.language.R;

public abstract class LanguageWindowContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final Toolbar languageToolbar;

  protected LanguageWindowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageList, Toolbar languageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.languageToolbar = languageToolbar;
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the returned root is not added
    // to root, so the caller must attach it.
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
