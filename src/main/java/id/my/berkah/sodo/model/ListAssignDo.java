/*
 * Holds three filter values for the list of delivery orders that an allocation can go to. Unlike
 * the Param classes, it has no error or messages fields, so nothing is written back into it.
 */
package id.my.berkah.sodo.model;

/**
 * Filter of the DOs an allocation can be assigned to.
 */
public class ListAssignDo {
    public String whId;
    public String dealerCode;
    public String companyId;

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
