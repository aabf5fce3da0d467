/*
 * Holds one payment row as 23 public String fields with matching accessors.
 * Implement2.GetPaymentSO passes an instance to its statement and returns a second instance,
 * filled by copying 22 fields from the first. All values, including amounts, fees, percentages and
 * dates, are text, and no accessor converts, trims or validates them.
 */
package id.my.berkah.sodo.model;

public class GetPaymentSOParam {
	/**
	 * The one field GetPaymentSO does not copy, so it is always null on that method's result
	 * unless the caller sets it later.
	 */
	public String paymentId;
	public String paymentRefType;
	public String paymentRef;
	public String paymentRefNo;
	public String paymentLine;
	public String methodId;
	public String methodDesc;
	public String paymentAmount;
	/**
	 * Lower-case here, unlike CreatePaymentSOParam's IssuerId, though both classes expose it
	 * through getIssuerId and setIssuerId.
	 */
	public String issuerId;
	public String issuerCode;
	/**
	 * The field name is capitalised, but the accessor pair is getIssuerDesc and setIssuerDesc, so
	 * through accessors it reads as issuerDesc.
	 */
	public String IssuerDesc;
	public String referDesc;
	public String accNo;
	public String holderName;
	public String issuerDate;
	/**
	 * pctPaymentFee and paymentFee are separate strings, and nothing here derives one from the
	 * other. A row with pctPaymentFee "2" and paymentAmount "1000" keeps whatever paymentFee the
	 * statement or caller put there.
	 */
	public String pctPaymentFee;
	public String paymentFee;
	/**
	 * createdUser, createdDate, modifiedUser and modifiedDate are copied back by GetPaymentSO like
	 * the rest; the dates are strings, so their format is whatever the writer used.
	 */
	public String createdUser;
	public String createdDate;
	public String modifiedUser;
	public String modifiedDate;
	/**
	 * userPayment and user are distinct fields with separate accessors, and GetPaymentSO copies
	 * both.
	 */
	public String userPayment;
	public String user;
	
	public String getIssuerDesc() {
		return IssuerDesc;
	}
	public void setIssuerDesc(String IssuerDesc) {
		this.IssuerDesc = IssuerDesc;
	}
	
	public String getMethodDesc() {
		return methodDesc;
	}
	public void setMethodDesc(String methodDesc) {
		this.methodDesc = methodDesc;
	}
	
	public String getPaymentId() {
		return paymentId;
    }
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
	
	public String getPaymentRefType() {
        return paymentRefType;
    }
    public void setPaymentRefType(String paymentRefType) {
        this.paymentRefType = paymentRefType;
    }
    public String getPaymentRef() {
        return paymentRef;
    }
    public void setPaymentRef(String paymentRef) {
        this.paymentRef = paymentRef;
    }
    public String getPaymentRefNo() {
        return paymentRefNo;
    }
    public void setPaymentRefNo(String paymentRefNo) {
        this.paymentRefNo = paymentRefNo;
    }
    
    public String getPaymentLine() {
        return paymentLine;
    }
    public void setPaymentLine(String paymentLine) {
        this.paymentLine = paymentLine;
    }
    public String getMethodId() {
        return methodId;
    }
    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }
    public String getPaymentAmount() {
        return paymentAmount;
    }
    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
    public String getIssuerId() {
        return issuerId;
    }
    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }
    public String getIssuerCode() {
        return issuerCode;
    }
    public void setIssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }
    
    public String getReferDesc(){
    	return referDesc;
    }
    
    public void setReferDesc(String referDesc){
    	this.referDesc = referDesc;
    }
    
    public String getAccNo(){
    	return accNo;
    }
    
    public void setAccNo(String accNo){
    	this.accNo =accNo;
    }
    
    
    public String getHolderName(){
    	return holderName;
    }
    public void setHolderName(String holderName){
    	this.holderName = holderName;
    }
    
    public String getIssuerDate(){
    	return issuerDate;
    }
    public void setIssuerDate(String issuerDate){
    	this.issuerDate = issuerDate;
    }
    
    public String getPctPaymentFee(){
    	return pctPaymentFee;
    }
    public void setPctPaymentFee(String pctPaymentFee){
    	this.pctPaymentFee = pctPaymentFee;
    }
    
    public String getPaymentFee(){
    	return paymentFee;
    }
    
    public void setPaymentFee(String paymentFee){
    	this.paymentFee = paymentFee;
    }
    
    public String getCreatedUser(){
    	return createdUser;
    }
    
    public void setCreatedUser(String createdUser){
    	this.createdUser = createdUser;
    }
    
    public String getCreatedDate(){
    	return createdDate;
    }
    
    public void setCreatedDate(String createdDate){
    	this.createdDate = createdDate;
    }
    
    public String getModifiedUser(){
    	return modifiedUser;
    }
    
    public void setModifiedUser(String modifiedUser){
    	this.modifiedUser = modifiedUser;
    }
    
    public String getModifiedDate(){
    	return modifiedDate;
    }
    
    public void setModifiedDate(String modifiedDate){
    	this.modifiedDate = modifiedDate;
    }
    
    public String getUserPayment(){
    	return userPayment;
    }
    public void setUserPayment(String userPayment){
    	this.userPayment = userPayment;
    }
    
    public String getUser(){
    	return user;
    }
    
    public void setUser(String user){
    	this.user = user;
    }

}
