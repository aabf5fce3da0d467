/*
 * Loads assign-to-DO rows into the listbox when the listbox is created. The assign button sends an
 * allocation-to-DO request and shows the message that comes back. Exit detaches the window.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.AssignAllocToDOParam;
import id.my.berkah.sodo.model.ListAssignDo;
import id.my.berkah.sodo.model.ListAssignDoParam;
import id.my.berkah.util.ParameterGlobal;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.ext.Selectable;

public class AssigntoDoCTRL extends SelectorComposer<Component > {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Index 0 of the global parameters is read as the user id and index 2 as the responsibility
	 * id, once per composer instance when its fields are initialised.
	 */
	private String global[] = ParameterGlobal.getParameterGlobal();	
	String userId = global[0];
	String responsibilityId = global[2];
	
	@Wire
	org.zkoss.zul.Window win_assign_do;
	
	@Wire
	org.zkoss.zul.Listbox listbox;
	
	
	
	
	
	@Listen("onClick=#exit")
	public void exit(){
		win_assign_do.detach();
	}
    @Listen("onCreate=#listbox")
	public void showItem(){
    	
	
	Implement2  list = new Implement2();
	ListAssignDo param = new ListAssignDo();
	
	// The list query uses the warehouse, dealer and company values set here, not values taken from
	// the screen.
	param.setWhId("169");
	param.setDealerCode("21239A");
	param.setCompanyId("6048");
	List<ListAssignDoParam> result = list.getListAssignDo(param);
	
	listbox.setModel(new ListModelList(result));
	
}
	
    @Listen("onClick=#assign1")
	public void assign(){
    	
    	// This cast holds only while the model is the ListModelList set in showItem().
    	Set<ListAssignDoParam> selection = ((Selectable<ListAssignDoParam>)listbox.getModel()).getSelection();
    	// Only an empty selection stops here with a message; a null selection goes on to the
    	// request.
    	if ( selection != null && selection.isEmpty()){
    		Messagebox.show("Please Choice the Record !");
    		return;
    	}
    	
    	Implement2 proc = new Implement2();
    	AssignAllocToDOParam param = new AssignAllocToDOParam();
    	
    	// The request uses the alloc and DO ids set here, so the rows chosen in the listbox matter
    	// only for the empty-selection check above.
    	param.setAllocId("2372809");
    	param.setDoId("406999");
    	AssignAllocToDOParam out  = (AssignAllocToDOParam) proc.AssignAllocToDO(param);
    	// The error and message shown are taken from param, the object passed to AssignAllocToDO,
    	// and copied onto out before the message box.
    	out.setError(param.getError());
    	out.setMessages(param.getMessages());
    	Messagebox.show(out.getMessages());
    	
    	
    	
    	
    	

	}
	
}
