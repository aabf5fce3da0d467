/*
 * Wraps a single string, doid, exposed both as a public field and through a get/set pair.
 */
package id.my.berkah.sodo.model;

public class ListofDoHdr {
    public String doid;

    public String getDoid() {
        return doid;
    }

    public void setDoid(String doid) {
        this.doid = doid;
    }
}
