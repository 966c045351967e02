package com.jallenia.drivingtest.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.csxa.drivingtest.R
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MockBackend
import unnamed.DataSyncer
import unnamed.DrivingTestApi
import unnamed.QuestionBankRepository
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class PracticeFlowTest {
    private lateinit var backend: MockBackend
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val stages = mutableListOf<StageEnum>()

    @Before
    fun start() = runBlocking {
        backend = MockBackend.start(0)
        ApiClient.baseUrl = "http://127.0.0.1:${backend.port()}/"
        DaoBase.instance().close()
        DaoBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        DataSyncer.sync(UserManager.getCurrentCity(), CarTypeEnum.TROLLEY, {}, { fail("no question bank") })
    }

    @After
    fun stop() = backend.stop()

    @Subscribe
    fun onStage(event: StudyStageEvent) {
        stages += event.stage
    }

    private fun login() = UserManager.saveLoginInfo(
        runBlocking { ApiClient.create(DrivingTestApi::class.java).loginRegisterTourist(hashMapOf("device_id" to "practice")).data }
    )

    private fun <T : Any> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        fail("nothing arrived")
        throw IllegalStateException()
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun localCount(subject: Int, province: Int) = runBlocking { QuestionBankRepository.queryCountBySubjectAndCity(subject, province) }

    private fun serverCount(subject: Int, city: String, carType: CarTypeEnum) = runBlocking {
        ApiClient.create(DrivingTestApi::class.java)
            .updateQuestionBank(hashMapOf("city" to city, "subject" to subject, "categoryId" to carType.categoryId)).data!!.list!!.size
    }

    private fun chooseCity(from: Activity, name: String) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ChooseCityActivity::class.java.name, intent.component!!.className)
        val choose = Robolectric.buildActivity(ChooseCityActivity::class.java, intent).setup().get()
        val rows = await { choose.findViewById<LinearLayout>(R.id.llCities).children.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("北京市", "北京"), rows.take(2).map { (it as TextView).text.toString() })
        assertTrue(rows[1].isSelected)
        rows.first { (it as TextView).text == name }.performClick()
        assertTrue(choose.isFinishing)
    }

    @Test
    fun carTypeStageAndCityChosenThenConfirmedSyncTheirBank() {
        login()
        EventBus.getDefault().register(this)
        val controller = Robolectric.buildActivity(ConfigurationSelectionActivity::class.java, Intent(host, ConfigurationSelectionActivity::class.java)).setup()
        val config = controller.get()
        assertEquals("北京", config.findViewById<TextView>(R.id.tvCityName).text.toString())
        config.findViewById<View>(R.id.llSelectCity).performClick()
        chooseCity(config, "广州")
        controller.pause().resume()
        assertEquals("广州", config.findViewById<TextView>(R.id.tvCityName).text.toString())

        config.findViewById<View>(R.id.clGoodsTrain).performClick()
        assertEquals(View.VISIBLE, config.findViewById<View>(R.id.ivSelectedGoodsTrain).visibility)
        assertEquals(View.GONE, config.findViewById<View>(R.id.ivSelectedTrolley).visibility)
        val grid = config.findViewById<RecyclerView>(R.id.recycleView)
        grid.row(2).performClick()
        assertEquals(listOf(StageEnum.STAGE0, StageEnum.STAGE1, StageEnum.STAGE4), (grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data)
        assertTrue(grid.row(2).findViewById<View>(R.id.tvStage).isSelected)
        assertEquals(0, localCount(1, 440000))

        config.findViewById<View>(R.id.buConfirm).performClick()
        await { config.takeIf { it.isFinishing } }
        EventBus.getDefault().unregister(this)
        assertEquals(listOf(StageEnum.STAGE4), stages)
        assertEquals("广州", UserManager.getCurrentCity().name)
        assertEquals(CarTypeEnum.GOODS_TRAIN, UserManager.getCurrentCarType())
        assertEquals(serverCount(1, "440100", CarTypeEnum.GOODS_TRAIN), localCount(1, 440000))
        assertEquals(serverCount(4, "440100", CarTypeEnum.GOODS_TRAIN), localCount(4, 440000))
        assertEquals(serverCount(1, "110100", CarTypeEnum.TROLLEY), localCount(1, 110000))
    }

    @Test
    fun confirmingWithoutAnAccountSyncsNothing() {
        val config = Robolectric.buildActivity(ConfigurationSelectionActivity::class.java).setup().get()
        config.findViewById<View>(R.id.clMotorcycle).performClick()
        config.findViewById<View>(R.id.buConfirm).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        await { ShadowDialog.getLatestDialog().takeUnless { it.isShowing } }
        assertFalse(config.isFinishing)
        assertEquals(CarTypeEnum.TROLLEY, UserManager.getCurrentCarType())
    }
}
