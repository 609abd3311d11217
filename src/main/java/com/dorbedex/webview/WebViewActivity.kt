/*
 * Shows a web page inside a BaseAgentWebActivity, configured entirely by intent extras that the
 * companion's start helpers write. onCreate goes through the overridden setContentView, which
 * applies landscape and fullscreen settings before the layout is inflated and styles the status
 * bar after it. onCreate then copies the extras into fields and builds a custom action bar with
 * close, title, share and browser buttons. The getWebContainer and getWebUrl overrides supply the
 * host layout and the page address, and getWebUrl also stores the raw URL that the share and
 * browser buttons later read. Page titles arrive through onReceivedTitle.
 */
package com.dorbedex.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import app.core.app.prefs.PrefsUtils
import app.core.common.utils.UriUtils
import common.base.App.util.DensityUtils
import common.base.App.util.ViewUtils
import common.lib.app.App
import common.lib.app.util.StatusBarUtils
import app.shared.widget.share.ShareChannel
import app.shared.widget.share.ShareDialog
import app.shared.widget.util.FileUtils
import app.shared.widget.util.ViewCapture
import app.shared.widget.util.icon.IconUtils
import com.dorbedex.R
import com.dorbedex.common.share.bean.ShareBean
import com.dorbedex.platform.platFormDetail.ui.view.MyImageView
import java.io.File

class WebViewActivity : BaseAgentWebActivity() {

  private var toolbar: Toolbar? = null
  private var tvTitle: TextView? = null
  private var horizon = false
  private var hasToolbar = false
  private var captureShare = false
  private var isBrowser = false
  /**
   * Filled by getWebUrl from the extra, without the dark-mode suffix. The share and browser
   * buttons read it, so it stays empty until getWebUrl has run.
   */
  private var url = ""
  private var title = ""
  private var showShare = true
  /**
   * Looked up on first use, so it must not be read before setContentView has inflated the layout.
   */
  private val container: LinearLayout by lazy { findViewById<LinearLayout>(R.id.container) }

  override fun getWebType(): Int {
    return 3
  }

  /**
   * Does nothing when the capture returns null. Otherwise it previews the bitmap and offers two
   * photo channels.
   */
  private fun shareCapturedBitmap() {
    val bitmap = ViewCapture.captureView(ViewUtils.prepareCapture(container))
    if (bitmap != null) {
      val shareBean = ShareBean()
      shareBean.`object` = bitmap

      val shareImage = MyImageView(this)
      shareImage.setImageBitmap(bitmap)
      ShareDialog.with(this)
        .withDefaults()
        .showTitle(false)
        .setCustomView(shareImage)
        .setShareBean(shareBean)
        .addChannel(ShareChannel.MorePhoto)
        .addChannel(ShareChannel.SavePhoto)
        .setListener { _, channel ->
          val imageFile: File? = FileUtils.saveBitmapToFile(bitmap)
          val isSuccess = imageFile != null && imageFile.exists() && imageFile.isFile

          when (channel) {
            ShareChannel.MorePhoto -> {
              if (imageFile != null && isSuccess) {
                val uri = UriUtils.fromFile(imageFile)
                FileUtils.shareImage(this, uri, url)
              }
            }
            ShareChannel.SavePhoto -> {
              if (imageFile != null && isSuccess) {
                DensityUtils.saveImage(this, imageFile)
              }
            }
          }
        }
        .show()
    }
  }

  /**
   * Changes the URL only when the night_mode preference is on. For example, "a/p" becomes
   * "a/p?mode=dark", "a/p?" becomes "a/p?mode=dark" because nothing follows the first "?", and
   * "a/p?x=1" becomes "a/p?x=1&mode=dark".
   */
  private fun appendDarkMode(url: String): String {
    var darkModeUrl = url
    val isNightMode = PrefsUtils.getBoolean("night_mode")
    if (isNightMode) {
      if (darkModeUrl.contains("?")) {
        val indexOf = url.indexOf("?")
        val substring = url.substring(indexOf + 1)
        if (TextUtils.isEmpty(substring)) {
          darkModeUrl += "mode=dark"
        } else {
          darkModeUrl += "&mode=dark"
        }
      } else {
        darkModeUrl += "?mode=dark"
      }
    }
    return darkModeUrl
  }

