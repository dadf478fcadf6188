/*
 * Ties a UserInputType and a widget id to a nested list of Action objects, which can hold any
 * Action subclass, including further UserInputAction instances. toString prints the kind, the id
 * and the list, whose elements print through their own toString; the action type is omitted.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.internal.model.enums.UserInputType;
import com.moengage.inapp.model.enums.ActionType;

import java.util.ArrayList;

public final class UserInputAction extends Action {

    public final UserInputType userInputType;
    public final int widgetId;
    public final ArrayList<Action> actionList;

    public UserInputAction(ActionType actionType, UserInputType userInputType, int widgetId,
                           ArrayList<Action> actionList) {
        super(actionType);
        this.userInputType = userInputType;
        this.widgetId = widgetId;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        return "UserInputAction{" +
                "userInputType=" + userInputType +
                ", widgetId=" + widgetId +
                ", actionList=" + actionList +
                '}';
    }
}
