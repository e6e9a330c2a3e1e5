package ru.gardetra.sbis.commonstorekeeper.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.commonstorekeeper.getDataFromAttr
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.storekeepercommon.R

/**
 * Заготовка для поиска и фильтрации в списке. Отображает поле поиска и кнопку отмены.
 * При помощи <code>...Observable()</code> методов можно получать данные о событиях UI.
 *
 * @param context Экземпляр контекста приложения.
 * @param attributeSet Набор атрибутов.
 * @param defStyle Набор стилей по умолчанию.
 *
 * @constructor Создает новый экземпляр.
 */
class FilterSearchPanel @SuppressLint("CustomViewStyleable") @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.style.StrCommonFilterSearchPanelThemeDefault
) :
    RelativeLayout(context, attributeSet, 0, defStyle) {

    /** Поле ввода текста поиска. */
    private lateinit var searchField: TextView

    /** Лупа возле поля ввода текста поиска. */
    private lateinit var searchIcon: TextView

    /** Кнопка отмены поиска. */
    private lateinit var clearButton: TextView

    /** Размер текста при заданном запросе. */
    private val hintTextSize: Float

    /** Размер текста при пустом запросе. */
    private val hintSize: Float

    /** Отступ линии-разделителя относительно панели. */
    private val dividerOffset = 1f

    /** Цвет линии-разделителя. */
    private val dividerPaint = Paint().apply {
        // The 1 px stroke is drawn at height - 1 in onDrawForeground, so it stays inside the
        // view's bounds.
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = context.getDataFromAttr(R.attr.strcommon_divider_color)
    }

    /**
     * Видимость панели для пользователя.
     * Панель может быть спрятана, но все равно взаимодействие с ней останется.
     */
    private var shown: Boolean

    /** Прослушиватель изменений в строке поиска. */
    private val textChangedListener = object : TextWatcher {

        override fun beforeTextChanged(source: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(source: CharSequence?, start: Int, before: Int, count: Int) {
            updateClearButtonVisibility()
        }

        override fun afterTextChanged(text: Editable?) {
            // The size is set in pixels because getDimension already returns pixels. An empty
            // field shows the hint, so the hint size is used.
            searchField.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (text.isNullOrEmpty()) hintSize else hintTextSize
            )
        }

    }


    init {
        // This tracks the animated state, not visibility: a hidden panel stays VISIBLE, only moved
        // up, and still takes input.
        shown = isVisible
        hintTextSize =
            resources.getDimension(ru.gardetra.sbis.design.view.input.R.dimen.input_view_search_text_size)
        hintSize = resources.getDimension(ru.gardetra.sbis.design.view.input.R.dimen.input_view_search_text_hint_size)
        // Must run before attachTextWatcher and the attribute reads, which use the lateinit views
        // it assigns.
        initViews()
        attachTextWatcher()
        // Without this the layout may skip draw(), and onDrawForeground with the divider would not
        // run.
        setWillNotDraw(false)
        val attributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.strCommonFilterSearchPanel, 0, 0)
        attributes.apply {

            try {
                val isSearchIconVisible = getBoolean(R.styleable.strCommonFilterSearchPanel_strcommon_search_icon_visibility, true)
                // The hint attribute holds a string resource id; without it the common search
                // panel hint is used.
                val searchHint = getResourceId(R.styleable.strCommonFilterSearchPanel_strcommon_search_hint, ru.gardetra.sbis.design.R.string.design_search_panel_hint)
                searchField.hint = context.getString(searchHint)
                searchIcon.visible(isSearchIconVisible)
            } finally {
                // finally recycles the attributes even when a read throws.
                recycle()
            }
        }

    }

    /**
     * Наблюдаемый на нажатие кнопки "отмена".
     *
     * @return нажатие на кнопку.
     */
    fun cancelSearchObservable(): Observable<Any> {
        return RxView.clicks(clearButton)
            .doOnNext { hideKeyboard() }
    }

    /** Сбросить фокус. */
    fun resetFocus() {
        // Making the field not focusable drops its focus. That also clears
        // focusable-in-touch-mode, so it is restored on the next line.
        searchField.isFocusable = false
        searchField.isFocusable = true
        searchField.isFocusableInTouchMode = true
    }

    /**
     * Получить запрос пользователя.
     *
     * @return запрос.
     */
    fun getSearchText(): String = searchField.text.toString()

    /** Текст запроса. */
    var searchText: String
        @JvmName("searchTextValue") get() = getSearchText()
        @JvmName("updateSearchText") set(value) = setSearchText(value)

    /** Скрыть клавиатуру. */
    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(searchField)
        resetFocus()
    }

    /**
     * Спрятать панель с анимацией.
     * Если она не видна пользователю, то никакое действие не будет оказано.
     */
    fun hideWithAnimation() {
        if (!shown) return
        shown = false
        // The panel moves up by its height at call time. If it is not laid out yet (height 0), it
        // does not move.
        animate()
            .translationY(-this.height.toFloat())
            .withEndAction { this.clearAnimation() }
        // The keyboard hides when the animation starts, not when it ends.
        hideKeyboard()
    }

    /** Добавить прослушиватель на поле поиска. */
    private fun attachTextWatcher() = searchField.addTextChangedListener(textChangedListener)

    /** Связать все View. */
    private fun initViews() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.strcommon__search_panel, this, true)
        searchField = findViewById(R.id.input_view_search_panel)
        searchIcon = findViewById(R.id.input_view_search_panel_loupe)
        clearButton = findViewById(R.id.input_view_button_clear)
    }

    /**
     * При непустом текстовом поле показать кнопку отмены поиска
     * иначе - спрятать.
     */
    private fun updateClearButtonVisibility() {
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        clearButton.visibility = if (searchField.text.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /** Нарисовать линию-разделитель. */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // Before layout the size is zero and there is nowhere to draw.
        if (width != 0 && height != 0)
            canvas.drawLine(
                0f,
                height - dividerOffset,
                width.toFloat(),
                height - dividerOffset,
                dividerPaint
            )
    }

    /**
     * Наблюдаемый на нажатие на поле поиска.
     *
     * @return нажатие на поле.
     */
    fun searchFieldClickObservable(): Observable<Any> = RxView.clicks(searchField)

    /**
     * Наблюдаемый на действия редактора в поле поиска.
     *
     * @return идентификатор действия.
     */
    fun searchFieldEditorActionsObservable(): Observable<Int> = RxTextView.editorActions(searchField)

    /**
     * Наблюдаемый на изменение фокуса.
     *
     * @return фокус.
     */
    fun searchFocusChangeObservable(): Observable<Boolean> {
        return RxView.focusChanges(searchField)
            .doOnNext {
                updateClearButtonVisibility()
                // Losing focus hides the keyboard, and that also resets the field's focusability.
                if (!it) {
                    hideKeyboard()
                }
            }
    }

    /**
     * Наблюдаемый на изменение запроса.
     *
     * @return запрос.
     */
    fun searchQueryChangedObservable(): Observable<String> {
        return RxTextView.textChangeEvents(searchField)
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { it.text().toString() }
    }

    /**
     * Установить текст подсказки.
     *
     * @param text строка-подсказка.
     */
    fun setHint(text: String?) {
        searchField.hint = text
    }

    /** Установить текст запроса. */
    fun setSearchText(searchText: String) {
        // This fires the text watcher and the query stream just as typing does.
        searchField.text = searchText
    }

    /** Показать клавиатуру. */
    fun showKeyboard() {
        KeyboardUtils.showKeyboard(searchField)
    }

    /**
     * Показать панель с анимацией.
     * Если уже показана, никакие действия не будут приняты.
     */
    fun showWithAnimation() {
        if (shown) return
        shown = true
        animate()
            .translationY(0f)
            .withEndAction { this.clearAnimation() }
    }
}
