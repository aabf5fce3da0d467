/*
 * Works on DO 401001, signed in as R1, and waits for its two lines before each test. The item
 * detail button first reports by message whether the selected line's item has detail lines, and
 * only then opens the detail window. The assign window puts allocation 2372809 on DO 406999, and
 * the test checks the database and the target DO's lines.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The item detail of a DO line, and assigning an allocation to a DO. */
class ItemDetailAndAssignIT extends BrowserTestBase {
    static final String WIN = "$win_view_delivery_order ";
    static final String ITEM = "$win_view_item_Do ";

    @BeforeEach
    void openDeliveryOrder() {
        signIn("R1");
        open("/SO_DO/ViewDeliveryOrder.zul?doId=401001");
        expect(2, () -> rows(WIN + "$listbox").size());
    }

    @Test
    void itemDetailListsTheLinesOfTheAllocationAndTheirTotal() {
        row(WIN + "$listbox", "LOT-A1").click();
        click(WIN + "$viewItemDetail");
        // The message comes first; the detail window appears only after OK.
        expect(List.of("Item SP-10 has detail lines"), BrowserTestBase::messages);
        answer("OK");
        expect(List.of("0811000001 0811000060 60", "0811000061 0811000100 40"), () -> rows(ITEM + "$listbox"));
        assertEquals("3001001", value(ITEM + "$txtallocid"));
        // The total sums the qty column: 60 + 40 = 100.
        assertEquals("100", value(ITEM + "$total"));
        click(ITEM + "$close");
        expect(List.of("Are you sure to close?"), BrowserTestBase::messages);
        answer("OK");
        // The window closes only after the confirmation is answered.
        expect(0L, () -> count("$win_view_item_Do"));
    }

    @Test
    void anItemWithoutDetailOnlyShowsTheMessage() {
        row(WIN + "$listbox", "LOT-B7").click();
        click(WIN + "$viewItemDetail");
        expect(List.of("Item SIM-4G has no detail lines"), BrowserTestBase::messages);
        // An item without detail lines never opens the window.
        assertEquals(0L, count("$win_view_item_Do"));
    }

    @Test
    void itemDetailWithNoLineChosenAsksForOne() {
        click(WIN + "$viewItemDetail");
        expect(List.of("Please Choose the Record !"), BrowserTestBase::messages);
    }

    @Test
    void assignPutsTheAllocationOnTheDeliveryOrder() {
        click(WIN + "$assign");
        expect(true, () -> rows("$win_assign_do $listbox").contains("DO-406999 2026-12-08 Gudang Jakarta Toko Berkah Jaya"));
        click("$win_assign_do $assign1");
        // Assigning with no row selected is refused and leaves the allocation unassigned, as the
        // following query checks.
        expect(List.of("Please Choice the Record !"), BrowserTestBase::messages);
        answer("OK");
        assertNull(query("SELECT do_id FROM alloc WHERE alloc_id = '2372809'"));
        row("$win_assign_do $listbox", "DO-406999").click();
        click("$win_assign_do $assign1");
        expect(List.of("Allocation 2372809 assigned to DO 406999"), BrowserTestBase::messages);
        answer("OK");
        click("$win_assign_do $exit");
        expect(0L, () -> count("$win_assign_do"));
        open("/SO_DO/ViewDeliveryOrder.zul?doId=406999");
        // Reopening DO 406999 shows the assigned allocation's lot among its lines.
        expect(true, () -> rows(WIN + "$listbox").stream().anyMatch(r -> r.contains("LOT-A3")));
    }
}
