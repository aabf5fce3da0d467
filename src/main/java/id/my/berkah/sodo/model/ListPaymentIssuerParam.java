/*
 * Carries five string values about an issuer in a plain bean whose public fields are also
 * reachable through get/set pairs; nothing is validated or converted.
 */
package id.my.berkah.sodo.model;

public class ListPaymentIssuerParam {
    public String issuerid;
    public String issuercode;
    public String description;
    /**
     * pctcharge and amtcharge are kept as text, so any percentage or amount math needs parsing by
     * the caller, and null stays null.
     */
    public String pctcharge;
    public String amtcharge;

    public String getPctcharge() {
        return pctcharge;
    }

    public void setPctcharge(String pctcharge) {
        this.pctcharge = pctcharge;
    }

    public String getAmtcharge() {
        return amtcharge;
    }

    public void setAmtcharge(String amtcharge) {
        this.amtcharge = amtcharge;
    }

    public String getIssuerid() {
        return issuerid;
    }

    public void setIssuerid(String issuerid) {
        this.issuerid = issuerid;
    }

    public String getIssuercode() {
        return issuercode;
    }

    public void setIssuercode(String issuercode) {
        this.issuercode = issuercode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
