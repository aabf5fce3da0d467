/*
 * Runs MyBatis mapped statements from the id.my.berkah.sodo.dao.RequestInterface2 namespace, one
 * public method per statement, and passes each method's parameter object or string straight to its
 * statement. Methods that return List hand back the rows from selectList unchanged. The others
 * call selectOne and discard what it returns. They then build a fresh instance of the parameter's
 * class from fields read off the parameter after the call, so their output is whatever values the
 * statement leaves on that object. Every method opens its own SqlSession from the shared factory
 * and closes it in finally, so no session outlives a call and the methods can run in any order.
 */
package id.my.berkah.sodo.implement;

import id.my.berkah.sodo.model.AssignAllocToDOParam;
import id.my.berkah.sodo.model.CancelAllocDOParam;
import id.my.berkah.sodo.model.CancelDOParam;
import id.my.berkah.sodo.model.CreateDOParam;
import id.my.berkah.sodo.model.CreatePaymentSOParam;
import id.my.berkah.sodo.model.GetPaymentSOParam;
import id.my.berkah.sodo.model.GetStampDutyParam;
import id.my.berkah.sodo.model.GetTotalAmountParam;
import id.my.berkah.sodo.model.ListAssignDo;
import id.my.berkah.sodo.model.ListAssignDoParam;
import id.my.berkah.sodo.model.ListPaymentIssuerParam;
import id.my.berkah.sodo.model.ListPaymentParam;
import id.my.berkah.sodo.model.ListofDoDtlParam;
import id.my.berkah.sodo.model.ListofDoHdrParam;
import id.my.berkah.sodo.model.ListofItemDtl;
import id.my.berkah.sodo.model.ListofItemDtlParam;
import id.my.berkah.sodo.model.LovForwardingAgentParam;
import id.my.berkah.sodo.model.LovPaymentIssuerparam;
import id.my.berkah.sodo.model.LovPaymentMethod;
import id.my.berkah.sodo.model.PrintDoParam;
import id.my.berkah.sodo.model.UpdateStatusDOParam;
import id.my.berkah.sodo.model.ViewDetailItemValidationParam;
import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class Implement2{
	    /**
	     * Set once in the constructor and only read afterwards; it is the only state the methods
	     * share, since each one builds its own session from it.
	     */
	    private SqlSessionFactory sqlSessionFactory;
	    public Implement2(){
	        // Taken once per instance; every later call opens its sessions from this factory.
	        this.sqlSessionFactory = MyBatisConnectionFactory.getSqlSessionFactory();
	    }
	    
	    public List<ListPaymentParam> getListLovPaymentMethod(LovPaymentMethod param){
	        // Opened outside the try, so finally runs only once a session exists; if openSession
	        // throws, there is nothing to close.
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // The statement id is a plain string resolved at run time, so renaming this
	            // method's statement on only one side shows up only when the call runs; the same
	            // holds for every id below.
	            final List<ListPaymentParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListLovPaymentMethod",param);
	            return list;
	        } finally {
	            // Closing in finally releases the session on both normal return and exception;
	            // selectList has already returned the list before close runs.
	            sqlSession.close();
	        }
	    }
	    
	    public List<ListPaymentIssuerParam> getListLovPaymentissuer(LovPaymentIssuerparam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // Same open, select and close pattern as the payment method lookup above, here
	            // with an issuer parameter object.
	            final List<ListPaymentIssuerParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListLovPaymentissuer",param);
	            return list;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public List<ListofDoHdrParam> getListofDoHdr(String param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // The bare String is passed as the statement's single parameter; how the statement
	            // refers to it depends on the mapping.
	            final List<ListofDoHdrParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListofDoHdr",param);
	            return list;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public List<ListofDoDtlParam> getListofDoDtl(String param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // Uses the same single String parameter as getListofDoHdr, against the detail
	            // statement.
	            final List<ListofDoDtlParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListofDoDtl",param);
	            return list;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public List<ListofItemDtlParam> getListofItemDtl(ListofItemDtl param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // Takes a ListofItemDtl filter object but returns rows typed ListofItemDtlParam.
	            final List<ListofItemDtlParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListofItemDtl",param);
	            return list;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    /**
	     * The return type is Object, so callers must cast to GetTotalAmountParam to read the
	     * amount.
	     */
	    public Object GetTotalAmount(GetTotalAmountParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	GetTotalAmountParam out = new GetTotalAmountParam();
	        	// The value selectOne returns is dropped; only what is on param after the call is
	        	// used.
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.GetTotalAmount", param);
	        	// Only totalAmount is copied, so paymentRefType and paymentRef stay null on the
	        	// result. For example, if param has paymentRef set and totalAmount ends as
	        	// "150000", the result's getTotalAmount() is "150000" and its getPaymentRef() is
	        	// null. If nothing sets totalAmount, the caller's own value, or null, comes back.
	        	out.setTotalAmount(param.getTotalAmount());
	            return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object GetStampDuty(GetStampDutyParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	GetStampDutyParam out = new GetStampDutyParam();
	        	// Same read-back pattern as GetTotalAmount; the result carries stampDuty alone,
	        	// with soId and totalamount left null.
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.GetStampDuty", param);
	        	out.setStampDuty(param.getStampDuty());
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object GetPaymentSO(GetPaymentSOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	GetPaymentSOParam out = new GetPaymentSOParam();
	        	// The selectOne result is dropped here too; the 22 setters below read from param
	        	// after the call.
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.GetPaymentSO", param);
	        	// Copies every GetPaymentSOParam field except paymentId, which stays null on the
	        	// returned object.
	        	out.setPaymentRefType(param.getPaymentRefType());
	        	out.setPaymentRef(param.getPaymentRef());
	        	out.setPaymentRefNo(param.getPaymentRefNo());
	        	out.setPaymentLine(param.getPaymentLine());
	        	out.setMethodId(param.getMethodId());
	        	out.setMethodDesc(param.getMethodDesc());
	        	out.setPaymentAmount(param.getPaymentAmount());
	        	out.setIssuerId(param.getIssuerId());
	        	out.setIssuerCode(param.getIssuerCode());
	        	out.setIssuerDesc(param.getIssuerDesc());
	        	out.setReferDesc(param.getReferDesc());
	        	out.setAccNo(param.getAccNo());
	        	out.setHolderName(param.getHolderName());
	        	out.setIssuerDate(param.getIssuerDate());
	        	out.setPctPaymentFee(param.getPctPaymentFee());
	        	out.setPaymentFee(param.getPaymentFee());
	        	out.setCreatedUser(param.getCreatedUser());
	        	out.setCreatedDate(param.getCreatedDate());
	        	out.setModifiedUser(param.getModifiedUser());
	        	out.setModifiedDate(param.getModifiedDate());
	        	out.setUserPayment(param.getUserPayment());
	        	out.setUser(param.getUser());
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object CreatePaymentSO(CreatePaymentSOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	CreatePaymentSOParam out = new CreatePaymentSOParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.CreatePaymentSO", param);
	        	// Copies 20 fields; paymentId, IssuerCode and IssuerDesc are not copied and stay
	        	// null on the result.
	        	out.setPaymentRefType(param.getPaymentRefType());
	        	out.setPaymentRef(param.getPaymentRef());
	        	out.setPaymentRefNo(param.getPaymentRefNo());
	        	out.setPaymentLine(param.getPaymentLine());
	        	out.setMethodId(param.getMethodId());
	        	out.setPaymentAmount(param.getPaymentAmount());
	        	out.setBalance(param.getBalance());
	        	out.setTtlBill(param.getTtlBill());
	        	out.setIssuerId(param.getIssuerId());
	        	out.setReferDesc(param.getReferDesc());
	        	out.setAccNo(param.getAccNo());
	        	out.setHolderName(param.getHolderName());
	        	out.setPctPaymentFee(param.getPctPaymentFee());
	        	out.setIssuerDate(param.getIssuerDate());
	        	out.setPaymentFee(param.getPaymentFee());
	        	out.setCreateBy(param.getCreateBy());
	        	out.setPaySameday(param.getPaySameday());
	        	out.setOutpaymentid(param.getOutpaymentid());
	        	// error and messages come back as whatever the call left on param; callers read
	        	// the outcome from these two strings, and nothing here checks them.
	        	out.setError(param.getError());
	        	out.setMessages(param.getMessages());
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public List<LovForwardingAgentParam> getListLovForwardingAgent(String param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // Takes a single String, like getListofDoHdr.
	            final List<LovForwardingAgentParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListLovForwardingAgent",param);
	            return list;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object PrintDo(PrintDoParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	PrintDoParam out = new PrintDoParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.PrintDo", param);
	        	// Reads the four output values straight from param's fields rather than through
	        	// getters, then sets them on a new PrintDoParam; this method sets nothing else on
	        	// it.
	        	out.seteStatus(param.eStatus);
	        	out.seteMessages(param.eMessages);
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object UpdateStatusDO(UpdateStatusDOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	UpdateStatusDOParam out = new UpdateStatusDOParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.UpdateStatusDO", param);
	        	// Only error and messages are copied back, so every other field of the returned
	        	// UpdateStatusDOParam stays as a new instance has it; CancelDO, CancelAllocDO,
	        	// CreateDO, AssignAllocToDO and ViewDetailItemValidation follow the same shape.
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object CancelDO(CancelDOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	CancelDOParam out = new CancelDOParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.CancelDO", param);
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object CancelAllocDO(CancelAllocDOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	CancelAllocDOParam out = new CancelAllocDOParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.CancelAllocDO", param);
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object CreateDO(CreateDOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	CreateDOParam out = new CreateDOParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.CreateDO", param);
	        	// Values the statement writes to other fields of param reach the caller only
	        	// through param itself, not through this returned object.
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public List<ListAssignDoParam> getListAssignDo(ListAssignDo param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	            // Takes a ListAssignDo filter and returns ListAssignDoParam rows.
	            final List<ListAssignDoParam> list = sqlSession.selectList("id.my.berkah.sodo.dao.RequestInterface2.getListAssignDo",param);
	            return list;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object AssignAllocToDO(AssignAllocToDOParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	AssignAllocToDOParam out = new AssignAllocToDOParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.AssignAllocToDO", param);
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	    
	    public Object ViewDetailItemValidation(ViewDetailItemValidationParam param){
	        final SqlSession sqlSession = sqlSessionFactory.openSession();
	        try {
	        	ViewDetailItemValidationParam out = new ViewDetailItemValidationParam();
	        	sqlSession.selectOne("id.my.berkah.sodo.dao.RequestInterface2.ViewDetailItemValidation", param);
	        	// Returns only error and messages from param, like CreateDO.
	        	out.setError(param.error);
	        	out.setMessages(param.messages);
	        	return out;
	        } finally {
	            sqlSession.close();
	        }
	    }
	}
