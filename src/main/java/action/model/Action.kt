/*
 * Abstract base that stores the ActionType each subclass passes up.
 */
package action.model

import com.moengage.inapp.model.enums.ActionType

internal abstract class Action(val actionType: ActionType)
