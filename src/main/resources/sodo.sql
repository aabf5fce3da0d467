-- The sodo database: tables, the functions that RequestInterface2.xml and ProcedureUtil.xml call,
-- and the reference and sample rows. Load it into a new, empty database:
--   createdb -h localhost -U postgres sodo && psql -h localhost -U postgres -d sodo -f sodo.sql
-- Amounts are whole rupiah and go out as digits only.

CREATE TABLE do_status (status_id varchar PRIMARY KEY, description varchar NOT NULL);
CREATE TABLE warehouse (wh_id varchar PRIMARY KEY, description varchar NOT NULL);
CREATE TABLE dealer (dealer_code varchar PRIMARY KEY, dealer_name varchar NOT NULL);
CREATE TABLE forwarding_agent (fa_code varchar PRIMARY KEY, description varchar NOT NULL);
CREATE TABLE item (item_id varchar PRIMARY KEY, description varchar NOT NULL);

CREATE TABLE so_hdr (
  so_id varchar PRIMARY KEY,
  so_number varchar NOT NULL,
  dealer_code varchar NOT NULL REFERENCES dealer
);
CREATE TABLE so_line (
  so_id varchar REFERENCES so_hdr,
  line_no int,
  item_id varchar NOT NULL REFERENCES item,
  qty int NOT NULL,
  price bigint NOT NULL,
  PRIMARY KEY (so_id, line_no)
);

CREATE TABLE do_hdr (
  do_id varchar PRIMARY KEY,
  do_number varchar NOT NULL,
  do_date date NOT NULL,
  do_status varchar NOT NULL REFERENCES do_status,
  wh_id varchar NOT NULL REFERENCES warehouse,
  company_id varchar NOT NULL,
  dealer_code varchar NOT NULL REFERENCES dealer,
  attn varchar,
  customer_site varchar,
  freight_cost bigint,
  fa_code varchar REFERENCES forwarding_agent,
  modified_by varchar,
  modified_date timestamp
);

-- An allocation of stock to a sales-order line; the allocations on a DO are its lines.
CREATE TABLE alloc (
  alloc_id varchar PRIMARY KEY,
  so_id varchar NOT NULL,
  so_line int NOT NULL,
  do_id varchar REFERENCES do_hdr,
  wh_id varchar NOT NULL REFERENCES warehouse,
  item_id varchar NOT NULL REFERENCES item,
  lot_id varchar NOT NULL,
  lot_no varchar NOT NULL,
  hlr_desc varchar,
  location varchar,
  block_from varchar,
  block_to varchar,
  qty int NOT NULL,
  cancelled boolean NOT NULL DEFAULT false,
  FOREIGN KEY (so_id, so_line) REFERENCES so_line
);
CREATE TABLE item_detail (
  alloc_id varchar NOT NULL REFERENCES alloc,
  lot_id varchar NOT NULL,
  serial_from varchar NOT NULL,
  serial_to varchar NOT NULL,
  qty int NOT NULL
);

CREATE TABLE payment_method (method_id varchar PRIMARY KEY, method_name varchar NOT NULL);
CREATE TABLE payment_issuer (
  issuer_id varchar PRIMARY KEY,
  method_id varchar NOT NULL REFERENCES payment_method,
  issuer_code varchar NOT NULL,
  description varchar NOT NULL
);
CREATE TABLE so_payment (
  payment_id serial PRIMARY KEY,
  payment_ref_type varchar NOT NULL,
  payment_ref varchar NOT NULL,
  payment_ref_no varchar,
  payment_line int NOT NULL,
  method_id varchar NOT NULL REFERENCES payment_method,
  issuer_id varchar REFERENCES payment_issuer,
  issuer_date date,
  acc_no varchar,
  holder_name varchar,
  amount bigint NOT NULL,
  ttl_bill bigint,
  balance bigint,
  created_by varchar,
  created_date timestamp NOT NULL DEFAULT now()
);
-- The duty on an amount above amount_above; the highest threshold that applies wins.
CREATE TABLE stamp_duty_rule (amount_above bigint PRIMARY KEY, duty bigint NOT NULL);

CREATE TABLE user_responsibility (user_id varchar, resp_id varchar, PRIMARY KEY (user_id, resp_id));
CREATE TABLE resp_function (
  resp_id varchar,
  file_name varchar,
  function_name varchar,
  PRIMARY KEY (resp_id, file_name, function_name)
);

-- ---------------------------------------------------------------- functions

