/*
 * Provides one shared Room database for the app and exposes its DAO accessors. The getInstance
 * method builds the database on the first call and stores it in a volatile field, so later calls
 * reuse it. If a migration is missing, the builder drops and recreates the tables instead of
 * failing.
 */
package com.bravania.wl.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import chargemap.dao.CenterLocationDao
import chargemap.dao.ExpirationDateDao
import chargemap.dao.LocationDao
import app.user.UserDao
import dao.ChargeDao
import chargemap.ConnectorDao
import app.user.SessionDao

/**
 * The Room database for this app
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDomainDao(): UserDao
    abstract fun getChargeDao(): ChargeDao
    abstract fun getPlaceDao(): SessionDao
    abstract fun getConnectorDao(): ConnectorDao
    abstract fun getEvseDao(): ExpirationDateDao
    abstract fun getCardDao(): LocationDao
    abstract fun getChargeMapDao(): CenterLocationDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The null check and the assignment both happen inside one lock on the companion, so
         * concurrent callers cannot build two databases. Using applicationContext keeps the
         * singleton from holding an Activity.
         */
        fun getInstance(context: Context): AppDatabase =
            synchronized(this) {
                INSTANCE
                    ?: Room
                        .databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "app_database"
                        )
                        .fallbackToDestructiveMigration()
                        .build()
                        .also {
                            INSTANCE = it
                        }
            }
    }


}
