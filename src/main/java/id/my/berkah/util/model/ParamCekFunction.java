/*
 * Carries one rights question and its answer. The user, responsibility, page file and function
 * name go in, and the answer comes back as an int code plus a text.
 */
package id.my.berkah.util.model;

/**
 * Asks whether a user, under a responsibility, may run a function of a page. getFunction writes
 * outError (0 = allowed) and outMessages back into this object.
 */
public class ParamCekFunction {
    public String userId;
    public String responsibilityId;
    public String fileName;
    public String functionName;
    /**
     * As an int it starts at 0, the allowed value, before any call writes it. An object that was
     * never written to therefore reads as allowed.
     */
    public int outError;
    /**
     * Null until it is written; ProcedureUtilImpl.getFunction copies it unchanged into its result.
     */
    public String outMessages;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResponsibilityId() {
        return responsibilityId;
    }

    public void setResponsibilityId(String responsibilityId) {
        this.responsibilityId = responsibilityId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getOutError() {
        return outError;
    }

    public void setOutError(int outError) {
        this.outError = outError;
    }

    public String getOutMessages() {
        return outMessages;
    }

    public void setOutMessages(String outMessages) {
        this.outMessages = outMessages;
    }
}