CREATE FUNCTION getFunction(p_user_id varchar, p_resp_id varchar, p_file_name varchar,
    p_function_name varchar, OUT o_error int, OUT o_messages varchar) AS $$
BEGIN
  IF EXISTS (SELECT 1 FROM user_responsibility u
               JOIN resp_function f ON f.resp_id = u.resp_id
              WHERE u.user_id = p_user_id AND u.resp_id = p_resp_id
                AND f.file_name = p_file_name AND f.function_name = p_function_name) THEN
    o_error := 0;
    o_messages := 'OK';
  ELSE
    o_error := 1;
    o_messages := 'You have no right to ' || p_function_name || ' on this page';
  END IF;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION GetTotalAmount(p_ref_type varchar, p_ref varchar, OUT o_total_amount varchar) AS $$
BEGIN
  SELECT coalesce(sum(qty * price), 0)::varchar INTO o_total_amount
    FROM so_line WHERE p_ref_type = '2' AND so_id = p_ref;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION GetStampDuty(p_so_id varchar, p_total_amount varchar, OUT o_stamp_duty varchar) AS $$
BEGIN
  o_stamp_duty := coalesce((SELECT duty FROM stamp_duty_rule
                             WHERE nullif(p_total_amount, '')::bigint > amount_above
                             ORDER BY amount_above DESC LIMIT 1), 0)::varchar;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION CreatePaymentSO(p_ref_type varchar, p_ref varchar, p_ref_no varchar,
    p_method_id varchar, p_issuer_id varchar, p_issuer_date varchar, p_acc_no varchar,
    p_holder_name varchar, p_amount varchar, p_ttl_bill varchar, p_balance varchar,
    p_create_by varchar, OUT o_payment_id varchar, OUT o_error varchar, OUT o_messages varchar) AS $$
BEGIN
  IF coalesce(p_method_id, '') = '' THEN
    o_error := '1';
    o_messages := 'Please choose a payment method';
    RETURN;
  END IF;
  IF coalesce(nullif(p_amount, '')::bigint, 0) <= 0 THEN
    o_error := '1';
    o_messages := 'The amount must be above 0';
    RETURN;
  END IF;
  INSERT INTO so_payment (payment_ref_type, payment_ref, payment_ref_no, payment_line, method_id,
                          issuer_id, issuer_date, acc_no, holder_name, amount, ttl_bill, balance,
                          created_by)
  VALUES (p_ref_type, p_ref, p_ref_no,
          (SELECT coalesce(max(payment_line), 0) + 1 FROM so_payment
            WHERE payment_ref_type = p_ref_type AND payment_ref = p_ref),
          p_method_id, nullif(p_issuer_id, ''), to_date(nullif(p_issuer_date, ''), 'DD-MM-YYYY'),
          p_acc_no, p_holder_name, p_amount::bigint, nullif(p_ttl_bill, '')::bigint,
          nullif(p_balance, '')::bigint, p_create_by)
  RETURNING payment_id::varchar INTO o_payment_id;
  o_error := '0';
  o_messages := 'Record has been Saved';
END $$ LANGUAGE plpgsql;

CREATE FUNCTION GetPaymentSO(p_payment_id varchar, OUT o_payment_line varchar,
    OUT o_amount varchar, OUT o_method_id varchar, OUT o_method_desc varchar,
    OUT o_issuer_id varchar, OUT o_issuer_code varchar, OUT o_issuer_desc varchar,
    OUT o_acc_no varchar, OUT o_holder_name varchar, OUT o_issuer_date varchar,
    OUT o_user varchar, OUT o_created_date varchar) AS $$
BEGIN
  SELECT p.payment_line, p.amount, p.method_id, m.method_name, p.issuer_id, i.issuer_code,
         i.description, p.acc_no, p.holder_name, to_char(p.issuer_date, 'DD-MM-YYYY'),
         p.created_by, to_char(p.created_date, 'DD-MM-YYYY HH24:MI')
    INTO o_payment_line, o_amount, o_method_id, o_method_desc, o_issuer_id, o_issuer_code,
         o_issuer_desc, o_acc_no, o_holder_name, o_issuer_date, o_user, o_created_date
    FROM so_payment p
    JOIN payment_method m ON m.method_id = p.method_id
    LEFT JOIN payment_issuer i ON i.issuer_id = p.issuer_id
   WHERE p.payment_id::varchar = p_payment_id;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION PrintDo(p_do_id varchar, p_do_status varchar, p_wh_id varchar, p_action varchar,
    p_appr varchar, p_hold varchar, p_cancel varchar, p_print varchar, p_reprint varchar,
    p_user_id varchar, OUT o_e_status varchar, OUT o_e_messages varchar, OUT o_error varchar,
    OUT o_messages varchar) AS $$
