package id.my.berkah.sodo.model;

/**
 * doId goes in; CancelDO writes error and messages back into this object.
 */
public class CancelDOParam {
    public String doId;
    public String error;
    public String messages;

    public String getDoId() {
        return doId;
    }

    public void setDoId(String doId) {
        this.doId = doId;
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