  /**
   * Does nothing when there is no support action bar. It reads showShare, captureShare and
   * isBrowser only once, so those fields must be set before it runs.
   */
  private fun initActionBar() {
    val actionBar = this.supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayShowHomeEnabled(false)
      actionBar.setDisplayShowCustomEnabled(true)
      actionBar.setDisplayShowTitleEnabled(false)
      actionBar.setDisplayUseLogoEnabled(false)
      // setDisplayOptions replaces every display flag at once, leaving only the custom view shown.
      actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
      val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      // Inflated without a parent, so the explicit MATCH_PARENT params on the next line make it
      // fill the bar.
      val customV = inflater.inflate(R.layout.actionbar_custom_web_progress_view, null)
      val lp = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
      actionBar.setCustomView(customV, lp)

      val homeBackV = customV.findViewById<View>(R.id.home_back)
      val backIv: ImageView = customV.findViewById(R.id.iv_back)
      val iconSize = DensityUtils.dp2px(24f)
      val color = resources.getColor(R.color.main_text_color)

      IconUtils.tint(this, backIv, R.raw.ic_close_24px, Color.BLACK, color, iconSize, iconSize)
      // Closes the whole activity; it does not step back through the web history.
      homeBackV.setOnClickListener { finish() }

      val titleTv: TextView = customV.findViewById(R.id.title)
      tvTitle = titleTv
      tvTitle?.setTextColor(color)

      val actionV = customV.findViewById<View>(R.id.view_action)
      actionV.visibility = View.VISIBLE
      val actionTv = actionV.findViewById<View>(R.id.tv_action_title)
      // The text label is always hidden; only the icon represents the share action.
      actionTv.visibility = View.GONE
      val actionIv: ImageView = actionV.findViewById(R.id.iv_action_icon)
      ViewUtils.setVisible(actionIv, showShare)
      ViewUtils.setVisible(actionV, showShare)
      // With captureShare set, it shares a screenshot of the web container. Otherwise it shares
      // the raw url field as the share object.
      actionV.setOnClickListener {
        if (captureShare) {
          shareCapturedBitmap()
        } else {
          val shareBean = ShareBean()
          shareBean.`object` = url
          ShareDialog.with(this)
              .withDefaults()
              .showTitle(false)
              .setShareBean(shareBean)
              .show()
        }
      }

      val browserV = customV.findViewById<View>(R.id.view_browser)
      // The view is only made visible here, but the click listener below is attached either way.
      // The listener hands url to whichever app handles ACTION_VIEW.
      if (isBrowser) {
        browserV.visibility = View.VISIBLE
      }
      browserV.setOnClickListener {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.webview_layout)
    // Throws if the extra is missing. Every start helper in the companion puts both the title and
    // the URL.
    title = intent.getStringExtra(EXTRA_TITLE)!!
    val url = intent.getStringExtra(EXTRA_URL)!!
    isBrowser = intent.getBooleanExtra(IS_BROWSER, false)
    // finish() does not return, so the rest of onCreate still runs for an empty URL.
    if (url.isEmpty()) {
      finish()
    }
    showShare = intent.getBooleanExtra(SHOW_SHARE, true)
    captureShare = intent.getBooleanExtra(CAPTURE_SHARE, false)
    hasToolbar = intent.getBooleanExtra(HAS_TOOLBAR, true)
    toolbar = findViewById(R.id.toolbar)
    // A hidden toolbar is still installed as the support action bar, so initActionBar builds its
    // views anyway.
    if (!hasToolbar) {
      toolbar?.visibility = View.GONE
    }
    setSupportActionBar(toolbar)

    initActionBar()
  }