DECLARE
  v_do_number varchar;
  v_action varchar := CASE p_action WHEN '2' THEN 'Approve' WHEN '3' THEN 'Print'
                      WHEN '4' THEN 'Hold' WHEN '5' THEN 'Release' WHEN '0' THEN 'Cancel' END;
  -- release is ruled by the HOLD right
  v_flag varchar := CASE p_action WHEN '2' THEN p_appr WHEN '3' THEN p_print
                    WHEN '4' THEN p_hold WHEN '5' THEN p_hold WHEN '0' THEN p_cancel END;
BEGIN
  SELECT do_number INTO v_do_number FROM do_hdr WHERE do_id = p_do_id;
  IF v_flag = '0' THEN
    o_e_status := '1';
    o_e_messages := 'You have no right to ' || lower(v_action) || ' DO ' || v_do_number;
  ELSE
    o_e_status := '0';
    o_e_messages := v_action || ' DO ' || v_do_number || '?';
  END IF;
  o_error := o_e_status;
  o_messages := o_e_messages;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION UpdateStatusDO(p_do_id varchar, p_do_status varchar, p_action varchar,
    p_user_id varchar, OUT o_error varchar, OUT o_messages varchar) AS $$
BEGIN
  UPDATE do_hdr SET do_status = p_do_status, modified_by = p_user_id, modified_date = now()
   WHERE do_id = p_do_id;
  o_error := '0';
  SELECT 'DO ' || h.do_number || ' is now ' || s.description INTO o_messages
    FROM do_hdr h JOIN do_status s ON s.status_id = h.do_status WHERE h.do_id = p_do_id;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION CancelDO(p_do_id varchar, OUT o_error varchar, OUT o_messages varchar) AS $$
DECLARE
  v_do_number varchar;
  v_status varchar;
  v_count int;
BEGIN
  SELECT do_number, do_status INTO v_do_number, v_status FROM do_hdr WHERE do_id = p_do_id;
  IF v_status = '0' THEN
    o_error := '1';
    o_messages := 'DO ' || v_do_number || ' is already cancelled';
    RETURN;
  END IF;
  UPDATE alloc SET do_id = NULL WHERE do_id = p_do_id;
  GET DIAGNOSTICS v_count = ROW_COUNT;
  o_error := '0';
  o_messages := 'DO ' || v_do_number || ' cancelled: ' || v_count || ' allocation(s) released';
END $$ LANGUAGE plpgsql;

CREATE FUNCTION CancelAllocDO(p_do_id varchar, p_wh_id varchar, OUT o_error varchar,
    OUT o_messages varchar) AS $$
DECLARE
  v_do_number varchar;
  v_status varchar;
  v_count int;
BEGIN
  SELECT do_number, do_status INTO v_do_number, v_status FROM do_hdr WHERE do_id = p_do_id;
  IF v_status = '0' THEN
    o_error := '1';
    o_messages := 'DO ' || v_do_number || ' is already cancelled';
    RETURN;
  END IF;
  UPDATE alloc SET cancelled = true WHERE do_id = p_do_id AND wh_id = p_wh_id;
  GET DIAGNOSTICS v_count = ROW_COUNT;
  o_error := '0';
  o_messages := 'DO ' || v_do_number || ' cancelled: ' || v_count || ' allocation(s) cancelled';
END $$ LANGUAGE plpgsql;

CREATE FUNCTION CreateDO(p_do_id varchar, p_forwarding_id varchar, OUT o_error varchar,
    OUT o_messages varchar) AS $$
BEGIN
  IF coalesce(p_forwarding_id, '') = '' THEN
    o_error := '1';
    o_messages := 'Please choose a forwarding agent';
    RETURN;
  END IF;
  UPDATE do_hdr SET fa_code = p_forwarding_id WHERE do_id = p_do_id;
  o_error := '0';
  o_messages := 'Record has been Saved';
END $$ LANGUAGE plpgsql;

CREATE FUNCTION AssignAllocToDO(p_alloc_id varchar, p_do_id varchar, OUT o_error varchar,
    OUT o_messages varchar) AS $$
DECLARE
  v_do_id varchar;
