/*
 * Checks that the logout and nickname dialogs of `DialogHelper` call back only on confirm and
 * dismiss themselves on both buttons. The nickname dialog's confirm is also checked on an empty
 * field, where it should stay open and show a toast. Both the static call and the `instance` call
 * are exercised for logout.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.csxa.drivingtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {

    private val activity: AppCompatActivity by lazy {
        // The theme is set on the activity before `setup` runs `onCreate`, so the dialogs inflate
        // with the app theme.
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    }

    private fun click(view: View) {
        view.performClick()
        // Runs anything the click posted to the main looper, such as the dismissal or the
        // callback, before the test asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun logoutConfirmCallsBackAndCancelDoesNot() {
        var calls = 0
        // `calls` is shared by both dialogs, so the final count of 1 shows that only the confirm
        // button called back.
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
        // An empty name keeps the dialog open, passes nothing on and shows the prompt toast.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())

        input.setText("小驾")
        click(dialog.findViewById(R.id.tv_confirm))
        assertEquals(listOf("小驾"), names)
        assertFalse(dialog.isShowing)

        val cancelled = DialogHelper.showNicknameDialog(activity) { names += it }
        cancelled.findViewById<android.widget.EditText>(R.id.et_nickname).setText("别的")
        click(cancelled.findViewById(R.id.tv_cancel))
        assertFalse(cancelled.isShowing)
        // Text typed before cancelling must not reach the callback, so the list still holds only
        // the first name.
        assertEquals(listOf("小驾"), names)
    }
}
