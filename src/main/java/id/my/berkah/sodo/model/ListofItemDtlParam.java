package id.my.berkah.sodo.model;

/**
 * One item detail line of an allocation and lot; qty is summed by ViewItemDOCtrl.
 */
public class ListofItemDtlParam {
    public String serialfrom;
    public String serialto;
    public String qty;

    public String getSerialfrom() {
        return serialfrom;
    }

    public void setSerialfrom(String serialfrom) {
        this.serialfrom = serialfrom;
    }

    public String getSerialto() {
        return serialto;
    }

    public void setSerialto(String serialto) {
        this.serialto = serialto;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
