package unnamed

import android.health.connect.HealthConnectManager
import java.util.concurrent.Executor

/** The platform's Health Connect service and the executor its answers arrive on. */
class PlatformHealthClient(@JvmField val healthConnectManager: HealthConnectManager, @JvmField val executor: Executor)
