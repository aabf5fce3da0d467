/*
 * Holds one record of string values in a mutable bean. Every field is public and also has a
 * get/set pair that reads or writes it directly, so either path sees the same value. Nothing is
 * computed, checked or converted. A new instance starts with every field null, and values such as
 * freightcost or the date fields stay as text exactly as set.
 */
package id.my.berkah.sodo.model;

/**
 * Only the implicit no-argument constructor exists, so fields are filled one at a time after
 * construction, and a half-filled instance is accepted here.
 */
public class ListAssignDoParam {

    /**
     * doid, donumber and dostatus are independent strings; setting one never touches another, so
     * keeping them consistent is up to the caller.
     */
    public String doid;
    public String donumber;
    public String dostatus;
    /**
     * buid and budesc are stored separately, as are the id/code/desc groups below; changing an id
     * does not clear or refresh its description.
     */
    public String buid;
    public String budesc;

    /**
     * whcode and warehousedesc sit beside whid with no link in this class, so a new whid leaves a
     * stale code and description unless they are set too.
     */
    public String whid;
    public String whcode;
    public String warehousedesc;

    /**
     * The company id, code and desc are three unrelated strings here; none is looked up or derived
     * from another.
     */
    public String companyid;
    public String companycode;
    public String companydesc;

    /**
     * budealer is its own field with its own accessors, separate from dealerid, dealercode and
     * dealerdesc.
     */
    public String budealer;
    public String dealerid;
    public String dealercode;
    public String dealerdesc;

    public String attn;
    public String contact;

    /**
     * Dates here and below are Strings, so no format is enforced. Comparing two of them compares
     * text, not time.
     */
    public String deliverdate;

    public String forwardagent;
    public String forwardagentdesc;

    /**
     * The field, getter and setter all use the spelling estrecievedate; renaming one without the
     * others breaks the get/set naming pair.
     */
    public String estrecievedate;
    /**
     * freightcost is text, so callers must parse it before any arithmetic, and a null or
     * non-numeric value is kept as given.
     */
    public String freightcost;

    /**
     * createby/createdate, modifyby/modifydate and approveby/approvedate are three parallel
     * who/when pairs, each set independently of the others.
     */
    public String createby;
    public String createdate;

    public String modifyby;
    public String modifydate;

    public String approveby;
    public String approvedate;

    /**
     * Each accessor returns or overwrites its field with no copying or checks, and a null argument
     * simply stores null.
     */
    public String getDoid() {
        return doid;
    }

    public void setDoid(String doid) {
        this.doid = doid;
    }

    public String getDonumber() {
        return donumber;
    }

    public void setDonumber(String donumber) {
        this.donumber = donumber;
    }

    public String getDostatus() {
        return dostatus;
    }

    public void setDostatus(String dostatus) {
        this.dostatus = dostatus;
    }

    public String getBuid() {
        return buid;
    }

    public void setBuid(String buid) {
        this.buid = buid;
    }

    public String getBudesc() {
        return budesc;
    }

    public void setBudesc(String budesc) {
        this.budesc = budesc;
    }

    public String getWhid() {
        return whid;
    }

    public void setWhid(String whid) {
        this.whid = whid;
    }

    public String getWhcode() {
        return whcode;
    }

    public void setWhcode(String whcode) {
        this.whcode = whcode;
    }

    public String getWarehousedesc() {
        return warehousedesc;
    }

    public void setWarehousedesc(String warehousedesc) {
        this.warehousedesc = warehousedesc;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getCompanycode() {
        return companycode;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public String getCompanydesc() {
        return companydesc;
    }

    public void setCompanydesc(String companydesc) {
        this.companydesc = companydesc;
    }

    public String getBudealer() {
        return budealer;
    }

    public void setBudealer(String budealer) {
        this.budealer = budealer;
    }

    public String getDealerid() {
        return dealerid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }

    public String getDealercode() {
        return dealercode;
    }

    public void setDealercode(String dealercode) {
        this.dealercode = dealercode;
    }

    public String getDealerdesc() {
        return dealerdesc;
    }

    public void setDealerdesc(String dealerdesc) {
        this.dealerdesc = dealerdesc;
    }

    public String getAttn() {
        return attn;
    }

    public void setAttn(String attn) {
        this.attn = attn;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDeliverdate() {
        return deliverdate;
    }

    public void setDeliverdate(String deliverdate) {
        this.deliverdate = deliverdate;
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

    public String getEstrecievedate() {
        return estrecievedate;
    }

    public void setEstrecievedate(String estrecievedate) {
        this.estrecievedate = estrecievedate;
    }

    public String getFreightcost() {
        return freightcost;
    }

    public void setFreightcost(String freightcost) {
        this.freightcost = freightcost;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getModifyby() {
        return modifyby;
    }

    public void setModifyby(String modifyby) {
        this.modifyby = modifyby;
    }

    public String getModifydate() {
        return modifydate;
    }

    public void setModifydate(String modifydate) {
        this.modifydate = modifydate;
    }

    public String getApproveby() {
        return approveby;
    }

    public void setApproveby(String approveby) {
        this.approveby = approveby;
    }

    public String getApprovedate() {
        return approvedate;
    }

    /**
     * This setter, like every setter here, returns void, so calls cannot be chained.
     */
    public void setApprovedate(String approvedate) {
        this.approvedate = approvedate;
    }
}
