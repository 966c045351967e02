/*
 * Checks the login state and member checks of `UserManager`. Membership expiry times are built
 * relative to now, so the checks do not depend on the day the tests run.
 */
package unnamed

import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.UserInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    private fun daysFromNow(days: Int) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() + days * 86400000L))

    @Test
    fun loggedInAfterSaveLoginInfoAndNotAfterLogout() {
        assertFalse(UserManager.isLoggedIn())
        UserManager.saveLoginInfo(LoginInfoModel("t1", UserInfo(user_id = 7, nickname = "小明")))
        assertTrue(UserManager.isLoggedIn())
        UserManager.logout()
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun stageVipOnlyWhileItsExpiryIsInTheFuture() {
        UserManager.setMemberInfo(listOf(MemberInfo(1, daysFromNow(30)), MemberInfo(4, daysFromNow(-1))))
        // Stage 1 expires in 30 days and counts as VIP, while stage 4 expired yesterday and does
        // not.
        assertTrue(UserManager.isStageVip(StageEnum.STAGE1))
        assertFalse(UserManager.isStageVip(StageEnum.STAGE4))
        assertFalse(UserManager.isForeverVip())
        // A null expiry with `is_forever = 1` still counts, and it makes the stage, forever and
        // overall checks all true.
        UserManager.setMemberInfo(listOf(MemberInfo(4, null, is_forever = 1)))
        assertTrue(UserManager.isStageVip(StageEnum.STAGE4))
        assertTrue(UserManager.isForeverVip())
        assertTrue(UserManager.isVip())
    }
}
