/*
 * Carries one set of strings in a mutable bean: doId, doStatus, whId, action, five param fields,
 * userId, and eStatus, eMessages, error and messages. Each field is public and also has a get/set
 * pair that reads or writes it directly, with no validation or conversion.
 */
package id.my.berkah.sodo.model;

/**
 * Only the default constructor exists, so callers fill fields one at a time, and any left unset
 * stay null.
 */
public class PrintDoParam {
    public String doId;
    public String doStatus;
    public String whId;
    public String action;
    /**
     * paramAppr, paramHold, paramCancel, paramPrint and paramReprint are five independent strings.
     * The class never enforces that only one is set or that any matches action.
     */
    public String paramAppr;
    public String paramHold;
    public String paramCancel;

    public String paramPrint;
    public String paramReprint;
    public String userId;

    /**
     * eStatus and error, and eMessages and messages, are separate fields; writing one never
     * updates its look-alike.
     */
    public String eStatus;
    public String eMessages;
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

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParamAppr() {
        return paramAppr;
    }

    public void setParamAppr(String paramAppr) {
        this.paramAppr = paramAppr;
    }

    public String getParamHold() {
        return paramHold;
    }

    public void setParamHold(String paramHold) {
        this.paramHold = paramHold;
    }

    public String getParamCancel() {
        return paramCancel;
    }

    public void setParamCancel(String paramCancel) {
        this.paramCancel = paramCancel;
    }

    public String getParamPrint() {
        return paramPrint;
    }

    public void setParamPrint(String paramPrint) {
        this.paramPrint = paramPrint;
    }

    public String getParamReprint() {
        return paramReprint;
    }

    public void setParamReprint(String paramReprint) {
        this.paramReprint = paramReprint;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The names geteStatus and seteStatus keep the lowercase e after get/set, matching the field
     * eStatus exactly as declared.
     */
    public String geteStatus() {
        return eStatus;
    }

    public void seteStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    public String geteMessages() {
        return eMessages;
    }

    public void seteMessages(String eMessages) {
        this.eMessages = eMessages;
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
