// Stand-in for the statistics service (an outside service): records nothing.
package unnamed

import android.app.Application

object StatsAgent {
    fun init(app: Application, userId: String, versionName: String, channel: String, appKey: String, umengAppKey: String) {}
}
