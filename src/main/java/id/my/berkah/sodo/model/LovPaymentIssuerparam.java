/*
 * Pairs a methode string with an issuer string in a mutable bean; the two are set independently
 * and never checked against each other.
 */
package id.my.berkah.sodo.model;

public class LovPaymentIssuerparam {
    public String methode;
    public String issuer;

    public String getMethode() {
        return methode;
    }

    public void setMethode(String methode) {
        this.methode = methode;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }
}
