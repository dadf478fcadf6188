package stationdi

import android.app.Application

/** The station map's module: the application its services and view model are built on. */
class StationModule(val application: Application)
