package unnamed

import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.tools.R
import java.io.Serializable

// 网络诊断配置类
class NetworkDiagnosisConfig : Serializable {
    // 以下选项默认未设置
    val customOffset: Int = 0
    /**
     * All the custom* fields and the flags before dialogBackground are fixed at zero or false, so
     * nothing is customised unless this class changes.
     */
    val customEnabled: Boolean = false
    val customCount: Int = 0
    val showExtra: Boolean = false
    val customStyle: Int = 0
    val customValue: Int = 0
    val isCustomized: Boolean = false
    val customType: Int = 0
    /**
     * "#00000000" has alpha zero, so the dialog background is fully transparent; panelBackground
     * and backgroundColor use the same value.
     */
    val dialogBackground: Int = "#00000000".toColor()
    val buttonStyleRes: Int = R.layout.E2
    val layoutStyleRes: Int = R.layout.F2
    val containerLayoutRes: Int = R.layout.f0
    /**
     * Every field is a val with an initializer, so an instance always carries these defaults; only
     * the site and item lists can still be changed after construction, because they are mutable
     * ArrayLists.
     */
    val autoDismiss: Boolean = true
    val primaryColor: Int = "#426DFF".toColor()
    val dangerColor: Int = "#FF2828".toColor()
    val successColor: Int = "#3BD021".toColor()
    val accentColor: Int = "#21CC62".toColor()
    val infoColor: Int = "#3085FF".toColor()
    val warningColor: Int = "#FF501E".toColor()
    val errorColor: Int = "#E40D0D".toColor()
    val deepErrorColor: Int = "#880E0E".toColor()
    val goodColor: Int = "#1FBB22".toColor()
    val slowColor: Int = "#FF8A35".toColor()
    /**
     * criticalColor repeats dangerColor's value, so changing one does not change the other.
     */
    val criticalColor: Int = "#FF2828".toColor()
    val iconRes: Int = R.drawable.F
    val altIconRes: Int = R.drawable.E
    val headerLayoutRes: Int = R.layout.G2
    val stepCount: Int = 1
    val maxCount: Int = 10
    val panelBackground: Int = "#00000000".toColor()
    /**
     * The six rating labels run from best to worst, matching the six "open" messages further down.
     */
    val excellentText: String = "极好"
    val fastText: String = "很快"
    val normalText: String = "正常"
    val slowText: String = "较慢"
    val poorText: String = "很差"
    val worstText: String = "极差"
    val networkQuestion: String = "上不了网怎么办？"
    val checkingNetwork: String = "正在帮您检测上不了网的问题"
    val slowNetworkHint: String = "网速太慢，经常卡顿"
    val checkingSlowNet: String = "正在帮您检测上网慢的问题"
    val slowDownloadText: String = "下载文件慢"
    val checkingDownload: String = "正在帮您检测下载慢的问题"
    val pageOpenFail: String = "打不开网页"
    val checkingPageOpen: String = "正在帮您检测打不开网页的问题"
    /**
     * The single %s in each of these formats takes one argument; passing none throws
     * MissingFormatArgumentException from String.format.
     */
    val normalNetworkFormat: String = "您的网络连接正常，%s将对热门网站进行测速，请稍等…"
    val gameLag: String = "玩游戏卡顿"
    val checkingGameLag: String = "正在帮您检测玩游戏卡顿的问题"
    val normalGameFormat: String = "您的网络连接正常，%s将对热门游戏进行测速，请稍等…"
    val videoLag: String = "看视频卡顿"
    val checkingVideoLag: String = "正在帮您检测看视频卡顿的问题"
    val normalVideoFormat: String = "您的网络连接正常，%s将对热门视频进行测速，请稍等…"
    val liveLag: String = "看直播卡顿"
    val checkingLive: String = "正在帮您检测看直播卡顿的问题"
    val normalLiveFormat: String = "您的网络连接正常，%s将对热门直播进行测速，请稍等…"
    val optimizeQuestion: String = "我的网络需要优化吗？"
    val startCheckText: String = "开始检测您的网络"
    /**
     * Several entries below share the host "terraria.org", so these lists can hold duplicate
     * hosts.
     */
    val socialSites: ArrayList<SiteEntry> = arrayListOf(
        SiteEntry(R.drawable.Z0, "新浪微博", "terraria.org"),
        SiteEntry(R.drawable.a1, "知乎", "zhihu.com"),
        SiteEntry(R.drawable.D0, "腾讯视频", "v.qq.com"),
        SiteEntry(R.drawable.C0, "爱奇艺", "iqiyi.com")
    )
    val portalSites: ArrayList<SiteEntry> = arrayListOf(
        SiteEntry(R.drawable.t0, "王者荣耀", "pvp.qq.com"),
        SiteEntry(R.drawable.u0, "英雄联盟手游", "terraria.org"),
        SiteEntry(R.drawable.s0, "穿越火线", "cfm.qq.com"),
        SiteEntry(R.drawable.v0, "原神", "terraria.org")
    )
    val videoSites: ArrayList<SiteEntry> = arrayListOf(
        SiteEntry(R.drawable.D0, "腾讯视频", "v.qq.com"),
        SiteEntry(R.drawable.F0, "优酷", "youku.com"),
        SiteEntry(R.drawable.C0, "爱奇艺", "iqiyi.com"),
        SiteEntry(R.drawable.E0, "西瓜视频", "ixigua.com")
    )
    val liveSites: ArrayList<SiteEntry> = arrayListOf(
        SiteEntry(R.drawable.x0, "抖音", "douyin.com"),
        SiteEntry(R.drawable.z0, "快手", "kuaishou.com"),
        SiteEntry(R.drawable.y0, "虎牙直播", "huya.com"),
        SiteEntry(R.drawable.w0, "斗鱼", "douyu.com")
    )
    val wifiDisconnected: String = "WiFi网络未连接。"
    val networkNormal: String = "网络连接正常，可以正常上网。"
    val weakSignalTip: String = "信号强度较差，建议将上网设备移动至光猫/路由器附近(1米内最佳)，重新进行检测。"
    val speedHardwareTip: String = "网速与周边网络使用人数、您的终端、路由器、网线均有关系，建议检查这些硬件设备。"
    /**
     * This format needs two arguments, a name and a speed label, in that order.
     */
    val openSpeedFormat: String = "%s打开速度%s，建议优化网络后重试。"
    val openSpeedLabel: String = "打开速度：%s"
    val fastOpenText: String = "你的网速太棒了，网页蹭的一下就打开了"
    val fastOpenWarm: String = "哇塞，你打开的网页秒开，可以畅享上网冲浪自由的感觉"
    val normalOpenText: String = "你打开网页速度正常，和大部分小伙伴速度一致"
    val slowOpenText: String = "你打开网页速度较慢，需要你耐心等候"
    val veryLowText: String = "你打开网页速度很差，可能存在无法访问的情况"
    val extremelySlowText: String = "你打开网页速度极差，请优化网络后重试"
    val deviceLabelRes: Int = R.layout.D0
    val dialogWidth: Int = 1
    val showHeader: Boolean = true
    val itemLayoutRes: Int = R.layout.X2
    val spanCount: Int = 1
    val cardBackground: Int = "#F1F1F1".toColor()
    val columnCount: Int = 1
    val listLayoutRes: Int = R.layout.j0
    val gridLayoutRes: Int = R.layout.J2
    val minColumns: Int = 1
    val defaultIcon: Int = R.drawable.m2
    val defaultIconAlt: Int = R.drawable.n2
    val primaryTint: Int = "#365EEC".toColor()
    val secondaryTint: Int = "#36383E".toColor()
    val commonDeviceLabel: String = "通用设备"
    val unknownLabel: String = "未知"
    val currentDeviceLabel: String = "当前设备"
    val emptyLayoutRes: Int = R.layout.s0
    val retryLayoutRes: Int = R.layout.R2
    val maxItems: Int = 1
    val enableRetry: Boolean = true
    /**
     * This field is an empty string; check for that before using it as a label.
     */
    val emptyString: String = ""
    val headerResId: Int = R.layout.T
    val footerRes: Int = R.layout.G
    val defaultIconRes: Int = R.drawable.D
    /**
     * Only the first two items pass the extra true argument; the other seven use SpeedTestItem's
     * default for that parameter.
     */
    val levelItems: ArrayList<SpeedTestItem> = arrayListOf(
        SpeedTestItem(R.drawable.G, TestFunction.function1.label, TestFunction.function1, true),
        SpeedTestItem(R.drawable.N, TestFunction.function2.label, TestFunction.function2, true),
        SpeedTestItem(R.drawable.O, TestFunction.function3.label, TestFunction.function3),
        SpeedTestItem(R.drawable.P, TestFunction.function4.label, TestFunction.function4),
        SpeedTestItem(R.drawable.Q, TestFunction.function5.label, TestFunction.function5),
        SpeedTestItem(R.drawable.R, TestFunction.function6.label, TestFunction.function6),
        SpeedTestItem(R.drawable.S, TestFunction.function7.label, TestFunction.function7),
        SpeedTestItem(R.drawable.T, TestFunction.function8.label, TestFunction.function8),
        SpeedTestItem(R.drawable.U, TestFunction.function9.label, TestFunction.function9)
    )
    /**
     * currentLevel and startLevel are indexes on a scale sized by levelCount; both values are
     * below 10.
     */
    val currentLevel: Int = 2
    val levelCount: Int = 10
    val startLevel: Int = 3
    val pageSize: Int = 10
    val backgroundColor: Int = "#00000000".toColor()
    /**
     * These items are listed out of function order, with 13 and 15 placed before 12 and 14, so
     * list position does not follow the number in the name.
     */
    val fallbackItems: ArrayList<SpeedTestItem> = arrayListOf(
        SpeedTestItem(R.drawable.H, TestFunction.function10.label, TestFunction.function10),
        SpeedTestItem(R.drawable.I, TestFunction.function11.label, TestFunction.function11),
        SpeedTestItem(R.drawable.K, TestFunction.function13.label, TestFunction.function13),
        SpeedTestItem(R.drawable.M, TestFunction.function15.label, TestFunction.function15),
        SpeedTestItem(R.drawable.J, TestFunction.function12.label, TestFunction.function12),
        SpeedTestItem(R.drawable.L, TestFunction.function14.label, TestFunction.function14)
    )
}
