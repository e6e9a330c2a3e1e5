/*
 * Horizontal search bar built in code: a loupe glyph, a single-line query field that takes the
 * spare width, a clear button shown only while the query is non-empty, and a filter view. The
 * constructor reads styled attributes into the children and into two settings: the query debounce
 * delay and whether to hide the keyboard on detach. Callers then subscribe to the Observable
 * methods, which wrap the field, clear button and filter view with RxBinding. Clearing through the
 * button or through setSearchText goes through the same text change that updates the clear button.
 */
package ru.gardetra.sbis.design.view.input.searchinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.utils.KeyboardUtils;
import ru.gardetra.sbis.design.utils.ThemeUtil;
import ru.gardetra.sbis.design.view.input.R;
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView;

/**
 * Строка поиска: иконка-лупа, поле запроса, кнопка очистки и фильтр ({@link SbisFilterView}).
 * Изменения запроса, очистка, действия клавиатуры и нажатия на фильтр доступны как {@link Observable}.
 */
public class SearchInput extends LinearLayout {

    private final TextView loupeView;
    private final EditText inputField;
    private final TextView clearButton;
    private final SbisFilterView filterView;
    /**
     * Debounce in milliseconds for searchQueryChangedObservable; 0 or less means no debounce.
     */
    private final int inputDelay;
    private final boolean hideKeyboardOnDetach;

    public SearchInput(@NonNull Context context) {
        this(context, null);
    }

