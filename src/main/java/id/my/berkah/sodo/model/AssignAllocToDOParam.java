/*
 * Carries one request to place an allocation on a delivery order, together with its outcome.
 * FunctionRulesIT casts the Object that Implement2.AssignAllocToDO returns back to this type to
 * read them.
 */
package id.my.berkah.sodo.model;

/**
 * allocId and doId go in; AssignAllocToDO writes error and messages back into this object.
 */
public class AssignAllocToDOParam {
    public String allocId;
    public String doId;
    /**
     * Holds "1" on a refusal, as FunctionRulesIT checks for an allocation that is already on
     * another DO.
     */
    public String error;
    public String messages;

    public String getAllocId() {
        return allocId;
    }

    public void setAllocId(String allocId) {
        this.allocId = allocId;
    }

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
