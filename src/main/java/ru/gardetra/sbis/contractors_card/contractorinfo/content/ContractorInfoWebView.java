/*
 * Displays a contractor card page in a WebView and controls how its pages load and how its links
 * are followed. The web client built in createWebViewClient reports page start, finish and errors
 * to clientStateHolder and hands every resource request to requestInterceptor, which swaps certain
 * web fonts for bundled ones. It also takes over link clicks: urlClickListener sees them first,
 * hosts outside the allowed domains go to an external app, and the rest open locally or as a new
 * ContractorInfoActivity. setDocumentUrl checks clientStateHolder to skip repeat loads, and
 * history is cleared after each page so back navigation stays off.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.contractors_card.contract.ContractorUrlClickListener;
import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorInfoActivity;
import ru.gardetra.sbis.contractors_card.contractorinfo.OnShowBlankPageListener;
import ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting.FontReplacingRequestInterceptor;
import ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting.WebViewCompositeRequestInterceptor;
import ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting.WebViewRequestInterceptor;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebClientState;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebClientStateProvider;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewClientStateHolder;
import ru.gardetra.sbis.design.utils.DebounceActionHandler;
import ru.gardetra.sbis.network_native.httpclient.Server;
import ru.gardetra.sbis.webviewer.DocumentWebView;
import ru.gardetra.sbis.webviewer.WebViewRendererDeathListener;

import timber.log.Timber;

/**
 * Вью web-контента карточки контрагента.
 */
public class ContractorInfoWebView extends DocumentWebView {

    /**
     * Domains that isAllowedUrl treats as internal, together with all their subdomains;
     * isHostInDomain compares them without regard to case.
     */
    public static final String[] ALLOWED_DOMAINS = {"sbis.ru"};

    /**
     * Asked first in shouldOverrideUrlLoading; returning true from it consumes the click.
     */
    @Nullable
    public ContractorUrlClickListener urlClickListener;
    /**
     * Notified from onCloseWindow when the page closes its window.
     */
    @Nullable
    public OnShowBlankPageListener blankPageListener;
    /**
     * Passed with each clicked url to ContractorInfoActivity.getIntent when a new card is opened.
     */
    @Nullable
    public String rootUrl;

    /**
     * Built in a field initializer, which runs after the superclass constructor, so getContext()
     * already returns the view's context here.
     */
    @NonNull
    public final WebViewRequestInterceptor requestInterceptor = createRequestInterceptor();
    /**
     * Tracks load state per url from the web client callbacks and is also handed out as the
     * WebClientStateProvider.
     */
    @NonNull
    public final WebViewClientStateHolder clientStateHolder = new WebViewClientStateHolder();

    /**
     * Assigned only in createWebViewClient; setRendererDeathListener relies on it being set.
     */
    public DocumentWebView.DocumentWebViewClient webViewClient;

    @Nullable
    @Override
    public String getDocumentUrl() {
        //Отключаем стандартную логику DocumentWebView, получение урла документа переопределяем методом
        // getInstalledDocumentUrl.
        return null;
    }

    /**
     * Reads the url stored by the superclass, which getDocumentUrl hides from outside callers by
     * returning null.
     */
    @Nullable
    private String getInstalledDocumentUrl() {
        return super.getDocumentUrl();
    }

    /**
     * True when host equals domain or is a subdomain of it. Both are lowercased with Locale.ROOT
     * so locale rules can't change the comparison. Example: "Api.Sbis.ru" against "sbis.ru"
     * matches through the ".sbis.ru" suffix, while "notsbis.ru" does not, because the dot is
     * required. A null host, a null domain or an empty domain gives false.
     */
    private static boolean isHostInDomain(@Nullable String host, @Nullable String domain) {
        if (host == null || domain == null || domain.isEmpty()) {
            return false;
        }
        final String normalizedHost = host.toLowerCase(Locale.ROOT);
        final String normalizedDomain = domain.toLowerCase(Locale.ROOT);
        return normalizedHost.equals(normalizedDomain) || normalizedHost.endsWith("." + normalizedDomain);
    }

    @NonNull
    public final WebViewRequestInterceptor createRequestInterceptor() {
        // One resource handler is shared by all three font replacements.
        final WebViewAssetLoader.ResourcesPathHandler handler = new WebViewAssetLoader.ResourcesPathHandler(getContext());
        return new WebViewCompositeRequestInterceptor(
                //Заменить используемый шрифт TensorFont инней версией
                new FontReplacingRequestInterceptor("TensorFont.woff2", "font/roboto_regular.ttf", handler),
                //Заменить используемый шрифт TensorFontBold инней версией
                new FontReplacingRequestInterceptor("TensorFontBold.woff2", "font/roboto_bold.ttf", handler),
                //Заменить используемый шрифт cbuc-icons инней версией
                new FontReplacingRequestInterceptor("cbuc-icons.woff2", "font/cbuc_icons.ttf", handler));
    }

    @NonNull
    public WebClientStateProvider getStateProvider() {
        return clientStateHolder;
    }

    @Override
    public boolean canGoBack() {
        //Отключаем стандартную логику DocumentWebView.
        return false;
    }

    public ContractorInfoWebView(Context context) {
        super(context);
    }

