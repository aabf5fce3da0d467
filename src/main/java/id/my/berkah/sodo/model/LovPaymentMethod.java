/*
 * Pairs soId with a methode string; both start null and change only through their public fields or
 * setters.
 */
package id.my.berkah.sodo.model;

public class LovPaymentMethod {
    public String soId;
    public String methode;

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getMethode() {
        return methode;
    }

    public void setMethode(String methode) {
        this.methode = methode;
    }
}
