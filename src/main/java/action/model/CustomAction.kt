/*
 * An Action with an optional map of key-value pairs; toString prints only that map, not the action
 * type.
 */
package action.model

import com.moengage.inapp.model.enums.ActionType

internal class CustomAction(action: ActionType, val keyValuePairs: HashMap<*, *>?) : Action(action) {

    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
