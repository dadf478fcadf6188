/*
 * Response holding a success flag and a token state in final public fields; toString prints both,
 * while equals and hashCode are left as Object's.
 */
package deviceresponse;

import token.TokenState;

public final class DeviceAddResponse {
    public final boolean isSuccess;
    public final TokenState tokenState;

    public DeviceAddResponse(boolean isSuccess, TokenState tokenState) {
        this.isSuccess = isSuccess;
        this.tokenState = tokenState;
    }

    @Override
    public final String toString() {
        return "DeviceAddResponse(isSuccess=" + this.isSuccess + ", tokenState=" + this.tokenState + ")";
    }
}
