/*
 * Drives a ZK popup for choosing a payment method and handing it back to the window with id
 * win_payment_list_so. Creating the listbox, clicking search or pressing Enter in the keyword box
 * each ask Implement2 for matching methods, using the keyword and the flag box's text as the SO
 * id. The result becomes the listbox's new model. Submit or double-click copies the selected
 * method's id and name into that window, shows or hides its rows r1 to r4, and detaches the popup.
 * Close only detaches it.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.ListPaymentParam;
import id.my.berkah.sodo.model.LovPaymentMethod;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Row;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class Lovpayment extends SelectorComposer<Component> {

	PaymentListSoCtrl paymentListSoCtrl;

	@Wire
	Window win_list_Payment;

	@Wire
	Window win_payment_list_so;
	
	@Wire
	Listbox listbox;

	@Wire
	Textbox keywordBox;
	
	/**
	 * Its text goes into every query as the SO id; nothing in this class writes to it.
	 */
	@Wire
	Textbox flag;
	
	@Wire
	Textbox txtPaymentMethodId, 
	txtPaymentIssuerId,
	txtsoId,
	txtPaymentDate, 
	txtpaymentissuerCode,
	txtPaymentrefno, 
	txtTotalAmount, 
	txtStampDuty,
	txtTotalAmountWithStamp, 
	txtAmount,
	txtBalance, 
	txtTotalPayment,
	txtPaymentid, 
	txtPaymentLine, 
	txtAccNo, 
	txtHolderName,
	txtissuerdate , 
	txtUserPayment,
	txtpaymentmethodCode,
	txtSoid;

	/**
	 * Runs when the listbox is created, so the popup opens already filled with results for the
	 * current keyword and SO id, before any search is made.
	 */
	@Listen("onCreate=#listbox")
	public void showItem() {
		Implement2 list = new Implement2();
		LovPaymentMethod param =new LovPaymentMethod();
		String methode = keywordBox.getText();
		param.setSoId(flag.getText());
		param.setMethode(methode);
		List<ListPaymentParam> result = list.getListLovPaymentMethod(param);
		// A fresh ListModelList starts with an empty selection, so each query drops whatever was
		// selected before; search and searchEnter rebuild the model the same way.
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick=#searchButton")
	public void search() {
		Implement2 list = new Implement2();
		LovPaymentMethod param = new LovPaymentMethod();
		String methode = keywordBox.getText();
		param.setSoId(flag.getText());
		param.setMethode(methode);
		List<ListPaymentParam> result = list.getListLovPaymentMethod(param);
		listbox.setModel(new ListModelList(result));
		
	}

	@Listen("onClick=#submit")
	public void submit() {
		// The cast holds because every model this class sets on the listbox is a ListModelList,
		// which implements Selectable.
		Selectable selectable = (Selectable) listbox.getModel();
        Set<ListPaymentParam> selection = selectable.getSelection();

        // With nothing selected, nothing is written and the popup stays open, since the detach at
        // the end sits inside this branch.
        if ((selection != null) && !selection.isEmpty()) {

            // Only one entry is used; if several are selected, the first in the set's iteration
            // order wins.
            ListPaymentParam selected = selection.iterator().next();
            String id = selected.getMethodId();
            String description = selected.getMethodName();
            
            // The absolute path finds win_payment_list_so from the page root, and each child path
            // below looks up a component by id inside that window's ID space.
            Path p = new Path("/win_payment_list_so");
            Textbox txtMethodId = (Textbox) new Path(p, "txtPaymentMethodId").getComponent();
            Textbox txtDesc = (Textbox) new Path(p, "txtpaymentmethodCode").getComponent();
            Row r1 = (Row) new Path(p, "r1").getComponent();
			Row r2 = (Row) new Path(p, "r2").getComponent();
			Row r3 = (Row) new Path(p, "r3").getComponent();
			Row r4 = (Row) new Path(p, "r4").getComponent();
            txtMethodId.setText(""+id);
            txtDesc.setText(description);
            // method "00" hides the issuer/payment detail rows
            if(id.equals("00")){
            	r1.setVisible(false);
            	r2.setVisible(false);
            	r3.setVisible(false);
            	r4.setVisible(false);
            }else{
            	// Any other id, for example "01", shows all four rows again, so rows hidden by an
            	// earlier "00" pick come back when another method is chosen.
            	r1.setVisible(true);
	        	r2.setVisible(true);
	        	r3.setVisible(true);
	        	r4.setVisible(true);
            }
            // The popup is removed only after the parent's fields and rows have been updated.
            win_list_Payment.detach();
        }
	}

	@Listen("onDoubleClick=#listbox")
	public void choose() {
		// Same flow as submit: the method id and name are copied into txtPaymentMethodId and
		// txtpaymentmethodCode.
		Selectable selectable = (Selectable) listbox.getModel();
        Set<ListPaymentParam> selection = selectable.getSelection();

        if ((selection != null) && !selection.isEmpty()) {

            ListPaymentParam selected = selection.iterator().next();
            String id = selected.getMethodId();
            String description = selected.getMethodName();
            
            Path p = new Path("/win_payment_list_so");
            Textbox txtMethodId = (Textbox) new Path(p, "txtPaymentMethodId").getComponent();
            Textbox txtDesc = (Textbox) new Path(p, "txtpaymentmethodCode").getComponent();
            Row r1 = (Row) new Path(p, "r1").getComponent();
			Row r2 = (Row) new Path(p, "r2").getComponent();
			Row r3 = (Row) new Path(p, "r3").getComponent();
			Row r4 = (Row) new Path(p, "r4").getComponent();
            txtMethodId.setText(""+id);
            txtDesc.setText(description);
            if(id.equals("00")){
            	r1.setVisible(false);
            	r2.setVisible(false);
            	r3.setVisible(false);
            	r4.setVisible(false);
            }else{
            	r1.setVisible(true);
	        	r2.setVisible(true);
	        	r3.setVisible(true);
	        	r4.setVisible(true);
            }
            win_list_Payment.detach();
		}
	}

	/**
	 * Closes the popup without writing anything back to the parent window.
	 */
	@Listen("onClick=#close")
	public void close() {
		win_list_Payment.detach();
	}
	
	/**
	 * onOK fires when Enter is pressed in the keyword box, giving the same query as the search
	 * button.
	 */
	@Listen("onOK=#keywordBox")
	public void searchEnter() {
		Implement2 list = new Implement2();
		LovPaymentMethod param= new LovPaymentMethod();
		String methode = keywordBox.getText();
		param.setSoId(flag.getText());
		param.setMethode(methode);
		List<ListPaymentParam> result = list.getListLovPaymentMethod(param);
		listbox.setModel(new ListModelList(result));
		
	}

	/**
	 * @return the paymentListSoCtrl
	 */
	public PaymentListSoCtrl getPaymentListSoCtrl() {
		return paymentListSoCtrl;
	}

	/**
	 * @param paymentListSoCtrl the paymentListSoCtrl to set
	 */
	public void setPaymentListSoCtrl(PaymentListSoCtrl paymentListSoCtrl) {
		this.paymentListSoCtrl = paymentListSoCtrl;
	}

}
