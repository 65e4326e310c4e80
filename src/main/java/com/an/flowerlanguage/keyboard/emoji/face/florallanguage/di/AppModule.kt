/*
 * Wires the app's storage, network and screen logic together through Koin dependency-injection
 * modules. presentationCommonModule provides the database, the API service and the DAOs taken from
 * that database. The feature modules build repositories from those pieces by type lookup, then
 * attach view models to the scopes of particular activities and fragments. Each repository is
 * declared with single, so it is built lazily on first request and then reused. Any feature module
 * needs the common module loaded beside it, because the repositories resolve their DAOs and API
 * service from there.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di

import android.app.Application
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.AppApiService
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.AppDataBase
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.api.FlowerApiService
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.CollectionRepositoryImpl
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.FlowerRepositoryImpl
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.KeyboardRepositoryImpl
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.CollectionFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerLanguageFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.KeyBoardTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.KeyboardFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.SpaceTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.nointernet.NoInternetActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.splash.SplashFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.CollectionViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerEditViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.KeyboardViewmodel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the shared infrastructure that every repository below depends on.
 */
val presentationCommonModule = module {
    // get<Application>() works only if the Koin start-up registered the Android context, which is
    // what supplies the Application.
    single { AppDataBase.getDatabase(get<Application>()) }
    // Binding to the FlowerApiService interface lets repositories ask for that type by a plain
    // get().
    single<FlowerApiService> { AppApiService.provideRetrofit() }
    // Each DAO single resolves the AppDataBase single first, so all DAOs come from one database
    // instance.
    single<FlowerKeyboardDao> { get<AppDataBase>().flowerKeyboardDao() }
    single<EditDao> { get<AppDataBase>().editDao() }
    single<EditCateDao> { get<AppDataBase>().editCateDao() }
    single<FlowerDao> { get<AppDataBase>().flowerDao() }
    single<CollectionDao> { get<AppDataBase>().collectionDao() }
}

val viewModelModule: Module = module {
    // Each named argument is filled by get() matching the constructor parameter's type against the
    // singles in presentationCommonModule.
    single {
        FlowerRepositoryImpl(
            keyboardDao = get(),
            editDao = get(),
            editCateDao = get(),
            flowerDao = get(),
            apiService = get()
        )
    }

    // Scoped definitions resolve only inside the scope tied to that component, and a new view
    // model comes from each such scope. Lookups that the scope cannot satisfy, such as the
    // repository, fall back to the root singles.
    scope<SplashFragment> {
        viewModel {
            SplashViewModel(
                repository = get<FlowerRepositoryImpl>()
            )
        }
    }
    // FlowerViewModel is declared in several scopes across these modules, and each scope resolves
    // its own definition.
    scope<FlowerLanguageFragment> {
        viewModel {
            FlowerViewModel(
                repository = get<FlowerRepositoryImpl>()
            )
        }
    }
}

val flowerModule = module {
    single {
        FlowerRepositoryImpl(
            keyboardDao = get(),
            editDao = get(),
            editCateDao = get(),
            flowerDao = get(),
            apiService = get()
        )
    }
    // Both the tab fragment and Home2Activity receive a FlowerViewModel built on the same
    // repository single.
    scope<FlowerTabFragment> {
        viewModel {
            FlowerViewModel(
                repository = get<FlowerRepositoryImpl>()
            )
        }
    }

    scope<Home2Activity> {
        viewModel {
            FlowerViewModel(
                repository = get<FlowerRepositoryImpl>()
            )
        }
    }
}

/**
 * Keyboard screens share KeyboardRepositoryImpl, which is built from four DAOs and makes no use of
 * the API service.
 */
val keyboardModule = module {
    single {
        KeyboardRepositoryImpl(
            keyboardDao = get(),
            flowerDao = get(),
            editCateDao = get(),
            collectionDao = get()
        )
    }
    // All three keyboard-related fragments get separate KeyboardViewmodel instances from their own
    // scopes, all backed by one repository.
    scope<KeyboardFragment> {
        viewModel {
            KeyboardViewmodel(
                repository = get<KeyboardRepositoryImpl>()
            )
        }
    }
    scope<KeyBoardTabFragment> {
        viewModel {
            KeyboardViewmodel(
                repository = get<KeyboardRepositoryImpl>()
            )
        }
    }
    scope<SpaceTabFragment> {
        viewModel {
            KeyboardViewmodel(
                repository = get<KeyboardRepositoryImpl>()
            )
        }
    }
}

val editModule = module {
    single {
        KeyboardRepositoryImpl(
            keyboardDao = get(),
            flowerDao = get(),
            editCateDao = get(),
            collectionDao = get()
        )
    }
    // The edit screen uses the keyboard repository instead of the flower one, so its view model
    // reads through the keyboard-related DAOs.
    scope<EditActivity> {
        viewModel {
            FlowerEditViewModel(
                repository = get<KeyboardRepositoryImpl>()
            )
        }
    }
}

/**
 * The collection repository needs only one DAO, which is resolved by its constructor's parameter
 * type.
 */
val collectionModule = module {
    single {
        CollectionRepositoryImpl(
            dao = get()
        )
    }
    // Here the parameter is named repositoryImpl rather than repository, so it has to match
    // CollectionViewModel's constructor.
    scope<CollectionFragment> {
        viewModel {
            CollectionViewModel(
                repositoryImpl = get<CollectionRepositoryImpl>()
            )
        }
    }
}

val noInternetModule = module {
    single {
        FlowerRepositoryImpl(
            keyboardDao = get(),
            editDao = get(),
            editCateDao = get(),
            flowerDao = get(),
            apiService = get()
        )
    }
    // The no-internet screen gets the same kind of flower view model as the home screens, backed
    // by the flower repository.
    scope<NoInternetActivity> {
        viewModel {
            FlowerViewModel(
                repository = get<FlowerRepositoryImpl>()
            )
        }
    }
}

/**
 * Wraps the common module in a list, the form that Koin's module loading accepts.
 */
fun appModule(): List<Module> = listOf(presentationCommonModule)
