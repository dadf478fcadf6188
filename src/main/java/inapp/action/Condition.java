/*
 * Pairs a JSON condition attribute with the list of actions tied to it; both references are stored
 * as given, and toString prints the JSON text and each listed action's own toString.
 */
package inapp.action;

import action.model.Action;

import java.util.ArrayList;

import org.json.JSONObject;

public final class Condition {

    public final JSONObject conditionAttribute;
    public final ArrayList<Action> actionList;

    public Condition(JSONObject conditionAttribute, ArrayList<Action> actionList) {
        this.conditionAttribute = conditionAttribute;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        return "Condition{" +
                "conditionAttribute=" + conditionAttribute +
                ", actionList=" + actionList +
                '}';
    }
}
