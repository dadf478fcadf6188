/*
 * Holds a phone number and a message body with the action type; both strings are kept as given,
 * and toString quotes each one but leaves the type out.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.model.enums.ActionType;

public final class SmsAction extends Action {

    public final String phoneNumber;
    public final String message;

    public SmsAction(ActionType actionType, String phoneNumber, String message) {
        super(actionType);
        this.phoneNumber = phoneNumber;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SmsAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
