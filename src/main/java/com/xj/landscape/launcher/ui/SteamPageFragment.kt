package com.xj.landscape.launcher.ui

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.LogA
import com.xj.common.utils.SteamUtil
import com.xj.common.utils.XjLog
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherSteamPageBinding
import com.xj.landscape.launcher.ui.steam.SteamWebViewModel
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request

class SteamPageFragment : BaseVmFragment<SteamWebViewModel, LlauncherSteamPageBinding>() {
    companion object {
        private const val TAG = "SteamPageFragment"
        private val STEAM_SCHEME = "steammobile://"

        fun newInstance(targetUrl: String): SteamPageFragment {
            val fragment = SteamPageFragment()
            val args = Bundle()
            args.putString("KEY_URL", targetUrl)
            fragment.arguments = args
            return fragment
        }
    }

    private var okHttpClient: OkHttpClient? = null
    private var webView: WebView? = null
    private var targetUrl = ""

    override fun getLayoutId(): Int = R.layout.llauncher_steam_page

    override fun bindingVariable(): Int = BR.constantEight

    override fun onInitData() {
    }

    private fun createWebView() {
        webView?.let {
            binding.webContainer.removeView(it)
        }
        webView = WebView(binding.webContainer.context).apply {
            binding.webContainer.addView(this, ViewGroup.LayoutParams(-1, -1))
        }
    }

    override fun onDestroyView() {
        webView?.apply {
            binding.webContainer.removeView(this)
            destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun isFullScreen(): Boolean = true

    override fun onInitListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        targetUrl = arguments?.getString("KEY_URL", "") ?: ""
        XjLog.log(TAG, "targetUrl = $targetUrl")
        createWebView()
        binding.commonLoading.startLoading()
        webView!!.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress >= 84) {
                        binding?.commonLoading?.stopLoading()
                    }
                }
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // 允许同时加载HTTP和HTTPS内容
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            if (!CommonUtil.instance.isChineseLocale()) {
                initWebViewClient(false)
                loadTargetUrl()
                return
            }
            val vm = viewModel
            vm.getIps().observe(this@SteamPageFragment) { ips ->
                initOkHttpClientInCn(ips)
                initWebViewClient(true)
                loadTargetUrl()
            }

