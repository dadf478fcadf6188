package di

import android.app.Application

/** The supporting-data screens' module: the application their view model is built on. */
class GalleryModule(val application: Application)
