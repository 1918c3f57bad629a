/*
 * Declares the Koin modules that build the app's object graph: databases, preferences, local
 * repositories, offline services, network fetchers, view models and one background worker. Most
 * bindings are singletons, created once and shared by every consumer, while view models and the
 * content item DAO are factories that build a new object on each lookup. Definitions resolve their
 * dependencies across module boundaries, so all modules have to be loaded into the same Koin
 * context. For example, the DAO factory needs the AppDatabase declared in databaseModule.
 */
package app.di2

import app.api.requests.DifficultyFetcher
import app.api.requests.HiraganaCardFetcher
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.KanjiFetcher
import app.api.requests.KatakanaCardLoader
import app.api.requests.SettingsFetcher
import app.api.requests.SystemStatesFetcher
import app.api.requests.VocabularyFetcher
import app.api.requests.PromotionApi
import app.api.requests.VocabularyApi
import app.firebase.AppFileProvider
import app.firebase.AuthModule
import app.firebase.DataSource
import app.firebase.FirebaseSignInService
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.kanji.paging.KanjiListViewModel
import app.fenletia.FenleTiaViewModel
import app.callaria.CallaRiaViewModel
import app.milazo.KanjiPersonalNoteDialogViewModel
import app.offline.AppStartupChecker
import app.offline.HiraganaService
import app.offline.KanjiService
import app.offline.KatakanaService
import app.offline.OfflinePackRepository
import app.offline.PurchaseService
import app.offline.ResourceService
import app.offline.VocabularyService
import app.purchase.PurchaseViewModel
import app.repository.AppLastVersionStore
import app.repository.AppPreferencesHolder
import app.repository.FeaturePackageStore
import app.repository.KanjiListLayoutStore
import app.repository.SettingsPreferenceHolder
import app.search.SearchViewModel
import app.training.kana.TrainingKanaGameViewModel
import app.ui.splashscreen.SplashscreenViewModel
import app.ui.vocabulary.VocabularyViewModel
import app.youtube.YoutubeViewModel
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.workmanager.FirebaseAuthWorker
import brarolia.BraroLiaViewModel
import dictionary.DictionaryViewModel
import ixdarix.IxdaRixViewModel
import offlinedownload.DownloadOfflinePackageDialogViewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import training.vocabulary.game.TrainingVocabularyGameViewModel

object AppModules {
    val factoryModule = module {
        // Runs on every lookup and calls contentItemDao() on the single shared AppDatabase, so
        // resolution fails if databaseModule is not loaded.
        factory { get<AppDatabase>().contentItemDao() }
    }

    /**
     * Each singleOf builds one instance per Koin context. It fills constructor parameters by type
     * from any loaded module, so every parameter type needs an unqualified binding; the local
     * repositories come from their providers, which ask for the two named databases.
     */
    val apiModule = module {
        singleOf(::AppLastVersionStore)
        singleOf(::AppPreferencesHolder)
        singleOf(::FeaturePackageStore)
        // Provider objects passed as definition are registered under the type their lambda
        // returns, so that return type is the key other definitions must ask for.
        single(definition = VocabularyCacheRepositoryProvider)
        singleOf(::KanjiListLayoutStore)
        single(definition = VocabularyRepositoryImplProvider)
        single(definition = VocabularyMergeRepositoryProvider)
        single(definition = VocabularyRepositoryProvider)
        single(definition = VocabularyLocalRepositoryProvider)
        singleOf(::SettingsPreferenceHolder)
        single(definition = VocabularyStoreProvider)
    }

    val preferencesModule = module {
        singleOf(::AppFileProvider)
        singleOf(::AuthModule)
        singleOf(::DataSource)
        singleOf(::FirebaseSignInService)
        singleOf(::PreferencesProvider)
        singleOf(::S3ContentClient)
        single(definition = RepositoryWithContextDefinition)
    }

    val databaseModule = module {
        single(definition = AppDatabaseProvider)
        // The qualifier is part of the lookup key. A plain get<ContentDatabase>() finds neither
        // database, so callers must pass named() with this exact string. With createdAtStart the
        // instance is built when Koin starts rather than on first use.
        single<ContentDatabase>(
            qualifier = named("vocabulary_local_db"),
            createdAtStart = true,
            definition = ContentLocalDatabaseProvider
        )
        // A second qualifier lets two ContentDatabase singletons coexist. If the two strings were
        // the same, one definition would collide with the other.
        single<ContentDatabase>(
            qualifier = named("vocabulary_cache_db"),
            createdAtStart = true,
            definition = ContentCacheDatabaseProvider
        )
    }

    val repositoryModule = module {
        singleOf(::AppStartupChecker)
        singleOf(::ResourceService)
        singleOf(::HiraganaService)
        // Each get() resolves one constructor argument by its parameter type. The number of get()
        // calls must match the constructor's parameter count, so adding a parameter means adding a
        // get() here.
        single { KatakanaService(get(), get(), get()) }
        // Same explicit wiring as above, with five arguments.
        single { KanjiService(get(), get(), get(), get(), get()) }
        singleOf(::VocabularyService)
        singleOf(::OfflinePackRepository)
        singleOf(::PurchaseService)
        single(definition = CombinerDefinition)

    }
    val coreModule = module {
        // The fetchers and APIs are singletons, so every service shares one instance of each.
        singleOf(::DifficultyFetcher)
        singleOf(::HiraganaCardFetcher)
        singleOf(::FenleTiaStatisticsLoader)
        singleOf(::SettingsFetcher)
        singleOf(::KatakanaCardLoader)
        singleOf(::KanjiFetcher)
        singleOf(::SystemStatesFetcher)
        singleOf(::VocabularyFetcher)
        single(definition = ResourceFetcherDefinition)
        singleOf(::PromotionApi)
        singleOf(::VocabularyApi)
    }


    val serviceModule = module {
        // factoryOf caches nothing, so every injection gets a fresh view model built from the
        // shared singletons.
        factoryOf(::SplashscreenViewModel)
        factoryOf(::FenleTiaViewModel)
        factoryOf(::CallaRiaViewModel)
        factoryOf(::KanjiListViewModel)
        // The explicit type argument registers the result under PurchaseViewModel, whatever
        // concrete type the provider returns.
        factory<PurchaseViewModel>(definition = ExerciseViewModelProvider)
        factoryOf(::SearchViewModel)
        factoryOf(::KanjiPersonalNoteDialogViewModel)
        factoryOf(::IxdaRixViewModel)
        factoryOf(::BraroLiaViewModel)
        factoryOf(::YoutubeViewModel)
        factoryOf(::VocabularyViewModel)
        factoryOf(::DictionaryViewModel)
        factoryOf(::DownloadOfflinePackageDialogViewModel)
        factoryOf(::TrainingKanaGameViewModel)
        factoryOf(::TrainingVocabularyGameViewModel)
    }

    // Registered under the worker's type qualifier and bound to ListenableWorker
    val workerModule = module {
        // worker registers a factory, so each request for FirebaseAuthWorker builds a new instance
        // through WorkerDefinition.
        worker<FirebaseAuthWorker>(definition = WorkerDefinition)
    }
}