  /**
   * Keys go to agentWeb first. Only the keys it does not handle reach the default activity
   * handling.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    val webView = agentWeb
    return if (webView != null && webView.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
  }

  /**
   * The orientation and window features have to be requested before the content is set, because
   * requestWindowFeature fails once content exists. The status bar is styled after inflation.
   */
  override fun setContentView(layoutResID: Int) {
    // Read here rather than with the other extras because this runs at the start of onCreate.
    horizon = intent.getBooleanExtra(HORIZON, false)
    if (horizon) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    super.setContentView(layoutResID)
    applyStatusBar()
  }

  override fun getWebContainer(): ViewGroup {
    return container
  }

  override fun getStatusBarColor(): Int {
    return resources.getColor(R.color.colorPrimary)
  }

  /**
   * Keeps the plain URL in the field and returns the dark-mode variant for loading.
   */
  override fun getWebUrl(): String? {
    url = intent.getStringExtra(EXTRA_URL)!!
    return appendDarkMode(url)
  }

  override fun onReceivedTitle(view: WebView?, title: String) {
    // Titles that begin with "http" are treated as bare addresses and shown as a blank title.
    if (title.startsWith("http")) {
      tvTitle?.text = ""
    } else {
      tvTitle?.text = title
    }

  }

  /**
   * Follows AppCompat's default night mode, not the night_mode preference that appendDarkMode
   * reads. The status bar is white only when night mode is forced on.
   */
  fun applyStatusBar() {
    StatusBarUtils.setTransparent(this)
    val mode = AppCompatDelegate.getDefaultNightMode()
    if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
      StatusBarUtils.setColor(this, resources.getColor(R.color.white))
    }
  }

  companion object {

    /**
     * Helpers that omit an extra leave its onCreate default in place: share shown, capture off,
     * toolbar shown, browser button hidden, portrait.
     */
    @JvmStatic
    fun start(context: Context, url: String, title: String) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_TITLE, title)
      context.startActivity(intent)
    }

    @JvmStatic
    fun startWithoutShare(context: Context, url: String, title: String) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_TITLE, title)
      intent.putExtra(SHOW_SHARE, false)
      context.startActivity(intent)
    }

    @JvmStatic
    fun startHorizon(context: Context, url: String, hasToolbar: Boolean) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(HORIZON, true)
      // No title parameter exists here, so a fixed placeholder fills the required extra.
      intent.putExtra(EXTRA_TITLE, "title")
      intent.putExtra(HAS_TOOLBAR, hasToolbar)
      context.startActivity(intent)
    }

    @JvmStatic
    fun startWithCapture(context: Context, url: String, title: String, capture: Boolean) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_TITLE, title)
      intent.putExtra(CAPTURE_SHARE, capture)
      context.startActivity(intent)
    }

    @JvmStatic
    fun startBrowser(context: Context, url: String, title: String, isBrowser: Boolean) {
      val intent = Intent(context, WebViewActivity::class.java)
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_TITLE, title)
      intent.putExtra(IS_BROWSER, isBrowser)
      context.startActivity(intent)
    }

    /**
     * Starts from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
     */
    @JvmStatic
    fun startInMain(url: String, title: String) {
      val intent = Intent(App.getInstance(), WebViewActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      intent.putExtra(EXTRA_URL, url)
      intent.putExtra(EXTRA_TITLE, title)
      App.getInstance().startActivity(intent)
    }

    /**
     * These keys must match between the start helpers and the readers in onCreate, setContentView
     * and getWebUrl.
     */
    private const val EXTRA_URL = "url"
    private const val EXTRA_TITLE = "title"
    private const val HORIZON = "horizon"
    private const val HAS_TOOLBAR = "hasToolbar"
    private const val SHOW_SHARE = "show_share"
    private const val CAPTURE_SHARE = "capture_share"
    private const val IS_BROWSER = "isBrowser"
  }
}
