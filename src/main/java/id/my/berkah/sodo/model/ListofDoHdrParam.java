/*
 * Holds one header row of string values in a mutable bean; each public field also has a get/set
 * pair that reads or writes it with no checks. dostatus and dostatusdesc, whid and whdesc, and
 * forwardagent and forwardagentdesc are stored side by side, but this class never keeps them in
 * step.
 */
package id.my.berkah.sodo.model;

/**
 * Only the default constructor exists, so every field starts null.
 */
public class ListofDoHdrParam {

    public String donumber;
    /**
     * createdate and modifydate are text, and sorting them as strings only matches time order if
     * every value uses the same fixed-width format.
     */
    public String createdate;
    public String dostatus;
    public String dostatusdesc;
    public String whid;
    public String whdesc;
    public String attn;
    /**
     * customer and customersite are separate strings; setting one leaves the other unchanged.
     */
    public String customer;
    public String modifydate;
    /**
     * freightcost is a String, so a caller must parse it before summing, and a null or blank value
     * stays as given.
     */
    public String freightcost;
    public String customersite;
    public String forwardagent;
    public String forwardagentdesc;

    /**
     * The dostatusdesc accessors sit ahead of the field order; method order does not change
     * behaviour.
     */
    public String getDostatusdesc() {
        return dostatusdesc;
    }

    public void setDostatusdesc(String dostatusdesc) {
        this.dostatusdesc = dostatusdesc;
    }

    public String getDonumber() {
        return donumber;
    }

    public void setDonumber(String donumber) {
        this.donumber = donumber;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getDostatus() {
        return dostatus;
    }

    public void setDostatus(String dostatus) {
        this.dostatus = dostatus;
    }

    public String getWhid() {
        return whid;
    }

    public void setWhid(String whid) {
        this.whid = whid;
    }

    public String getWhdesc() {
        return whdesc;
    }

    public void setWhdesc(String whdesc) {
        this.whdesc = whdesc;
    }

    public String getAttn() {
        return attn;
    }

    public void setAttn(String attn) {
        this.attn = attn;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getModifydate() {
        return modifydate;
    }

    public void setModifydate(String modifydate) {
        this.modifydate = modifydate;
    }

    public String getFreightcost() {
        return freightcost;
    }

    public void setFreightcost(String freightcost) {
        this.freightcost = freightcost;
    }

    public String getCustomersite() {
        return customersite;
    }

    public void setCustomersite(String customersite) {
        this.customersite = customersite;
    }

    public String getForwardagent() {
        return forwardagent;
    }

    public void setForwardagent(String forwardagent) {
        this.forwardagent = forwardagent;
    }

    public String getForwardagentdesc() {
        return forwardagentdesc;
    }

    public void setForwardagentdesc(String forwardagentdesc) {
        this.forwardagentdesc = forwardagentdesc;
    }
}
