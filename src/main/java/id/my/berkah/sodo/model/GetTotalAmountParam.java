/*
 * Holds paymentRefType and paymentRef alongside a totalAmount string; Implement2.GetTotalAmount
 * passes one to its statement and returns a new instance holding only totalAmount, read back
 * afterwards.
 */
package id.my.berkah.sodo.model;

public class GetTotalAmountParam {
	public String paymentRefType;
	public String paymentRef;
	public String totalAmount;
	
	public String getPaymentRefType(){
		return paymentRefType;
	}
	
	public void setPaymentRefType(String paymentRefType){
		this.paymentRefType = paymentRefType;
	}
	
	public String getPaymentRef(){
		return paymentRef;
	}
	
	public void setPaymentRef(String paymentRef){
		this.paymentRef = paymentRef;
	}
	
	public String getTotalAmount(){
		return totalAmount;
	}
	
	public void setTotalAmount(String totalAmount){
		this.totalAmount = totalAmount;
	}

}
