/*
 * Binds a list of Condition entries to an int widget id, each entry pairing a JSON attribute with
 * its actions. toString puts each field on its own line, with the conditions printed through their
 * own toString.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.model.enums.ActionType;

import java.util.ArrayList;

public final class ConditionalWidgetAction extends Action {

    public final ArrayList<Condition> conditionList;
    /**
     * Plain int; no range is checked here.
     */
    public final int widgetId;

    public ConditionalWidgetAction(ActionType actionType, ArrayList<Condition> conditionList, int widgetId) {
        super(actionType);
        this.conditionList = conditionList;
        this.widgetId = widgetId;
    }

    @Override
    public String toString() {
        return "{" +
                "\nconditionList:" + conditionList +
                "\n widgetId:" + widgetId +
                "\n actionType:" + actionType +
                "\n}";
    }
}
