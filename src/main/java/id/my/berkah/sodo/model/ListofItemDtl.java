/*
 * Pairs two strings, AllocId and LotId, in a bean with public fields and get/set accessors.
 */
package id.my.berkah.sodo.model;

public class ListofItemDtl {
    public String AllocId;
    public String LotId;

    public String getAllocId() {
        return AllocId;
    }

    /**
     * The parameter allocId differs from the field AllocId by case, so it does not shadow it and
     * no "this." prefix is needed.
     */
    public void setAllocId(String allocId) {
        AllocId = allocId;
    }

    public String getLotId() {
        return LotId;
    }

    public void setLotId(String lotId) {
        LotId = lotId;
    }
}