    public SearchInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.searchInputTheme);
    }

    public SearchInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        final int offset = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_s);
        setPadding(offset, 0, offset, 0);

        loupeView = new TextView(context);
        loupeView.setTypeface(TypefaceManager.getSbisMobileIconTypeface(context));
        inputField = new EditText(context);
        inputField.setId(R.id.search_input_input_field);
        inputField.setSingleLine(true);
        inputField.setBackground(null);
        inputField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearButton = new TextView(context);
        clearButton.setId(R.id.search_input_clear_btn);
        clearButton.setTypeface(TypefaceManager.getSbisMobileIconTypeface(context));
        clearButton.setText(SbisMobileIcon.Icon.smi_navBarClose.asString());
        clearButton.setVisibility(GONE);
        // Every child is created before the attributes are read, because the attribute block sets
        // their texts and colors and calls setHasFilter on filterView.
        filterView = new SbisFilterView(context);
        filterView.setId(R.id.search_input_filter);

        // Values come from the XML attributes, then the style named by defStyleAttr in the theme.
        // SearchInputDefaultTheme is used only when the theme gives no style there.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchInput, defStyleAttr, R.style.SearchInputDefaultTheme);
        try {
            final String loupe = array.getString(R.styleable.SearchInput_loupeIconText);
            // An empty or missing loupe text falls back to the default icon glyph.
            loupeView.setText(TextUtils.isEmpty(loupe) ? SbisMobileIcon.Icon.smi_Skan.asString() : loupe);
            loupeView.setVisibility(array.getBoolean(R.styleable.SearchInput_isVisibleLoupe, true) ? VISIBLE : GONE);
            loupeView.setTextColor(array.getColor(R.styleable.SearchInput_searchIconColor, loupeView.getCurrentTextColor()));
            // The clear button copies the loupe's color list, so this must run after the loupe
            // color is set.
            clearButton.setTextColor(loupeView.getTextColors());
            inputField.setHint(array.getString(R.styleable.SearchInput_searchHint));
            inputField.setHintTextColor(array.getColor(R.styleable.SearchInput_searchHintColor, inputField.getCurrentHintTextColor()));
            inputField.setTextColor(array.getColor(R.styleable.SearchInput_searchTextColor, inputField.getCurrentTextColor()));
            inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.input_view_search_input_max_text_size));
            final int maxLength = array.getInt(R.styleable.SearchInput_maxLength, 0);
            // A maxLength of 0 or below, including a missing attribute, leaves the field without a
            // length filter.
            if (maxLength > 0) {
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            setHasFilter(array.getBoolean(R.styleable.SearchInput_hasFilter, false));
            filterView.showCurrentFilters(array.getBoolean(R.styleable.SearchInput_showCurrentFilters, true));
            inputDelay = array.getInt(R.styleable.SearchInput_inputDelay, 0);
            hideKeyboardOnDetach = array.getBoolean(R.styleable.SearchInput_hideKeyboardOnDetach, true);
        } finally {
            // recycle sits in finally so the array is returned even when reading an attribute
            // throws.
            array.recycle();
        }

        addView(loupeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the query field take all width left after the loupe, clear
        // button and filter.
        addView(inputField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(filterView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Toggles the clear button on every text change, including the value emitted at
        // subscription, so the button starts hidden for empty text.
        RxTextView.textChanges(inputField).subscribe(text -> clearButton.setVisibility(text.length() > 0 ? VISIBLE : GONE));
        clearButton.setOnClickListener(v -> setSearchText(""));
    }

    /** Текст запроса. */
    @NonNull
    public String getSearchText() {
        // Never returns null: a null Editable is reported as an empty string.
        return inputField.getText() == null ? "" : inputField.getText().toString();
    }

    public void setSearchText(@Nullable String text) {
        inputField.setText(text);
        // Puts the cursor after the new text. For null or empty text the field is empty and the
        // cursor goes to 0.
        inputField.setSelection(inputField.length());
    }

    /** Подсказка пустого поля. */
    public void setSearchHint(@Nullable String hint) {
        inputField.setHint(hint);
    }

    /** Запрос после каждого изменения (с задержкой inputDelay, если она задана). */
    @NonNull
    public Observable<String> searchQueryChangedObservable() {
        // skipInitialValue drops the current text emitted on subscription, so only later edits are
        // reported.
        final Observable<String> changes = RxTextView.textChanges(inputField).skipInitialValue().map(CharSequence::toString);
        // debounce emits on a computation thread, so observeOn brings values back to the main
        // thread. The undelayed stream already emits from the field's text watcher.
        return inputDelay > 0
                ? changes.debounce(inputDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                : changes;
    }

    /** Нажатия на кнопку очистки запроса. */
    @NonNull
    public Observable<Object> cancelSearchObservable() {
        // RxView.clicks installs its own click listener in place of the one set in the
        // constructor, so doOnNext clears the text itself. doFinally puts the clearing listener
        // back when the subscription ends.
        return RxView.clicks(clearButton).map(unit -> (Object) unit).doOnNext(unit -> setSearchText(""))
                .doFinally(() -> clearButton.setOnClickListener(v -> setSearchText("")));
    }

    /** Действия кнопки клавиатуры в поле запроса. */
    @NonNull
    public Observable<Integer> searchFieldEditorActionsObservable() {
        return RxTextView.editorActions(inputField);
    }

    /** Нажатия на фильтр. */
    /** Фокус поля ввода: true - поле получило фокус. */
    @NonNull
    public Observable<Boolean> searchFocusChangeObservable() {
        // skipInitialValue drops the focus state emitted at subscription.
        return RxView.focusChanges(inputField).skipInitialValue();
    }

    @NonNull
    public Observable<Object> filterClickObservable() {
        // Подписка на нажатия - в главном потоке, откуда бы ни подписывались (экран клиентов подписывается в io)
        return RxView.clicks(filterView).subscribeOn(AndroidSchedulers.mainThread()).map(unit -> (Object) unit);
    }

    /** Выбранные фильтры. */
    public void setSelectedFilters(@NonNull List<String> filters) {
        // An empty list is passed as the default filter.
        filterView.setSelectedFilters(filters, filters.isEmpty());
    }

    /** Показывать ли фильтр. */
    public void setHasFilter(boolean hasFilter) {
        filterView.setVisibility(hasFilter ? VISIBLE : GONE);
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(inputField);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(inputField);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs before super so the keyboard is hidden while the field is still attached.
        if (hideKeyboardOnDetach) {
            hideKeyboard();
        }
        super.onDetachedFromWindow();
    }
}
