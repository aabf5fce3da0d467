/*
 * Exercises the sales order payment page. openNew opens a blank payment with paymentId=0 and waits
 * for the order total; chooseMethod picks a method by double-click; save confirms and expects the
 * window to close. The tests cover the stamp duty added above a threshold, the amount cap and
 * balance, the method and issuer lookups, read-only display of a stored payment, refusals, and
 * amounts beyond the int range. Rows are written to the database and checked with query.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.Keys;

/** The payment window of a sales order, its method and issuer lookups, and saving a payment. */
class PaymentSoIT extends BrowserTestBase {
    static final String WIN = "$win_payment_list_so ";
    static final String METHODS = "$win_list_Payment ";
    static final String ISSUERS = "$win_payment_issuer ";

    @BeforeEach
    void signInFirst() {
        signIn("R1");
    }

    static void openNew(String soId, String total) {
        open("/SO_DO/PaymentListSo.zul?soId=" + soId + "&paymentId=0");
        // The total appearing shows that the order has loaded.
        expect(total, () -> value(WIN + "$txtTotalAmount"));
    }

    static void chooseMethod(String containing) {
        click(WIN + "$btnlov");
        expect(4, () -> rows(METHODS + "$listbox").size());
        doubleClick(row(METHODS + "$listbox", containing));
        // A double-click picks the method and closes the lookup.
        expect(0L, () -> count("$win_list_Payment"));
    }

    static void save(String expectedMessage) {
        click(WIN + "$save");
        expect(List.of("Something is changed. Are you sure to Save?"), BrowserTestBase::messages);
        answer("OK");
        expect(List.of(expectedMessage), BrowserTestBase::messages);
        // The payment window is expected to be gone afterwards both after a save and after a
        // refusal.
        assertEquals(0L, count("$win_payment_list_so"));
    }

    @Test
    void newPaymentShowsTheTotalAndStampDutyOnEitherSideOfTheThreshold() {
        openNew("5001", "1250000");
        // Order 5001 totals 1250000 and gets no stamp duty. Order 5002 totals 7500000 and gets
        // 10000, so its total with stamp is 7500000 + 10000 = 7510000.
        assertEquals("0", value(WIN + "$txtStampDuty"));
        assertEquals("1250000", value(WIN + "$txtTotalAmountWithStamp"));
        openNew("5002", "7500000");
        assertEquals("10000", value(WIN + "$txtStampDuty"));
        assertEquals("7510000", value(WIN + "$txtTotalAmountWithStamp"));
    }

    @Test
    void methodLookupFiltersAndWritesTheMethod() {
        openNew("5001", "1250000");
        click(WIN + "$btnlov");
        expect(4, () -> rows(METHODS + "$listbox").size());
        // ENTER in the keyword box filters at once; "card" leaves two of the four methods.
        type(METHODS + "$keywordBox", "card", Keys.ENTER);
        expect(List.of("01 Credit Card", "02 Debit Card"), () -> rows(METHODS + "$listbox"));
        // With TAB, the search button does the filtering.
        type(METHODS + "$keywordBox", "bank", Keys.TAB);
        click(METHODS + "$searchButton");
        expect(List.of("03 Bank Transfer"), () -> rows(METHODS + "$listbox"));
        row(METHODS + "$listbox", "Bank").click();
        click(METHODS + "$submit");
        expect("03", () -> value(WIN + "$txtPaymentMethodId"));
        assertEquals("Bank Transfer", value(WIN + "$txtpaymentmethodCode"));
        // A bank transfer shows the account number field. Cash hides it, along with the issuer
        // lookup and the holder name.
        assertTrue(shown(WIN + "$txtAccNo"));

        chooseMethod("Cash");
        expect("00", () -> value(WIN + "$txtPaymentMethodId"));
        assertEquals("Cash", value(WIN + "$txtpaymentmethodCode"));
        expect(false, () -> shown(WIN + "$txtAccNo"));
        assertFalse(shown(WIN + "$btnlov1"));
        assertFalse(shown(WIN + "$txtHolderName"));
    }

    @Test
    void issuerLookupListsTheIssuersOfTheMethod() {
        openNew("5001", "1250000");
        chooseMethod("Credit");
        click(WIN + "$btnlov1");
        // The issuer list holds only the issuers of the chosen method: two for credit card.
        expect(List.of("I01 BCA Bank Central Asia", "I02 MDR Bank Mandiri"), () -> rows(ISSUERS + "$listbox"));
        type(ISSUERS + "$keywordBox", "mandiri", Keys.TAB);
        click(ISSUERS + "$searchButton");
        expect(1, () -> rows(ISSUERS + "$listbox").size());
        row(ISSUERS + "$listbox", "MDR").click();
        click(ISSUERS + "$submit");
        expect("I02", () -> value(WIN + "$txtPaymentIssuerId"));
        assertEquals("MDR", value(WIN + "$txtpaymentissuerCode"));
        assertEquals("Bank Mandiri", value(WIN + "$txtpaymentissuerdesc"));
    }

