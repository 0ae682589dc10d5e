/*
 * Copies the same-named database file from the app assets into the database directory, but only
 * when no file is already there.
 */
package com.jalnomex.drugs.local_database

import android.content.Context
import com.jalnomex.core.utils.AssetsHelper
import config.DatabaseConfig

class AssetsHelperImpl : AssetsHelper {

    override fun copyDatabase(context: Context) {
        val dbFileName = DatabaseConfig.database.fileName()
        val dbPath = context.getDatabasePath(dbFileName)
        // An existing file is never overwritten, so a changed asset does not reach installs that
        // already have the file.
        if (!dbPath.exists()) {
            context.assets.open(dbFileName).use { inputStream ->
                dbPath.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

}
