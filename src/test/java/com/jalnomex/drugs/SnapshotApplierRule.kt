package com.jalnomex.drugs

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.rules.ExternalResource

/**
 * Applies state written outside a composition from the main looper, as Compose does on a device.
 * Compose's own applier stays bound to the first test's main looper, so without this a later
 * test's compose rule waits forever on unapplied state.
 */
class SnapshotApplierRule : ExternalResource() {
    private var applier: ObserverHandle? = null

    override fun before() {
        val main = Handler(Looper.getMainLooper())
        applier = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
    }

    override fun after() {
        applier?.dispose()
    }
}
