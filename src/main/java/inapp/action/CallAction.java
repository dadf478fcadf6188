/*
 * Carries a phone number along with the action type given to the Action base; toString shows only
 * the number and leaves the type out.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.model.enums.ActionType;

public final class CallAction extends Action {

    public final String phoneNumber;

    public CallAction(ActionType actionType, String phoneNumber) {
        super(actionType);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "CallAction{" +
                "phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
