/*
 * Sets up the contractor card variant with a collapsing header, which is used when the card's URL
 * carries a contractor name. inflateWebView takes a web view from the shared pool, keeps it in the
 * webView field and adds it to the layout's container. destroyViews later detaches that same
 * instance and returns it to the pool, so it must come after inflateWebView. initViews themes the
 * toolbar, share button, status bar, app bar, banner and title from themeParams. A single
 * light-text flag, derived from the theme and the dominant colour, drives every text and icon
 * colour choice.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.graphics.Color
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.size
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlData
import ru.gardetra.sbis.contractors_card.contractorinfo.util.recreateContractorInfoWebView
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponent
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Набор изменений для карточки контрактора со сворачиваемым заголовком.
 *
 * Создается при условии, что в параметрах есть хотя бы имя контрактора.
 * Иначе создается [ContractorInfoDefaultViewDelegate].
 *
 * @property contractorName Имя контрактора, будет отображено в сколапсенном тулбаре.
 * @property imageId Идентификатор изображения, которое будет отображено в заголовке контрактора.
 * @property shareUrl Ссылка на открытий контрактора в веб-версии, отправляется в шаринг при нажатии кнопки в тулбаре.
 * @property themeParams Параметры темы контрактора.
 */
internal class ContractorInfoCollapsingViewDelegate(
        private val contractorName: String,
        private val imageId: String,
        private val shareUrl: String,
        private val themeParams: ContractorUrlData.ThemeParams
) : ContractorInfoViewDelegate {

    override val layoutRes: Int
        get() = R.layout.contractorscard_fragment_contractor_info_collapsing

    /**
     * The pooled view shared by inflateWebView and destroyViews; it is null before inflation and
     * after release.
     */
    private var webView: ContractorInfoWebView? = null

    override fun inflateWebView(root: View): ContractorInfoWebView {
        // Whatever the pool hands out is stored before it is added to the container, so
        // destroyViews can release exactly this instance.
        return ContractorsCardSingletonComponent.instance.webViewPool.obtain(root.context)
                .let {
                    webView = it
                    val container = root.findViewById<ViewGroup>(R.id.web_view_container)
                    container.addView(it)
                    it
                }
    }

    override fun initViews(root: View) {
        val appBarLayout = root.findViewById<ContractorInfoAppBarLayout>(R.id.app_bar)
        val context = root.context

        // Светлый текст используется для тёмной темы или при отсутствии доминирующего цвета
        val dominantColor = themeParams.getDominantColor(context)
        // Example: with a dominant colour and a non-dark theme, text is black and the status bar
        // gets light mode. With no dominant colour, text is white and the app bar background is
        // left as laid out.
        val hasLightText = themeParams.isDarkTheme(context) || dominantColor == null

        val toolbar = root.findViewById<Toolbar>(R.id.toolbar).apply {
            navigationIcon = IconicsDrawable(this.context, SbisMobileIcon.Icon.smi_androidArrow).apply {
                    size = IconicsSize.res(DesignR.dimen.size_title1_scaleOff)
                    color = IconicsColor.colorRes(getTextColorRes(hasLightText))
                    respectFontBounds = true
            }
        }
        // The !! throws if root is not attached to an activity; the same holds for every
        // getActivity()!! below.
        toolbar.setNavigationOnClickListener { root.getActivity()!!.finish() }

        root.findViewById<TextView>(R.id.share_button).run {
            setTextColor(ContextCompat.getColor(context, getTextColorRes(hasLightText)))
        }

        // The status bar mode below only changes when a dominant colour exists; otherwise it keeps
        // whatever mode was set before.
        StatusBarHelper.setStatusBarColor(root.getActivity()!!, Color.TRANSPARENT)

        if (dominantColor != null) {
            appBarLayout.setBackgroundColor(dominantColor)

            if (hasLightText) {
                StatusBarHelper.setDarkMode(root.getActivity()!!)
            } else {
                StatusBarHelper.setLightMode(root.getActivity()!!)
            }
        }

        // The dominant colour doubles as the banner placeholder and may be null.
        loadBannerImage(root.findViewById(R.id.banner_image), dominantColor)

        root.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).run {
            title = contractorName

            // Custom appearances apply only for dark text on a light background. The explicit
            // colour is set after them, so it is the last colour applied.
            if (!hasLightText) {
                setExpandedTitleTextAppearance(R.style.ContractorInfoAppBarLightThemeTextAppearance_Expanded)
                setCollapsedTitleTextAppearance(R.style.ContractorInfoAppBarLightThemeTextAppearance)
            }

            val titleColor = ContextCompat.getColor(context, getTextColorRes(hasLightText))
            setCollapsedTitleTextColor(titleColor)
            setExpandedTitleColor(titleColor)
        }

        root.findViewById<View>(R.id.share_button).setOnClickListener(::shareContractor)
    }

    /**
     * The recreated view is the nested variant, matching the collapsing layout rather than the
     * plain ContractorInfoWebView.
     */
    override fun recreateWebView(oldWebView: DocumentWebView): ContractorInfoWebView =
            recreateContractorInfoWebView(oldWebView, ::ContractorInfoNestedWebView)

    override fun destroyViews() {
        // The view is removed from its parent before release, because Android refuses to add a
        // view that still has a parent to another container when the pool reuses it.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            ContractorsCardSingletonComponent.instance.webViewPool.release(it)
        }
        webView = null
    }

    @ColorRes
    private fun getTextColorRes(hasLightText: Boolean): Int =
            if (hasLightText) DesignR.color.text_color_white else DesignR.color.text_color_black_1

    private fun loadBannerImage(bannerImage: ContractorInfoBannerView, @ColorInt placeholder: Int?) {
        // Focus (1, 0.5) pins the right edge at vertical centre, so cropping keeps the right side
        // of the picture.
        bannerImage.hierarchy.setActualImageFocusPoint(PointF(1f, .5f))

        val params = JsonObject().apply { addProperty("AgencyId", imageId) }
        // The smaller screen side is used as both width and height, so a square preview is
        // requested. For example, 1080x1920 requests 1080x1080.
        val screenSideSize: Int = DeviceUtils.getScreenMinSideInPx(bannerImage.context)
        val url = UrlUtils.buildPreviewUrlByMethod(
                "contractors-mobile-api/service",
                "ContractorsMobileAPI.GetAgencyPict",
                params,
                3,
                screenSideSize,
                screenSideSize,
                PreviewerUrlUtil.ScaleMode.PROGRESSIVE
        )

        // When no URL can be built, the banner is not loaded and the placeholder colour is not
        // applied either.
        if (url != null) {
            bannerImage.setBannerUrl(url, placeholder)
        }
    }

    private fun shareContractor(anchor: View) {
        // Shares the full page URL the delegate was built from.
        val intent = CommonUtils.getShareLinkDialogIntent(shareUrl)
        anchor.context.startActivity(intent)
    }

    companion object Experimental {
        @JvmStatic
        fun verify() {}
    }
}
