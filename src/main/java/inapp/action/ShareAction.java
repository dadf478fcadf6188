/*
 * Carries the text to share along with the action type; toString prints the text in single quotes
 * and omits the type.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.model.enums.ActionType;

public final class ShareAction extends Action {

    public final String shareText;

    public ShareAction(ActionType actionType, String shareText) {
        super(actionType);
        this.shareText = shareText;
    }

    @Override
    public String toString() {
        return "ShareAction{" +
                "shareText='" + shareText + '\'' +
                '}';
    }
}
