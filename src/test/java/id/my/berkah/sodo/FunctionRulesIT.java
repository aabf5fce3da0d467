/*
 * Calls Implement2 directly, without a browser, to check two refusals of the database functions
 * and their exact messages.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.AssignAllocToDOParam;
import id.my.berkah.sodo.model.CancelAllocDOParam;

import org.junit.jupiter.api.Test;

/** Refusals of the database functions that no page of the jobs above reaches. */
class FunctionRulesIT {
    final Implement2 proc = new Implement2();

    @Test
    void anAllocationOnAnotherDeliveryOrderIsNotAssigned() {
        AssignAllocToDOParam param = new AssignAllocToDOParam();
        param.setAllocId("3001001");
        // Allocation 3001001 is the one ItemDetailAndAssignIT shows on DO 401001, so assigning it
        // to DO 406999 must be refused.
        param.setDoId("406999");
        AssignAllocToDOParam out = (AssignAllocToDOParam) proc.AssignAllocToDO(param);
        // error is a String here, holding "1" on a refusal.
        assertEquals("1", out.getError());
        assertEquals("Allocation 3001001 is already on DO 401001", out.getMessages());
    }

    @Test
    void cancellingTheAllocationsOfACancelledDeliveryOrderIsRefused() {
        CancelAllocDOParam param = new CancelAllocDOParam();
        // DO 402005 is the same DO that DeliveryOrderActionIT finds already cancelled.
        param.setDoId("402005");
        param.setWhId("169");
        CancelAllocDOParam out = (CancelAllocDOParam) proc.CancelAllocDO(param);
        assertEquals("1", out.getError());
        assertEquals("DO DO-402005 is already cancelled", out.getMessages());
    }
}
