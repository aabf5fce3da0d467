/*
 * Carries the values for a payment-creation statement as 23 public String fields, each with a
 * getter and setter. Because the fields are public, callers can bypass the accessors. Amounts,
 * fees and dates stay as text, and nothing here parses or checks them. Implement2.CreatePaymentSO
 * passes one instance to its statement and then copies 20 of its fields into a fresh instance for
 * the caller, including outpaymentid, error and messages.
 */
package id.my.berkah.sodo.model;

public class CreatePaymentSOParam{
		/**
		 * Not copied by Implement2.CreatePaymentSO, so it is null on the object that method
		 * returns.
		 */
		public String paymentId;
		public String paymentRefType;
		public String paymentRef;
		public String paymentRefNo;
		public String paymentLine;
		public String methodId;
		/**
		 * These three fields start with a capital letter, but their accessors are getIssuerId,
		 * getIssuerCode and getIssuerDesc. Code that goes through accessors sees them as issuerId,
		 * issuerCode and issuerDesc, while direct field access must use the capitalised names.
		 */
		public String IssuerId;
		public String IssuerCode;
		public String IssuerDesc;
		public String referDesc;
		public String accNo;
		public String holderName;
		public String issuerDate;
		public String pctPaymentFee;
		public String paymentFee;
		public String createBy;
		public String paySameday;
		/**
		 * outpaymentid, error and messages are read back after the statement runs and returned to
		 * the caller; this class does not check any of them.
		 */
		public String outpaymentid;
		public String error;
		public String messages;
		/**
		 * Declared after the output fields, but CreatePaymentSO copies them together with the
		 * inputs. Like the rest, they are plain strings, so "100000" and "100,000" are both stored
		 * exactly as given.
		 */
		public String paymentAmount;
		public String balance;
		public String ttlBill;
		
		/**
		 * IssuerDesc has accessors, but CreatePaymentSO does not copy it, so a value set here does
		 * not reach that method's result.
		 */
		public String getIssuerDesc() {
			return IssuerDesc;
		}
		public void setIssuerDesc(String IssuerDesc) {
			this.IssuerDesc = IssuerDesc;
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
		    public String getIssuerId() {
		        return IssuerId;
		    }
		    public void setIssuerId(String IssuerId) {
		        this.IssuerId = IssuerId;
		    }
		    /**
		     * The same holds for IssuerCode: it can be set and read here, but it is left out of
		     * the CreatePaymentSO result.
		     */
		    public String getIssuerCode() {
		        return IssuerCode;
		    }
		    public void setIssuerCode(String IssuerCode) {
		        this.IssuerCode = IssuerCode;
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
		    
		    public String getCreateBy(){
		    	return createBy;
		    }
		    
		    public void setCreateBy(String createBy){
		    	this.createBy = createBy;
		    }
		    
		    public String getPaySameday(){
		    	return paySameday;
		    }
		    
		    public void setPaySameday(String paySameday){
		    	this.paySameday = paySameday;
		    }
		    
		    public String getOutpaymentid() {
		        return outpaymentid;
		    }

		    public void setOutpaymentid(String outpaymentid) {
		        this.outpaymentid = outpaymentid;
		    }
		    
		    public String getError() {
		        return error;
		    }
		    public void setError(String error) {
		        this.error = error;
		    }
		    
		    public String getMessages() {
		        return messages;
		    }
		    public void setMessages(String messages) {
		        this.messages = messages;
		    }
		    
		    public String getPaymentAmount(){
		    	return paymentAmount;
		    }
		    public void setPaymentAmount(String paymentAmount){
		    	this.paymentAmount = paymentAmount;
		    }
		    
		    public String getBalance(){
		    	return balance;
		    }
		    public void setBalance(String balance){
		    	this.balance = balance;
		    }
		    
		    public String getTtlBill(){
		    	return ttlBill;
		    }
		    
		    public void setTtlBill(String ttlBill){
		    	this.ttlBill = ttlBill;
		    }

}
