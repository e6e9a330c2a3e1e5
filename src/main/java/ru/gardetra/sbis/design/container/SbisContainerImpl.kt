/*
 * A dialog fragment that shows one content at a time inside a white vertical frame over a
 * full-screen root. newInstance supplies the creator, onCreate passes it to the view model, and
 * the view model's LiveData drives showContent each time a view is created. Every layout of the
 * frame reruns the locators, whose subscriptions move the frame. Closing goes through the view
 * model's dismiss flow, which the view collects and turns into dismissAllowingStateLoss.
 */
package ru.gardetra.sbis.design.container

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collect
import ru.gardetra.sbis.design.container.locator.AnchorLocator
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.Locator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.container.locator.watcher.DimUpdater
import ru.gardetra.sbis.design.container.view.BaseHeader

/**
 * Всплывающий контейнер: показывает контент ([ViewContent] или [FragmentContent]) в месте, которое
 * рассчитывают локаторы, поверх экрана с затемнением [DimType]. Касание вне контента закрывает
 * отменяемый контейнер; закрытие сообщается через [ContainerViewModel.onDismissContainer].
 */
class SbisContainerImpl : DialogFragment(), SbisContainer {

    /**
     * Set only by newInstance, so it is null after recreation; onCreate then falls back to the
     * Parcelable copy in the arguments.
     */
    private var creator: ContentCreator<Content>? = null

    /**
     * Locator offset subscriptions, cleared before each relocation and when the view is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Non-null only between onCreateView and onDestroyView; showContent does nothing when it is
     * null.
     */
    private var contentFrame: LinearLayout? = null

    /**
     * The creator shown last. It lives as long as the fragment instance, so it survives view
     * recreation and tells a restore apart from new content.
     */
    private var installed: ContentCreator<Content>? = null

    /** Затемнение экрана с вырезом под якорем (для [DimType.CUTOUT]). */
    private var dimUpdater: DimUpdater? = null

    /** Состояние контейнера. */
    val viewModel: ContainerViewModel
        get() = ViewModelProvider(this)[ContainerViewModel::class.java]

    /**
     * Creates and stores an empty Bundle on first use, so values put before showing end up in the
     * fragment arguments.
     */
    private fun args(): Bundle = arguments ?: Bundle().also { arguments = it }

    @Suppress("DEPRECATION")
    private fun <T : Parcelable> arg(key: String): T? = arguments?.getParcelable(key)

    /**
     * The locators are stored in the arguments so a recreated container can place the frame again,
     * and the tag comes from newInstance.
     */
    override fun show(fragmentManager: FragmentManager, horizontalLocator: HorizontalLocator, verticalLocator: VerticalLocator) {
        args().putParcelable(ARG_HORIZONTAL, horizontalLocator)
        args().putParcelable(ARG_VERTICAL, verticalLocator)
        show(fragmentManager, args().getString(ARG_TAG))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is restored, so a recreated container does not push the creator to
        // the view model again.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val first = creator ?: arg<Parcelable>(ARG_CREATOR) as? ContentCreator<Content>
            first?.let(viewModel::showNewContent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored as an ordinal, and SOLID when the argument is missing.
        val dimType = DimType.values()[args().getInt(ARG_DIM, DimType.SOLID.ordinal)]
        val root = FrameLayout(inflater.context).apply {
            if (dimType == DimType.SOLID) setBackgroundColor(DIM_COLOR)
            if (dimType == DimType.CUTOUT) dimUpdater = DimUpdater(dimType)
            // Only taps outside the content reach this root, because the clickable frame consumes
            // its own taps.
            setOnClickListener { if (isCancelable) viewModel.closeContainer() }
        }
        contentFrame = LinearLayout(inflater.context).apply {
            id = R.id.sbis_container_content
            orientation = LinearLayout.VERTICAL
            isClickable = true
            setBackgroundColor(Color.WHITE)
        }
        root.addView(contentFrame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays the current creator to each new view, so a recreated view rebuilds its
        // content here.
        viewModel.contentCreator.observe(viewLifecycleOwner) { showContent(it) }
        // Collection runs only while started, and the replayed close is delivered once the view
        // starts.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.onDismissContainer.collect { dismissAllowingStateLoss() }
        }
        val frame = contentFrame!!
        // Every layout change of the frame recomputes its position, using the frame's new width
        // and height as the content rect.
        frame.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            locate(view, frame, Rect(0, 0, right - left, bottom - top))
        }
    }

