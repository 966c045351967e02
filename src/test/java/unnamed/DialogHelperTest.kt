package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.csxa.drivingtest.R
import com.obsadex.drivingtest.databinding.DialogNicknameBindingImpl
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirmBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogHelperTest {

    // Stands in for the app's DataBinderMapperImpl until that mapper is in the build.
    private val mapper = object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
            R.layout.dialog_nickname -> DialogNicknameBindingImpl(component, view)
            R.layout.dialog_user_logout_confirm -> DialogUserLogoutConfirmBindingImpl(component, view)
            else -> null
        }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(id: Int): String? = null
    }

    private fun setMapper(value: DataBinderMapper?) {
        DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.set(null, value)
    }

    @Before
    fun useMapper() = setMapper(mapper)

    @After
    fun dropMapper() = setMapper(null)

    private val activity: AppCompatActivity by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    }

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun logoutConfirmCallsBackAndCancelDoesNot() {
        var calls = 0
        val cancelled = DialogHelper.showLogoutConfirmDialog(activity) { calls++ }
        click(cancelled.findViewById(R.id.tv_cancel))
        assertFalse(cancelled.isShowing)
        assertEquals(0, calls)

        val confirmed = DialogHelper.instance.showLogoutConfirmDialog(activity) { calls++ }
        assertTrue(confirmed.isShowing)
        click(confirmed.findViewById(R.id.tv_confirm))
        assertFalse(confirmed.isShowing)
        assertEquals(1, calls)
    }

    @Test
    fun nicknameConfirmPassesTheEnteredNameOnly() {
        val names = mutableListOf<String>()
        val dialog = DialogHelper.showNicknameDialog(activity) { names += it }
        val input = dialog.findViewById<android.widget.EditText>(R.id.et_nickname)

        click(dialog.findViewById(R.id.tv_confirm))
        assertTrue(names.isEmpty())
        assertTrue(dialog.isShowing)
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())

        input.setText("小驾")
        shoot(dialog.window!!.decorView)
        click(dialog.findViewById(R.id.tv_confirm))
        assertEquals(listOf("小驾"), names)
        assertFalse(dialog.isShowing)

        val cancelled = DialogHelper.showNicknameDialog(activity) { names += it }
        cancelled.findViewById<android.widget.EditText>(R.id.et_nickname).setText("别的")
        click(cancelled.findViewById(R.id.tv_cancel))
        assertFalse(cancelled.isShowing)
        assertEquals(listOf("小驾"), names)
    }

    private fun shoot(view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("/tmp/shots").mkdirs()
        File("/tmp/shots/dialog_nickname.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
