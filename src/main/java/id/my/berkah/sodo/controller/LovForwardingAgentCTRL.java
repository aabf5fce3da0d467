/*
 * Forwarding agent picker for the delivery order view. The listbox is filled from a keyword search
 * when it is created and on each search click. Choosing a row by submit or double-click writes the
 * agent code and description into the view window's txtForwardingAgentcode and txtForwardingdesc,
 * then detaches the picker. Closing asks for confirmation first.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.LovForwardingAgentParam;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.ext.Selectable;

public class LovForwardingAgentCTRL extends SelectorComposer<Component> {

	/**
	 * Stored and returned by the accessors below; no method in this class reads it.
	 */
	ViewDeliveryOrderCtrl viewDeliveryOrderCtrl;


	
	@Wire
	org.zkoss.zul.Window Lov_Forwarding_Agent;
	
	@Wire
	org.zkoss.zul.Listbox listbox;

	@Wire
	org.zkoss.zul.Textbox keywordBox;

	@Wire
	org.zkoss.zul.Textbox flag;
	
	
	public ViewDeliveryOrderCtrl getViewDeliveryOrderCtrl() {
		return viewDeliveryOrderCtrl;
	}

	public void setViewDeliveryOrderCtrl(
			ViewDeliveryOrderCtrl viewDeliveryOrderCtrl) {
		this.viewDeliveryOrderCtrl = viewDeliveryOrderCtrl;
	}
	
	@Listen("onCreate=#listbox") 
	public void showItem(){
		Implement2  list = new Implement2();
		// Uses whatever keywordBox holds when the listbox is created, so any initial text in the
		// box filters the first load.
		String desc = keywordBox.getText(); 
		List<LovForwardingAgentParam> result  = list.getListLovForwardingAgent(desc);		
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onClick=#searchButton")  
	public void searchButton() {
		Implement2  list = new Implement2();
		String desc = keywordBox.getText(); 
			List<LovForwardingAgentParam> result  = list.getListLovForwardingAgent(desc);		
			listbox.setModel(new ListModelList(result));	
	}

	
	@Listen("onClick=#submit")
	public void submit(){
		// The cast relies on the model set by showItem or searchButton; with no selection nothing
		// happens and the picker stays open.
		Set<LovForwardingAgentParam> selection = ((Selectable<LovForwardingAgentParam>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			// Only one selected item is used, and its values go to textboxes found by path from
			// the page root, so win_view_delivery_order has to be on the page.
			LovForwardingAgentParam selected = selection.iterator().next();
			String code = selected.getForwardingagent();
			String description = selected.getDescription();
			
			Path parent	=	new Path("/win_view_delivery_order");
			org.zkoss.zul.Textbox txtforwarding = (org.zkoss.zul.Textbox) new Path(parent,"txtForwardingAgentcode").getComponent();
			org.zkoss.zul.Textbox txtDesc = (org.zkoss.zul.Textbox) new Path(parent,"txtForwardingdesc").getComponent();

			
			txtforwarding.setText(code);
			txtDesc.setText(description);
			
			Lov_Forwarding_Agent.detach();
		}

		
	}	
	
	@Listen("onDoubleClick=#listbox")  
	public void klik() {
		// Same steps as submit, started by double-clicking the list.
		Set<LovForwardingAgentParam> selection = ((Selectable<LovForwardingAgentParam>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			LovForwardingAgentParam selected = selection.iterator().next();
			String code = selected.getForwardingagent();
			String description = selected.getDescription();
			
			Path parent	=	new Path("/win_view_delivery_order");
			org.zkoss.zul.Textbox txtforwarding = (org.zkoss.zul.Textbox) new Path(parent,"txtForwardingAgentcode").getComponent();
			org.zkoss.zul.Textbox txtDesc = (org.zkoss.zul.Textbox) new Path(parent,"txtForwardingdesc").getComponent();

			
			txtforwarding.setText(code);
			txtDesc.setText(description);
			
			Lov_Forwarding_Agent.detach();
		}

		
	}	
	
	@Listen("onClick=#close")
	public void tutup(){
		Messagebox.show("Are you sure to exit?", "Question", 
				Messagebox.OK | Messagebox.CANCEL,
				Messagebox.QUESTION, new EventListener() {
					@Override
					public void onEvent(Event e) {
						// Only OK detaches the picker; Cancel leaves it open as it was.
						if ("onOK".equals(e.getName())) {
							Lov_Forwarding_Agent.detach();
						} else if ("onCancel".equals(e.getName())) {
						}
				}
		});
		
	}
	

}
