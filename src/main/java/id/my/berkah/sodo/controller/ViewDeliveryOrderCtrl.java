/*
 * Drives the view window for one delivery order, keyed by the id in txtDoId. When the window is
 * created, the header row from Implement2 fills the text fields, which stay editable only when the
 * id is blank, and the listbox loads that order's detail lines. Viewing a selected line first runs
 * an item check, then opens the item view page with the line's lot and allocation data. The action
 * popup disables radios by the status id in txtstatussid, and save sends the order id and
 * forwarding agent code to CreateDO.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.CreateDOParam;
import id.my.berkah.sodo.model.ListofDoDtlParam;
import id.my.berkah.sodo.model.ListofDoHdrParam;
import id.my.berkah.sodo.model.ViewDetailItemValidationParam;
import id.my.berkah.util.ParameterGlobal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Button;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Radio;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class ViewDeliveryOrderCtrl extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;
	/**
	 * Read once per controller instance; userId is taken from index 0 and responsibilityId from
	 * index 2 of the returned array.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	String userId = global[0];
	String responsibilityId = global[2];


	@Wire Window win_view_delivery_order,Lov_Action_List;
	@Wire Textbox txtDoNo,
	txtDoDate,
	txtstatussid,
	txtStatussdesc,
	txtWarehouseid,
	txtwarehousedesc,
	txtAttention,
	txtCust,
	txtDeliveryDate,
	txtFreightCost,
	txtCustsite,
	txtForwardingAgentcode,   
	txtForwardingdesc,
	txtDoId
	;
	@Wire Listbox listbox;
	@Wire Button btnlovfwd;
	// The radios sit inside the Lov_Action_List window, which is an ID space of its own.
	@Wire("#Lov_Action_List #approve") Radio approve;
	@Wire("#Lov_Action_List #print") Radio print;
	@Wire("#Lov_Action_List #hold") Radio hold;
	@Wire("#Lov_Action_List #release") Radio release;
	@Wire("#Lov_Action_List #cancel") Radio cancel;
	/**
	 * Both branches set the same eleven fields, so they are readonly exactly when txtDoId is
	 * non-empty; txtDoNo, txtstatussid and txtDoId are not touched by either branch.
	 */
	@Listen("onCreate=#win_view_delivery_order")
	public void oncreate(){


		Implement2 list = new Implement2();
		String doId = txtDoId.getText();
		if(doId.isEmpty()){
			txtDoDate.setReadonly(false);
			txtStatussdesc.setReadonly(false);
			txtWarehouseid.setReadonly(false);
			txtwarehousedesc.setReadonly(false);
			txtAttention.setReadonly(false);
			txtCust.setReadonly(false);
			txtDeliveryDate.setReadonly(false);
			txtFreightCost.setReadonly(false);
			txtCustsite.setReadonly(false);
			txtForwardingAgentcode.setReadonly(false);
			txtForwardingdesc.setReadonly(false);
		}else{
			txtDoDate.setReadonly(true);
			txtStatussdesc.setReadonly(true);
			txtWarehouseid.setReadonly(true);
			txtwarehousedesc.setReadonly(true);
			txtAttention.setReadonly(true);
			txtCust.setReadonly(true);
			txtDeliveryDate.setReadonly(true);
			txtFreightCost.setReadonly(true);
			txtCustsite.setReadonly(true);
			txtForwardingAgentcode.setReadonly(true);
			txtForwardingdesc.setReadonly(true);
		}
		// Only the first returned row is used, and an empty list makes get(0) throw
		// IndexOutOfBoundsException before any field is filled.
		List<ListofDoHdrParam> result = list.getListofDoHdr(doId);
		txtDoNo.setText(result.get(0).getDonumber());
		txtDoDate.setText(result.get(0).getCreatedate());
		txtstatussid.setText(result.get(0).getDostatus());
		txtStatussdesc.setText(result.get(0).getDostatusdesc());
		txtWarehouseid.setText(result.get(0).getWhid());
		txtwarehousedesc.setText(result.get(0).getWhdesc());
		txtAttention.setText(result.get(0).getAttn());
		txtCust.setText(result.get(0).getCustomer());
		txtDeliveryDate.setText(result.get(0).getCreatedate());
		txtFreightCost.setText(result.get(0).getFreightcost());
		txtCustsite.setText(result.get(0).getCustomersite());
		txtForwardingAgentcode.setText(result.get(0).getForwardagent());
		txtForwardingdesc.setText(result.get(0).getForwardagentdesc());
		// The forwarding agent picker button is shown only while the agent description is empty,
		// so an order that already has an agent offers no picker here.
		if(txtForwardingdesc.getText().isEmpty()){
			btnlovfwd.setVisible(true);
		
		}
		else{
			btnlovfwd.setVisible(false);
		}
	}
	@Listen("onCreate=#listbox")
	public void listbox(){
		Implement2 list = new Implement2();
		List<ListofDoDtlParam> result = list.getListofDoDtl(txtDoId.getText());
		// ListModelList implements Selectable, which viewitemdo depends on when it casts the
		// listbox model to read the selection.
		listbox.setModel(new ListModelList<>(result));
	}
	@Listen("onClick=#viewItemDetail")
	public void viewitemdo(){
		Selectable<ListofDoDtlParam> model = (Selectable<ListofDoDtlParam>) listbox.getModel();
		Set<ListofDoDtlParam> selection = model.getSelection();
		// An empty selection only shows the prompt; otherwise the first element the set's iterator
		// returns is used, so with several rows selected the rest are ignored.
		if(selection != null && selection.isEmpty()){
			Messagebox.show("Please Choose the Record !");
		}else{
			ListofDoDtlParam selected =  selection.iterator().next();
			
			Implement2 proc = new Implement2();
			ViewDetailItemValidationParam param = new ViewDetailItemValidationParam();
			param.setItemId(selected.getItemid());
			ViewDetailItemValidationParam out = (ViewDetailItemValidationParam) proc.ViewDetailItemValidation(param);
			
			
			// An error code of "0" lets the item page open, and any other value only shows the
			// message; in both branches the message is read from param, not from out.
			if(out.getError().equals("0")){
				Messagebox.show(param.getMessages());
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("lotid", selected.getLotid());
				map.put("allocid", selected.getAllocid());
				map.put("itemdesc", selected.getItemdesc());
				map.put("lot", selected.getLot());
				map.put("warehouse",txtwarehousedesc.getText());
				
				// The map entries become the arguments of the ViewItemDO.zul page; warehouse is
				// the header's warehouse description, not a value from the selected line.
				Window window = (Window) Executions.createComponents("/SO_DO/ViewItemDO.zul", null, map);
				window.doModal();
			}else {
				Messagebox.show(param.getMessages());
			}
		}
	}
	@Listen("onClick=#close")
	public void close(){
		
		// The window is detached only when OK is pressed; Cancel leaves it open and does nothing
		// else.
		Messagebox.show("Are you sure to close?", "Question", Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION 
				  , new EventListener() { public void onEvent(Event e){ if ("onOK".equals(e.getName())) 
				  {
				      //OK is clicked
					  win_view_delivery_order.detach(); 
				  }
				  else if ("onCancel".equals(e.getName())) 
				  {
				      //Cancel is clicked
				  } }}
				);	
		
	}
	
	@Listen("onClick=#btnlovfwd")
	public void lovforward(){
		Map<String , Object> map = new HashMap<String, Object>();
		// The picker controller is given a reference to this controller, then passed to
		// lovforwadingagent.zul under the argument name controller.
		LovForwardingAgentCTRL  lovForwardingAgentCTRL= new LovForwardingAgentCTRL ();
		lovForwardingAgentCTRL.setViewDeliveryOrderCtrl(this);
		map.put("controller", lovForwardingAgentCTRL);
		
		 Window window = (Window)Executions.createComponents("/SO_DO/lov_so_do/lovforwadingagent.zul", null, map);
				window.doModal();

	}
	@Listen("onClick=#action")
	public void action(){
		Lov_Action_List.setVisible(true);
		Lov_Action_List.doModal();
		// Status ids are compared as text: "2" leaves approve and print enabled, "3" leaves only
		// print, "4" and "5" leave hold and release, and any other value, "0" included, disables
		// nothing.
		if (txtstatussid.getText().equals("2")){
			hold.setDisabled(true);
			release.setDisabled(true);
    		cancel.setDisabled(true);
		
    		
    		
		}else if(txtstatussid.getText().equals("3")){
			 approve.setDisabled(true);
			 hold.setDisabled(true);
	    		release.setDisabled(true);
	    		cancel.setDisabled(true);
	    		
		}else if(txtstatussid.getText().equals("4")){
			 approve.setDisabled(true);
			 print.setDisabled(true);
	
	    		cancel.setDisabled(true);
	    	
		}else if(txtstatussid.getText().equals("5")){
			approve.setDisabled(true);
			print.setDisabled(true);
			cancel.setDisabled(true);
		   
		}else if (txtstatussid.getText().equals("0")){

	    }
		
	}
	@Listen("onClick=#save")
	public void save(){
		
		Implement2 proc = new Implement2();
		CreateDOParam param = new CreateDOParam();
		param.setDoId(txtDoId.getText());
		param.setForwardingId(txtForwardingAgentcode.getText());
		CreateDOParam out = (CreateDOParam)  proc.CreateDO(param);
		// Error and message are copied from param onto the returned object before the check, so
		// the outcome is whatever CreateDO wrote into param; only "1" counts as failure, and any
		// other code shows the saved message.
		out.setError(param.getError());
		out.setMessages(param.getMessages()	);
		
		if (out.getError().equals("1")){
			Messagebox.show(out.getMessages());
		}else{
			 	Messagebox.show("Record has been Saved");
				
		}
	}
	@Listen("onClick=#assign")
	public void assign(){
		// The assign page opens with no arguments, so nothing about this order is passed to it.
		Window window = (Window) Executions.createComponents("/SO_DO/AssignToDo.zul", null, null);
		window.doModal();
	}

}
