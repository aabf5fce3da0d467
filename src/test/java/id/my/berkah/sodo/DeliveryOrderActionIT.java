/*
 * Checks the Action button of the delivery order page end to end. chooseAction opens a DO, waits
 * for it to load, opens the action list and submits one radio. The tests then answer the message
 * boxes and check both the page and, by reopening it, the stored status. Each test works on its
 * own DO id, so one test's database changes do not affect the others.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The Action button of a delivery order: the action list, the rights checks and each action. */
class DeliveryOrderActionIT extends BrowserTestBase {
    /**
     * The trailing space makes each selector built from it match a component inside that window.
     */
    static final String WIN = "$win_view_delivery_order ";
    static final String LIST = "$Lov_Action_List ";

    static void chooseAction(String doId, String radio) {
        open("/SO_DO/ViewDeliveryOrder.zul?doId=" + doId);
        expect("DO-" + doId, () -> value(WIN + "$txtDoNo"));
        click(WIN + "$action");
        expect(true, () -> shown(LIST + "$ok"));
        // The click goes to the radio's input element, which is what the browser can click and
        // what isEnabled reports on.
        click(LIST + "$" + radio + " input");
        click(LIST + "$ok");
    }

    static String status(String doId) {
        // Reopening the page shows what was stored, not what the page last displayed.
        open("/SO_DO/ViewDeliveryOrder.zul?doId=" + doId);
        expect("DO-" + doId, () -> value(WIN + "$txtDoNo"));
        return value(WIN + "$txtStatussdesc");
    }

    @Test
    void actionListDisablesWhatTheStatusRulesOut() {
        signIn("R1");
        open("/SO_DO/ViewDeliveryOrder.zul?doId=402006");
        expect("Printed", () -> value(WIN + "$txtStatussdesc"));
        // The action list is on the page but stays hidden until the Action button opens it.
        assertFalse(shown(LIST + "$ok"));
        click(WIN + "$action");
        expect(true, () -> shown(LIST + "$ok"));
        // A Printed DO allows only print. The loop checks that the other four radios are disabled
        // and names each one on failure.
        assertTrue(el(LIST + "$print input").isEnabled());
        for (String radio : List.of("approve", "hold", "release", "cancel")) {
            assertFalse(el(LIST + "$" + radio + " input").isEnabled(), radio);
        }
    }

    @Test
    void approveAsksThenSetsTheStatus() {
        signIn("R1");
        chooseAction("402001", "approve");
        assertEquals("2", value(LIST + "$txtaction"));
        expect(List.of("Approve DO DO-402001?"), BrowserTestBase::messages);
        answer("OK");
        // After OK, two boxes are expected: one showing "0" and one showing the new status.
        expect(List.of("0", "DO DO-402001 is now Approved"), BrowserTestBase::messages);
        assertEquals("Approved", value(WIN + "$txtStatussdesc"));
        assertFalse(shown(LIST + "$ok"));
        assertEquals("Approved", status("402001"));
    }

    @Test
    void releaseSetsTheStatusBackToEntered() {
        signIn("R1");
        chooseAction("402008", "release");
        expect(List.of("Release DO DO-402008?"), BrowserTestBase::messages);
        answer("OK");
        expect(2, () -> messages().size());
        assertEquals("Entered", status("402008"));
    }

    @Test
    void cancelReleasesOrCancelsTheAllocations() {
        signIn("R1");
        chooseAction("402003", "cancel");
        expect(List.of("Cancel DO DO-402003?"), BrowserTestBase::messages);
        // The two cancel buttons choose between releasing the allocations and cancelling them.
        // With "Cancel DO", this DO's two allocations are released and its lines list ends up
        // empty.
        answer("Cancel DO");
        expect(List.of("DO DO-402003 cancelled: 2 allocation(s) released", "DO DO-402003 is now Cancelled"),
                BrowserTestBase::messages);
        assertEquals("Cancelled", value(WIN + "$txtStatussdesc"));
        assertEquals("Cancelled", status("402003"));
        assertEquals(List.of(), rows(WIN + "$listbox"));

        chooseAction("402004", "cancel");
        expect(1, () -> messages().size());
        answer("Cancel with Allocation");
        expect(List.of("DO DO-402004 cancelled: 1 allocation(s) cancelled", "DO DO-402004 is now Cancelled"),
                BrowserTestBase::messages);
        assertEquals("Cancelled", value(WIN + "$txtStatussdesc"));
        assertEquals("Cancelled", status("402004"));
        // Only the allocation of DO 402004 may be marked cancelled, so string_agg over all
        // cancelled rows must yield exactly that one id.
        assertEquals("3204001", query("SELECT string_agg(alloc_id, ',') FROM alloc WHERE cancelled"));
    }

    @Test
    void cancellingACancelledDeliveryOrderIsRefused() {
        signIn("R1");
        chooseAction("402005", "cancel");
        expect(1, () -> messages().size());
        answer("Cancel DO");
        expect(List.of("DO DO-402005 is already cancelled"), BrowserTestBase::messages);
    }

    @Test
    void aRightNotGrantedIsRefused() {
        signIn("R2");
        chooseAction("402007", "approve");
        // Under R2 the right is missing, so two refusals appear: a general one for the page and
        // one naming the DO.
        expect(List.of("You have no right to APPROVE on this page", "You have no right to approve DO DO-402007"),
                BrowserTestBase::messages);
    }
}
