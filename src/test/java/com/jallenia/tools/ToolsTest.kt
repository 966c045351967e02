/*
 * Drives the tool screens and panels under Robolectric against a mock backend, checking what each
 * one shows after typed input, clicks or loaded data. Activities are started through their static
 * start methods from `caller`, and then built from the intent that `started()` gives, so each
 * screen gets the extras its start method put there. Fragments are attached with `host` and read
 * through `await`, which polls a block until it yields a non-null value. The database is emptied
 * before each test and the switch map is emptied after each test, so no test sees rows or switches
 * left by another.
 */
package com.jallenia.tools

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.host
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.started
import com.jallenia.drivingtest.tapShown
import com.jallenia.drivingtest.ui.home.fragment.SubjectOneFragment
import com.jallenia.drivingtest.ui.main.layOut
import com.jallenia.drivingtest.ui.mine.activity.AboutActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.tools.activity.AreaConversionActivity
import com.jallenia.tools.activity.TodayGasPriceLibActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.VolumeConversionActivity
import com.jallenia.tools.fragment.CountdownFragment
import com.jallenia.tools.fragment.DataCountFragment
import com.jallenia.tools.fragment.DeviceInfoFragment
import com.jallenia.tools.fragment.TodayHistoryFragment
import com.jallenia.tools.repository.ToolsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdSwitchUtil
import unnamed.UserManager
import java.net.URL
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    @get:Rule
    val backend = MockBackendRule()
    /**
     * A getter rather than a stored value, so each read fetches the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Empties every table, so the subject counts checked in the panel test come only from the
     * three rows that test inserts.
     */
    @Before
    fun start() = DaoBase.instance().clearAllTables()

    /**
     * Switches set in the home test would otherwise stay on for later tests in the same process.
     */
    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * Built once per test instance on first use and used only as the context handed to the start
     * methods.
     */
    private val caller by lazy { Robolectric.buildActivity(AboutActivity::class.java).setup().get() }

    /**
     * Returns the `et_value` field of each child of `ll_units` in child order, so destructuring
     * and indexing follow the layout's row order.
     */
    private fun fields(activity: android.app.Activity) =
        activity.findViewById<LinearLayout>(R.id.ll_units).let { list -> List(list.childCount) { list.getChildAt(it).findViewById<EditText>(R.id.et_value) } }

    @Test
    fun convertersShowATypedNumberInTheOtherUnits() {
        // The temperature start method is given its own layout, and the title shows which
        // conversion the shared activity set up.
        UnitConvertActivity.startTemperatureConvert(caller, R.layout.activity_click_temp_unit)
        val temperature = Robolectric.buildActivity(UnitConvertActivity::class.java, started()).setup().get()
        assertEquals("温度换算", temperature.findViewById<TextView>(R.id.tvTitle).text.toString())
        val (celsius, fahrenheit, kelvin) = fields(temperature)
        celsius.setText("25")
        // 25 °C gives 25 × 9 / 5 + 32 = 77 °F and 25 + 273.15 = 298.15 K.
        assertEquals("77" to "298.15", fahrenheit.text.toString() to kelvin.text.toString())
        fahrenheit.setText("-")
        // A lone minus sign is not a number, so the other fields are blanked rather than left with
        // stale values.
        assertEquals("" to "", celsius.text.toString() to kelvin.text.toString())

        UnitConvertActivity.startLengthConvert(caller, R.layout.activity_click_length_unit)
        val length = fields(Robolectric.buildActivity(UnitConvertActivity::class.java, started()).setup().get())
        length[0].setText("1")
        // The expected values match one kilometre in metres, centimetres, millimetres, miles and
        // feet, with miles and feet shown to ten and six decimals.
        assertEquals(listOf("1", "1000", "100000", "1000000", "0.6213711922", "3280.839895"), length.map { it.text.toString() })
    }

    @Test
    fun translatesWordsOfTheTable() {
        TranslateLibActivity.startActivity(caller, com.jallenia.base.R.layout.activity_translate)
        val activity = Robolectric.buildActivity(TranslateLibActivity::class.java, started()).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_input)
        val result = activity.findViewById<TextView>(R.id.tv_result)
        val button = activity.findViewById<View>(R.id.btn_translate)
        input.setText("Stop the car")
        button.performClick()
        // The text is translated word by word: words found in the table are replaced, and "the" is
        // not in the table so it stays as typed.
        assertEquals("停车 the 汽车", await { result.text.toString().ifEmpty { null } })

        input.setText("   ")
        button.performClick()
        // Blank input produces nothing to wait for, so the looper is drained before checking that
        // the result stays empty and that no toast was shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", result.text.toString())
        assertNull(ShadowToast.getLatestToast())
        input.setText("xyz")
        button.performClick()
        // A word missing from the table gives a toast and leaves the result empty.
        assertEquals("词库中没有这个词", await { ShadowToast.getTextOfLatestToast() })
        assertEquals("", result.text.toString())
    }

    @Test
    fun gasPricesComeFromTheServerWithTheUsersProvinceFirst() {
        // Sets the current city to one whose parent code is 510000, the province the activity is
        // expected to move to the top.
        UserManager.setCurrentCity(CityEntity(510100, "成都", "510100", 510000))
        TodayGasPriceLibActivity.startActivity(caller, isShowAd = true)
        val activity = Robolectric.buildActivity(TodayGasPriceLibActivity::class.java, started()).setup().get()
        val shown = await { activity.adapter.data.takeIf { it.isNotEmpty() } }
        val served = served { ToolsRepository().gasPrice() }
        // The expected order is the served list with the first "四川" entry moved to the front;
        // `minus` removes only its first occurrence.
        assertEquals(listOf("四川") + served.map { it.province }.minus("四川"), shown.map { it.province })
        val row = activity.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("四川", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The price cell starts with the grade label, two spaces and the `p92` value of the first
        // shown entry.
        assertTrue(row.findViewById<TextView>(R.id.tv_value).text.startsWith("92#  ${shown[0].p92}"))
    }

    @Test
    fun panelsShowTheDeviceTodaysEventsCountsAndCountdown() {
        val device = DeviceInfoFragment.newInstance()
        host(device)
        val metrics = app.resources.displayMetrics
        val info = await { device.view?.findViewById<TextView>(R.id.tv_info)?.text?.toString()?.ifEmpty { null } }
        // Each part is checked separately, so the order and the separators between parts in the
        // panel text are free.
        for (part in listOf(Build.MODEL, "Android ${Build.VERSION.RELEASE}", "${metrics.widthPixels} × ${metrics.heightPixels}", "${metrics.densityDpi} dpi")) {
            assertTrue(info, info.contains(part))
        }

        val today = LocalDate.now()
        val history = TodayHistoryFragment.newInstance(1, null)
        host(history)
        val head = await { history.view?.findViewById<TextView>(R.id.tv_head)?.text?.toString()?.ifEmpty { null } }
        // The month and day come from `Int` values, so they are not zero-padded, for example
        // "3月7日".
        assertEquals("历史上的今天 · ${today.monthValue}月${today.dayOfMonth}日", head)
        val served = served { ToolsRepository().todayHistory(today.monthValue, today.dayOfMonth) }
        assertEquals(served, history.adapter.data)

        // Two subject-1 rows and one subject-4 row, giving the counts "2" and "1" below.
        DaoBase.instance().questionBankDao().insert(QuestionBankEntity(qid = 1, subject = 1), QuestionBankEntity(qid = 2, subject = 1), QuestionBankEntity(qid = 3, subject = 4))
        val counts = DataCountFragment.newInstance(com.jallenia.base.R.layout.fragment_data_count)
        host(counts)
        assertEquals("2", await { counts.view?.findViewById<TextView>(R.id.tv_sbj1_count)?.text?.toString()?.ifEmpty { null } })
        assertEquals("1", counts.requireView().findViewById<TextView>(R.id.tv_sbj4_count).text.toString())

        val countdown = CountdownFragment.newInstance(R.layout.fragment_count_down)
        host(countdown)
        val days = await { countdown.view?.findViewById<TextView>(R.id.tv_days)?.takeIf { it.text.isNotEmpty() } }
        // With no exam date picked yet, the days field shows "--".
        assertEquals("--", days.text.toString())
        countdown.requireView().performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val exam = today.plusDays(30)
        // `DatePickerDialog` months count from zero, so the `LocalDate` month is lowered by one.
        picker.updateDate(exam.year, exam.monthValue - 1, exam.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Picking a date 30 days ahead must make the field show "30"; `await` waits until the text
        // has moved off "--".
        assertEquals("30", await { days.text.toString().takeIf { it != "--" } })
        // The date line uses `LocalDate.toString`, which gives the ISO form yyyy-MM-dd.
        assertEquals("考试日期：$exam", countdown.requireView().findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun homeProvidersOpenTheToolsWhenTheirSwitchesAreOn() {
        // With both switches on, the home list is expected to have exactly two rows: the top
        // entries and the tools row.
        AdSwitchUtil.flags["isPracticeStyle"] = true
        AdSwitchUtil.flags["isTranslateEnabled"] = true
        val home = SubjectOneFragment.newInstance()
        host(home)
        val list = await { home.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 2 } }
        home.requireActivity().layOut()
        val top = list.findViewHolderForAdapterPosition(0)!!.itemView
        val tools = list.findViewHolderForAdapterPosition(1)!!.itemView

        top.findViewById<View>(R.id.fl_area).tapShown()
        val area = Robolectric.buildActivity(AreaConversionActivity::class.java, started()).setup().get()
        // Typing 1 into the second field must put 15 into the third.
        fields(area)[1].setText("1")
        assertEquals("面积换算", area.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("15", fields(area)[2].text.toString())
        top.findViewById<View>(R.id.fl_time).tapShown()
        val time = Robolectric.buildActivity(UnitConvertActivity::class.java, started()).setup().get()
        assertEquals("时间换算", time.findViewById<TextView>(R.id.tvTitle).text.toString())
        listOf(R.id.fl_size to VolumeConversionActivity::class.java, R.id.ll_translate to TranslateLibActivity::class.java,
            R.id.rl_temp to UnitConvertActivity::class.java, R.id.rl_changdu to UnitConvertActivity::class.java)
            .forEach { (id, screen) -> top.findViewById<View>(id).tapShown(); assertEquals(screen.name, started().component!!.className) }

        tools.findViewById<View>(R.id.temperatureEntry).performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started()).setup().get()
        val url = "${ApiClient.baseUrl}tools/temperature"
        // The temperature entry opens the web screen at the backend's `tools/temperature` path.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("实时气温", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Fetches the same URL directly to check that the backend page carries the title the
        // screen shows.
        assertTrue(URL(url).readText().contains("<title>实时气温</title>"))
        tools.findViewById<View>(R.id.gasPriceEntry).performClick()
        assertEquals(TodayGasPriceLibActivity::class.java.name, started().component!!.className)
        // The `fl_tool` slot of the home fragment must end up holding a device info panel.
        await { home.childFragmentManager.findFragmentById(R.id.fl_tool) as? DeviceInfoFragment }
    }
}
