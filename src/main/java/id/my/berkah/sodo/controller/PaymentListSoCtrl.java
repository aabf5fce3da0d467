/*
 * Drives a ZK dialog for entering a new payment against a sales order or viewing a stored one.
 * When the window is created, oncreate branches on the payment id text. "0" opens an editable form
 * and loads the order total and stamp duty through Implement2. Any other id loads the stored
 * payment read-only and works out its balance. Pressing Enter in the amount box caps the amount
 * and updates total payment and balance. Save sends the form as a CreatePaymentSOParam after
 * confirmation, and two lookup buttons open modal windows that are handed this controller.
 */
package id.my.berkah.sodo.controller;

import id.my.berkah.sodo.implement.Implement2;
import id.my.berkah.sodo.model.CreatePaymentSOParam;
import id.my.berkah.sodo.model.GetPaymentSOParam;
import id.my.berkah.sodo.model.GetStampDutyParam;
import id.my.berkah.sodo.model.GetTotalAmountParam;
import id.my.berkah.util.ParameterGlobal;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Button;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Decimalbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Row;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class PaymentListSoCtrl extends SelectorComposer<Component>  {

    /**
     * Read once per composer instance. Element 0 becomes the creator id sent on save.
     */
    private String[] global = ParameterGlobal.getParameterGlobal();
    String userId       =   global[0];
    String responsibilityId=global[2];
    private static final long serialVersionUID = 1L;

    @Wire
    Window win_payment_list_so;
    @Wire
    Textbox txtPaymentMethodId;
    @Wire
    Textbox txtPaymentIssuerId;
    @Wire
    Textbox txtsoId;
    @Wire
    Textbox  txtPaymentDate;
    @Wire
    Textbox txtpaymentissuerCode;
    @Wire
    Textbox txtPaymentrefno;
    @Wire
    Textbox txtPaymentid;
    @Wire
    Textbox txtPaymentLine;
    @Wire
    Textbox txtAccNo;
    @Wire
    Textbox txtHolderName;
    @Wire
    Textbox txtUserPayment;
    @Wire
    Textbox txtpaymentmethodCode;
    @Wire
    Textbox txtSoid;
    @Wire
    Textbox txtpaymentissuerdesc;
    @Wire
    Textbox txtissuerdate;
    @Wire
    Decimalbox txtBalance;
    @Wire
    Decimalbox txtTotalPayment;
    @Wire
    Decimalbox txtTotalAmountWithStamp;
    @Wire
    Decimalbox txtStampDuty;
    @Wire
    Decimalbox txtTotalAmount;
    @Wire
    Decimalbox txtAmount;
    @Wire
    Datebox txtdate;
    @Wire
    Row r1;
    @Wire
    Row r2;
    @Wire
    Row r3;
    @Wire
    Row r4;
    @Wire
    Button btnlov;
    @Wire
    Button btnlov1;

    /**
     * Opens lovPayment.zul as a modal window. Its argument map holds a Lovpayment linked to this
     * controller under "controller" and the sales-order id text under "flag".
     */
    @Listen("onClick=#btnlov")
    public void btnlov() {
        Map<String, Object> map = new HashMap<String, Object>();
        Lovpayment lovPayment = new Lovpayment();
        lovPayment.setPaymentListSoCtrl(this);
        map.put("controller", lovPayment);
        map.put("flag", txtsoId.getText());

        Window window = (Window) Executions.createComponents("/SO_DO/lov_so_do/lovPayment.zul", null, map);
        window.doModal();
    }

    /**
     * The payment is written only inside the confirmation listener and only when the user picks
     * OK. Cancel leaves the form untouched and the window open.
     */
    @Listen("onClick=#save")
    public void save() {
        Messagebox.show("Something is changed. Are you sure to Save?",  "Question", Messagebox.OK | Messagebox.CANCEL,
                "z-msgbox z-msgbox-question", new EventListener() {
            public void onEvent(Event e) {
                if ("onOK".equals(e.getName())) {
                    // Issuer dates are sent as day-month-year with two-digit day and month.
                    SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy");

                    Implement2 proc = new Implement2();
                    CreatePaymentSOParam param = new CreatePaymentSOParam();

                    param.setOutpaymentid(txtPaymentid.getText());
                    // Reference type "2" must match the type used for GetTotalAmount in oncreate,
                    // so the payment is stored against the same reference the total came from.
                    param.setPaymentRefType("2");
                    param.setPaymentRef(txtSoid.getText());
                    param.setPaymentRefNo(txtPaymentrefno.getText());
                    param.setPaymentLine(txtPaymentLine.getText());
                    // Amounts are reduced to plain digits by removing both commas and dots, so
                    // "1.250.000" is sent as "1250000".
                    param.setPaymentAmount(txtAmount.getText().replace(",", "").replace(".", ""));
                    param.setMethodId(txtPaymentMethodId.getText());
                    param.setIssuerId(txtPaymentIssuerId.getText());
                    param.setIssuerCode(txtpaymentissuerCode.getText());

                    // An empty Datebox sends an empty issuer date and is not passed to format,
                    // since format on a null Date throws.
                    if (txtdate.getText().isEmpty()) {
                        param.setIssuerDate("");
                    } else {
                        param.setIssuerDate(dt.format(txtdate.getValue()));
                    }
                    param.setAccNo(txtAccNo.getText());
                    param.setHolderName(txtHolderName.getText());
                    param.setTtlBill(txtTotalPayment.getText().replace(",", "").replace(".", ""));
                    param.setBalance(txtBalance.getText().replace(",", "").replace(".", ""));
                    param.setCreateBy(userId);

                    // The returned object supplies the payment id shown in the form. Error and
                    // messages are then copied onto it from the request param.
                    CreatePaymentSOParam out = (CreatePaymentSOParam) proc.CreatePaymentSO(param);
                    txtPaymentid.setText(out.getOutpaymentid());
                    out.setError(param.getError());
                    out.setMessages(param.getMessages());
                    // Error flag "1" shows the returned message. Any other value shows the success
                    // text.
                    if (out.getError().equals("1")) {
                        Messagebox.show(out.getMessages());

                    } else {
                        Messagebox.show("Record has been Saved");

                    }
                    // The window is detached after either message, so a failed save also closes
                    // the dialog.
                    win_payment_list_so.detach();
                } else if ("onCancel".equals(e.getName())) {

                }
            }
        });
    }

    @Listen("onClick=#close")
    public void close() {
        // Detaches the window only on OK. Cancel and any other button leave it open.
        Messagebox.show("Are you sure to exit?", "Question", Messagebox.OK | Messagebox.CANCEL,
                "z-msgbox z-msgbox-question",
                new EventListener() {
                    public void onEvent(Event e) {
                        // Guards the switch, because switching on a null String throws
                        // NullPointerException.
                        if (null != e.getName())
                            switch (e.getName()) {
                                case "onOK":
                                    win_payment_list_so.detach();
                                    break;
                                case "onCancel":
                                default:
                                    break;
                            }
                    }
                });
    }


    /**
     * Runs once when the window is created and fills the form from the payment id it was opened
     * with. A final step after both branches sets row visibility from the payment method id.
     */
    @Listen("onCreate=#win_payment_list_so")
    public void oncreate() {
        // Payment id "0" means a new payment is being entered
        if (txtPaymentid.getText().equals("0")) {
            Implement2 proc = new Implement2();
            GetTotalAmountParam param = new GetTotalAmountParam();

            param.setPaymentRefType("2");
            param.setPaymentRef(txtsoId.getText());

            // A new entry makes amount, method, issuer, account and holder editable, while the
            // payment line stays read-only.
            txtAmount.setReadonly(false);
            txtPaymentLine.setReadonly(true);
            txtPaymentMethodId.setReadonly(false);
            txtpaymentmethodCode.setReadonly(false);
            txtPaymentIssuerId.setReadonly(false);
            txtpaymentissuerCode.setReadonly(false);
            txtAccNo.setReadonly(false);
            txtHolderName.setReadonly(false);

            // The rows and both date widgets are found by ID path under the window.
            Path parent = new Path("/win_payment_list_so");
            Row row1 = (Row) new Path(parent, "r1").getComponent();
            Row row2 = (Row) new Path(parent, "r2").getComponent();
            Row row3 = (Row) new Path(parent, "r3").getComponent();

            Datebox date = (Datebox) new Path(parent, "txtdate").getComponent();
            Textbox tanggal = (Textbox) new Path(parent, "txtissuerdate").getComponent();

            // The rows start hidden and are shown below unless the method id is "00".
            row1.setVisible(false);
            row2.setVisible(false);
            row3.setVisible(false);

            // In this branch the id is already "0", so the date picker is shown and the text date
            // is hidden.
            if (txtPaymentid.getText().equals("0")) {
                date.setVisible(true);
                tanggal.setVisible(false);

            } else {
                date.setVisible(false);
                tanggal.setVisible(true);

            }

            // Method "00" keeps the issuer rows hidden. Any other method shows them and clears
            // issuer id and code, so a new issuer must be picked.
            if (txtPaymentMethodId.getText().equals("00")) {
                row1.setVisible(false);
                row2.setVisible(false);
                row3.setVisible(false);

            } else {
                row1.setVisible(true);
                txtPaymentIssuerId.setText("");
                txtpaymentissuerCode.setText("");
                row2.setVisible(true);
                row3.setVisible(true);

            }

            // The total is requested with reference type "2" and the order id from txtsoId.
            GetTotalAmountParam out = (GetTotalAmountParam) proc.GetTotalAmount(param);
            // The total is stored as plain digits so later parseLong calls accept it.
            txtTotalAmount.setText(out.getTotalAmount().replace(",", "").replace(".", ""));

            GetStampDutyParam dutyParam = new GetStampDutyParam();
            dutyParam.setSoId(txtsoId.getText());
            // The stamp duty request gets the digits-only total.
            dutyParam.setTotalamount(txtTotalAmount.getText().replace(",", "").replace(".", ""));

            GetStampDutyParam dutyOut = (GetStampDutyParam) proc.GetStampDuty(dutyParam);
            txtStampDuty.setText(dutyOut.getStampDuty().replace(",", "").replace(".", ""));

            // Long.parseLong throws NumberFormatException on an empty or non-digit string. Totals
            // are long, as an order can pass 2147483647 rupiah, e.g. total 1000000 + duty 10000 =
            // 1010000.
            long sd = Long.parseLong(txtStampDuty.getText().replace(",", "").replace(".", ""));
            long tot = Long.parseLong(txtTotalAmount.getText().replace(",", "").replace(".", ""));
            long jum = tot + sd;

            // The total with stamp duty is shown as plain digits.
            txtTotalAmountWithStamp.setText(String.valueOf(jum));


        } else {
            // A stored payment is loaded by id, and every field it fills is set read-only. Both
            // lookup buttons are hidden so nothing can be re-picked.
            Implement2 proc = new Implement2();
            GetPaymentSOParam param = new GetPaymentSOParam();

            param.setPaymentId(txtPaymentid.getText());
            GetPaymentSOParam out = (GetPaymentSOParam) proc.GetPaymentSO(param);

            txtPaymentLine.setText(out.getPaymentLine());
            txtPaymentLine.setReadonly(true);
            txtAmount.setValue(out.getPaymentAmount());
            txtAmount.setReadonly(true);
            txtPaymentMethodId.setText(out.getMethodId());
            txtPaymentMethodId.setReadonly(true);
            txtpaymentmethodCode.setText(out.getMethodDesc());
            txtpaymentmethodCode.setReadonly(true);
            btnlov.setVisible(false);
            btnlov1.setVisible(false);

            txtPaymentIssuerId.setText(out.getIssuerId());
            txtPaymentIssuerId.setReadonly(true);
            txtpaymentissuerCode.setText(out.getIssuerCode());
            txtpaymentissuerCode.setReadonly(true);
            txtpaymentissuerdesc.setText(out.getIssuerDesc());
            txtpaymentissuerdesc.setReadonly(true);
            txtAccNo.setText(out.getAccNo());
            txtAccNo.setReadonly(true);
            txtHolderName.setText(out.getHolderName());
            txtHolderName.setReadonly(true);
            // The text date replaces the date picker because the stored issuer date arrives as
            // text.
            txtdate.setVisible(false);
            txtissuerdate.setText(out.getIssuerDate());
            txtissuerdate.setReadonly(true);
            txtissuerdate.setVisible(true);
            txtUserPayment.setText(out.getUser());
            txtPaymentDate.setText(out.getCreatedDate());

            GetTotalAmountParam totalParam = new GetTotalAmountParam();

            totalParam.setPaymentRefType("2");
            totalParam.setPaymentRef(txtsoId.getText());

            // The total is fetched the same way as for a new entry, with reference type "2" and
            // the order id.
            GetTotalAmountParam totalOut = (GetTotalAmountParam) proc.GetTotalAmount(totalParam);
            // Stored as returned. Separators are removed in totalAmount before the number is parsed
            // or sent.
            txtTotalAmount.setText(totalOut.getTotalAmount());

            GetStampDutyParam dutyParam = new GetStampDutyParam();
            dutyParam.setSoId(txtsoId.getText());
            String totalAmount = txtTotalAmount.getText().replace(",", "").replace(".", "");
            dutyParam.setTotalamount(totalAmount);

            GetStampDutyParam dutyOut = (GetStampDutyParam) proc.GetStampDuty(dutyParam);
            // The duty is shown as returned, and its separators are removed just before parsing.
            txtStampDuty.setText(dutyOut.getStampDuty());

            long sd = Long.parseLong(txtStampDuty.getText().replace(",", "").replace(".", ""));
            long tot = Long.parseLong(totalAmount);
            long jum = tot + sd;

            txtTotalAmountWithStamp.setText(String.valueOf(jum));

            // For a stored payment, the total paid is the stored amount.
            txtTotalPayment.setText(txtAmount.getText());

            long paid = Long.parseLong(txtAmount.getText().replace(",", "").replace(".", ""));
            System.out.println(tot+"-"+sd+"-"+paid);

            // Balance is total plus duty minus the paid amount. For example, total 1000000 plus
            // duty 10000 minus paid 400000 gives 610000.
            long balance = (tot+sd) - paid;

            txtBalance.setText(String.valueOf(balance));
        }
        // Visibility is set again after both branches and now includes r4. This replaces what the
        // new-entry branch set, so only the method id decides it: "00" hides all four rows,
        // anything else shows them.
        Path parent = new Path("/win_payment_list_so");
        Row row1 = (Row) new Path(parent, "r1").getComponent();
        Row row2 = (Row) new Path(parent, "r2").getComponent();
        Row row3 = (Row) new Path(parent, "r3").getComponent();
        Row row4 = (Row) new Path(parent, "r4").getComponent();


        if (txtPaymentMethodId.getText().equals("00")) {
            row1.setVisible(false);
            row2.setVisible(false);
            row3.setVisible(false);
            row4.setVisible(false);
        } else {
            row1.setVisible(true);
            row2.setVisible(true);
            row3.setVisible(true);
            row4.setVisible(true);

        }

    }

    /**
     * Runs when Enter is pressed in the amount box. It recomputes total payment and balance from
     * the amount typed.
     */
    @Listen("onOK=#txtAmount")
    public void ok() {

        // Duty, amount and total must all be digits once separators are removed. An empty field
        // throws NumberFormatException and nothing is updated.
        long sd = Long.parseLong(txtStampDuty.getText().replace(",", "").replace(".", ""));
        long amount = Long.parseLong(txtAmount.getText().replace(",", "").replace(".", ""));
        long tot = Long.parseLong(txtTotalAmount.getText().replace(",", "").replace(".", ""));
        // The payment may not exceed the total amount
        if (amount>tot){
            // The cap compares against the total without stamp duty. With total 1000000, duty
            // 10000 and amount 1200000, the amount becomes 1000000 and the balance becomes 10000.
            txtAmount.setText(txtTotalAmount.getText().replace(",", "").replace(".", ""));

        }
        txtTotalPayment.setText(txtAmount.getText().replace(",", "").replace(".", ""));

        // The amount is parsed again after the cap so the balance uses the capped value.
        long paid = Long.parseLong(txtAmount.getText().replace(",", "").replace(".", ""));
        long balance = (tot+sd) - paid;

        txtBalance.setText(String.valueOf(balance));


    }

    /**
     * Opens the issuer lookup as a modal window. It passes the current method id as "flag" and a
     * Lovpaymentissuer linked to this controller.
     */
    @Listen("onClick=#btnlov1")
    public void btnlov1(){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("flag", txtPaymentMethodId.getText());

        Lovpaymentissuer lovpaymentissuer = new Lovpaymentissuer();
        lovpaymentissuer.setPaymentListSoCtrl(this);
        map.put("controller", lovpaymentissuer);
        Window window = (Window) Executions.createComponents("/SO_DO/lov_so_do/lovPaymenIssuer.zul", null, map);
        window.doModal();
    }
}
