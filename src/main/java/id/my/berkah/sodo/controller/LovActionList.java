/*
 * Popup that lets the user pick an action for the delivery order shown in the
 * win_view_delivery_order window, then carries it out. radio() turns the checked radio into an
 * action code in txtaction. ok() checks six functions for the user and responsibility, and sends
 * the action with the resulting permission flags to PrintDo. It then opens a confirmation whose
 * answer drives a status update or a cancel. The view window's header textboxes are found by path
 * and refreshed from the DO header query at the end of ok() and inside the dialog handlers.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.CancelAllocDOParam;
import id.my.berkah.sodo.model.CancelDOParam;
import id.my.berkah.sodo.model.ListofDoHdrParam;
import id.my.berkah.sodo.model.PrintDoParam;
import id.my.berkah.sodo.model.UpdateStatusDOParam;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Messagebox;

public class LovActionList extends SelectorComposer<Component>{

	/**
	 * Index 0 of the global parameters is the user id and index 2 the responsibility id; both go
	 * into every function check and status update below.
	 */
	private String global[] = ParameterGlobal.getParameterGlobal();    
	String userId = global[0];
	String responsibilityId = global[2];
	
	@Wire
	org.zkoss.zul.Window Lov_Action_List;
	
	@Wire
	org.zkoss.zul.Window win_view_delivery_order;
	
	@Wire 
	org.zkoss.zul.Radio approve;
	
	@Wire 
	org.zkoss.zul.Radio print;
	
	@Wire 
	org.zkoss.zul.Radio hold;
	
	@Wire 
	org.zkoss.zul.Radio release;
	
	@Wire 
	org.zkoss.zul.Radio cancel;
	
	@Wire 
	org.zkoss.zul.Textbox txtaction;
	
	@Wire 
	org.zkoss.zul.Button btnlovfwd;
	
	@Listen("onCheck=#radioGrup")
	public void radio(){
		// Action codes are approve 2, print 3, hold 4, release 5 and cancel 0; if no radio is
		// checked, txtaction keeps whatever text it already had.
		if (approve.isChecked()){
			txtaction.setText("2");
		}else if(print.isChecked()){
			txtaction.setText("3");
		}else if(hold.isChecked()){
			txtaction.setText("4");
		}else if(release.isChecked()){
			txtaction.setText("5");
		}else if(cancel. isChecked()){
			txtaction.setText("0");			
		}
		
	}
		
	
	@Listen("onClick=#ok")
	public void ok(){
		
		// Each flag starts at 0 and becomes 1 only when its function check returns outError 0; the
		// flags are later sent as the strings "0" or "1".
		int paramAppr  = 0 ;
		int paramHold  = 0;
		int paramCancel  = 0;
		int paramPrint  = 0;
		int paramReprint  = 0;
		// One ParamCekFunction is reused for every check, with only the function name changing,
		// and each outcome is read from what getFunction returns.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		
		// The checks below check radios; the user's choice is put back after them.
		org.zkoss.zul.Radio chosen = approve.getRadiogroup().getSelectedItem();
		
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/SO_DO/ViewDeliveryOrder.zul");
		cf.setFunctionName("CANCEL_DO");
		ParamCekFunction cancelCheck = (ParamCekFunction) ci.getFunction(cf);
		// A denied check shows its message but does not stop ok(); the action still goes to
		// PrintDo with that flag left at 0.
		if ( cancelCheck.getOutError() == 0){
			paramCancel = 1;
			// The radios share one group, so each setChecked unchecks the others, until the
			// user's choice is put back after the last check.
			cancel.setChecked(true);
		}else{
			Messagebox.show(cancelCheck.getOutMessages(),"SODO : Messages", Messagebox.OK, Messagebox.EXCLAMATION);
		}
		
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/SO_DO/ViewDeliveryOrder.zul");
		cf.setFunctionName("HOLD");
		ParamCekFunction holdCheck = (ParamCekFunction) ci.getFunction(cf);
		if ( holdCheck.getOutError() == 0){
			paramHold = 1;
			hold.setChecked(true);
		}else{
			Messagebox.show(holdCheck.getOutMessages(),"SODO : Messages", Messagebox.OK, Messagebox.EXCLAMATION);
		}
		
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/SO_DO/ViewDeliveryOrder.zul");
		cf.setFunctionName("PRINT_DO");
		ParamCekFunction printCheck = (ParamCekFunction) ci.getFunction(cf);
		
		if ( printCheck.getOutError() == 0){
			paramPrint = 1;
			print.setChecked(true);
		}else{
			Messagebox.show(printCheck.getOutMessages(),"SODO : Messages", Messagebox.OK, Messagebox.EXCLAMATION);
		}
		
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/SO_DO/ViewDeliveryOrder.zul");
		cf.setFunctionName("APPROVE");
		ParamCekFunction approveCheck = (ParamCekFunction) ci.getFunction(cf);
		
		if ( approveCheck.getOutError()== 0){
			paramAppr  = 1 ;
			approve.setChecked(true);
		}else{
			Messagebox.show(approveCheck.getOutMessages(),"SODO : Messages", Messagebox.OK, Messagebox.EXCLAMATION);
		}
		
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/SO_DO/ViewDeliveryOrder.zul");
		cf.setFunctionName("UPDATE");
		ParamCekFunction updateCheck = (ParamCekFunction) ci.getFunction(cf);
		
		// The UPDATE check sets no flag; only its failure message is shown.
		if (updateCheck.getOutError() != 0){
			Messagebox.show(updateCheck.getOutMessages(),"SODO : Messages", Messagebox.OK, Messagebox.EXCLAMATION);
		}
		
		cf.setUserId(userId);
		cf.setResponsibilityId(responsibilityId);
		cf.setFileName("/SO_DO/ViewDeliveryOrder.zul");
		cf.setFunctionName("PRINT_DO2");
		ParamCekFunction reprintCheck = (ParamCekFunction) ci.getFunction(cf);
		
		// PRINT_DO2 sets paramReprint; on failure it checks the print radio, which the restore of
		// the user's choice below then overrides.
		if ( reprintCheck.getOutError() == 0){
			paramReprint = 1;
		}else{
			Messagebox.show(reprintCheck.getOutMessages(),"SODO : Messages", Messagebox.OK, Messagebox.EXCLAMATION);
			print.setChecked(true);
		}
		approve.getRadiogroup().setSelectedItem(chosen);
		
		// These textboxes are looked up by path from the page root, so win_view_delivery_order has
		// to be on the page for the getText calls below to work.
		Path pg	=	new Path("/win_view_delivery_order");	
		org.zkoss.zul.Textbox txtDoId = (org.zkoss.zul.Textbox) new Path(pg,"txtDoId").getComponent();
		org.zkoss.zul.Textbox txtDoNo = (org.zkoss.zul.Textbox) new Path(pg,"txtDoNo").getComponent();  
		org.zkoss.zul.Textbox txtDoDate = (org.zkoss.zul.Textbox) new Path(pg,"txtDoDate").getComponent(); 
		org.zkoss.zul.Textbox txtStatussdesc = (org.zkoss.zul.Textbox) new Path(pg,"txtStatussdesc").getComponent();  
		org.zkoss.zul.Textbox txtstatussid = (org.zkoss.zul.Textbox) new Path(pg,"txtstatussid").getComponent();  
		org.zkoss.zul.Textbox txtWarehouseid = (org.zkoss.zul.Textbox) new Path(pg,"txtWarehouseid").getComponent();  
		org.zkoss.zul.Textbox txtwarehousedesc = (org.zkoss.zul.Textbox) new Path(pg,"txtwarehousedesc").getComponent();  
		org.zkoss.zul.Textbox txtAttention = (org.zkoss.zul.Textbox) new Path(pg,"txtAttention").getComponent();  
		org.zkoss.zul.Textbox txtCust = (org.zkoss.zul.Textbox) new Path(pg,"txtCust").getComponent();  
		org.zkoss.zul.Textbox txtDeliveryDate = (org.zkoss.zul.Textbox) new Path(pg,"txtDeliveryDate").getComponent();  
		org.zkoss.zul.Textbox txtFreightCost = (org.zkoss.zul.Textbox) new Path(pg,"txtFreightCost").getComponent();  
		org.zkoss.zul.Textbox txtCustsite = (org.zkoss.zul.Textbox) new Path(pg,"txtCustsite").getComponent();  
		org.zkoss.zul.Textbox txtForwardingAgentcode = (org.zkoss.zul.Textbox) new Path(pg,"txtForwardingAgentcode").getComponent();  
		org.zkoss.zul.Textbox txtForwardingdesc = (org.zkoss.zul.Textbox) new Path(pg,"txtForwardingdesc").getComponent();  
		
			
			// Example: with APPROVE and PRINT_DO allowed and the rest denied, the request carries
			// paramAppr "1" and paramPrint "1", with paramHold, paramCancel and paramReprint "0",
			// plus the action code from txtaction.
			PrintDoParam param = new PrintDoParam();
			
			param.setDoId(txtDoId.getText());
			param.setDoStatus(txtstatussid.getText());
			param.setWhId(txtWarehouseid.getText());
			param.setAction(txtaction.getText());
			param.setParamAppr(""+paramAppr);
			param.setParamHold(""+paramHold);
			param.setParamCancel(""+paramCancel);
			param.setParamPrint(""+paramPrint);
			param.setParamReprint(""+paramReprint);
			param.setUserId(userId);
			
			Implement2 proc = new Implement2();
			// PrintDo is called for every action code, including an empty one, and its returned
			// message is the text both dialogs below display.
			PrintDoParam out  =  (PrintDoParam) proc.PrintDo(param);
			
			// Hold, release, approve and print ask OK/Cancel, and cancel (0) gets its own
			// three-way dialog; any other text skips the dialogs and only refreshes the header.
			if (txtaction.getText().equals("4")|| txtaction.getText().equals("5") ||
					txtaction.getText().equals("2") || txtaction.getText().equals("3") ){

				Messagebox.show(out.geteMessages(), "Question",
						Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION, 
						new EventListener() {
							@Override
							public void onEvent(Event e) {
								// This listener runs only after the user answers, after ok() has
								// reloaded the header below, so it shows the new status itself.
								if ("onOK".equals(e.getName())) {
									
									Path pg	=	new Path("/win_view_delivery_order");	
									org.zkoss.zul.Textbox txtDoId = (org.zkoss.zul.Textbox) new Path(pg,"txtDoId").getComponent();
									org.zkoss.zul.Textbox txtstatussid = (org.zkoss.zul.Textbox) new Path(pg,"txtstatussid").getComponent();  
									
									UpdateStatusDOParam param = new UpdateStatusDOParam();
									param.setDoId(txtDoId.getText());
									// txtaction is read when the user answers, not when ok() ran,
									// so checking another radio while the dialog is open changes
									// the action sent.
									param.setAction(txtaction.getText());
									param.setUserId(userId);
									// release (5) puts the DO back to status 1
									if (txtaction.getText().equals("5")){
										param.setDoStatus("1");
									}else{
										// For hold, approve and print the new status equals the
										// action code; for example, hold sends status "4".
										param.setDoStatus(txtaction.getText());
									}
									
									Implement2 proc = new Implement2();
									UpdateStatusDOParam out  =  (UpdateStatusDOParam) proc.UpdateStatusDO(param);			
									// The error and the message appear as two separate boxes, then
									// the status fields are reloaded from the first header row; an
									// empty header list throws IndexOutOfBoundsException.
									Messagebox.show(out.error);
									Messagebox.show(out.messages);
									ListofDoHdrParam hdr = proc.getListofDoHdr(txtDoId.getText()).get(0);
									txtstatussid.setText(hdr.getDostatus());
									txtStatussdesc.setText(hdr.getDostatusdesc());
									
									// Only the OK answer hides the popup; Cancel leaves it open
									// for another choice.
									Lov_Action_List.setVisible(false);
								}else if ("onCancel".equals(e.getName())) {		
								}
							}
						});

			}
			else if(txtaction.getText().equals("0")){

				Messagebox.show(out.geteMessages(), "Question",
						new Messagebox.Button[] { Messagebox.Button.YES, Messagebox.Button.OK, Messagebox.Button.CANCEL },
						 new String[] { "Cancel DO", "Cancel with Allocation", "Cancel" },
						 Messagebox.INFORMATION,
						 null,
							new EventListener() {
								@Override
								public void onEvent(Event e) {
									// The Yes button is labelled Cancel DO and the OK button
									// Cancel with Allocation, so onYes and onOK choose between
									// CancelDO and CancelAllocDO.
									if ("onYes".equals(e.getName())) {


										Path pg	=	new Path("/win_view_delivery_order");	
										org.zkoss.zul.Textbox txtDoId = (org.zkoss.zul.Textbox) new Path(pg,"txtDoId").getComponent();
										org.zkoss.zul.Textbox txtstatussid = (org.zkoss.zul.Textbox) new Path(pg,"txtstatussid").getComponent();  
								    			
										Implement2 proc = new Implement2();
										CancelDOParam cancelParam = new CancelDOParam();
										cancelParam.setDoId(txtDoId.getText());
										
										CancelDOParam cancelOut = (CancelDOParam) proc.CancelDO(cancelParam);
										// The outcome is read from cancelParam's error and messages, which
										// are copied onto cancelOut before the check.
										cancelOut.setError(cancelParam.error);
										cancelOut.setMessages(cancelParam.messages);
										
										// Status 0 is sent only after CancelDO reports error "0";
										// otherwise its message is shown and no status update is
										// sent.
										if (cancelOut.getError().equals("0")) {
											
											Messagebox.show(cancelOut.getMessages());
											
											UpdateStatusDOParam param = new UpdateStatusDOParam();
											param.setDoId(txtDoId.getText());
											param.setDoStatus("0");
											param.setAction(txtaction.getText());
											param.setUserId(userId);
											
											System.out.println(txtDoId.getText());
											System.out.println(txtstatussid.getText());
											System.out.println(txtaction.getText());
											System.out.println(userId);
											
											// The status update's own error is not checked here;
											// its message is shown and the header reloaded either
											// way.
											UpdateStatusDOParam out  =  (UpdateStatusDOParam) proc.UpdateStatusDO(param);
											out.setError(param.error);
											out.setMessages(param.messages);
											Messagebox.show(out.getMessages());
											ListofDoHdrParam hdr = proc.getListofDoHdr(txtDoId.getText()).get(0);
											txtstatussid.setText(hdr.getDostatus());
											txtStatussdesc.setText(hdr.getDostatusdesc());
										}
										else{
											
											Messagebox.show(cancelOut.getMessages());
											
										}
									
									} else if ("onOK".equals(e.getName())) {

										
										Path pg	=	new Path("/win_view_delivery_order");	
										org.zkoss.zul.Textbox txtDoId = (org.zkoss.zul.Textbox) new Path(pg,"txtDoId").getComponent();
										org.zkoss.zul.Textbox txtstatussid = (org.zkoss.zul.Textbox) new Path(pg,"txtstatussid").getComponent();
										org.zkoss.zul.Textbox txtwhid = (org.zkoss.zul.Textbox) new Path(pg,"txtWarehouseid").getComponent();  
										
										Implement2 proc = new Implement2();
										CancelAllocDOParam cancelParam = new CancelAllocDOParam();
										cancelParam.setDoId(txtDoId.getText());
										// The allocation cancel also needs the warehouse id, read
										// from the view window's warehouse textbox.
										cancelParam.setWhId(txtwhid.getText());
										
										CancelAllocDOParam cancelOut = (CancelAllocDOParam) proc.CancelAllocDO(cancelParam);
										cancelOut.setError(cancelParam.error);
										cancelOut.setMessages(cancelParam.messages);
										
										if (cancelOut.getError().equals("0")) {
											Messagebox.show(cancelOut.getMessages());
											
											UpdateStatusDOParam param = new UpdateStatusDOParam();
											param.setDoId(txtDoId.getText());
											param.setAction(txtaction.getText());
											param.setUserId(userId);
											param.setDoStatus("0");
											
											UpdateStatusDOParam out  =  (UpdateStatusDOParam) proc.UpdateStatusDO(param);
											out.setError(param.error);
											out.setMessages(param.messages);
											// Either outcome shows the update's message, and the
											// header status is reloaded afterwards.
											if (out.getError().equals("0")) {
												Messagebox.show(out.getMessages());
											}
											else 
											{
												Messagebox.show(out.getMessages());
											}
											ListofDoHdrParam hdr = proc.getListofDoHdr(txtDoId.getText()).get(0);
											txtstatussid.setText(hdr.getDostatus());
											txtStatussdesc.setText(hdr.getDostatusdesc());
										}
										else {
											
											Messagebox.show(cancelOut.getMessages());
											
										}
										
									} else if ("onCancel".equals(e.getName())) {


									}
								}
							});  
				
			}
		
		

		// Fills every header field from the first row returned for the current DO id; an empty
		// result throws IndexOutOfBoundsException at the first get(0), before any field is set.
		Implement2  list = new Implement2();
		
		String doId = txtDoId.getText();
		List<ListofDoHdrParam> result  = list.getListofDoHdr(doId);
		
		txtDoNo.setText(result.get(0).getDonumber());
		txtDoDate.setText(result.get(0).getCreatedate());
		txtstatussid.setText(result.get(0).getDostatus());
		txtStatussdesc.setText(result.get(0).getDostatusdesc());
		txtWarehouseid.setText(result.get(0).getWhid());
		txtwarehousedesc.setText(result.get(0).getWhdesc());
		txtAttention.setText(result.get(0).getAttn());
		txtCust.setText(result.get(0).getCustomer());
		// The delivery date field is filled from the create date, the same value that goes into
		// the DO date field.
		txtDeliveryDate.setText(result.get(0).getCreatedate());
		txtFreightCost.setText(result.get(0).getFreightcost());
		txtCustsite.setText(result.get(0).getCustomersite());
		txtForwardingAgentcode.setText(result.get(0).getForwardagent());
		txtForwardingdesc.setText(result.get(0).getForwardagentdesc());
			
	}
	
	/**
	 * Hides the popup rather than detaching it, so its components and radio state remain for the
	 * next time it is shown.
	 */
	@Listen("onClick=#tutup")
	public void tutup(){
		Lov_Action_List.setVisible(false);
	}
	
}
