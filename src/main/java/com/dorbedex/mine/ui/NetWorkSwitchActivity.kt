/*
 * Shows a list of API nodes decoded from an encrypted config, tests each node over HTTP and lets
 * the user make one node the app's active host. The config arrives three ways: the copy cached in
 * LocalStorage, the view model's domain request, and push events delivered through EventBus; all
 * three end in loadDomainList, which replaces ipList and starts a test per node. Test callbacks
 * come back on OkHttp threads and are moved to the main thread before they touch ipList or the
 * adapter. When no node is still loading, updateLoadingState sends one analytics event summing up
 * each node's result. loadDomainList uses netAdapter, so initView must run before any config is
 * loaded.
 */
package com.dorbedex.mine.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.dorbedex.R
import com.dorbedex.common.entity.DomainBean
import com.dorbedex.mine.model.entity.DomainListBean
import com.dorbedex.mine.model.entity.HostBean
import com.dorbedex.mine.model.entity.TestIpBean
import com.dorbedex.mine.ui.adapter.NetworkAdapter
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import common.lib.app.App
import app.model.HomeItem
import app.common.util.AesUtils
import app.common.ext.observe
import app.base.core.manager.LocalStorage
import app.base.core.data.ActiveHosts
import common.base.App.util.DateUtils
import app.base.core.utils.NetworkUtils
import app.mine.di.net.HostConfigCenter
import app.mine.di.net.NetIpHelper
import app.base.core.manager.HostManager
import app.base.core.utils.GsonUtils
import java.io.IOException
import java.util.ArrayList
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Call
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NetWorkSwitchActivity : Hilt_NetWorkSwitchActivity() {

    private val mViewModel: NetWorkSwitchViewModel by viewModels()

    private lateinit var netAdapter: NetworkAdapter

    /**
     * The last config whose list loaded without error; only its version is compared against pushed
     * configs.
     */
    private var mDomainBean : DomainBean? = null

    /**
     * True while a test run started by the button is in progress; it is cleared only by
     * updateLoadingState once no entry is loading.
     */
    private var isLoading = false

    /**
     * The one list shown by the adapter; every change to it happens on the main thread, via
     * callbacks, lifecycleScope or MAIN-mode events.
     */
    private val ipList = ArrayList<DomainListBean>()
    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(this)
    }

    override fun initView() {
        // 注册EventBus
        EventBus.getDefault().register(this)
        //极光推送添加标签
        val tags = setOf("domain_config")
        // The tag is deleted again in onDestroy, so this device holds it only while this screen
        // exists.
        JPushInterface.addTags(App.getInstance(), 0, tags)

       binding.date.text = String.format(activityContext.getString(R.string.net_work_update_text),DateUtils.format(System.currentTimeMillis(),DateUtils.getDefaultPattern()))
        binding.baseTitle?.title =
            getString(R.string.net_work_switch_title)
        binding.declareLayout.setData(getString(R.string.net_work_bottom_tip3))
        netAdapter = NetworkAdapter(this)
        binding.rv.adapter = netAdapter
        // The reply is handled by the domainBean observer in initObservers.
        mViewModel.requestDomain()
        // A click selects the row and switches the host straight away, whatever that node's test
        // result was.
        netAdapter.setOnItemClickListener { adapter, view, position ->
            ipList.forEachIndexed { index, domainListBean ->
                domainListBean.isSelector = index == position
            }
            netAdapter.notifyDataSetChanged()
            val domainListBean = ipList[position]
            switchHost(domainListBean)
        }
        // This spinner turns once every 300 ms and repeats without end; the test button and
        // updateLoadingState swap it with the speed icon.
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.imgLoading, "rotation", 0f, 360f).setDuration(300)
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.start()

        binding.btnTest.setOnClickListener {
            // Ignores taps while a run is going, so tests of one run cannot overlap another run's.
            if (isLoading) {
                return@setOnClickListener
            }
            binding.date.text = String.format(activityContext.getString(R.string.net_work_update_text),DateUtils.format(System.currentTimeMillis(),DateUtils.getDefaultPattern()))
            isLoading = true
            binding.imgLoading.visibility = View.VISIBLE
            binding.imgSpeed.visibility = View.GONE
            // Each entry is marked loading inside this loop before any result can be applied,
            // because results are posted to the main thread, which is busy until the loop ends; so
            // updateLoadingState never sees a partly marked list.
            ipList.forEachIndexed { index, domainListBean ->
                domainListBean.isLoading = true
                netAdapter.notifyItemChanged(index)
                testHost(nodeApi(domainListBean.ip), domainListBean.id)
            }
            // With no node to test the run is over at once.
            if (ipList.isEmpty()) updateLoadingState()
        }

    }

    override fun loadData() {
        //如果本地有缓存域名则直接显示到列表
        if (LocalStorage.get("new_config_json") != null) {
            try {
                // The cache holds the still-encrypted data string written by the observer, so it
                // is decrypted the same way here.
                val oldDomain = LocalStorage.get("new_config_json") as String
                val decrypt = AesUtils.decrypt("YOUR_CONFIG_AES_KEY", oldDomain)
                loadDomainList(decrypt)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initObservers() {
        // The config and its version are stored only after loadDomainList succeeds, so a reply
        // that fails to load is neither cached nor remembered.
        observe(mViewModel.domainBean) {
            it.data?.let { data ->
                //更新域名列表
                try {
                    // A failed decrypt (null) or parse throws here, before the list is touched; the
                    // config and its version are kept only once its list has loaded.
                    val decrypt: String = AesUtils.decrypt("YOUR_CONFIG_AES_KEY", data)
                    loadDomainList(decrypt)
                    mDomainBean = it
                    //将最新的数据保存起来，下次进来使用
                    LocalStorage.put("new_config_json", data)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun handleConfigJson(json: String) {
        if (TextUtils.isEmpty(json)) {
            return
        }
        // With no config held yet, any pushed version is taken. With version 3 held, a push of
        // version 3 returns here, while version 4 is decrypted and loaded; pushed configs are not
        // written to LocalStorage.
        val configBean = GsonUtils.fromJson(json, DomainBean::class.java)
        val localConfig = mDomainBean
        if (localConfig != null) {//如果本地已有配置，看下版本号跟接口返回的是否一致，不一致的情况下再去更新配置列表
            if (localConfig.version == configBean.version) {//版本一致
                return
            }
        }
        try {
            // A config that fails to decrypt or parse leaves the list as it was, and the held
            // version moves only once the list has loaded, so a later push of a failed version is
            // still taken.
            val decrypt: String = AesUtils.decrypt("YOUR_CONFIG_AES_KEY", configBean.data)
            loadDomainList(decrypt)
            mDomainBean = configBean
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun testHost(host: String, id: String) {
        // A fresh client is built for each test; the request is a plain GET of the node's API host
        // plus "/api/config/ip".
        val client: OkHttpClient = OkHttpClient.Builder().build()
        val url = "%s/api/config/ip".format(host)
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // Matched by id rather than index, since loadDomainList may replace ipList while a
                // test runs; a result whose id is no longer listed changes nothing, and every
                // entry sharing the id is updated.
                lifecycleScope.launch {
                    ipList.forEachIndexed { index, domainListBean ->
                        if (domainListBean.id == id) {
                            domainListBean.type = 1
                            domainListBean.isLoading = false
                            updateLoadingState()
                            netAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // A node passes only when the HTTP status is 200, the body is JSON and its own
                // code field is also 200; type then becomes 0, otherwise 1.
                if (response.code == 200 && response.body != null) {
                    try {
                        // string() reads the whole body and closes it, which is why the success
                        // path can return without closing the response.
                        val string = response.body!!.string()
                        if (GsonUtils.isJson(string)) {
                            val testIpBean = GsonUtils.fromJson(string, TestIpBean::class.java)
                            if (testIpBean.code == 200) {
                                lifecycleScope.launch {
                                    ipList.forEachIndexed { index, domainListBean ->
                                        if (domainListBean.id == id) {
                                            domainListBean.type = 0
                                            domainListBean.isLoading = false
                                            updateLoadingState()
                                            netAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                                return
                            }
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Any other reply fails the test, as an unreachable node does.
                response.close()
                // Called on the OkHttp thread; onFailure posts its work to the main thread itself.
                onFailure(call, IOException("node test answered HTTP " + response.code))
            }
        })
    }

    /**
     * 加载域名列表
     */
    private fun loadDomainList(decrypt: String) {
        // The decrypted text is comma-separated entries of "|"-separated fields. Each entry needs
        // at least four fields, otherwise indexing throws and the caller's catch leaves the list as
        // it was, as the entries are read before it is cleared. An empty string still yields one
        // entry and throws.
        val nodes = ArrayList<DomainListBean>()
        val split = decrypt.split(",")
        for (item in split) {
            val domainListBean = item.split("|")
            // Fields past the fourth are ignored; for "a|b|c|d,e|f|g|h" two entries are built,
            // each starting with type 1.
            nodes.add(
                DomainListBean(
                    domainListBean[0],
                    domainListBean[1],
                    domainListBean[2],
                    domainListBean[3],
                    1,
                    false,
                    true)
            )
        }
        // ipList is a val, so it is refilled in place rather than reassigned.
        ipList.clear()
        ipList.addAll(nodes)
        netAdapter.run {
            setNewData(ipList)
            notifyDataSetChanged()
        }
        //去测试延迟
        ipList.forEachIndexed { _, domainListBean ->
            if (nodeApi(domainListBean.ip) + "/" == ActiveHosts.api) {
                domainListBean.isSelector = true
            }
            testHost(nodeApi(domainListBean.ip), domainListBean.id)

        }

    }

    private fun switchHost(domainListBean: DomainListBean) {
        val hostBean = HostBean()
        // All four hosts come from the node's address: the API through nodeApi, the others from
        // fixed subdomain patterns.
        hostBean.api = nodeApi(domainListBean.ip) + "/"
        hostBean.web_socket = "https://ws.${domainListBean.ip}/doopstream"
        hostBean.web_site = "https://m.${domainListBean.ip}/"
        hostBean.h5 = "https://h5.${domainListBean.ip}/"
        //更新域名
        HostConfigCenter.set(hostBean)
        // The values are read back from HostConfigCenter after setting it and copied into
        // ActiveHosts, the Retrofit URL manager's global domain and HostManager.
        ActiveHosts.api = HostConfigCenter.get().api
        ActiveHosts.webSocket = HostConfigCenter.get().web_socket
        ActiveHosts.h5 = HostConfigCenter.get().h5
        ActiveHosts.webSite = HostConfigCenter.get().web_site
        RetrofitUrlManager.getInstance().setGlobalDomain(HostConfigCenter.get().api)
        HostManager.getInstance().setApi(HostConfigCenter.get().api)
    }

    /**
     * 所有节点测试完成后更新加载状态
     */
    private fun updateLoadingState() {
        // Called after every single result; only the call that finds no entry loading finishes the
        // run. With an empty list it finishes at once.
        var isOK = true
        ipList.forEachIndexed { index, domainListBean ->
            if (domainListBean.isLoading) {
                isOK = false
            }
        }
        if (isOK) {
            isLoading = false
            lifecycleScope.launch {
                binding.imgSpeed.visibility = View.VISIBLE
                binding.imgLoading.visibility = View.GONE
                //格式：@网络类型节点ID|状态,节点ID|状态
                val networkType = NetworkUtils.getNetworkType(this@NetWorkSwitchActivity)
                // NetworkUtils codes 1 to 4 map to a label; any other value gets a fixed
                // no-network label.
                val nTypeStr = when (networkType) {
                    1 -> {//wifi
                        "wifi"
                    }
                    2 -> {//"2G"

                        "2G"
                    }
                    3 -> {//"3G"
                        "3G"
                    }
                    4 -> {//"4G"
                        "4G"
                    }
                    else -> {
                        "没有网络"
                    }
                }
                var netStr = ""
                // Each entry adds "id|type", with commas between entries; for wifi with node a
                // passed and node b failed the event text is "@wifia|0,b|1", and with no nodes it
                // is just "@wifi".
                ipList.forEachIndexed { index, domainListBean ->
                    if (index == ipList.size - 1) {
                        val structStr = StringBuilder()
                            .append(netStr)
                            .append(domainListBean.id)
                            .append("|")
                            .append(domainListBean.type).toString()
                        netStr = structStr
                    } else {
                        val structStr = StringBuilder()
                            .append(netStr)
                            .append(domainListBean.id)
                            .append("|")
                            .append(domainListBean.type)
                            .append(",").toString()
                        netStr = structStr
                    }
                }
                sendStatEvent("@${nTypeStr}${netStr}")
            }
        }

    }

    /**
     * 发送友盟事件
     */
    private fun sendStatEvent(nodesStat: String) {
        // A new thread keeps NetIpHelper.requestIp and the analytics call off the main thread;
        // requestIp's result is put in front of the node summary.
        Thread {
            MobclickAgent.onEventObject(
                this,
                "domain_access",
                mapOf(
                    "nodes_stat" to
                     NetIpHelper.requestIp(this,0)+nodesStat)
                )
            }.start()
    }


    /**
     * 远程配置更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: HomeItem) {
        // Only events of type 25 carry domain config JSON, as their title.
        if (messageEvent.itemType == 25) {
            //更新配置
            val messageInfo = messageEvent.title
            // The subscription uses MAIN thread mode, so handleConfigJson touches ipList and the
            // adapter on the main thread.
            handleConfigJson(messageInfo)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
        //极光推送删除标签
        val tags = setOf("domain_config")
        JPushInterface.deleteTags(App.getInstance(), 0, tags)
    }

    /** The API host of a node: the system property NODE_PROPERTY's pattern, if set (README). */
    private fun nodeApi(ip: String) = System.getProperty(NODE_PROPERTY, "https://dncapi.%s").format(ip)

    companion object {
        /** The pattern of a node's API host, %s standing for the node's address. */
        const val NODE_PROPERTY = "dorbedex.node"

        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras; the screen gets everything it shows from the view
            // model, LocalStorage and events.
            val intent = Intent(context, NetWorkSwitchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
