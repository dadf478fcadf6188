/*
 * Holds the text to copy, a separate message string and the action type; toString lists message,
 * text and type on separate lines inside braces.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.model.enums.ActionType;

public final class CopyTextAction extends Action {

    public final String message;
    public final String textToCopy;

    public CopyTextAction(ActionType actionType, String message, String textToCopy) {
        super(actionType);
        this.message = message;
        this.textToCopy = textToCopy;
    }

    @Override
    public String toString() {
        return "{" +
                "\nmessage:" + message +
                "\n textToCopy:" + textToCopy +
                "\n actionType:" + actionType +
                "\n}";
    }
}
