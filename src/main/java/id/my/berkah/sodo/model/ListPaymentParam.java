/*
 * Holds one id and name pair. In PaymentSoIT each lookup row shows the pair as "03 Bank Transfer",
 * and picking a row writes the id to txtPaymentMethodId and the name to txtpaymentmethodCode.
 */
package id.my.berkah.sodo.model;

/**
 * One payment method of the lookup list.
 */
public class ListPaymentParam {
    public String methodId;
    public String methodName;

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