BEGIN
  SELECT do_id INTO v_do_id FROM alloc WHERE alloc_id = p_alloc_id;
  IF v_do_id <> p_do_id THEN
    o_error := '1';
    o_messages := 'Allocation ' || p_alloc_id || ' is already on DO ' || v_do_id;
    RETURN;
  END IF;
  UPDATE alloc SET do_id = p_do_id WHERE alloc_id = p_alloc_id;
  o_error := '0';
  o_messages := 'Allocation ' || p_alloc_id || ' assigned to DO ' || p_do_id;
END $$ LANGUAGE plpgsql;

CREATE FUNCTION ViewDetailItemValidation(p_item_id varchar, OUT o_error varchar,
    OUT o_messages varchar) AS $$
BEGIN
  IF EXISTS (SELECT 1 FROM item_detail d JOIN alloc a ON a.alloc_id = d.alloc_id
              WHERE a.item_id = p_item_id) THEN
    o_error := '0';
    o_messages := 'Item ' || p_item_id || ' has detail lines';
  ELSE
    o_error := '1';
    o_messages := 'Item ' || p_item_id || ' has no detail lines';
  END IF;
END $$ LANGUAGE plpgsql;

-- ---------------------------------------------------------------- reference rows

INSERT INTO do_status VALUES ('0', 'Cancelled'), ('1', 'Entered'), ('2', 'Approved'),
  ('3', 'Printed'), ('4', 'Hold'), ('5', 'Delivered');
INSERT INTO warehouse VALUES ('169', 'Gudang Jakarta'), ('170', 'Gudang Bandung');
INSERT INTO dealer VALUES ('21239A', 'Toko Berkah Jaya'), ('30511B', 'Toko Sinar Abadi');
INSERT INTO forwarding_agent VALUES ('JNE', 'Jalur Nugraha Ekakurir'), ('TIKI', 'Titipan Kilat'),
  ('POS', 'Pos Indonesia'), ('SCP', 'SiCepat Ekspres');
INSERT INTO item VALUES ('SP-10', 'Starter Pack 10K'), ('VC-25', 'Voucher 25K'),
  ('SIM-4G', 'SIM Card 4G');
INSERT INTO payment_method VALUES ('00', 'Cash'), ('01', 'Credit Card'), ('02', 'Debit Card'),
  ('03', 'Bank Transfer');
INSERT INTO payment_issuer VALUES ('I01', '01', 'BCA', 'Bank Central Asia'),
  ('I02', '01', 'MDR', 'Bank Mandiri'), ('I03', '02', 'BNI', 'Bank Negara Indonesia'),
  ('I04', '03', 'BRI', 'Bank Rakyat Indonesia');
INSERT INTO stamp_duty_rule VALUES (5000000, 10000);

-- responsibility R1 holds the six functions of the DO page; R2 all of them but APPROVE
INSERT INTO user_responsibility VALUES ('U1', 'R1'), ('U1', 'R2');
INSERT INTO resp_function
  SELECT r, '/SO_DO/ViewDeliveryOrder.zul', f
    FROM unnest(ARRAY['R1', 'R2']) r,
         unnest(ARRAY['CANCEL_DO', 'HOLD', 'PRINT_DO', 'APPROVE', 'UPDATE', 'PRINT_DO2']) f
   WHERE NOT (r = 'R2' AND f = 'APPROVE');

-- ---------------------------------------------------------------- sample rows

INSERT INTO so_hdr VALUES ('5001', 'SO-5001', '21239A'), ('5002', 'SO-5002', '21239A'),
  ('5003', 'SO-5003', '21239A'), ('5004', 'SO-5004', '30511B');
INSERT INTO so_line VALUES
  ('5001', 1, 'SP-10', 100, 10000), ('5001', 2, 'SIM-4G', 50, 5000),      -- 1250000
  ('5002', 1, 'VC-25', 200, 25000), ('5002', 2, 'SIM-4G', 500, 5000),     -- 7500000
  ('5003', 1, 'SP-10', 300, 10000), ('5003', 2, 'VC-25', 40, 25000),      -- 4000000
  ('5004', 1, 'VC-25', 400, 25000);                                       -- 10000000

