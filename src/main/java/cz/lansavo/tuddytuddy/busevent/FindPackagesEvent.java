/*
 * Immutable value carrying one long request id, fixed at construction.
 */
package cz.lansavo.tuddytuddy.busevent;

public class FindPackagesEvent {

    private final long requestId;

    public FindPackagesEvent(long requestId) {
        this.requestId = requestId;
    }

    public long getRequestId() {
        return requestId;
    }
}
