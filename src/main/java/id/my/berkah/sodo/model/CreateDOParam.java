/*
 * Carries one request that pairs a delivery order with a forwarding id, plus the outcome fields
 * the call fills in. As with the other Param classes, the caller reads the outcome from this same
 * object after the call returns.
 */
package id.my.berkah.sodo.model;

/**
 * doId and forwardingId go in; CreateDO writes error and messages back into this object.
 */
public class CreateDOParam {
    public String doId;
    public String forwardingId;
    public String error;
    public String messages;

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    public String getForwardingId() {
        return forwardingId;
    }

    public void setForwardingId(String forwardingId) {
        this.forwardingId = forwardingId;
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
