/*
 * Browser tests for the delivery-order view page, each run after signing in as R1. One test opens
 * two delivery orders in turn and checks that the header fields and listbox rows follow the doId
 * query parameter. The other checks that Close asks for confirmation and removes the window only
 * after OK.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Opening a delivery order: its header, its lines, the agent lookup button, and Close. */
class ViewDeliveryOrderIT extends BrowserTestBase {
    /**
     * The trailing space separates the window id from each child id appended to it, as in WIN +
     * "$txtDoNo".
     */
    static final String WIN = "$win_view_delivery_order ";

    @BeforeEach
    void signInFirst() {
        signIn("R1");
    }

    @Test
    void eachDeliveryOrderShowsItsOwnHeaderAndLines() {
        open("/SO_DO/ViewDeliveryOrder.zul?doId=401001");
        expect("DO-401001", () -> value(WIN + "$txtDoNo"));
        assertEquals("Entered", value(WIN + "$txtStatussdesc"));
        assertEquals("Gudang Jakarta", value(WIN + "$txtwarehousedesc"));
        assertEquals("Toko Berkah Jaya", value(WIN + "$txtCust"));
        assertEquals("Jl. Merdeka 1", value(WIN + "$txtCustsite"));
        assertEquals("150000", value(WIN + "$txtFreightCost"));
        assertEquals("JNE", value(WIN + "$txtForwardingAgentcode"));
        assertEquals("Jalur Nugraha Ekakurir", value(WIN + "$txtForwardingdesc"));
        List<String> lines = rows(WIN + "$listbox");
        assertEquals(2, lines.size());
        // Only the first row is matched, by substrings, and the row text itself is the failure
        // message.
        assertTrue(lines.get(0).contains("SO-5001") && lines.get(0).contains("LOT-A1")
                && lines.get(0).contains("HLR Jakarta") && lines.get(0).contains("0811000100"), lines.get(0));
        // Order 401001 has a forwarding description and hides the lookup button, while 401002
        // below has an empty one and shows it.
        assertFalse(shown(WIN + "$btnlovfwd"));

        open("/SO_DO/ViewDeliveryOrder.zul?doId=401002");
        expect("DO-401002", () -> value(WIN + "$txtDoNo"));
        assertEquals("Sari", value(WIN + "$txtAttention"));
        assertEquals("", value(WIN + "$txtForwardingdesc"));
        lines = rows(WIN + "$listbox");
        assertEquals(2, lines.size());
        assertTrue(lines.get(1).contains("SO-5002") && lines.get(1).contains("500"), lines.get(1));
        assertTrue(shown(WIN + "$btnlovfwd"));
    }

    @Test
    void closeAsksAndOnlyOkClosesTheWindow() {
        open("/SO_DO/ViewDeliveryOrder.zul?doId=401001");
        click(WIN + "$close");
        expect(List.of("Are you sure to close?"), BrowserTestBase::messages);
        // Cancel must clear the prompt and leave the window open with its fields still shown.
        answer("Cancel");
        expect(List.of(), BrowserTestBase::messages);
        assertTrue(shown(WIN + "$txtDoNo"));
        click(WIN + "$close");
        // A second Close brings the prompt back as a single message.
        expect(1, () -> messages().size());
        answer("OK");
        // After OK no window with this id remains, so the count is expected to be the long 0L.
        expect(0L, () -> count("$win_view_delivery_order"));
    }
}
