/*
 * Adds no fields to Action: the action type alone describes it, and toString prints just that
 * type.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.model.enums.ActionType;

public final class DismissAction extends Action {

    public DismissAction(ActionType actionType) {
        super(actionType);
    }

    @Override
    public String toString() {
        return "DismissAction{" +
                "actionType=" + actionType +
                '}';
    }
}
