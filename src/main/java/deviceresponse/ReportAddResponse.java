/*
 * Response holding a single success flag, with value equality, a matching hash and a readable
 * toString.
 */
package deviceresponse;

public final class ReportAddResponse {
    public final boolean isSuccess;

    public ReportAddResponse(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReportAddResponse) && this.isSuccess == ((ReportAddResponse) obj).isSuccess;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false; the next line maps any nonzero value to 1, so the
        // result is unchanged.
        int value = this.isSuccess ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReportAddResponse(isSuccess=").append(this.isSuccess).append(')').toString();
    }
}
