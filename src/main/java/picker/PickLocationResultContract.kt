package picker

import app.contracts.ActivityNavContract
import id.alderia.gits.location.utils.LocationPickerResult

/** ActivityNavContract(3), the location picker, as the home screen names it. */
class PickLocationResultContract : ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>(3)