    @Test
    void amountFillsTheBalanceAndIsCappedAtTheTotal() {
        openNew("5002", "7500000");
        type(WIN + "$txtAmount", "2000000", Keys.ENTER);
        // Balance is the total with stamp minus the amount: 7510000 - 2000000 = 5510000.
        expect("5510000", () -> value(WIN + "$txtBalance"));
        assertEquals("2000000", value(WIN + "$txtTotalPayment"));
        type(WIN + "$txtAmount", "9000000", Keys.ENTER);
        // 9000000 is cut down to the order total of 7500000, not to the total with stamp, so the
        // 10000 of stamp duty stays in the balance.
        expect("7500000", () -> value(WIN + "$txtAmount"));
        assertEquals("7500000", value(WIN + "$txtTotalPayment"));
        assertEquals("10000", value(WIN + "$txtBalance"));
    }

    @Test
    void anOrderAboveTwoBillionIsTotalledAndBalanced() {
        // Adds order 5009 with one line of 100000 × 25000 = 2500000000, which is above Java's int
        // maximum of 2147483647, plus a stored payment of 1000000000. The new payment id comes
        // back through RETURNING.
        String paymentId = query("WITH h AS (INSERT INTO so_hdr VALUES ('5009', 'SO-5009', '21239A') RETURNING so_id), "
                + "l AS (INSERT INTO so_line SELECT so_id, 1, 'VC-25', 100000, 25000 FROM h) "
                + "INSERT INTO so_payment (payment_ref_type, payment_ref, payment_line, method_id, amount) "
                + "SELECT '2', so_id, 1, '00', 1000000000 FROM h RETURNING payment_id");
        openNew("5009", "2500000000");
        assertEquals("2500010000", value(WIN + "$txtTotalAmountWithStamp"));
        type(WIN + "$txtAmount", "1000000000", Keys.ENTER);
        // 2500010000 - 1000000000 = 1500010000. The stored payment of the same amount shows the
        // same balance, so the balance subtracts only the payment on screen.
        expect("1500010000", () -> value(WIN + "$txtBalance"));
        open("/SO_DO/PaymentListSo.zul?soId=5009&paymentId=" + paymentId);
        expect("1500010000", () -> value(WIN + "$txtBalance"));
    }

    @Test
    void saveStoresThePaymentAsTheNextLineOfTheOrder() {
        openNew("5002", "7500000");
        chooseMethod("Debit");
        click(WIN + "$btnlov1");
        row(ISSUERS + "$listbox", "BNI").click();
        click(ISSUERS + "$submit");
        type(WIN + "$txtAccNo", "5566778899", Keys.TAB);
        type(WIN + "$txtHolderName", "Sari Dewi", Keys.TAB);
        type(WIN + "$txtdate input", "05-12-2026", Keys.TAB);
        type(WIN + "$txtAmount", "1500000", Keys.ENTER);
        // 7510000 - 1500000 = 6010000.
        expect("6010000", () -> value(WIN + "$txtBalance"));
        save("Record has been Saved");
        assertEquals("2 1500000 02 I03 2026-12-05 U1", query("SELECT concat_ws(' ', payment_line, amount, "
                + "method_id, issuer_id, issuer_date, created_by) FROM so_payment WHERE payment_ref = '5002' AND payment_line > 1"));
    }

    @Test
    void existingPaymentIsShownReadOnly() {
        open("/SO_DO/PaymentListSo.zul?soId=5002&paymentId=1");
        expect("2000000", () -> value(WIN + "$txtAmount"));
        assertEquals("1", value(WIN + "$txtPaymentLine"));
        assertEquals("Credit Card", value(WIN + "$txtpaymentmethodCode"));
        assertEquals("Bank Central Asia", value(WIN + "$txtpaymentissuerdesc"));
        assertEquals("Budi Santoso", value(WIN + "$txtHolderName"));
        assertEquals("01-12-2026", value(WIN + "$txtissuerdate"));
        assertEquals("U1", value(WIN + "$txtUserPayment"));
        // The stored payment of 2000000 gives 7510000 - 2000000 = 5510000.
        assertEquals("5510000", value(WIN + "$txtBalance"));
        // The readonly attribute being present at all, whatever its value, marks the input as
        // read-only.
        assertNotNull(el(WIN + "$txtAmount").getAttribute("readonly"));
        assertNotNull(el(WIN + "$txtAccNo").getAttribute("readonly"));
        assertFalse(shown(WIN + "$btnlov"));
        assertFalse(shown(WIN + "$btnlov1"));
    }

    @Test
    void saveIsRefusedWithoutAMethodOrAnAmountAboveZero() {
        openNew("5003", "4000000");
        type(WIN + "$txtAmount", "1000000", Keys.ENTER);
        expect("1000000", () -> value(WIN + "$txtTotalPayment"));
        // An amount without a method is refused first.
        save("Please choose a payment method");
        openNew("5003", "4000000");
        chooseMethod("Cash");
        // A method with the amount left at its initial value is refused.
        save("The amount must be above 0");
        // Neither refusal wrote a payment row for order 5003.
        assertEquals("0", query("SELECT count(*) FROM so_payment WHERE payment_ref = '5003'"));
    }

    @Test
    void closeAsksFirst() {
        openNew("5001", "1250000");
        click(WIN + "$close");
        expect(List.of("Are you sure to exit?"), BrowserTestBase::messages);
        answer("OK");
        expect(0L, () -> count("$win_payment_list_so"));
    }
}
