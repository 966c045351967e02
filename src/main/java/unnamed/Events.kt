/*
 * Plain event classes posted on EventBus; UserManager posts MemberChangeEvent after saving
 * memberships.
 */
package unnamed

class LoginSuccessEvent

class PaySuccessEvent(val type: Int)

class ZfbPaySuccessEvent

class MemberChangeEvent

class AdRefreshEvent

class RefreshEvent

class TabChangeEvent(val position: Int)

class EventMessage(val code: String, val type: Int)
