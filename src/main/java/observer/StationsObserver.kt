package observer

import androidx.lifecycle.Observer
import id.alderia.gits.main.domain.station.model.Station
import id.alderia.gits.station.recommendation.StationRecommendationFragment

/** Hands each station list the view model loads to the picker's page. */
class StationsObserver(private val fragment: StationRecommendationFragment) : Observer<List<Station>> {
    override fun onChanged(value: List<Station>) = fragment.onStations(value)
}