    public ContractorInfoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractorInfoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        // Runs first so that the user agent appended below extends the string left by the base
        // setup instead of replacing it.
        super.init(context);
        //Отключаем отображение зума
        getSettings().setBuiltInZoomControls(false);
        //Дополняем useragent
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " " + Server.getUserAgent());
        //Используем кеш, если он есть, иначе грузим из сети
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //При закрытии окна показываем пустую страницу, javascript-подтверждения принимаем автоматически
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(final WebView window) {
                super.onCloseWindow(window);
                if (blankPageListener != null) blankPageListener.onShowBlankPage();
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Accepts every confirm() dialog without showing it; returning true tells WebView
                // the dialog has been handled.
                result.confirm();
                return true;
            }
        });
    }

    @Override
    public void setDocumentUrl(@NonNull String url) {
        // Loads only when the url differs from the installed one or when the last load of this url
        // ended in an Error state. Setting the same working url again does nothing, while setting
        // a failed url again retries it.
        if (!Objects.equals(getInstalledDocumentUrl(), url)
                || clientStateHolder.checkState(url, WebClientState.Error.class)) {
            Timber.tag("ContractorInfoWebView").d("setDocumentUrl %s", url);
            super.setDocumentUrl(url);
        }
    }

    public void setOnShowBlankPageListener(@Nullable OnShowBlankPageListener listener) {
        this.blankPageListener = listener;
    }

    @Override
    public void setRendererDeathListener(@Nullable WebViewRendererDeathListener listener) {
        // Delegates to the client built in createWebViewClient, so that method must have run
        // before this call.
        webViewClient.setRendererDeathListener(listener);
    }

    /**
     * Устанавливает корневой url, передаваемый в открываемую карточку контрагента.
     */
    public void setRootUrl(@Nullable final String rootUrl) {
        this.rootUrl = rootUrl;
    }

    /**
     * Устанавливает обработчик нажатий на ссылки в верстке веб-вью.
     * @param clickListener обработчик нажатий на ссылки.
     */
    public void setUrlClickListener(@Nullable final ContractorUrlClickListener clickListener) {
        urlClickListener = clickListener;
    }

    @NonNull
    @Override
    public DocumentWebViewClient createWebViewClient() {
        webViewClient = new DocumentWebView.DocumentWebViewClient(getContext()) {
            // Last url reloaded because its session cookie was missing; it stops the same url from
            // being reloaded more than once.
            @Nullable
            private String reloadedUrl;

            // Returns Unit so the lambda passed to DebounceActionHandler can return its result
            // directly.
            private Unit startContractorActivity(String url) {
                ContractorInfoWebView.this.getContext().startActivity(
                        ContractorInfoActivity.getIntent(ContractorInfoWebView.this.getContext(), url, rootUrl));
                return Unit.INSTANCE;
            }

            // A url is allowed when its host falls in ALLOWED_DOMAINS, when isRedirectUrl accepts
            // it, or when its host falls under the current server's host. If the server host url
            // has no parsable host, as with a bare name without a scheme, the raw string is used
            // as the domain. With no server host url, the url is not allowed.
            public final boolean isAllowedUrl(@NonNull String url) {
                final String host = Uri.parse(url).getHost();
                for (String allowedDomain : ALLOWED_DOMAINS) {
                    if (isHostInDomain(host, allowedDomain)) {
                        return true;
                    }
                }
                if (isRedirectUrl(url)) {
                    return true;
                }
                final String hostUrl = Server.getInstance().getHost().getHostUrl();
                if (hostUrl == null) {
                    return false;
                }
                final String serverHost = Uri.parse(hostUrl).getHost();
                return isHostInDomain(host, serverHost != null ? serverHost : hostUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                clientStateHolder.onPageFinished(view, url);
                // History is wiped after every page, which matches canGoBack returning false.
                clearHistory();
                //Если в cookie нет идентификатора сессии, перезагружаем страницу один раз
                final String cookie = CookieManager.getInstance().getCookie(url);
                // Reloads at most once per url. The first finish without "sid=" stores the url and
                // reloads it, and a second finish of the same url without the cookie stops there.
                // A cookie that contains "sid=" resets the guard, so a later page can be retried.
                if (cookie == null || !cookie.contains("sid=")) {
                    if (!Objects.equals(url, reloadedUrl)) {
                        reloadedUrl = url;
                        ContractorInfoWebView.this.loadUrl(url, true);
                    }
                } else {
                    reloadedUrl = null;
                }
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                clientStateHolder.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                clientStateHolder.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // When the interceptor returns null, WebView loads the resource itself.
                return requestInterceptor.proceedRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
                // The checks run in a fixed order: the external listener, then a reload of the
                // current document, then the allow-list check.
                if (urlClickListener != null && urlClickListener.onUrlClick(url)) {
                    return true;
                }
                // A click on the document's own url reloads it in place instead of opening a new
                // card.
                if (url.equals(ContractorInfoWebView.this.getInstalledDocumentUrl())) {
                    ContractorInfoWebView.this.loadUrl(url, true);
                    return true;
                }
                if (!isAllowedUrl(url)) {
                    CommonUtils.openLinkInExternalApp(view.getContext(), url);
                } else if (!openLocalUrl(url))
                    DebounceActionHandler.Companion.getINSTANCE().handle(() -> startContractorActivity(url));
                // Always returns true, so the WebView never navigates by itself when a link is
                // clicked.
                return true;
            }
        };
        return webViewClient;
    }
}
