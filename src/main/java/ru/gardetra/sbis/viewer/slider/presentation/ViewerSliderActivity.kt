/*
 * Shows a horizontal pager of viewers, with a toolbar above and a thumbnail strip below, and hands
 * most decisions to a presenter. The presenter comes from one of two Dagger components, picked by
 * whether the argument source is fixed or paginated. Launch arguments are not put into the intent:
 * only a random UUID is, and the args bundle waits in IntentBundleBuffer until onCreate pops it.
 * Toolbar and thumbnail-strip heights, translations and system-bar insets are combined into top
 * and bottom inset params, which are published through BehaviorSubjects. Bottom-inset updates are
 * funnelled through a throttled PublishSubject, while toolbar menu calls and menu clicks are
 * routed to the toolbar container or to the current page fragment.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.doOnAttach
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.max

import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.mvp.presenter.BasePresenterActivity
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.viewer.ViewerFeatureFacade
import ru.gardetra.sbis.viewer.databinding.ViewerSliderActivityBinding
import ru.gardetra.sbis.viewer.databinding.ViewerSliderCustomToolbarBinding
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetParams
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetsProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.di.DaggerFixedViewerSliderComponent
import ru.gardetra.sbis.viewer.slider.di.DaggerPaginatedViewerSliderComponent
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListAdapter
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListSnapHelper
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem
import ru.gardetra.sbis.viewer.slider.presentation.util.ActivityBackgroundBlackoutOnRotationHelper
import ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer

import timber.log.Timber

/** Implementation of [ViewerSlider]. */
class ViewerSliderActivity :
    BasePresenterActivity<ViewerSliderView, ViewerSliderPresenter>(),
    ViewerSliderView,
    Container,
    Container.Closeable,
    ViewerSlider,
    HasImmersiveMode,
    HasToolbarMenu,
    ToolbarMenuClickHandler,
    ViewerSliderInsetsProvider {

    /**
     * The companion is the ViewerSliderIntentFactory, so callers can build the launch intent
     * without an activity instance.
     */
    companion object : ViewerSliderIntentFactory {

        /**
         * Key of the args inside the buffered bundle; it is read back in onCreate.
         */
        private const val KEY_SLIDER_ARGS = "slider_args"
        /**
         * Intent extra under which the UUID buffer key travels.
         */
        private const val KEY_INTENT_BUNDLE = "intent_bundle_key"
        /**
         * Saved-state key for the pager adapter's state, written in onSaveInstanceState and read
         * in setupViewerPager.
         */
        private const val ADAPTER_SAVED_STATE_KEY = "adapter_saved_state_key"

        /**
         * Wraps the args in a bundle sized for its single entry.
         */
        private fun createArgsBundle(args: ViewerSliderArgs): Bundle {
            return Bundle(1).apply {
                putParcelable(KEY_SLIDER_ARGS, args)
            }
        }

        /**
         * Creates an [Intent] to launch [ViewerSliderActivity].
         * @param context Pass the app context to have the intent run in a new task.
         * @param args See [ViewerSliderArgs].
         */
        override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent {
            return Intent(context, ViewerSliderActivity::class.java)
                .apply { putArgsToIntent(context, this, args) }
        }

        /** See [createViewerSliderIntent]. */
        fun putArgsToIntent(context: Context, intent: Intent, args: ViewerSliderArgs) {
            // Each call gets a fresh random key, so separate launches never share a buffer slot.
            // The same key must later be popped in onCreate to get the args back.
            val bundleKey = UUID.randomUUID()
            IntentBundleBuffer.push(bundleKey, createArgsBundle(args))
            intent.putExtra(KEY_INTENT_BUNDLE, bundleKey)

            // If called from application context, then start in a new task
            if (context === context.applicationContext) {
                // The plain assignment replaces any flags the intent already had, not just adds
                // this one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    /**
     * Bound in onCreate to the first child of swipeBackLayout, not to the content root.
     */
    private lateinit var binding: ViewerSliderActivityBinding

    /**
     * Both inset fields are written only in setupWindowInsets, with the same bar insets, once the
     * root is attached. Until then they are null, and readers treat null as 0.
     */
    private var systemInsets: Insets? = null
    /**
     * Read only by updateBottomInset, as the lower bound of maxInset.
     */
    private var savedSystemInsets: Insets? = null

    private lateinit var toolbarBinding: ViewerSliderCustomToolbarBinding

    private lateinit var thumbnailListSnapHelper: ThumbnailListSnapHelper
    /**
     * Extra horizontal padding for the thumbnail strip, taken from the config according to the
     * orientation at the time configThumbnailList runs.
     */
    private var thumbnailListPadding: Int = 0

    private lateinit var viewerSliderAdapter: ViewerSliderAdapter

    /**
     * Filled only on a first launch; after recreation from saved state it stays null, and
     * getSliderArgsOrDefault then logs and falls back to empty defaults.
     */
    private var sliderArgs: ViewerSliderArgs? = null

    /**
     * Returned with RESULT_OK from finish; null until setResult(Intent) is called.
     */
    private var resultIntent: Intent? = null

    private val disposables = CompositeDisposable()

    /**
     * BehaviorSubjects keep the last value, so a new subscription to getTopInset or getBottomInset
     * gets the current inset at once.
     */
    private val topInsetSubject = BehaviorSubject.create<ViewerSliderInsetParams>()
    private val bottomInsetSubject = BehaviorSubject.create<ViewerSliderInsetParams>()

    /**
     * Update requests pushed here are coalesced by throttleLast in onCreate before
     * updateBottomInset runs.
     */
    private val updateBottomInsetTaskSubject = PublishSubject.create<Unit>()

    private val thumbnailAdapter = ThumbnailListAdapter()

    /**
     * Layout-defined paddings of the thumbnail strip, captured before any inset is added.
     * updateThumbnailListPadding always starts from these, so repeated calls never add the insets
     * twice.
     */
    private var viewPaddings = ViewPaddings(0, 0, 0, 0)

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val rotationBlackoutHelper = ActivityBackgroundBlackoutOnRotationHelper(this)

    override fun inject() {
        // No-op
    }

    /**
     * The when has no else branch, so these two source types cover every ViewerArgsSource. Generic
     * type arguments are erased at runtime, so the Paginated cast does not check its type
     * parameters.
     */
    override fun createPresenter(): ViewerSliderPresenter {
        val args = getSliderArgsOrDefault()
        return when (val source = args.source) {
            is ViewerArgsSource.Fixed -> DaggerFixedViewerSliderComponent.factory()
                .create(
                    applicationContext,
                    ViewerFeatureFacade.facades,
                    createPresenterArgs(args),
                    args.thumbnailListDisplayArgs,
                    source
                )
                .presenter
            is ViewerArgsSource.Paginated<*, *> -> DaggerPaginatedViewerSliderComponent.factory()
                .create(
                    applicationContext,
                    ViewerFeatureFacade.facades,
                    createPresenterArgs(args),
                    args.thumbnailListDisplayArgs,
                    @Suppress("UNCHECKED_CAST") (source as ViewerArgsSource.Paginated<Any, ViewerArgs>)
                )
                .presenter
        }
    }

    override fun getPresenterView(): ViewerSliderView = this

    override fun swipeBackEnabled(): Boolean = true

    override fun updateFullscreen() {
        // No-op
    }

    /**
     * Each item gets itemOffset on both sides, so two neighbouring thumbnails are 2 × itemOffset
     * apart. For example, an offset of 6 gives a 12 px gap and 6 px before the first item.
     */
    override fun configThumbnailList(thumbnailListConfig: ThumbnailListConfig) {
        val thumbnailDecoration = Decoration()
            .setOffsets { outRect, view, parent, state ->
                outRect.set(
                    thumbnailListConfig.itemOffset,
                    0,
                    thumbnailListConfig.itemOffset,
                    0
                )
            }

        val displayOrientation = resources.configuration.orientation
        thumbnailListPadding = if (displayOrientation == Configuration.ORIENTATION_PORTRAIT) {
            thumbnailListConfig.portraitListPadding
        } else {
            thumbnailListConfig.landscapeListPadding
        }

        // The padding changes the strip's layout, so a bottom-inset update is requested right
        // after.
        updateThumbnailListPadding()
        notifyInsetsChanged()

        binding.thumbnailList.addItemDecoration(thumbnailDecoration)
    }

    /**
     * Order matters: sliderArgs is set before super.onCreate, and createPresenter reads it. The
     * binding must exist before the setup calls, and the throttled subscription must exist before
     * insets are first reported.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The buffer key is read as a Serializable UUID. If it is missing, safeThrow reports it
        // and the args fall back to defaults further down.
        @Suppress("DEPRECATION")
        val bundleKey = intent.getSerializableExtra(KEY_INTENT_BUNDLE) as UUID?
        val argsBundle = if (bundleKey == null) {
            safeThrow(IllegalStateException("BundleKey was null - $intent"))
            null
        } else {
            IntentBundleBuffer.pop(bundleKey)
        }
        // The buffered bundle is popped even on recreation, but its args are used only when there
        // is no saved state.
        sliderArgs = if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            argsBundle?.getParcelable<ViewerSliderArgs>(KEY_SLIDER_ARGS)
                ?: run {
                    Timber.e(IllegalStateException("ViewerSliderArgs was null at first launch"))
                    createDefaultArgs()
                }
        } else {
            null
        }

        super.onCreate(savedInstanceState)

        setContentView(ru.gardetra.sbis.viewer.R.layout.viewer_slider_activity)

        // The layout is wrapped by the base class's swipe-back container, so the activity layout
        // is its first child.
        binding = ViewerSliderActivityBinding.bind(swipeBackLayout.getChildAt(0))

        setupWindowInsets()

        setupToolbar()

        setupViewerPager(savedInstanceState)

        initThumbnailList()

        // throttleLast runs on RxJava's computation scheduler, so results are moved back to the
        // main thread before views are read. Several requests within one 10 ms window, such as
        // successive animation frames, lead to a single updateBottomInset with the latest state.
        updateBottomInsetTaskSubject
            .throttleLast(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onBottomInsetUpdateRequested)
            .storeIn(disposables)

        // The presenter receives lifecycle events until onDestroy removes it.
        lifecycle.addObserver(presenter)

        // Swipe-to-dismiss is vertical and reacts to a single finger only; changeSwipeBackEnabled
        // can later switch it off or back on.
        setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL)
        setSwipeOnlyOnePointerEnabled(true)

        rotationBlackoutHelper.registerCallback()

        // Content draws behind the system bars. Hidden bars can be revealed for a while by a
        // swipe, and insets are applied by hand in setupWindowInsets.
        WindowCompat.getInsetsController(window, binding.root)?.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        WindowCompat.setDecorFitsSystemWindows(window, false)
        onCreated()
    }

    /**
     * The exit animation slides the screen out toward the top, with no animation for the screen
     * underneath.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            ru.gardetra.sbis.design.R.anim.nothing,
            ru.gardetra.sbis.design.R.anim.slide_out_from_top_animation
        )
    }

    /**
     * Several supertypes provide onContentAction, so this picks Container's default implementation
     * explicitly.
     */
    override fun onContentAction(action: String, data: Bundle?) {
        super<Container>.onContentAction(action, data)
    }

    /**
     * Paddings are read before the insets are added, so that they stay the layout values. Root
     * insets exist only once the view is attached, which is why the work waits for doOnAttach.
     */
    private fun setupWindowInsets() {
        val plusPaddingToolbar = binding.toolbar.getPaddings()
        viewPaddings = binding.thumbnailList.getPaddings()

        binding.root.doOnAttach {
            // From Android R the callback also follows inset animations; older versions get a
            // plain apply-insets listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.setWindowInsetsAnimationCallback(
                    binding.root,
                    InsetsAnimationCallback(activity = this)
                )
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(
                    binding.root,
                    WindowInsetsApplier(activity = this)
                )
            }

            // Visibility is ignored, so the bars count with their full size even while hidden.
            // This keeps the toolbar padding steady when controls toggle.
            ViewCompat.getRootWindowInsets(binding.root)?.let { insets ->
                val systemInsetsValue = insets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )

                systemInsets = systemInsetsValue
                savedSystemInsets = systemInsetsValue

                // Example: a layout top padding of 8 plus a 24 px status bar gives 32; the bottom
                // padding keeps its current value.
                binding.toolbar.setPadding(
                    plusPaddingToolbar.left + systemInsetsValue.left,
                    plusPaddingToolbar.top + systemInsetsValue.top,
                    plusPaddingToolbar.right + systemInsetsValue.right,
                    binding.toolbar.paddingBottom
                )
                updateThumbnailListPadding()
                notifyInsetsChanged()
            }
        }
    }

    /**
     * Adapter state saved in onSaveInstanceState is restored before the adapter is attached to the
     * pager.
     */
    private fun setupViewerPager(savedInstanceState: Bundle?) {
        viewerSliderAdapter = ViewerSliderAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            sliderFacade = presenter
        )

        savedInstanceState
            ?.getParcelable<Parcelable>(ADAPTER_SAVED_STATE_KEY)
            ?.let(viewerSliderAdapter::restoreState)

        with(binding.slider) {
            // ViewPager2 scrolls through an internal RecyclerView child, which is limited here to
            // one scroll direction at a time.
            children.forEach {
                if (it is RecyclerView) {
                    it.enforceSingleScrollDirection()
                }
            }
            // Keeps one page on each side of the current one created.
            offscreenPageLimit = 1
            adapter = viewerSliderAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                private var isLastViewer = false
                private var lastScrollState: Int = -1

                // True for both the first and the last page; with a single page, position 0 is
                // both.
                private fun isLastPosition(position: Int) =
                    position == 0 || position == viewerSliderAdapter.itemCount - 1

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    presenter.onSliderScrollStateChanged(state)
                    // lastScrollState is compared only with DRAGGING below, so settling at an edge
                    // page is stored as IDLE.
                    lastScrollState = when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> ViewPager2.SCROLL_STATE_IDLE
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            if (isLastPosition(binding.slider.currentItem)) {
                                ViewPager2.SCROLL_STATE_IDLE
                            } else {
                                state
                            }
                        }
                        else -> state
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // An overscroll is reported when the current page is at an edge, the user is
                    // dragging, and the offset stays 0. For example, with 5 pages on page 4,
                    // dragging further left does not move the pager and triggers it.
                    if (isLastViewer && lastScrollState == ViewPager2.SCROLL_STATE_DRAGGING && positionOffset == 0f) {
                        presenter.onOverScrollDetected()
                    }
                }

                override fun onPageSelected(position: Int) {
                    presenter.onViewerSwiped(position)
                    // Updated only on page selection, so it stays false until the first
                    // onPageSelected.
                    isLastViewer = isLastPosition(position)
                }
            })
        }
    }

    private fun initThumbnailList() {
        // The presenter handles thumbnail clicks, and scroll-state changes are forwarded to it as
        // well.
        thumbnailAdapter.onThumbnailListItemClickListener = presenter

        val layoutManager = ThumbnailLayoutManager(this)

        binding.thumbnailList.layoutManager = layoutManager
        binding.thumbnailList.adapter = thumbnailAdapter
        // With no item animator, thumbnail inserts, removals and changes apply without animation.
        binding.thumbnailList.itemAnimator = null
        binding.thumbnailList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                presenter.onThumbnailListScrollStateChanged(newState)
            }
        })

        thumbnailListSnapHelper = ThumbnailSnapHelper(layoutManager, context = this)
        thumbnailListSnapHelper.attachToRecyclerView(binding.thumbnailList)

        // In onCreate the strip is not yet measured, so this first emission uses a height of 0.
        updateBottomInset()
    }

    private fun setupToolbar() {
        val typedValue = TypedValue()
        // Resolves the theme's borderless ripple so the close button gets touch feedback.
        theme.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackgroundBorderless,
            typedValue,
            true
        )

        binding.toolbar.leftPanel.setBackgroundResource(typedValue.resourceId)

        binding.toolbar.leftPanel.setOnClickListener(this::onCloseClick)

        // The close icon is drawn as a glyph from the icon font.
        binding.toolbar.leftIcon.text = SbisMobileIcon.Icon.smi_navBarClose.character.toString()
        binding.toolbar.leftIcon.setTextColor(
            ContextCompat.getColor(
                this,
                ru.gardetra.sbis.design.R.color.palette_color_white1
            )
        )

        // The custom title and menu view is inflated straight into the toolbar's custom container.
        toolbarBinding = ViewerSliderCustomToolbarBinding.inflate(
            LayoutInflater.from(binding.toolbar.context),
            binding.toolbar.customViewContainer,
            true
        )
        // Toolbar menu clicks come back to this activity's onToolbarMenuItemClick.
        toolbarBinding.toolbarMenuContainer.onToolbarMenuClickHandler = this
    }

    /**
     * The Unit parameter matches the throttled subject's subscriber.
     */
    private fun onBottomInsetUpdateRequested(unit: Unit) {
        updateBottomInset()
    }

    /**
     * Each toolbar animation frame emits a top inset with the toolbar height as currentInset and
     * its translation as maxInset. For example, a 56 px toolbar gives maxInset 0 when shown and
     * -56 when hidden. Thumbnail frames only request a throttled bottom-inset update.
     */
    override fun changeControlsVisibility(isVisible: Boolean, isAnimated: Boolean) {
        val toolbarAnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
            topInsetSubject.onNext(
                ViewerSliderInsetParams(
                    currentInset = getToolbarHeight(),
                    maxInset = binding.toolbar.translationY,
                )
            )
        }

        val thumbnailListAnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
            notifyInsetsChanged()
        }

        if (isVisible) {
            showSystemBars()
            // Posted, so the animation starts after this call returns rather than inside it.
            binding.toolbar.post {
                showToolbarAnimated(
                    isInstant = !isAnimated,
                    animatorUpdateListener = toolbarAnimatorUpdateListener
                )
            }
            // A strip hidden with GONE is neither shown nor hidden by animation.
            if (binding.thumbnailList.visibility == View.VISIBLE) {
                binding.thumbnailList.post {
                    showThumbnailListAnimated(
                        isInstant = !isAnimated,
                        animatorUpdateListener = thumbnailListAnimatorUpdateListener
                    )
                }
            }
        } else {
            hideSystemBars()
            binding.toolbar.post {
                hideToolbarAnimated(
                    isInstant = !isAnimated,
                    toolbarAnimatorUpdateListener
                )
            }
            if (binding.thumbnailList.visibility == View.VISIBLE) {
                binding.thumbnailList.post {
                    hideThumbnailListAnimated(
                        isInstant = !isAnimated,
                        animatorUpdateListener = thumbnailListAnimatorUpdateListener
                    )
                }
            }
        }
    }

    /**
     * View.animate returns the view's single property animator, so a new show or hide replaces a
     * running one. Instant mode uses a duration of 0 ms.
     */
    private fun createVisibilityAnimator(view: View, isInstant: Boolean) = view
        .animate()
        .setDuration(if (isInstant) 0 else 300L)
        .setInterpolator(FastOutSlowInInterpolator())

    private fun showSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, binding.root)

        windowInsetsController?.show(WindowInsetsCompat.Type.systemBars())
    }

    private fun showToolbarAnimated(
        isInstant: Boolean,
        animatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    ) {
        createVisibilityAnimator(binding.toolbar, isInstant)
            .translationY(0f)
            .setUpdateListener(animatorUpdateListener)
            .start()
    }

    private fun showThumbnailListAnimated(
        isInstant: Boolean,
        animatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    ) {
        if (binding.thumbnailList.visibility == View.VISIBLE) {
            // The strip slides back in only when there is more than one viewer; with one viewer it
            // keeps its current translation.
            if (viewerSliderAdapter.itemCount > 1) {
                createVisibilityAnimator(binding.thumbnailList, isInstant)
                    .translationY(0f)
                    .setUpdateListener(animatorUpdateListener)
                    .start()
            }
        }
    }

    private fun hideSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, binding.root)

        windowInsetsController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun hideToolbarAnimated(
        isInstant: Boolean,
        animatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    ) {
        // Moves the toolbar up by its own measured height, fully off the top edge.
        createVisibilityAnimator(binding.toolbar, isInstant)
            .translationY(-getToolbarHeight())
            .setUpdateListener(animatorUpdateListener)
            .start()
    }

    private fun hideThumbnailListAnimated(
        isInstant: Boolean,
        animatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    ) {
        // Moves the strip down by its own height. In updateBottomInset this makes
        // translatedContentSize 0, so maxInset falls back to the saved bar inset.
        createVisibilityAnimator(binding.thumbnailList, isInstant)
            .translationY(getThumbnailListHeight())
            .setUpdateListener(animatorUpdateListener)
            .start()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun changeTitle(title: String) {
        toolbarBinding.toolbarTitle.text = title
    }

    override fun dispatchSwipeBackEnabled(enabled: Boolean) {
        presenter.dispatchSwipeBackEnabled(enabled)
    }

    override fun changeImmersiveModeState(isImmersive: Boolean) {
        presenter.changeImmersiveModeState(isImmersive)
    }

    override fun changeImmersiveModeSupport(isImmersiveSupported: Boolean) {
        presenter.changeImmersiveModeSupport(isImmersiveSupported)
    }

    override fun changeSwipeBackEnabled(swipeBackEnabled: Boolean) {
        if (swipeBackEnabled) {
            setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL)
        } else {
            setDragEdge(SwipeBackLayout.DragEdge.NONE)
        }
    }

    /**
     * Each call builds a new chain. The subject replays the latest value to it, consecutive equal
     * params are dropped, and share lets subscribers of this returned Observable use one upstream
     * subscription.
     */
    override fun getBottomInset(): Observable<ViewerSliderInsetParams> {
        return bottomInsetSubject
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .share()
    }

    override fun getCheckAuthStrategy(): AuthAware.CheckAuthStrategy {
        // When the presenter turns the auth check off, it is skipped; otherwise the base strategy
        // applies.
        return if (presenter.isAuthCheckingEnabled()) {
            super.getCheckAuthStrategy()
        } else {
            AuthAware.CheckAuthStrategy.Skip
        }
    }

    override fun getTopInset(): Observable<ViewerSliderInsetParams> {
        return topInsetSubject
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .share()
    }

    /**
     * All three menu operations go through runWithToolbarMenuContainer, so they are deferred if
     * the container is in a layout pass.
     */
    override fun setupToolbarMenu(menuItems: List<HasToolbarMenu.ToolbarMenuItem>) {
        runWithToolbarMenuContainer(SetupToolbarMenuAction(menuItems))
    }

    override fun updateMenuItem(menuItem: HasToolbarMenu.ToolbarMenuItem) {
        runWithToolbarMenuContainer(UpdateToolbarMenuItemAction(menuItem))
    }

    override fun clearToolbarMenu() {
        runWithToolbarMenuContainer(ClearToolbarMenuAction)
    }

    override fun closeContainer() {
        // The current page's content is told first, if it is a Content, and then the activity
        // finishes.
        getCurrentFragment<Content>()?.onCloseContent()
        finish()
    }

    override fun onToolbarMenuItemClick(@IdRes itemId: Int) {
        // Clicks go only to the visible page's fragment, and only if it handles toolbar menu
        // clicks.
        getCurrentFragment<ToolbarMenuClickHandler>()?.onToolbarMenuItemClick(itemId)
    }

    /**
     * Only stores the data; the platform result is set in finish.
     */
    override fun setResult(resultData: Intent) {
        resultIntent = resultData
    }

    override fun finish() {
        // System bars are shown again before leaving, because immersive mode may have hidden them.
        // The result is always RESULT_OK, with a null intent if none was stored.
        showSystemBars()
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    override fun showThumbnailList(
        items: List<ThumbnailListItem>,
        itemsAdapterUpdate: DiffUtil.DiffResult?
    ) {
        binding.thumbnailList.visibility = View.VISIBLE
        // With a DiffResult the adapter applies the computed diff; without one it replaces its
        // content.
        if (itemsAdapterUpdate != null) {
            thumbnailAdapter.setContent(items, itemsAdapterUpdate)
        } else {
            thumbnailAdapter.setContent(items, true)
        }
    }

    override fun hideThumbnailList() {
        binding.thumbnailList.visibility = View.GONE
    }

    override fun removeViewer(viewerArgs: ViewerArgs) {
        presenter.removeViewer(viewerArgs)
    }

    override fun notifyThumbnailListItemRemoved(position: Int) {
        thumbnailAdapter.removeItem(position)
    }

    override fun notifyThumbnailListItemChanged(position: Int) {
        thumbnailAdapter.notifyItemChanged(position)
    }

    override fun updateViewerArgs(viewerArgs: ViewerArgs) {
        presenter.updateViewerArgs(viewerArgs)
    }

    override fun switchImmersiveModeState() {
        presenter.switchImmersiveModeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val adapterSavedStateKey = ADAPTER_SAVED_STATE_KEY
        // Saves the pager adapter's state so setupViewerPager can restore it after recreation.
        outState.putParcelable(adapterSavedStateKey, viewerSliderAdapter.saveState())
    }

    override fun scrollThumbnailListToPosition(position: Int, smooth: Boolean) {
        // The snap helper is told the target first, so its central item matches where the list is
        // scrolled.
        thumbnailListSnapHelper.currentCentralItemPosition = position

        if (smooth) {
            binding.thumbnailList.smoothScrollToPosition(position)
        } else {
            binding.thumbnailList.scrollToPosition(position)
        }
    }

    override fun selectViewer(position: Int, smooth: Boolean) {
        binding.slider.setCurrentItem(position, smooth)
    }

    override fun notifyViewerSetChanged() {
        viewerSliderAdapter.notifyListChanged()
    }

    override fun isOneViewer(): Boolean {
        return presenter.isOneViewer()
    }

    override fun needTracking(): Boolean {
        return presenter.isTrackingEnabled()
    }

    override fun onDestroy() {
        disposables.clear()
        lifecycle.removeObserver(presenter)
        rotationBlackoutHelper.unregisterCallback()

        super.onDestroy()
    }

    override fun onViewPositionChanged(xFraction: Float, yFraction: Float) {
        super.onViewPositionChanged(xFraction, yFraction)
        // Status-bar alpha follows the vertical drag: a yFraction of 0 gives alpha 1, and 0.3
        // gives 0.7.
        StatusBarHelper.setStatusBarAlpha(this, 1 - yFraction)
        presenter.onScreenOffsetChanged(yFraction)
    }

    private fun createDefaultArgs(): ViewerSliderArgs {
        // Fallback args: an empty list, with tracking and authorization checks off.
        return ViewerSliderArgs(ArrayList(), trackingIsNeeded = false, checkAuthorization = false)
    }

    private fun getSliderArgsOrDefault(): ViewerSliderArgs {
        return sliderArgs ?: run {
            Timber.e("ViewerSliderArgs was null")
            createDefaultArgs()
        }
    }

    private fun createPresenterArgs(args: ViewerSliderArgs): PresenterArgs {
        // The presenter gets only the three flags; the source and thumbnail args reach the
        // components separately.
        return PresenterArgs(args.swipeBackEnabled, args.trackingIsNeeded, args.checkAuthorization)
    }

    /**
     * Looks up the fragment by the "f" + itemId tag that ViewPager2's fragment adapter gives its
     * pages; null if none is found or it is not a [T].
     */
    private inline fun <reified T> getCurrentFragment(): T? {
        return supportFragmentManager.findFragmentByTag("f${viewerSliderAdapter.getItemId(binding.slider.currentItem)}") as? T
    }

    /**
     * Measured heights are 0 until the first measure pass.
     */
    private fun getToolbarHeight(): Float {
        return binding.toolbar.measuredHeight.toFloat()
    }

    private fun getThumbnailListHeight(): Float {
        return binding.thumbnailList.measuredHeight.toFloat()
    }

    private fun updateBottomInset() {
        // Example: a 120 px strip that is not translated, with a 48 px bar, gives currentInset
        // max(120, 48) = 120 and maxInset 120. When the strip is hidden, translationY is 120, so
        // maxInset becomes max(0, 48) = 48.
        val systemsInset = systemInsets?.bottom?.toFloat() ?: 0f
        val savedInset = savedSystemInsets?.bottom?.toFloat() ?: 0f
        val contentSize = getThumbnailListHeight()
        val translatedContentSize = contentSize - binding.thumbnailList.translationY
        val bottomInsetParams = ViewerSliderInsetParams(
            currentInset = max(contentSize, systemsInset),
            maxInset = max(translatedContentSize, savedInset)
        )
        bottomInsetSubject.onNext(bottomInsetParams)
    }

    /**
     * Horizontal padding is layout padding + system side inset + config padding. For example 0 + 0
     * + 16 gives 16 on each side, and the bottom gains the system bar inset.
     */
    private fun updateThumbnailListPadding() {
        val p = viewPaddings
        val pt = thumbnailListPadding
        binding.thumbnailList.setPadding(
            p.left + (systemInsets?.left ?: 0) + pt,
            p.top,
            p.right + (systemInsets?.right ?: 0) + pt,
            p.bottom + (systemInsets?.bottom ?: 0)
        )
    }

    private fun runWithToolbarMenuContainer(
        action: (ViewerSliderToolbarMenuContainer) -> Unit
    ) {
        val menuContainer = toolbarBinding.toolbarMenuContainer
        when {
            // While the container is in a layout pass, the action is posted so that it runs after
            // that pass.
            menuContainer.isInLayout -> menuContainer.post { action(menuContainer) }
            else -> action(menuContainer)
        }
    }

    private fun notifyInsetsChanged() {
        // Goes through the throttled subject instead of calling updateBottomInset directly, so
        // bursts of requests collapse into one update.
        updateBottomInsetTaskSubject.onNext(Unit)
    }
}
