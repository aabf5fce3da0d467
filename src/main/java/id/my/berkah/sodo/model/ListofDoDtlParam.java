/*
 * Holds one detail row of string values in a mutable bean whose public fields each have a matching
 * get/set pair. No field is derived from another. itemid, itemdesc and uom, or lotid and lot, are
 * set separately, and the class never checks that they agree.
 */
package id.my.berkah.sodo.model;

/**
 * Only the default constructor exists, so every field is null until it is set.
 */
public class ListofDoDtlParam {

    /**
     * lineno and linenoref are strings, so sorting them compares text: "10" comes before "9".
     */
    public String lineno;
    public String sono;
    public String linenoref;
    public String allocid;
    public String itemid;
    public String itemdesc;
    public String uom;

    public String lotid;
    public String lot;
    public String hlrdesc;
    public String location;
    /**
     * blockfrom and blockto are unrelated strings here; nothing checks that one is not past the
     * other.
     */
    public String blockfrom;
    public String blockto;
    /**
     * quantity is text, so totals or comparisons need parsing first, and an empty or non-numeric
     * value is stored unchanged.
     */
    public String quantity;

    /**
     * The itemid accessors come ahead of the lineno ones, out of field order; method order has no
     * effect on behaviour.
     */
    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getLineno() {
        return lineno;
    }

    public void setLineno(String lineno) {
        this.lineno = lineno;
    }

    public String getSono() {
        return sono;
    }

    public void setSono(String sono) {
        this.sono = sono;
    }

    public String getLinenoref() {
        return linenoref;
    }

    public void setLinenoref(String linenoref) {
        this.linenoref = linenoref;
    }

    public String getAllocid() {
        return allocid;
    }

    public void setAllocid(String allocid) {
        this.allocid = allocid;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getLotid() {
        return lotid;
    }

    public void setLotid(String lotid) {
        this.lotid = lotid;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getHlrdesc() {
        return hlrdesc;
    }

    public void setHlrdesc(String hlrdesc) {
        this.hlrdesc = hlrdesc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBlockfrom() {
        return blockfrom;
    }

    public void setBlockfrom(String blockfrom) {
        this.blockfrom = blockfrom;
    }

    public String getBlockto() {
        return blockto;
    }

    public void setBlockto(String blockto) {
        this.blockto = blockto;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
