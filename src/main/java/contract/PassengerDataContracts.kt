package contract

import app.contracts.ActivityNavContract
import app.contracts.MultiActivityContract
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder

// The names that the bus passenger sheet gives its two pickers: ActivityNavContract(2), the title
// list (the chosen title back), and MultiActivityContract(2), the seat map (the holder back).
typealias TitleDatasource = ActivityNavContract<String, String?>
typealias SeatMappingActivityContract = MultiActivityContract<SeatMappingDataHolder, SeatMappingDataHolder?>