INSERT INTO do_hdr (do_id, do_number, do_date, do_status, wh_id, company_id, dealer_code, attn,
                    customer_site, freight_cost, fa_code) VALUES
  ('401001', 'DO-401001', '2026-12-01', '1', '169', '6048', '21239A', 'Budi', 'Jl. Merdeka 1', 150000, 'JNE'),
  ('401002', 'DO-401002', '2026-12-02', '1', '169', '6048', '21239A', 'Sari', 'Jl. Sudirman 7', 90000, NULL),
  ('401003', 'DO-401003', '2026-12-03', '1', '169', '6048', '21239A', 'Andi', 'Jl. Thamrin 3', 75000, NULL),
  ('402001', 'DO-402001', '2026-12-04', '1', '169', '6048', '21239A', 'Dewi', 'Jl. Gatot Subroto 2', 50000, 'TIKI'),
  ('402002', 'DO-402002', '2026-12-04', '1', '169', '6048', '21239A', 'Eko', 'Jl. Gatot Subroto 2', 50000, 'TIKI'),
  ('402003', 'DO-402003', '2026-12-05', '1', '169', '6048', '21239A', 'Fajar', 'Jl. Asia Afrika 9', 60000, 'POS'),
  ('402004', 'DO-402004', '2026-12-05', '1', '169', '6048', '21239A', 'Gita', 'Jl. Asia Afrika 9', 60000, 'POS'),
  ('402005', 'DO-402005', '2026-12-06', '0', '169', '6048', '21239A', 'Hadi', 'Jl. Braga 4', 40000, 'SCP'),
  ('402006', 'DO-402006', '2026-12-06', '3', '169', '6048', '21239A', 'Indah', 'Jl. Braga 4', 40000, 'SCP'),
  ('402007', 'DO-402007', '2026-12-07', '1', '169', '6048', '21239A', 'Joko', 'Jl. Braga 4', 40000, 'SCP'),
  ('402008', 'DO-402008', '2026-12-07', '4', '169', '6048', '21239A', 'Kiki', 'Jl. Braga 4', 40000, 'SCP'),
  ('406999', 'DO-406999', '2026-12-08', '1', '169', '6048', '21239A', 'Kartika', 'Jl. Merdeka 1', 120000, 'JNE');

INSERT INTO alloc (alloc_id, so_id, so_line, do_id, wh_id, item_id, lot_id, lot_no, hlr_desc,
                   location, block_from, block_to, qty) VALUES
  ('3001001', '5001', 1, '401001', '169', 'SP-10', 'L01', 'LOT-A1', 'HLR Jakarta', 'R01', '0811000001', '0811000100', 100),
  ('3001002', '5001', 2, '401001', '169', 'SIM-4G', 'L02', 'LOT-B7', 'HLR Bandung', 'R02', '0812000001', '0812000050', 50),
  ('3002001', '5002', 1, '401002', '169', 'VC-25', 'L03', 'LOT-C2', 'HLR Surabaya', 'R03', '0813000001', '0813000200', 200),
  ('3002002', '5002', 2, '401002', '169', 'SIM-4G', 'L04', 'LOT-B8', 'HLR Bandung', 'R04', '0812000051', '0812000550', 500),
  ('3203001', '5003', 1, '402003', '169', 'SP-10', 'L05', 'LOT-A2', 'HLR Jakarta', 'R05', '0811000101', '0811000400', 300),
  ('3203002', '5003', 2, '402003', '169', 'VC-25', 'L06', 'LOT-C3', 'HLR Surabaya', 'R06', '0813000201', '0813000240', 40),
  ('3204001', '5004', 1, '402004', '169', 'VC-25', 'L07', 'LOT-C4', 'HLR Surabaya', 'R07', '0813000241', '0813000440', 200),
  ('3204002', '5004', 1, '402004', '170', 'VC-25', 'L08', 'LOT-C5', 'HLR Bandung', 'B01', '0813000441', '0813000640', 200),
  ('2372809', '5003', 1, NULL, '169', 'SP-10', 'L09', 'LOT-A3', 'HLR Jakarta', 'R08', '0811000401', '0811000420', 20);

INSERT INTO item_detail VALUES
  ('3001001', 'L01', '0811000001', '0811000060', 60),
  ('3001001', 'L01', '0811000061', '0811000100', 40),
  ('3002001', 'L03', '0813000001', '0813000150', 150),
  ('3002001', 'L03', '0813000151', '0813000200', 50);

INSERT INTO so_payment (payment_ref_type, payment_ref, payment_line, method_id, issuer_id,
                        issuer_date, acc_no, holder_name, amount, ttl_bill, balance, created_by,
                        created_date)
  VALUES ('2', '5002', 1, '01', 'I01', '2026-12-01', '4111222233334444', 'Budi Santoso',
          2000000, 2000000, 5510000, 'U1', '2026-12-01 10:30');
