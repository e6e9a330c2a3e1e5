package ru.gardetra.sbis.design_dialogs.dialogs.container.base

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Контейнер-диалог: показывает фрагмент, созданный [ContentCreator], и закрывается по команде
 * контента ([Container.Closeable]), по "назад" (если контент его не обработал) или касанию вне окна.
 * Не мгновенный контейнер ([isInstant] = false) скрыт, пока контент не вызовет [showContent].
 */
abstract class BaseContainerDialogFragment : DialogFragment(), Container.Closeable, Container.Showable {

    /** Создатель контента, заданный для этого экземпляра. */
    protected var contentCreator: ContentCreator? = null

    /** Показывать ли контент сразу, не дожидаясь [showContent]. */
    protected var isInstant: Boolean
        get() = getArgs().getBoolean(ARG_INSTANT, true)
        set(value) = getArgs().putBoolean(ARG_INSTANT, value)

    /** Разметка контейнера; контент помещается в [R.id.design_dialogs_container_view]. */
    protected var containerView: View? = null
        private set

    /** Аргументы фрагмента, созданные при первом обращении. */
    protected fun getArgs(): Bundle = arguments ?: Bundle().also { arguments = it }

    /**
     * Задать создателя контента. Сохраняемый ([Parcelable]) создатель переживает пересоздание контейнера.
     */
    fun setContentCreator(creator: ContentCreator): BaseContainerDialogFragment = apply {
        contentCreator = creator
        if (creator is Parcelable) getArgs().putParcelable(ARG_CREATOR, creator)
    }

    /**
     * Пересылать результаты контента с ключом [requestKey] (см. didAction) в менеджер фрагментов,
     * показавший контейнер.
     */
    fun registerProxyResultListener(requestKey: String): BaseContainerDialogFragment = apply {
        getArgs().putStringArrayList(ARG_PROXY_KEYS, ArrayList(proxyKeys() + requestKey))
    }

    private fun proxyKeys(): List<String> = arguments?.getStringArrayList(ARG_PROXY_KEYS).orEmpty()

    @Suppress("DEPRECATION")
    private fun creator(): ContentCreator? =
        contentCreator ?: arguments?.getParcelable<Parcelable>(ARG_CREATOR) as? ContentCreator

    /** Фрагмент контента, если он уже создан. */
    val content: Fragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(getContainerViewId()) else null

    /** Id вида, в который помещается контент. */
    @IdRes
    open fun getContainerViewId(): Int = R.id.design_dialogs_container_view

    /** Разметка контейнера (0 - простой FrameLayout с id [getContainerViewId]). */
    @LayoutRes
    open fun getContainerLayoutRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyKeys().forEach { key ->
            childFragmentManager.setFragmentResultListener(key, this) { requestKey, result ->
                parentFragmentManager.setFragmentResult(requestKey, result)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@BaseContainerDialogFragment.onBackPressed()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (getContainerLayoutRes().takeIf { it != 0 }?.let { inflater.inflate(it, container, false) }
            ?: FrameLayout(inflater.context).apply { id = getContainerViewId() }).apply {
            visibility = if (isInstant) View.VISIBLE else View.INVISIBLE
            containerView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (content == null) {
            val creator = checkNotNull(creator()) { "ContentCreator is not set for ${javaClass.simpleName}" }
            childFragmentManager.beginTransaction()
                .replace(getContainerViewId(), creator.createFragment())
                .commitNow()
        }
    }

    override fun onDestroyView() {
        containerView = null
        super.onDestroyView()
    }

    override fun showContent() {
        containerView?.visibility = View.VISIBLE
    }

    /** "Назад": сначала контенту, затем закрытие контейнера, если он отменяемый. */
    open fun onBackPressed() {
        if ((content as? Content)?.onBackPressed() == true) return
        if (isCancelable) closeContainer()
    }

    override fun closeContainer() {
        (content as? Content)?.onCloseContent()
        dismissAllowingStateLoss()
    }

    private companion object {
        const val ARG_INSTANT = "BaseContainerDialogFragment.INSTANT"
        const val ARG_CREATOR = "BaseContainerDialogFragment.CREATOR"
        const val ARG_PROXY_KEYS = "BaseContainerDialogFragment.PROXY_KEYS"
    }
}