            vm.fetchIps()
        }
    }

    private fun initWebViewClient(isCn: Boolean) {
        XjLog.log(TAG, "initWVSettingAfterIpsGet , isCn = $isCn")
        webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView?, request: WebResourceRequest?
                ): WebResourceResponse? {
                    XjLog.log(TAG, "shouldInterceptRequest : request = $request")
                    request?.url?.toString()?.takeIf { it.startsWith(STEAM_SCHEME) }?.let {
                        if (SteamUtil.onSteamSchemeOpen(requireContext(), it)) {
                            return null
                        }
                    }
                    if (!isCn) {
                        return super.shouldInterceptRequest(view, request)
                    }
                    if (request?.url != null && shouldInterceptUrl(request.url.toString())) {
                        return fetchResource(request.url.toString())
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                    url?.takeIf { it.startsWith(STEAM_SCHEME) }?.let {
                        if (SteamUtil.onSteamSchemeOpen(requireContext(), it)) {
                            return null
                        }
                    }
                    if (!isCn) {
                        return super.shouldInterceptRequest(view, url)
                    }

                    XjLog.log(TAG, "shouldInterceptRequest : url = $url")

                    if (url != null && shouldInterceptUrl(url)) {
                        return fetchResource(url)
                    }
                    return super.shouldInterceptRequest(view, url)
                }

                fun fetchResource(url: String): WebResourceResponse? {
                    val okHttpClient = okHttpClient ?: return null
                    LogA.instance.debug("拦截请求 $url")
                    val request = Request.Builder().url(url).build()
                    try {
                        val response = okHttpClient.newCall(request).execute()

                        if (!response.isSuccessful) {
                            LogA.instance.debug("Unsuccessful response loading resource: $url")
                            response.close()
                            return null
                        } else {
                            // Retrieve the response headers
                            val mimeType = response.header("Content-Type")
                            val encoding = response.header("Content-Encoding") ?: "UTF-8"
                            LogA.instance.debug("请求成功 $mimeType $encoding")
                            return WebResourceResponse(
                                "", "", response.body?.byteStream()
                            )
                        }
                    } catch (e: Exception) {
                        LogA.instance.debug("Failed to load resource: $url ${e.localizedMessage}")
                    }
                    return null
                }

                fun shouldInterceptUrl(url: String): Boolean {
                    LogA.instance.debug("尝试拦截 $url")
                    return url.startsWith("http://") || url.startsWith("https://")
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    XjLog.log(TAG, "shouldOverrideUrlLoading : ${request?.url}")
                    // 在shouldOverrideUrlLoading方法中，对请求的url进行判断
                    val url = request?.url?.toString() ?: ""
                    if (url.isEmpty()) return super.shouldOverrideUrlLoading(view, request)

                    view?.loadUrl(url)
                    return true
                }
            }
        }
    }

    private fun loadTargetUrl() {
        val targetUrl = targetUrl.takeIf { it.isNotEmpty() }
            ?: "https://store.steampowered.com/"
        webView?.loadUrl(targetUrl)
    }

    private fun initOkHttpClientInCn(ips: List<String>) {
        val inets = ips.map {
            InetAddress.getByName(it)
        }
        XjLog.log(TAG, "inets = $inets")
        /**
         * 用自定义的SSLSocketFactory包装原始的SSLSocketFactory，
         * 在TLS握手前把store.steampowered.com的SNI替换为localhost。
         */
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        sslContext.init(null, null, null)
        val delegateSslSocketFactory = sslContext.socketFactory
        val customSslSocketFactory = DelegateSSLSocketFactory(delegateSslSocketFactory)

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        val defaultTrustManager = trustManagers.first { it is X509TrustManager } as X509TrustManager

        val okBuilder = OkHttpClient.Builder().dns(SteamDns(inets))
            .sslSocketFactory(customSslSocketFactory, defaultTrustManager)
        okHttpClient = okBuilder.build()
    }

    class DelegateSSLSocketFactory(
        private val delegate: SSLSocketFactory
    ) : SSLSocketFactory() {
        override fun createSocket(
            socket: Socket?, host: String?, port: Int, autoClose: Boolean
        ): Socket {
            val createSocket = delegate.createSocket(socket, host, port, autoClose)
            removeSniHost(createSocket)
            return createSocket
        }

        override fun createSocket(host: String?, port: Int): Socket {
            val createSocket = delegate.createSocket(host, port)
            removeSniHost(createSocket)
            return createSocket
        }

        override fun createSocket(
            host: String?, port: Int, localHost: InetAddress?, localPort: Int
        ): Socket {
            val createSocket = delegate.createSocket(host, port, localHost, localPort)
            removeSniHost(createSocket)
            return createSocket
        }

        override fun createSocket(host: InetAddress?, port: Int): Socket {
            val createSocket = delegate.createSocket(host, port)
            removeSniHost(createSocket)
            return createSocket
        }

        override fun createSocket(
            address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int
        ): Socket {
            val createSocket = delegate.createSocket(address, port, localAddress, localPort)
            removeSniHost(createSocket)
            return createSocket
        }

        fun removeSniHost(socket: Socket) {
            LogA.instance.debug("bypassSNI")
            if (socket is SSLSocket) {
                //关键绕过SNI校验
                val params = socket.sslParameters
                // Check if the "store.steampowered.com" hostname is in the list of serverNames
                LogA.instance.debug("params.serverNames = ${params.serverNames} ${params.serverNames.contains(SNIHostName("store.steampowered.com"))}")

                if (params.serverNames.contains(SNIHostName("store.steampowered.com"))) {
                    // 如果存在，则替换为localhost
                    val sniHostName = SNIHostName("localhost")
                    params.serverNames = listOf(sniHostName)
                    socket.sslParameters = params
                }
                LogA.instance.debug("移除后params.serverNames = ${socket.sslParameters.serverNames}")
            }
        }

        override fun getDefaultCipherSuites(): Array<String> {
            return delegate.defaultCipherSuites
        }

        override fun getSupportedCipherSuites(): Array<String> {
            return delegate.supportedCipherSuites
        }

    }
}
