package di

import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity

/** The application graph that the splash screen is injected from (DaggerApplicationComponent). */
interface ApplicationComponent {
    fun inject(activity: SplashActivity)
}
