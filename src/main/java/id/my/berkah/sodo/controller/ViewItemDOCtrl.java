/*
 * Backs the item view popup: when its listbox is created, it asks Implement2 for the item rows
 * matching the allocation id and lot id in two text boxes, shows them, and writes the sum of their
 * quantities into the total box. Closing asks for confirmation first.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.ListofItemDtl;
import id.my.berkah.sodo.model.ListofItemDtlParam;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class ViewItemDOCtrl extends SelectorComposer<Component> {
	@Wire Window win_view_item_Do;
	@Wire Listbox listbox;
	@Wire Textbox txtallocid,txtlotid;
	@Wire Intbox total;
	@Listen("onCreate=#listbox")
	public void showItem(){
		int jum=0;
		Implement2 list = new Implement2();
		ListofItemDtl param = new ListofItemDtl();
		param.setAllocId(txtallocid.getText());
		param.setLotId(txtlotid.getText());
		
		List<ListofItemDtlParam> result = list.getListofItemDtl(param);
		listbox.setModel(new ListModelList<>(result));
		// Each qty string is parsed with Integer.parseInt, so a blank or non-numeric qty throws
		// NumberFormatException; total is rewritten after every row, e.g. qtys "3" and "5" give 3
		// then 8, and an empty result leaves total untouched.
		for(int i =0;i<result.size();i++){
			Integer qty = Integer.parseInt(result.get(i).getQty());
			jum+=qty;
			total.setText(String.valueOf(jum));
		}
	}
	@Listen("onClick=#close")
	public void close(){
		
		Messagebox.show("Are you sure to close?", "Question", Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION 
				  , new EventListener() { public void onEvent(Event e){ if ("onOK".equals(e.getName())) 
				  {
				      //OK is clicked
					  win_view_item_Do.detach(); 
				  }
				  else if ("onCancel".equals(e.getName())) 
				  {
				      //Cancel is clicked
				  } }}
				);	
		
	}
}
