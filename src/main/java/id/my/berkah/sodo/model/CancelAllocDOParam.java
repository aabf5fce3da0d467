/*
 * Carries one request to cancel the allocations of a delivery order, scoped by whId, together with
 * its outcome. The call returns an Object, which the caller casts back to this type to read the
 * outcome.
 */
package id.my.berkah.sodo.model;

/**
 * doId and whId go in; CancelAllocDO writes error and messages back into this object.
 */
public class CancelAllocDOParam {
    public String doId;
    public String whId;
    /**
     * Holds "1" on a refusal, such as when the DO is already cancelled.
     */
    public String error;
    public String messages;

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
