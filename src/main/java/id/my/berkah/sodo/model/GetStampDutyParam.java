/*
 * Holds soId, stampDuty and totalamount as public strings with accessors; Implement2.GetStampDuty
 * returns a new instance with only stampDuty filled.
 */
package id.my.berkah.sodo.model;

public class GetStampDutyParam {
	public String soId;
	public String stampDuty;
	public String totalamount;
	
	public String getSoId(){
		return soId;
	}
	
	public void setSoId(String soId){
		this.soId = soId;
	}
	
	public String getTotalamount(){
		return totalamount;
	}
	
	public void setTotalamount(String totalamount){
		this.totalamount = totalamount;
	}
	
	
	public String getStampDuty(){
		return stampDuty;
	}
	
	public void setStampDuty(String stampDuty){
		this.stampDuty = stampDuty;
	}

}
