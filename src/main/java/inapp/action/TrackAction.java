/*
 * Describes a tracking action through a DataTrackType kind, a name, a string value and a map of
 * extra attributes, all kept as passed in. toString lists those four fields and omits the action
 * type.
 */
package inapp.action;

import action.model.Action;

import com.moengage.inapp.internal.model.enums.DataTrackType;
import com.moengage.inapp.model.enums.ActionType;

import java.util.HashMap;

public final class TrackAction extends Action {

    public final DataTrackType trackType;
    public final String value;
    public final String name;
    /**
     * The caller's map object itself is kept, so later changes to it show here.
     */
    public final HashMap<String, Object> attributes;

    public TrackAction(ActionType actionType, DataTrackType trackType, String value, String name,
                       HashMap<String, Object> attributes) {
        super(actionType);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return "TrackAction{" +
                "trackType=" + trackType +
                ", value='" + value + '\'' +
                ", name='" + name + '\'' +
                ", attributes=" + attributes +
                '}';
    }
}
