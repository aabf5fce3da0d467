/*
 * Drives a ZK popup for choosing a payment issuer and copying it into the window with id
 * win_payment_list_so. Each query builds a LovPaymentIssuerparam from the flag and keyword boxes,
 * asks Implement2 for matching issuers and swaps in a new list model. Submit or double-click takes
 * the selected issuer's id, code and description, writes them into three text boxes of that window
 * and then detaches the popup. Close detaches it without writing anything, and no row visibility
 * is changed here.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.ListPaymentIssuerParam;
import id.my.berkah.sodo.model.LovPaymentIssuerparam;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class Lovpaymentissuer extends SelectorComposer<Component> {

	PaymentListSoCtrl paymentListSoCtrl;

	@Wire
	Window win_payment_issuer;
	
	@Wire
	Listbox listbox;

	@Wire
	Textbox keywordBox;
	
	@Wire
	Textbox flag;
	
	@Wire
	Textbox txtPaymentMethodId; 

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
	
	/**
	 * The flag box text goes in as the method filter and the keyword box text as the issuer
	 * filter. The search button and Enter repeat the same query.
	 */
	@Listen("onCreate=#listbox")
	public void showItem() {
		Implement2 list = new Implement2();
		String keyword = keywordBox.getText();
		LovPaymentIssuerparam issuer = new LovPaymentIssuerparam();
		issuer.setMethode(flag.getText());
		issuer.setIssuer(keyword);
		List<ListPaymentIssuerParam> result = list.getListLovPaymentissuer(issuer);
		// A new ListModelList starts with no selection, so every query clears whatever the user
		// had selected.
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick=#searchButton")
	public void search() {
		Implement2 list = new Implement2();
		LovPaymentIssuerparam issuer = new LovPaymentIssuerparam();
		String keyword = keywordBox.getText();
		issuer.setMethode(flag.getText());
		issuer.setIssuer(keyword);
		List<ListPaymentIssuerParam> result = list.getListLovPaymentissuer(issuer);
		listbox.setModel(new ListModelList(result));
		
	}

	/**
	 * The cast holds because every model this class sets on the listbox is a ListModelList, which
	 * implements Selectable.
	 */
	@Listen("onClick=#submit")
	public void submit() {
		Selectable selectable = (Selectable) listbox.getModel();
        Set<ListPaymentIssuerParam> selection = selectable.getSelection();

        // With no selection, nothing is copied and the popup stays open, because the detach is
        // inside this branch.
        if ((selection != null) && !selection.isEmpty()) {

            // Only one issuer is used; if several are selected, the first in the set's iteration
            // order is taken.
            ListPaymentIssuerParam selected = selection.iterator().next();
            String id = selected.getIssuerid();
            String code = selected.getIssuercode();
            String description = selected.getDescription();
            
            // The absolute path locates win_payment_list_so from the page root, and each child
            // path looks up one of its text boxes by id within that window's ID space.
            Path p = new Path("/win_payment_list_so");
            Textbox txtid = (Textbox) new Path(p, "txtPaymentIssuerId").getComponent();
            Textbox txtCode = (Textbox) new Path(p, "txtpaymentissuerCode").getComponent();
            Textbox txtDesc = (Textbox) new Path(p, "txtpaymentissuerdesc").getComponent();
            txtid.setText(""+id);
            // A null id or code becomes the text "null" through the string concatenation, while
            // the description is passed to setText unchanged.
            txtCode.setText(""+code);
            txtDesc.setText(description);
            // The popup is detached only after all three parent fields have been filled.
            win_payment_issuer.detach();
        }
	}

	/**
	 * Double-clicking a row copies the same three values as submit, so the user can pick an issuer
	 * without pressing the button.
	 */
	@Listen("onDoubleClick=#listbox")
	public void choose() {
		Selectable selectable = (Selectable) listbox.getModel();
        Set<ListPaymentIssuerParam> selection = selectable.getSelection();

        if ((selection != null) && !selection.isEmpty()) {

            ListPaymentIssuerParam selected = selection.iterator().next();
            String id = selected.getIssuerid();
            String code = selected.getIssuercode();
            String description = selected.getDescription();
            
            Path p = new Path("/win_payment_list_so");
            Textbox txtid = (Textbox) new Path(p, "txtPaymentIssuerId").getComponent();
            Textbox txtCode = (Textbox) new Path(p, "txtpaymentissuerCode").getComponent();
            Textbox txtDesc = (Textbox) new Path(p, "txtpaymentissuerdesc").getComponent();
            txtid.setText(""+id);
            txtCode.setText(""+code);
            txtDesc.setText(description);
            win_payment_issuer.detach();
        }
	}

	/**
	 * Closes the popup and leaves the parent window's issuer fields untouched.
	 */
	@Listen("onClick=#close")
	public void close() {
		win_payment_issuer.detach();
	}
	
	/**
	 * onOK fires when Enter is pressed in the keyword box, running the same query as the search
	 * button.
	 */
	@Listen("onOK=#keywordBox")
	public void searchEnter() {
		Implement2 list = new Implement2();
		LovPaymentIssuerparam issuer = new LovPaymentIssuerparam();
		String keyword = keywordBox.getText();
		issuer.setMethode(flag.getText());
		issuer.setIssuer(keyword);
		List<ListPaymentIssuerParam> result = list.getListLovPaymentissuer(issuer);
		listbox.setModel(new ListModelList(result));
		
	}

}
