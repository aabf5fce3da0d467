/*
 * Declares the data calls behind the sales order and delivery order screens. Lookups return typed
 * lists, while actions such as creating, cancelling, printing, updating status or assigning take a
 * parameter object and return Object. In the shown controllers the Object results of CreateDO and
 * ViewDetailItemValidation are cast back to the same class as their parameter and read for an
 * error code and message.
 */
package id.my.berkah.sodo.dao;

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
import id.my.berkah.sodo.model.ListofDoHdr;
import id.my.berkah.sodo.model.ListofDoHdrParam;
import id.my.berkah.sodo.model.ListofItemDtl;
import id.my.berkah.sodo.model.ListofItemDtlParam;
import id.my.berkah.sodo.model.LovForwardingAgentParam;
import id.my.berkah.sodo.model.LovPaymentIssuerparam;
import id.my.berkah.sodo.model.LovPaymentMethod;
import id.my.berkah.sodo.model.PrintDoParam;
import id.my.berkah.sodo.model.UpdateStatusDOParam;
import id.my.berkah.sodo.model.ViewDetailItemValidationParam;

import java.util.List;

public interface RequestInterface2 {
	List<ListPaymentParam>getListLovPaymentMethod (LovPaymentMethod lv);
	List<ListPaymentIssuerParam> getListLovPaymentissuer (LovPaymentIssuerparam lv);
	List<ListofDoHdr> getListofDoHdr(ListofDoHdrParam param);
	List<ListofDoDtlParam> getListofDoDtl(String doId);
	List<ListofItemDtlParam> getListofItemDtl(ListofItemDtl param);
	/**
	 * Methods returning Object carry no type at compile time, so a caller that casts the result to
	 * the wrong class fails with ClassCastException only at run time.
	 */
	Object GetTotalAmount(GetTotalAmountParam param);
	Object GetStampDuty(GetStampDutyParam param);
	Object GetPaymentSO(GetPaymentSOParam param);
	Object CreatePaymentSO(CreatePaymentSOParam param);
	/**
	 * Unlike most lookups here, this one takes a plain search string rather than a parameter
	 * object.
	 */
	List<LovForwardingAgentParam> getListLovForwardingAgent(String searchtext);
	Object PrintDo(PrintDoParam param);
	Object UpdateStatusDO(UpdateStatusDOParam param);
	Object CancelDO(CancelDOParam param);
	Object CancelAllocDO(CancelAllocDOParam param);
	Object CreateDO(CreateDOParam param);
	List<ListAssignDoParam> getListAssignDo(ListAssignDo param);
	Object AssignAllocToDO(AssignAllocToDOParam param);
	/**
	 * The view controller treats an error code of "0" in the result as permission to open the item
	 * detail page.
	 */
	Object ViewDetailItemValidation (ViewDetailItemValidationParam param);
	
	


}
