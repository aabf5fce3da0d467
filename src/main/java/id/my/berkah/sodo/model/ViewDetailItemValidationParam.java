/*
 * Carries a single item id into the validation call and takes its outcome back. The caller fills
 * only itemId; once the call returns, error and messages hold whatever the call wrote.
 */
package id.my.berkah.sodo.model;

/**
 * itemId goes in; ViewDetailItemValidation writes error and messages back into this object.
 */
public class ViewDetailItemValidationParam {
    public String itemId;
    public String error;
    public String messages;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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
