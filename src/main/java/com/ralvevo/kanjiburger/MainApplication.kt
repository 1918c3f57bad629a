/*
 * Sets up process-wide services once, when the app process starts: first an uncaught-exception
 * handler, then the in-app purchases client, then Koin dependency injection with eight modules and
 * a WorkManager factory.
 */
package com.ralvevo.kanjiburger

import android.app.Application
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import app.di2.AppModules
import handler.AppExceptionHandler
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The new handler gets the previously installed default handler, and it is installed
        // before the other setup so crashes during that setup reach it.
        Thread.setDefaultUncaughtExceptionHandler(AppExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))

        Purchases.configure(
            PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY")
                .build()
        )

        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MainApplication)
            // Registers Koin's worker factory with WorkManager so that workers can be built from
            // the definitions in workerModule.
            workManagerFactory()
            modules(
                listOf(
                    AppModules.factoryModule,
                    AppModules.preferencesModule,
                    AppModules.databaseModule,
                    AppModules.repositoryModule,
                    AppModules.apiModule,
                    AppModules.coreModule,
                    AppModules.serviceModule,
                    AppModules.workerModule
                )
            )
        }
    }
    companion object {
        const val ZERO = 0
    }
}
