package com.jalnomex.drugs.data.drugs.db

import androidx.room.RoomDatabase
import app.drugs.DrugDao
import app.drugs.RusDrugDao

/**
 * The bundled drugs database: the Drugs and RusDrugs tables. DrugsDatabase_Impl is written in
 * the form Room's compiler generates; Room finds it by name.
 */
abstract class DrugsDatabase : RoomDatabase() {
    abstract fun drugDao(): DrugDao

    abstract fun rusDrugDao(): RusDrugDao
}
