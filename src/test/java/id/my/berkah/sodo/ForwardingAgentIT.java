/*
 * Drives the forwarding agent lookup of the delivery order page: opening it, filtering by keyword,
 * picking a row by double-click or by select and submit, and saving. It then reopens the DO to see
 * the stored agent. Each test signs in as R1 first.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.Keys;

/** Picking a forwarding agent for a delivery order in the lookup, and saving it. */
class ForwardingAgentIT extends BrowserTestBase {
    static final String WIN = "$win_view_delivery_order ";
    static final String LOV = "$Lov_Forwarding_Agent ";

    @BeforeEach
    void signInFirst() {
        signIn("R1");
    }

    @Test
    void pickAnAgentByKeywordSaveItAndSeeItStored() {
        open("/SO_DO/ViewDeliveryOrder.zul?doId=401002");
        click(WIN + "$btnlovfwd");
        // The lookup starts unfiltered, with four agents.
        expect(4, () -> rows(LOV + "$listbox").size());
        doubleClick(row(LOV + "$listbox", "Pos Indonesia"));
        expect("POS", () -> value(WIN + "$txtForwardingAgentcode"));
        assertEquals("Pos Indonesia", value(WIN + "$txtForwardingdesc"));
        // A double-click both writes the agent to the page and closes the lookup.
        expect(0L, () -> count("$Lov_Forwarding_Agent"));

        open("/SO_DO/ViewDeliveryOrder.zul?doId=401003");
        click(WIN + "$btnlovfwd");
        expect(4, () -> rows(LOV + "$listbox").size());
        // TAB only leaves the box; the list is filtered when searchButton is clicked.
        type(LOV + "$keywordBox", "kilat", Keys.TAB);
        click(LOV + "$searchButton");
        expect(List.of("TIKI Titipan Kilat"), () -> rows(LOV + "$listbox"));
        click(LOV + "$submit");
        assertTrue(shown(LOV + "$listbox"), "Submit with no row chosen leaves the list open");
        row(LOV + "$listbox", "TIKI").click();
        click(LOV + "$submit");
        expect("TIKI", () -> value(WIN + "$txtForwardingAgentcode"));
        assertEquals("Titipan Kilat", value(WIN + "$txtForwardingdesc"));
        click(WIN + "$save");
        expect(List.of("Record has been Saved"), BrowserTestBase::messages);

        open("/SO_DO/ViewDeliveryOrder.zul?doId=401003");
        expect("TIKI", () -> value(WIN + "$txtForwardingAgentcode"));
        assertEquals("Titipan Kilat", value(WIN + "$txtForwardingdesc"));
        // Once an agent is stored, the lookup button is hidden, so the agent can no longer be
        // changed from this page.
        assertFalse(shown(WIN + "$btnlovfwd"));
    }

    @Test
    void closingTheLookupAsksFirst() {
        open("/SO_DO/ViewDeliveryOrder.zul?doId=401002");
        click(WIN + "$btnlovfwd");
        click(LOV + "$close");
        // Close asks for confirmation before the lookup goes away.
        expect(List.of("Are you sure to exit?"), BrowserTestBase::messages);
        answer("OK");
        expect(0L, () -> count("$Lov_Forwarding_Agent"));
    }

    @Test
    void savingWithNoAgentIsRefused() {
        open("/SO_DO/ViewDeliveryOrder.zul?doId=401002");
        expect("DO-401002", () -> value(WIN + "$txtDoNo"));
        click(WIN + "$save");
        // The agent picked for 401002 in the first test is never saved, so this DO still has none
        // here.
        expect(List.of("Please choose a forwarding agent"), BrowserTestBase::messages);
    }
}
