/*
 * Six names for one type: an ActivityNavContract launched with a String-to-Int map that returns a
 * nullable LocationPickerResult. As type aliases, they are interchangeable with each other and
 * with the same-named aliases in package contracts.
 */
package contract

import app.contracts.ActivityNavContract
import id.alderia.gits.location.utils.LocationPickerResult

// The names that callers give ActivityNavContract(3), the location picker.
typealias LocationPickerContract = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>
typealias LocationPickerActivityResultContract = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>
typealias PickerResultContract = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>
typealias ResultContract = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>
typealias ModuleResultContract = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>
typealias BusTravelContract = ActivityNavContract<HashMap<String, Int>, LocationPickerResult?>