    private fun showContent(creator: ContentCreator<Content>) {
        val frame = contentFrame ?: return
        val content = creator.createContent()
        // A fragment already in place after recreation belongs to the same creator: it is restored, not replaced.
        val restored = installed == null || installed === creator
        installed = creator
        frame.layoutParams = frame.layoutParams.apply {
            // The content's view may size the frame itself, after this width; a fragment restored into the new frame already has.
            if (!restored || width == ViewGroup.LayoutParams.WRAP_CONTENT) width = if (content.customWidth() != 0) resources.getDimensionPixelSize(content.customWidth())
            else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        when (content) {
            is ViewContent -> {
                frame.removeAllViews()
                frame.addView(content.getView(this, frame))
            }
            is FragmentContent -> {
                val existing = childFragmentManager.findFragmentById(R.id.sbis_container_content)
                if (existing != null && restored) {
                    // The frame is new with the view: the header comes back from the content in place.
                    ((existing as? FragmentContent) ?: content).getHeaderView(frame.context, this)?.let { frame.addView(closing(it), 0) }
                    // Lets the content reconnect to the fragment instance that the FragmentManager
                    // restored.
                    content.onRestoreFragment(this, existing)
                } else {
                    frame.removeAllViews()
                    content.getHeaderView(frame.context, this)?.let { frame.addView(closing(it)) }
                    // commitNow adds the fragment synchronously, after the header that was added
                    // above it.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.sbis_container_content, content.getFragment(this))
                        .commitNow()
                }
            }
        }
    }

    /** Кнопка закрытия хедера [header] закрывает контейнер. */
    private fun closing(header: View) = header.also { (it as? BaseHeader)?.addCloseListener(viewModel::closeContainer) }

    private fun locate(root: View, frame: View, contentRect: Rect) {
        // Drops earlier subscriptions, so only the current locators move the frame.
        disposables.clear()
        // When no locator is in the arguments, screen locators are used.
        val horizontal = arg<HorizontalLocator>(ARG_HORIZONTAL) ?: ScreenHorizontalLocator()
        val vertical = arg<VerticalLocator>(ARG_VERTICAL) ?: ScreenVerticalLocator()
        disposables.add(horizontal.getOffsetSubject().subscribe { frame.x = it.position.toFloat() })
        disposables.add(vertical.getOffsetSubject().subscribe { frame.y = it.position.toFloat() })
        // Uses the container root when there is no activity window.
        val anchorRoot = activity?.window?.decorView ?: root
        (vertical.locator as? AnchorLocator)?.anchorWatcher?.dimUpdater = dimUpdater
        // Вертикаль считается первой: если она не помещается, калькулятор может поменять горизонталь.
        vertical.apply(rootFor(vertical.locator, root, anchorRoot), frame, contentRect)
        horizontal.apply(rootFor(horizontal.locator, root, anchorRoot), frame, contentRect)
    }

    /** Якорь лежит на экране под контейнером (окно activity), а границы экранных локаторов - окно контейнера. */
    private fun rootFor(locator: Locator, root: View, anchorRoot: View) = if (locator is AnchorLocator) anchorRoot else root

    override fun onStart() {
        super.onStart()
        // A full-screen transparent window with the system dim turned off, so only the root's own
        // background or the dim updater darkens the screen.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Back press and other dialog cancels use the same close event as taps outside.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        viewModel.closeContainer()
    }

    override fun onDestroyView() {
        // Releases subscriptions and the dim updater together with the view, so nothing keeps
        // moving or dimming a destroyed frame.
        disposables.clear()
        dimUpdater?.close()
        dimUpdater = null
        contentFrame = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CREATOR = "SbisContainerImpl.CREATOR"
        private const val ARG_TAG = "SbisContainerImpl.TAG"
        private const val ARG_DIM = "SbisContainerImpl.DIM"
        private const val ARG_HORIZONTAL = "SbisContainerImpl.HORIZONTAL"
        private const val ARG_VERTICAL = "SbisContainerImpl.VERTICAL"
        /**
         * ARGB black at alpha 0x66, which is 102 of 255, about 40% opacity.
         */
        private const val DIM_COLOR = 0x66000000

        /**
         * Контейнер с контентом от [creator] (сохраняется в аргументах, если он [Parcelable]),
         * тегом [tag] и затемнением [dimType].
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(creator: ContentCreator<Content>, tag: String? = null, dimType: DimType = DimType.SOLID) =
            SbisContainerImpl().apply {
                // Used on the first onCreate; the Parcelable copy below lets a recreated container
                // find the creator again.
                this.creator = creator
                args().putString(ARG_TAG, tag)
                args().putInt(ARG_DIM, dimType.ordinal)
                if (creator is Parcelable) args().putParcelable(ARG_CREATOR, creator)
            }
    }
}
