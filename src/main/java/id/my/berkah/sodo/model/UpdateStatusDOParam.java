/*
 * Carries one status change of a delivery order. Besides the DO id and the new status, it records
 * which action caused the change and which user ran it, so the call gets everything it needs in
 * one object.
 */
package id.my.berkah.sodo.model;

/**
 * The new status of one DO; UpdateStatusDO writes error and messages back into this object.
 */
public class UpdateStatusDOParam {
    public String doId;
    /**
     * DeliveryOrderActionIT checks the resulting status descriptions on the page: Approved after
     * approve, Entered after release and Cancelled after cancel.
     */
    public String doStatus;
    public String action;
    public String userId;
    public String error;
    public String messages;

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
    }

    public String getDoStatus() {
        return doStatus;
    }

    public void setDoStatus(String doStatus) {
        this.doStatus = doStatus;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
